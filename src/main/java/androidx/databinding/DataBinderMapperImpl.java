package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler generates it: the app's mappers,
 * whose collectDependencies() bring in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new unnamed.AppDataBinderMapper2());
    addMapper(new unnamed.AlarmDataBinderMapper());
    addMapper(new unnamed.AppDataBinderMapper());
    addMapper(new unnamed.WebDataBinderMapper());
  }
}
