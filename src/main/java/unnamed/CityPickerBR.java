package unnamed;

/**
 * Binding variable ids of the city picker (AppDataBinderMapper2.InnerBrLookup: 4 viewModelCity).
 */
public class CityPickerBR {
  public static final int _all = BR._all;

  public static final int viewModelCity = 4;
}
