/*
 * Resolves layout resource ids and view tags to the binding classes for seventeen layouts.
 * layoutIds turns a layout resource id into a local number from 1 to 17. getDataBinder switches on
 * that number and checks the root view's tag string before building the matching binding.
 * LayoutIdMap maps the same tag strings back to layout ids for getLayoutId, and BrIdStrings names
 * binding variable ids. collectDependencies hands two more mappers to the data binding runtime, so
 * layouts not listed here can be resolved by them.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.cyralin.alarmclock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout resource id to the local case number used by the switch in getDataBinder; a
   * layout not put here reads back as 0 from SparseIntArray.get, which makes getDataBinder return
   * null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // The numbers run 1 to 17 with no gaps; each must match a case label below and the tag string
    // in LayoutIdMap for the same layout, or that layout either returns null or throws.
    layoutIds.put(R.layout.activity_baidu_ad_window, 1);
    layoutIds.put(R.layout.activity_schedule_window, 2);
    layoutIds.put(R.layout.activity_unlock_news, 3);
    layoutIds.put(R.layout.activity_unlock_news1, 4);
    layoutIds.put(R.layout.fm_activity, 5);
    layoutIds.put(R.layout.fm_aggregation, 6);
    layoutIds.put(R.layout.fm_alarm_clock_ontime, 7);
    layoutIds.put(R.layout.fm_default_unlock, 8);
    layoutIds.put(R.layout.fm_native_baidu_ad, 9);
    layoutIds.put(R.layout.fm_notification_activity, 10);
    layoutIds.put(R.layout.fm_number_unlock, 11);
    layoutIds.put(R.layout.fm_schedule_table, 12);
    layoutIds.put(R.layout.fm_share_unlock, 13);
    layoutIds.put(R.layout.fm_unlock_news, 14);
    layoutIds.put(R.layout.fragment_unlock_news, 15);
    layoutIds.put(R.layout.item_schedule_bottom_window, 16);
    layoutIds.put(R.layout.item_schedule_window, 17);
  }

  /**
   * Returns two other mappers for the runtime to consult alongside this one; each call makes a
   * fresh instance of each.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Looks up the name of a binding variable id, e.g. 1 gives "viewModel"; an id not in brStrings
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.brStrings.get(localId);
  }

  /**
   * Builds the binding for a single-root layout by turning the layout id into a local number and
   * then requiring the root view's tag to equal that layout's tag string; e.g.
   * R.layout.fm_number_unlock gives 11, which needs tag "layout/fm_number_unlock_0" to yield
   * FmNumberUnlockBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout is not listed here, so no tag check is done and null is returned at
    // the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag cannot be matched, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns its binding or throws IllegalArgumentException naming the layout
      // and the tag it received; no case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_baidu_ad_window_0".equals(tag)) {
            return new BaiduAdWindowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_ad_window is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_schedule_window_0".equals(tag)) {
            return new ScheduleWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_window is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_unlock_news_0".equals(tag)) {
            return new UnlockCompleteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_news is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_unlock_news1_0".equals(tag)) {
            return new UnlockCompleteBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_news1 is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fm_activity_0".equals(tag)) {
            return new FmActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fm_aggregation_0".equals(tag)) {
            return new FmAggregationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_aggregation is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fm_alarm_clock_ontime_0".equals(tag)) {
            return new ActivityAlarmRemindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_alarm_clock_ontime is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fm_default_unlock_0".equals(tag)) {
            return new TimeUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_default_unlock is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fm_native_baidu_ad_0".equals(tag)) {
            return new CpuNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_native_baidu_ad is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fm_notification_activity_0".equals(tag)) {
            return new ViewModelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_notification_activity is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fm_number_unlock_0".equals(tag)) {
            return new FmNumberUnlockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_number_unlock is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fm_schedule_table_0".equals(tag)) {
            return new ScheduleTableViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_schedule_table is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fm_share_unlock_0".equals(tag)) {
            return new ShakeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_share_unlock is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fm_unlock_news_0".equals(tag)) {
            return new FmUnlockNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fm_unlock_news is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_unlock_news_0".equals(tag)) {
            return new FragmentUnlockNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_news is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_schedule_bottom_window_0".equals(tag)) {
            return new BasisPointsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_bottom_window is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_schedule_window_0".equals(tag)) {
            return new ScheduleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, since every listed case returns or
    // throws.
    return null;
  }

  /**
   * Maps a view tag string to its layout resource id, e.g. "layout/fm_activity_0" gives
   * R.layout.fm_activity; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, since a missing key yields null and unboxing it
    // would throw.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and for a layout listed in layoutIds the
   * first view must still carry a tag or a RuntimeException is thrown; every other path returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds names for binding variable ids, read by convertBrIdToString; ids 0 to 2 are filled.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> brStrings = new SparseArray<String>(4);

    static {
      brStrings.put(0, "_all");
      brStrings.put(1, "viewModel");
      brStrings.put(2, "adapter");
    }
  }

  /**
   * Maps tag strings to layout resource ids, mirroring the tag checks in getDataBinder; read by
   * getLayoutId.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(17);

    static {
      layoutTags.put("layout/activity_baidu_ad_window_0", R.layout.activity_baidu_ad_window);
      layoutTags.put("layout/activity_schedule_window_0", R.layout.activity_schedule_window);
      layoutTags.put("layout/activity_unlock_news_0", R.layout.activity_unlock_news);
      layoutTags.put("layout/activity_unlock_news1_0", R.layout.activity_unlock_news1);
      layoutTags.put("layout/fm_activity_0", R.layout.fm_activity);
      layoutTags.put("layout/fm_aggregation_0", R.layout.fm_aggregation);
      layoutTags.put("layout/fm_alarm_clock_ontime_0", R.layout.fm_alarm_clock_ontime);
      layoutTags.put("layout/fm_default_unlock_0", R.layout.fm_default_unlock);
      layoutTags.put("layout/fm_native_baidu_ad_0", R.layout.fm_native_baidu_ad);
      layoutTags.put("layout/fm_notification_activity_0", R.layout.fm_notification_activity);
      layoutTags.put("layout/fm_number_unlock_0", R.layout.fm_number_unlock);
      layoutTags.put("layout/fm_schedule_table_0", R.layout.fm_schedule_table);
      layoutTags.put("layout/fm_share_unlock_0", R.layout.fm_share_unlock);
      layoutTags.put("layout/fm_unlock_news_0", R.layout.fm_unlock_news);
      layoutTags.put("layout/fragment_unlock_news_0", R.layout.fragment_unlock_news);
      layoutTags.put("layout/item_schedule_bottom_window_0", R.layout.item_schedule_bottom_window);
      layoutTags.put("layout/item_schedule_window_0", R.layout.item_schedule_window);
    }
  }
}
