/*
 * Answers data-binding requests for this module's layouts. A layout resource id is turned into an
 * internal index, and the index chooses one of two switch helpers. The matching case then checks
 * the root view's tag before it constructs the binding object. In the other direction, getLayoutId
 * turns a "layout/<name>_0" tag string into a resource id through a string-keyed map, and
 * convertBrIdToString turns a variable id into its name. Every table is static and filled by a
 * static initializer, so all instances share them, and each table is complete before it is first
 * read. Each layout's tag string is written twice, as a map key and as the literal in its helper
 * case, and the two copies must match exactly.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This maps this module's layout resource ids to their generated binding classes, turns
 * "layout/<name>_0" tags back into layout ids, and gives names for binding variable ids. It lists
 * three other mappers as dependencies. Every layout here is resolved in two steps: from the
 * R.layout id to an internal index 1 to 96 through layoutIdIndex, then from that index to a
 * constructor in one of two switch helpers.
 */
public class AppDataBinderMapper2 extends DataBinderMapper {
    /**
     * These internal indices are the values stored in layoutIdIndex and the case labels in the two
     * helper switches. They are dense from 1 to 96 and never 0, because 0 is what layoutIdIndex
     * returns for an unknown layout id. Their numeric order also decides which helper handles each
     * layout: 1 to 50 go to the first, 51 to 96 to the second.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;
    private static final int LAYOUT_ACTIVITYADDALARM = 2;
    private static final int LAYOUT_ACTIVITYALARMRECORD = 3;
    private static final int LAYOUT_ACTIVITYCANCELUSER = 4;
    private static final int LAYOUT_ACTIVITYCLOSEWAY = 5;
    /**
     * Indices 6 to 10, from here through LAYOUT_ACTIVITYGRAPHICVERIFICATION, appear in the first
     * helper's switch as bare numbers instead of these names. The switch still matches because the
     * values are equal. Renumbering any of these five constants would leave those case labels
     * behind, and that layout would fall to the default and yield null.
     */
    private static final int LAYOUT_ACTIVITYCOMM = 6;
    private static final int LAYOUT_ACTIVITYDREAM = 7;
    private static final int LAYOUT_ACTIVITYEARLYWARING = 8;
    private static final int LAYOUT_ACTIVITYFULLPREVIEW = 9;
    private static final int LAYOUT_ACTIVITYGRAPHICVERIFICATION = 10;
    private static final int LAYOUT_ACTIVITYHOTARTICLE = 11;
    private static final int LAYOUT_ACTIVITYINTELLIGENTREMINDER = 12;
    private static final int LAYOUT_ACTIVITYMAIN = 13;
    private static final int LAYOUT_ACTIVITYMSGCENTER = 14;
    private static final int LAYOUT_ACTIVITYNEWANNIVERSARIS = 15;
    private static final int LAYOUT_ACTIVITYONNET = 16;
    private static final int LAYOUT_ACTIVITYREMINDERPERIOD = 17;
    private static final int LAYOUT_ACTIVITYREPEAT = 18;
    private static final int LAYOUT_ACTIVITYRING = 19;
    private static final int LAYOUT_ACTIVITYRINGGAP = 20;
    private static final int LAYOUT_ACTIVITYRINGSCHEME = 21;
    private static final int LAYOUT_ACTIVITYSCHEDULE = 22;
    private static final int LAYOUT_ACTIVITYSCHEDULEADD = 23;
    private static final int LAYOUT_ACTIVITYSELECTSLEEPMUSIC = 24;
    private static final int LAYOUT_ACTIVITYSKINPREVIEW = 25;
    private static final int LAYOUT_ACTIVITYSLEEPING = 26;
    private static final int LAYOUT_ACTIVITYSYSTEMABOUT = 27;
    private static final int LAYOUT_ACTIVITYSYSTEMSETTINGS = 28;
    private static final int LAYOUT_ACTIVITYTABBAR = 29;
    private static final int LAYOUT_ACTIVITYTEMPLATE = 30;
    private static final int LAYOUT_ACTIVITYTHEME = 31;
    private static final int LAYOUT_ACTIVITYTIMER = 32;
    private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 33;
    private static final int LAYOUT_ACTIVITYUSERAVATARMODIFY = 34;
    private static final int LAYOUT_ACTIVITYUSERDATASETUP = 35;
    private static final int LAYOUT_ACTIVITYUSERGUIDANCEVIEWPAGER = 36;
    private static final int LAYOUT_ACTIVITYUSERLOGIN = 37;
    private static final int LAYOUT_ACTIVITYUSERPHONESETUP = 38;
    private static final int LAYOUT_ACTIVITYVOLUMESETTINGMODEL = 39;
    private static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 40;
    private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 41;
    private static final int LAYOUT_ACTIVITYWELCOME = 42;
    private static final int LAYOUT_FRAGMENTALARM = 43;
    private static final int LAYOUT_FRAGMENTANNIVERSARIES = 44;
    private static final int LAYOUT_FRAGMENTBASEPAGER = 45;
    private static final int LAYOUT_FRAGMENTHOT = 46;
    private static final int LAYOUT_FRAGMENTINTEGRALRECORD = 47;
    private static final int LAYOUT_FRAGMENTMEMBER = 48;
    private static final int LAYOUT_FRAGMENTMEMBERPAY = 49;
    /**
     * This is the last index in the first helper's range, and its case is the final one before
     * that helper's default. A new layout cannot take a number next to this one, because 51 is
     * already used and belongs to the second helper. New entries go after 96 and into the second
     * helper's switch.
     */
    private static final int LAYOUT_FRAGMENTMULTIRV = 50;
    /**
     * This is the first index served by internalGetViewDataBinding1. From here through 96, every
     * constant must have its case in that helper and not in internalGetViewDataBinding0, whose
     * default would return null for it.
     */
    private static final int LAYOUT_FRAGMENTMUSICLIST = 51;
    private static final int LAYOUT_FRAGMENTNATURALMUSIC = 52;
    private static final int LAYOUT_FRAGMENTSLEEPANALYSIS = 53;
    private static final int LAYOUT_FRAGMENTTABMYUSERDATA = 54;
    private static final int LAYOUT_FRAGMENTTHEMELIST = 55;
    private static final int LAYOUT_FRAGMENTVIEWPAGER = 56;
    private static final int LAYOUT_ITEMALARMLOGRECORD = 57;
    private static final int LAYOUT_ITEMCOMM = 58;
    private static final int LAYOUT_ITEMDREAMHISTORYRV = 59;
    private static final int LAYOUT_ITEMDREAMRV = 60;
    private static final int LAYOUT_ITEMFUTUREWEATHER = 61;
    private static final int LAYOUT_ITEMINTEGRALRECORD = 62;
    private static final int LAYOUT_ITEMMEMBERMODEL = 63;
    private static final int LAYOUT_ITEMMEMBERMODELVIPHOME = 64;
    private static final int LAYOUT_ITEMMEMBERPAYCOMBO = 65;
    private static final int LAYOUT_ITEMMSGCENTER = 66;
    private static final int LAYOUT_ITEMMULTIHEAD = 67;
    private static final int LAYOUT_ITEMMULTIRVLEFT = 68;
    private static final int LAYOUT_ITEMMULTIRVRIGHT = 69;
    private static final int LAYOUT_ITEMMUSICLIST = 70;
    private static final int LAYOUT_ITEMONNETMUSIC = 71;
    private static final int LAYOUT_ITEMRING = 72;
    private static final int LAYOUT_ITEMRVALARM = 73;
    private static final int LAYOUT_ITEMRVEARLYWARNING = 74;
    private static final int LAYOUT_ITEMRVREMINDPERIOD = 75;
    private static final int LAYOUT_ITEMRVSCHEDULE = 76;
    private static final int LAYOUT_ITEMRVTEMPLATE = 77;
    private static final int LAYOUT_ITEMRVTHEME = 78;
    private static final int LAYOUT_ITEMSLEEPNEWS = 79;
    private static final int LAYOUT_ITEMTIMING = 80;
    private static final int LAYOUT_ITEMTODAYWEATHER = 81;
    private static final int LAYOUT_ITEMTODAYWEATHEREND = 82;
    private static final int LAYOUT_ITEMTODAYWEATHERFIRST = 83;
    private static final int LAYOUT_ITEMVIEWPAGER = 84;
    private static final int LAYOUT_LAYOUTTOOLBAR = 85;
    private static final int LAYOUT_MERMERACTIVITY = 86;
    private static final int LAYOUT_POPUPMUSICTIMING = 87;
    private static final int LAYOUT_RVANNIVERSARIES = 88;
    private static final int LAYOUT_RVANNIVERSARIESHEADTODAY = 89;
    private static final int LAYOUT_RVANNIVERSARIESHEADS = 90;
    private static final int LAYOUT_RVANNIVERSARIESTODAY = 91;
    /**
     * Indices 92 to 96 follow the rv_ layouts rather than sitting among names with the same
     * prefix. Position in this list carries no meaning; only the number counts. That number must
     * agree with the put in the static block and with a case in the second helper, since all five
     * values are above 50.
     */
    private static final int LAYOUT_ACTIVITYCITYPICKER = 92;
    private static final int LAYOUT_ACTIVITYCOMMON = 93;
    private static final int LAYOUT_FRAGMENTNEWS = 94;
    private static final int LAYOUT_ITEMCITYCHOOSE = 95;
    /**
     * This is the highest index. A 97th layout would give (97 - 1) / 50 = 1 and still use the
     * second helper. Index 101, however, would give 100 / 50 = 2, which getDataBinder sends to no
     * helper and answers with null, so a third helper and branch would be needed at that point.
     */
    private static final int LAYOUT_WALLPAPERLIST = 96;
    /**
     * The capacity of 96 matches the 96 layouts put below. The values stored run 1 to 96 with no
     * gaps, and each must equal the matching LAYOUT_ constant that the helper switches test.
     * Adding a layout means raising this capacity, adding a constant, a put here, a tag in
     * InnerLayoutIdLookup and a case in the helper for its bucket.
     */
    public static final SparseIntArray layoutIdIndex = new SparseIntArray(96);

    static {
        // Indices 1 to 32 are stored as plain numbers rather than through the LAYOUT_ constants,
        // so each number here must be checked by hand against the constant for the same layout.
        // For example, activity_account_security must stay 1 to match
        // LAYOUT_ACTIVITYACCOUNTSECURITY. If it were put as 2, getDataBinder would reach the
        // activity_add_alarm case, whose tag test would reject the view's own tag with
        // IllegalArgumentException.
        layoutIdIndex.put(R.layout.activity_account_security, 1);
        layoutIdIndex.put(R.layout.activity_add_alarm, 2);
        layoutIdIndex.put(R.layout.activity_alarm_record, 3);
        layoutIdIndex.put(R.layout.activity_cancel_user, 4);
        layoutIdIndex.put(R.layout.activity_close_way, 5);
        layoutIdIndex.put(R.layout.activity_comm, 6);
        layoutIdIndex.put(R.layout.activity_dream, 7);
        layoutIdIndex.put(R.layout.activity_early_waning, 8);
        layoutIdIndex.put(R.layout.activity_full_preview, 9);
        layoutIdIndex.put(R.layout.activity_graphic_verification, 10);
        layoutIdIndex.put(R.layout.activity_hot_article, 11);
        layoutIdIndex.put(R.layout.activity_intelligent_reminder, 12);
        // activity_main is index 13, and (13 - 1) / 50 = 0. It is therefore built by the first
        // helper as ActivityMainBinding, once the view's tag equals "layout/activity_main_0".
        layoutIdIndex.put(R.layout.activity_main, 13);
        layoutIdIndex.put(R.layout.activity_msg_center, 14);
        layoutIdIndex.put(R.layout.activity_new_anniversaris, 15);
        layoutIdIndex.put(R.layout.activity_onnet, 16);
        layoutIdIndex.put(R.layout.activity_reminder_period, 17);
        layoutIdIndex.put(R.layout.activity_repeat, 18);
        layoutIdIndex.put(R.layout.activity_ring, 19);
        layoutIdIndex.put(R.layout.activity_ring_gap, 20);
        layoutIdIndex.put(R.layout.activity_ring_scheme, 21);
        layoutIdIndex.put(R.layout.activity_schedule, 22);
        layoutIdIndex.put(R.layout.activity_schedule_add, 23);
        layoutIdIndex.put(R.layout.activity_select_sleep_music, 24);
        layoutIdIndex.put(R.layout.activity_skin_preview, 25);
        layoutIdIndex.put(R.layout.activity_sleeping, 26);
        layoutIdIndex.put(R.layout.activity_systemabout, 27);
        layoutIdIndex.put(R.layout.activity_systemsettings, 28);
        layoutIdIndex.put(R.layout.activity_tab_bar, 29);
        layoutIdIndex.put(R.layout.activity_template, 30);
        layoutIdIndex.put(R.layout.activity_theme, 31);
        layoutIdIndex.put(R.layout.activity_timer, 32);
        // From here on the stored values are the named constants. Their order matches the constant
        // declarations, which keeps indices 33 to 96 in step with the helper they belong to.
        layoutIdIndex.put(R.layout.activity_user_feedback, LAYOUT_ACTIVITYUSERFEEDBACK);
        layoutIdIndex.put(R.layout.activity_useravatar_modify, LAYOUT_ACTIVITYUSERAVATARMODIFY);
        layoutIdIndex.put(R.layout.activity_userdata_setup, LAYOUT_ACTIVITYUSERDATASETUP);
        layoutIdIndex.put(R.layout.activity_userguidance_viewpager, LAYOUT_ACTIVITYUSERGUIDANCEVIEWPAGER);
        layoutIdIndex.put(R.layout.activity_userlogin, LAYOUT_ACTIVITYUSERLOGIN);
        layoutIdIndex.put(R.layout.activity_userphone_setup, LAYOUT_ACTIVITYUSERPHONESETUP);
        layoutIdIndex.put(R.layout.activity_volume_setting_model, LAYOUT_ACTIVITYVOLUMESETTINGMODEL);
        layoutIdIndex.put(R.layout.activity_wallpaper_preview, LAYOUT_ACTIVITYWALLPAPERPREVIEW);
        layoutIdIndex.put(R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
        layoutIdIndex.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        // fragment_alarm is index 43, and (43 - 1) / 50 = 0, so this fragment layout shares the
        // first helper with the activity layouts. The name prefix plays no part in routing; only
        // the numeric index does.
        layoutIdIndex.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
        layoutIdIndex.put(R.layout.fragment_anniversaries, LAYOUT_FRAGMENTANNIVERSARIES);
        layoutIdIndex.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
        layoutIdIndex.put(R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
        layoutIdIndex.put(R.layout.fragment_integral_record, LAYOUT_FRAGMENTINTEGRALRECORD);
        layoutIdIndex.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
        layoutIdIndex.put(R.layout.fragment_member_pay, LAYOUT_FRAGMENTMEMBERPAY);
        layoutIdIndex.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
        layoutIdIndex.put(R.layout.fragment_music_list, LAYOUT_FRAGMENTMUSICLIST);
        layoutIdIndex.put(R.layout.fragment_natural_music, LAYOUT_FRAGMENTNATURALMUSIC);
        layoutIdIndex.put(R.layout.fragment_sleep_analysis, LAYOUT_FRAGMENTSLEEPANALYSIS);
        layoutIdIndex.put(R.layout.fragment_tabmy_userdata, LAYOUT_FRAGMENTTABMYUSERDATA);
        layoutIdIndex.put(R.layout.fragment_theme_list, LAYOUT_FRAGMENTTHEMELIST);
        layoutIdIndex.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
        layoutIdIndex.put(R.layout.item_alarm_log_record, LAYOUT_ITEMALARMLOGRECORD);
        layoutIdIndex.put(R.layout.item_comm, LAYOUT_ITEMCOMM);
        layoutIdIndex.put(R.layout.item_dream_history_rv, LAYOUT_ITEMDREAMHISTORYRV);
        layoutIdIndex.put(R.layout.item_dream_rv, LAYOUT_ITEMDREAMRV);
        layoutIdIndex.put(R.layout.item_future_weather, LAYOUT_ITEMFUTUREWEATHER);
        layoutIdIndex.put(R.layout.item_integral_record, LAYOUT_ITEMINTEGRALRECORD);
        layoutIdIndex.put(R.layout.item_member_model, LAYOUT_ITEMMEMBERMODEL);
        layoutIdIndex.put(R.layout.item_member_model_vip_home, LAYOUT_ITEMMEMBERMODELVIPHOME);
        layoutIdIndex.put(R.layout.item_member_pay_combo, LAYOUT_ITEMMEMBERPAYCOMBO);
        layoutIdIndex.put(R.layout.item_msg_center, LAYOUT_ITEMMSGCENTER);
        layoutIdIndex.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
        layoutIdIndex.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
        layoutIdIndex.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
        layoutIdIndex.put(R.layout.item_music_list, LAYOUT_ITEMMUSICLIST);
        layoutIdIndex.put(R.layout.item_onnet_music, LAYOUT_ITEMONNETMUSIC);
        layoutIdIndex.put(R.layout.item_ring, LAYOUT_ITEMRING);
        layoutIdIndex.put(R.layout.item_rv_alarm, LAYOUT_ITEMRVALARM);
        layoutIdIndex.put(R.layout.item_rv_early_warning, LAYOUT_ITEMRVEARLYWARNING);
        layoutIdIndex.put(R.layout.item_rv_remind_period, LAYOUT_ITEMRVREMINDPERIOD);
        layoutIdIndex.put(R.layout.item_rv_schedule, LAYOUT_ITEMRVSCHEDULE);
        layoutIdIndex.put(R.layout.item_rv_template, LAYOUT_ITEMRVTEMPLATE);
        layoutIdIndex.put(R.layout.item_rv_theme, LAYOUT_ITEMRVTHEME);
        layoutIdIndex.put(R.layout.item_sleep_news, LAYOUT_ITEMSLEEPNEWS);
        layoutIdIndex.put(R.layout.item_timing, LAYOUT_ITEMTIMING);
        layoutIdIndex.put(R.layout.item_today_weather, LAYOUT_ITEMTODAYWEATHER);
        layoutIdIndex.put(R.layout.item_today_weather_end, LAYOUT_ITEMTODAYWEATHEREND);
        layoutIdIndex.put(R.layout.item_today_weather_first, LAYOUT_ITEMTODAYWEATHERFIRST);
        layoutIdIndex.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
        layoutIdIndex.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        layoutIdIndex.put(R.layout.mermer_activity, LAYOUT_MERMERACTIVITY);
        layoutIdIndex.put(R.layout.popup_music_timing, LAYOUT_POPUPMUSICTIMING);
        layoutIdIndex.put(R.layout.rv_anniversaries, LAYOUT_RVANNIVERSARIES);
        layoutIdIndex.put(R.layout.rv_anniversaries_head_today, LAYOUT_RVANNIVERSARIESHEADTODAY);
        layoutIdIndex.put(R.layout.rv_anniversaries_heads, LAYOUT_RVANNIVERSARIESHEADS);
        layoutIdIndex.put(R.layout.rv_anniversaries_today, LAYOUT_RVANNIVERSARIESTODAY);
        // activity_city_picker gets 92 and is put after rv_anniversaries_today at 91.
        // SparseIntArray keeps its keys sorted by resource id rather than by insertion, so the
        // order of these puts changes nothing about lookups; only the key and value of each put
        // matter.
        layoutIdIndex.put(R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
        layoutIdIndex.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
        layoutIdIndex.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        layoutIdIndex.put(R.layout.item_city_choose, LAYOUT_ITEMCITYCHOOSE);
        // This is the last put. SparseIntArray.put replaces the value when the key is already
        // present. If two R.layout names ever resolved to the same id, the later put would win,
        // the array would hold fewer than 96 keys, and the earlier index would not be reachable
        // through getDataBinder.
        layoutIdIndex.put(R.layout.wallpaper_list, LAYOUT_WALLPAPERLIST);
    }

    /**
     * Builds the list of other mappers this one depends on, adding each in the order written, with
     * the base-adapters mapper first. A new list and new mapper instances are created on every
     * call, and nothing is cached between calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        // DataBinderMapperImpl here is the class imported from
        // androidx.databinding.library.baseAdapters. A single-type import takes precedence over a
        // class of the same simple name in this package.
        result.add(new DataBinderMapperImpl());
        // AlarmDataBinderMapper and AppDataBinderMapper are not imported, so both resolve to
        // classes in this package.
        result.add(new AlarmDataBinderMapper());
        result.add(new AppDataBinderMapper());
        // The caller receives the ArrayList itself. Any change it makes to the list is not seen by
        // later calls, since each call builds a fresh list.
        return result;
    }

    /**
     * Holds the names of binding variable ids for convertBrIdToString. As a static nested class,
     * it runs its own static initializer the first time sKeys is accessed, not when the outer
     * class is loaded.
     */
    public static class InnerBrLookup {
        /**
         * Keyed by variable id, from 0 to 21 with no gaps; each value is the variable name as a
         * String. Ids outside that range have no entry.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(23);

        static {
            // Id 0 is named "_all", and it is the only entry whose name begins with an underscore.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "adapter");
            sKeys.put(3, "viewModelCityItem");
            sKeys.put(4, "viewModelCity");
            sKeys.put(5, "lm");
            sKeys.put(6, "musicListViewModel");
            sKeys.put(7, "select");
            // Ids 1 and 8 carry names that differ only in the case of one letter. They are
            // distinct entries with distinct ids, and a name is only ever found through its exact
            // id.
            sKeys.put(8, "viewmodel");
            sKeys.put(9, "selectSleepMusicViewModel");
            sKeys.put(10, "title");
            sKeys.put(11, "naturalFragmentViewModel");
            sKeys.put(12, "toolbarViewModel");
            sKeys.put(13, "futureBean");
            sKeys.put(14, "view");
            sKeys.put(15, "todayBean");
            sKeys.put(16, "onNetMusicBean");
            sKeys.put(17, "vm");
            sKeys.put(18, "progress");
            sKeys.put(19, "saf");
            sKeys.put(20, "timingBean");
            // Id 21 is the highest. convertBrIdToString(21) returns "bean", and any id from 22 up
            // returns null.
            sKeys.put(21, "bean");
        }
    }

    /**
     * Turns a layout id and an inflated root view into a binding. An id this mapper does not list
     * gives null before the view is touched. A listed id with an untagged view throws
     * RuntimeException. Otherwise the index's bucket picks the helper, which checks the tag and
     * either builds the binding or throws IllegalArgumentException. For a listed id the view must
     * be non-null, since getTag is called on it directly.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_main yields 13 and proceeds. Any resource id that the
        // static block did not put yields 0 and falls through to the final return null.
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down unchanged, so the helper compares the very
            // object the view held. Any Object can arrive, and a tag that is not an identical
            // String simply fails the helper's equals test.
            Object tag = view.getTag();
            // Checking the tag before choosing a bucket means that an untagged view of a listed
            // layout always throws, whatever its index.
            if (tag != null) {
                // The bucket is ((localizedLayoutId - 1) / 50) % 50, so indices 1 to 50 give 0 and
                // 51 to 96 give 1. For example, index 50 gives 49 / 50 = 0 and goes to the first
                // helper; index 51 gives 50 / 50 = 1 and goes to the second; index 91 gives 90 /
                // 50 = 1. The helpers must follow this same split of 50: a case placed in the
                // wrong helper falls to its default and returns null without any error. Because of
                // the % 50, the bucket repeats only after 2500 indices, so it has no effect at the
                // current 96 entries.
                int i = ((localizedLayoutId - 1) / 50) % 50;
                // Bucket 0 covers indices 1 to 50; for example, activity_main at 13 gives 12 / 50
                // = 0.
                if (i == 0) {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Any bucket other than 0 or 1 returns null. With indices stopping at 96, the
                // largest bucket reached is (96 - 1) / 50 = 1, so this branch is taken only if an
                // index above 100 is added.
                if (i != 1) {
                    return null;
                }
                // Bucket 1 covers indices 51 to 96; for example, item_ring at 72 gives 71 / 50 =
                // 1.
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            // Reached only for a listed layout whose root view has a null tag. The message carries
            // neither the layout name nor its id.
            throw new RuntimeException("view must have a tag");
        }
        // Null here means this mapper has no binding for the id; it is not treated as an error.
        return null;
    }

    /**
     * Handles a layout given as several root views, and never builds a binding. Null views, an
     * empty array, an unlisted layout id, or a listed id whose first view carries a tag all give
     * null. Only a listed id with an untagged first view throws RuntimeException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions short-circuit left to right. views[0] is touched only when the array has
        // at least one element and the layout is listed, and at that point it must be non-null.
        // Only the first element is examined. For example, activity_main with views = {v} returns
        // null when v has a tag, and the same call throws when v's tag is null.
        if (views == null || views.length == 0 || layoutIdIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a root tag string back to a layout resource id. The result is the R.layout value, not
     * the internal index, so it can be handed to getDataBinder, which converts it again through
     * layoutIdIndex. For example, "layout/activity_main_0" gives R.layout.activity_main, which
     * layoutIdIndex then turns into 13.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Declared before the condition so that the lookup can be assigned and tested within the
        // same if expression.
        Integer tmpVal;
        // A null tag returns 0 without touching the map. So does any string that is not an exact
        // key, such as one ending in "_1" or one differing in letter case. A result of 0 thus
        // means the tag is not one of this mapper's layouts, as it does in layoutIdIndex.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer. It cannot be null here, because the null result already
        // returned 0 in the condition above.
        return tmpVal.intValue();
    }

    /**
     * Gives the name for a binding variable id by a direct lookup in InnerBrLookup. Each id from 0
     * to 21 has a name; for example, 17 gives "vm". Any other id, including a negative one, gives
     * null, which SparseArray.get returns for a missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the reverse of the tag check done in the helpers. Each key is the exact tag string a
     * helper case accepts, and each value is the R.layout id for that layout. Its map is filled
     * the first time the class is accessed, which in this file happens only from getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity is 96, one slot per layout in layoutIdIndex, and this map holds the
         * same 96 layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(96);

        static {
            // Each key must be character for character the literal tested in that layout's helper
            // case. If they diverged, getLayoutId would still resolve the tag, but getDataBinder
            // would reject the same view with IllegalArgumentException.
            sKeys.put("layout/activity_account_security_0", Integer.valueOf(R.layout.activity_account_security));
            sKeys.put("layout/activity_add_alarm_0", Integer.valueOf(R.layout.activity_add_alarm));
            sKeys.put("layout/activity_alarm_record_0", Integer.valueOf(R.layout.activity_alarm_record));
            sKeys.put("layout/activity_cancel_user_0", Integer.valueOf(R.layout.activity_cancel_user));
            sKeys.put("layout/activity_close_way_0", Integer.valueOf(R.layout.activity_close_way));
            sKeys.put("layout/activity_comm_0", Integer.valueOf(R.layout.activity_comm));
            sKeys.put("layout/activity_dream_0", Integer.valueOf(R.layout.activity_dream));
            sKeys.put("layout/activity_early_waning_0", Integer.valueOf(R.layout.activity_early_waning));
            sKeys.put("layout/activity_full_preview_0", Integer.valueOf(R.layout.activity_full_preview));
            sKeys.put("layout/activity_graphic_verification_0", Integer.valueOf(R.layout.activity_graphic_verification));
            sKeys.put("layout/activity_hot_article_0", Integer.valueOf(R.layout.activity_hot_article));
            sKeys.put("layout/activity_intelligent_reminder_0", Integer.valueOf(R.layout.activity_intelligent_reminder));
            sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            sKeys.put("layout/activity_msg_center_0", Integer.valueOf(R.layout.activity_msg_center));
            sKeys.put("layout/activity_new_anniversaris_0", Integer.valueOf(R.layout.activity_new_anniversaris));
            sKeys.put("layout/activity_onnet_0", Integer.valueOf(R.layout.activity_onnet));
            sKeys.put("layout/activity_reminder_period_0", Integer.valueOf(R.layout.activity_reminder_period));
            sKeys.put("layout/activity_repeat_0", Integer.valueOf(R.layout.activity_repeat));
            sKeys.put("layout/activity_ring_0", Integer.valueOf(R.layout.activity_ring));
            sKeys.put("layout/activity_ring_gap_0", Integer.valueOf(R.layout.activity_ring_gap));
            sKeys.put("layout/activity_ring_scheme_0", Integer.valueOf(R.layout.activity_ring_scheme));
            sKeys.put("layout/activity_schedule_0", Integer.valueOf(R.layout.activity_schedule));
            sKeys.put("layout/activity_schedule_add_0", Integer.valueOf(R.layout.activity_schedule_add));
            sKeys.put("layout/activity_select_sleep_music_0", Integer.valueOf(R.layout.activity_select_sleep_music));
            sKeys.put("layout/activity_skin_preview_0", Integer.valueOf(R.layout.activity_skin_preview));
            sKeys.put("layout/activity_sleeping_0", Integer.valueOf(R.layout.activity_sleeping));
            sKeys.put("layout/activity_systemabout_0", Integer.valueOf(R.layout.activity_systemabout));
            sKeys.put("layout/activity_systemsettings_0", Integer.valueOf(R.layout.activity_systemsettings));
            sKeys.put("layout/activity_tab_bar_0", Integer.valueOf(R.layout.activity_tab_bar));
            sKeys.put("layout/activity_template_0", Integer.valueOf(R.layout.activity_template));
            sKeys.put("layout/activity_theme_0", Integer.valueOf(R.layout.activity_theme));
            sKeys.put("layout/activity_timer_0", Integer.valueOf(R.layout.activity_timer));
            sKeys.put("layout/activity_user_feedback_0", Integer.valueOf(R.layout.activity_user_feedback));
            sKeys.put("layout/activity_useravatar_modify_0", Integer.valueOf(R.layout.activity_useravatar_modify));
            sKeys.put("layout/activity_userdata_setup_0", Integer.valueOf(R.layout.activity_userdata_setup));
            sKeys.put("layout/activity_userguidance_viewpager_0", Integer.valueOf(R.layout.activity_userguidance_viewpager));
            sKeys.put("layout/activity_userlogin_0", Integer.valueOf(R.layout.activity_userlogin));
            sKeys.put("layout/activity_userphone_setup_0", Integer.valueOf(R.layout.activity_userphone_setup));
            sKeys.put("layout/activity_volume_setting_model_0", Integer.valueOf(R.layout.activity_volume_setting_model));
            sKeys.put("layout/activity_wallpaper_preview_0", Integer.valueOf(R.layout.activity_wallpaper_preview));
            sKeys.put("layout/activity_weather_detail_0", Integer.valueOf(R.layout.activity_weather_detail));
            sKeys.put("layout/activity_welcome_0", Integer.valueOf(R.layout.activity_welcome));
            sKeys.put("layout/fragment_alarm_0", Integer.valueOf(R.layout.fragment_alarm));
            sKeys.put("layout/fragment_anniversaries_0", Integer.valueOf(R.layout.fragment_anniversaries));
            sKeys.put("layout/fragment_base_pager_0", Integer.valueOf(R.layout.fragment_base_pager));
            sKeys.put("layout/fragment_hot_0", Integer.valueOf(R.layout.fragment_hot));
            sKeys.put("layout/fragment_integral_record_0", Integer.valueOf(R.layout.fragment_integral_record));
            sKeys.put("layout/fragment_member_0", Integer.valueOf(R.layout.fragment_member));
            sKeys.put("layout/fragment_member_pay_0", Integer.valueOf(R.layout.fragment_member_pay));
            sKeys.put("layout/fragment_multi_rv_0", Integer.valueOf(R.layout.fragment_multi_rv));
            sKeys.put("layout/fragment_music_list_0", Integer.valueOf(R.layout.fragment_music_list));
            sKeys.put("layout/fragment_natural_music_0", Integer.valueOf(R.layout.fragment_natural_music));
            sKeys.put("layout/fragment_sleep_analysis_0", Integer.valueOf(R.layout.fragment_sleep_analysis));
            sKeys.put("layout/fragment_tabmy_userdata_0", Integer.valueOf(R.layout.fragment_tabmy_userdata));
            sKeys.put("layout/fragment_theme_list_0", Integer.valueOf(R.layout.fragment_theme_list));
            sKeys.put("layout/fragment_viewpager_0", Integer.valueOf(R.layout.fragment_viewpager));
            sKeys.put("layout/item_alarm_log_record_0", Integer.valueOf(R.layout.item_alarm_log_record));
            sKeys.put("layout/item_comm_0", Integer.valueOf(R.layout.item_comm));
            sKeys.put("layout/item_dream_history_rv_0", Integer.valueOf(R.layout.item_dream_history_rv));
            sKeys.put("layout/item_dream_rv_0", Integer.valueOf(R.layout.item_dream_rv));
            sKeys.put("layout/item_future_weather_0", Integer.valueOf(R.layout.item_future_weather));
            sKeys.put("layout/item_integral_record_0", Integer.valueOf(R.layout.item_integral_record));
            sKeys.put("layout/item_member_model_0", Integer.valueOf(R.layout.item_member_model));
            sKeys.put("layout/item_member_model_vip_home_0", Integer.valueOf(R.layout.item_member_model_vip_home));
            sKeys.put("layout/item_member_pay_combo_0", Integer.valueOf(R.layout.item_member_pay_combo));
            sKeys.put("layout/item_msg_center_0", Integer.valueOf(R.layout.item_msg_center));
            sKeys.put("layout/item_multi_head_0", Integer.valueOf(R.layout.item_multi_head));
            sKeys.put("layout/item_multi_rv_left_0", Integer.valueOf(R.layout.item_multi_rv_left));
            sKeys.put("layout/item_multi_rv_right_0", Integer.valueOf(R.layout.item_multi_rv_right));
            sKeys.put("layout/item_music_list_0", Integer.valueOf(R.layout.item_music_list));
            sKeys.put("layout/item_onnet_music_0", Integer.valueOf(R.layout.item_onnet_music));
            sKeys.put("layout/item_ring_0", Integer.valueOf(R.layout.item_ring));
            sKeys.put("layout/item_rv_alarm_0", Integer.valueOf(R.layout.item_rv_alarm));
            sKeys.put("layout/item_rv_early_warning_0", Integer.valueOf(R.layout.item_rv_early_warning));
            sKeys.put("layout/item_rv_remind_period_0", Integer.valueOf(R.layout.item_rv_remind_period));
            sKeys.put("layout/item_rv_schedule_0", Integer.valueOf(R.layout.item_rv_schedule));
            sKeys.put("layout/item_rv_template_0", Integer.valueOf(R.layout.item_rv_template));
            sKeys.put("layout/item_rv_theme_0", Integer.valueOf(R.layout.item_rv_theme));
            sKeys.put("layout/item_sleep_news_0", Integer.valueOf(R.layout.item_sleep_news));
            sKeys.put("layout/item_timing_0", Integer.valueOf(R.layout.item_timing));
            sKeys.put("layout/item_today_weather_0", Integer.valueOf(R.layout.item_today_weather));
            sKeys.put("layout/item_today_weather_end_0", Integer.valueOf(R.layout.item_today_weather_end));
            sKeys.put("layout/item_today_weather_first_0", Integer.valueOf(R.layout.item_today_weather_first));
            sKeys.put("layout/item_viewpager_0", Integer.valueOf(R.layout.item_viewpager));
            sKeys.put("layout/layout_toolbar_0", Integer.valueOf(R.layout.layout_toolbar));
            sKeys.put("layout/mermer_activity_0", Integer.valueOf(R.layout.mermer_activity));
            sKeys.put("layout/popup_music_timing_0", Integer.valueOf(R.layout.popup_music_timing));
            sKeys.put("layout/rv_anniversaries_0", Integer.valueOf(R.layout.rv_anniversaries));
            sKeys.put("layout/rv_anniversaries_head_today_0", Integer.valueOf(R.layout.rv_anniversaries_head_today));
            sKeys.put("layout/rv_anniversaries_heads_0", Integer.valueOf(R.layout.rv_anniversaries_heads));
            sKeys.put("layout/rv_anniversaries_today_0", Integer.valueOf(R.layout.rv_anniversaries_today));
            // The last five keys follow the same order as their layoutIdIndex puts. A HashMap
            // keeps no order, so their placement here has no effect on lookups.
            sKeys.put("layout/activity_city_picker_0", Integer.valueOf(R.layout.activity_city_picker));
            sKeys.put("layout/activity_common_0", Integer.valueOf(R.layout.activity_common));
            sKeys.put("layout/fragment_news_0", Integer.valueOf(R.layout.fragment_news));
            sKeys.put("layout/item_city_choose_0", Integer.valueOf(R.layout.item_city_choose));
            // A repeated key would keep only the value from the later put, since HashMap.put
            // overwrites the existing mapping.
            sKeys.put("layout/wallpaper_list_0", Integer.valueOf(R.layout.wallpaper_list));
        }
    }

    /**
     * Builds bindings for internal indices 1 to 50. Each case accepts exactly one tag string and
     * constructs one binding class from the component and the root view. A tag that differs throws
     * IllegalArgumentException naming the expected layout and the tag received. An index with no
     * case here, which includes any from 51 up, returns null.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // The switch works on the internal index, not on the resource id, so callers must pass the
        // value taken from layoutIdIndex. An R.layout id passed directly would match none of these
        // labels unless it happened to lie between 1 and 50.
        switch (internalId) {
            // The literal comes first in the equals call, so a tag of any type can be compared
            // without a cast.
            case LAYOUT_ACTIVITYACCOUNTSECURITY:
                // String.equals is exact and case-sensitive. "layout/activity_account_security_0"
                // matches, while "Layout/activity_account_security_0" or an Integer tag does not
                // and leads to the throw below.
                if ("layout/activity_account_security_0".equals(tag)) {
                    return new AccountSecurityBindingImpl(component, view);
                }
                // The message appends the tag through string concatenation, so any tag object is
                // shown by its toString value. Nothing is returned for a wrong tag, so the caller
                // never receives a binding built for a different layout.
                throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYADDALARM:
                if ("layout/activity_add_alarm_0".equals(tag)) {
                    return new AddAlarmDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_alarm is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYALARMRECORD:
                if ("layout/activity_alarm_record_0".equals(tag)) {
                    return new AlarmRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_alarm_record is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCANCELUSER:
                if ("layout/activity_cancel_user_0".equals(tag)) {
                    return new CancelUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cancel_user is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCLOSEWAY:
                if ("layout/activity_close_way_0".equals(tag)) {
                    return new ActivityCloseWayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_close_way is invalid. Received: " + tag);
            // This case and the next four are matched by value alone. A search for
            // LAYOUT_ACTIVITYCOMM through LAYOUT_ACTIVITYGRAPHICVERIFICATION finds only their
            // declarations, not these labels or their puts.
            case 6:
                if ("layout/activity_comm_0".equals(tag)) {
                    // The class built need not share the layout's name: activity_comm produces
                    // RecyclerTitleBarBinding. This switch is the only place in the file that
                    // links this layout to its binding class, so renaming the class means editing
                    // this case.
                    return new RecyclerTitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comm is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_dream_0".equals(tag)) {
                    return new DreamSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dream is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_early_waning_0".equals(tag)) {
                    return new ActivityEarlyWaningBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_early_waning is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_full_preview_0".equals(tag)) {
                    return new FullPreViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_full_preview is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_graphic_verification_0".equals(tag)) {
                    return new GraphicVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_graphic_verification is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYHOTARTICLE:
                if ("layout/activity_hot_article_0".equals(tag)) {
                    return new HotArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hot_article is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYINTELLIGENTREMINDER:
                if ("layout/activity_intelligent_reminder_0".equals(tag)) {
                    return new IntelligentReminderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intelligent_reminder is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMSGCENTER:
                if ("layout/activity_msg_center_0".equals(tag)) {
                    return new MsgCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYNEWANNIVERSARIS:
                if ("layout/activity_new_anniversaris_0".equals(tag)) {
                    return new NewAnniversariesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_anniversaris is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYONNET:
                if ("layout/activity_onnet_0".equals(tag)) {
                    return new OnNetMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_onnet is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYREMINDERPERIOD:
                if ("layout/activity_reminder_period_0".equals(tag)) {
                    return new ReminderPeriodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reminder_period is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYREPEAT:
                if ("layout/activity_repeat_0".equals(tag)) {
                    return new RepeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_repeat is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYRING:
                if ("layout/activity_ring_0".equals(tag)) {
                    return new RingListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ring is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYRINGGAP:
                if ("layout/activity_ring_gap_0".equals(tag)) {
                    return new RingGapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ring_gap is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYRINGSCHEME:
                if ("layout/activity_ring_scheme_0".equals(tag)) {
                    return new RingSchemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ring_scheme is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSCHEDULE:
                if ("layout/activity_schedule_0".equals(tag)) {
                    return new ScheduleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSCHEDULEADD:
                if ("layout/activity_schedule_add_0".equals(tag)) {
                    return new AddScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_schedule_add is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELECTSLEEPMUSIC:
                if ("layout/activity_select_sleep_music_0".equals(tag)) {
                    return new ActivitySelectSleepMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_sleep_music is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSKINPREVIEW:
                if ("layout/activity_skin_preview_0".equals(tag)) {
                    return new SkinPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skin_preview is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSLEEPING:
                if ("layout/activity_sleeping_0".equals(tag)) {
                    return new ActivitySleepingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sleeping is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSYSTEMABOUT:
                if ("layout/activity_systemabout_0".equals(tag)) {
                    return new ActivitySystemAboutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_systemabout is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSYSTEMSETTINGS:
                if ("layout/activity_systemsettings_0".equals(tag)) {
                    return new ActivitySystemSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_systemsettings is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTABBAR:
                if ("layout/activity_tab_bar_0".equals(tag)) {
                    return new PageNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEMPLATE:
                if ("layout/activity_template_0".equals(tag)) {
                    return new TemplateListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTHEME:
                if ("layout/activity_theme_0".equals(tag)) {
                    return new TabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTIMER:
                if ("layout/activity_timer_0".equals(tag)) {
                    return new TimerSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
            // From index 33 onward, the static block puts each value under its constant name. The
            // helper to edit is still decided by the value, so 33 through 50 remain in this
            // switch.
            case LAYOUT_ACTIVITYUSERFEEDBACK:
                if ("layout/activity_user_feedback_0".equals(tag)) {
                    return new UserFeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUSERAVATARMODIFY:
                if ("layout/activity_useravatar_modify_0".equals(tag)) {
                    return new UserAvatarModifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_useravatar_modify is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUSERDATASETUP:
                if ("layout/activity_userdata_setup_0".equals(tag)) {
                    return new UserDataSetUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_userdata_setup is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUSERGUIDANCEVIEWPAGER:
                if ("layout/activity_userguidance_viewpager_0".equals(tag)) {
                    return new ActivityUserGuidanceViewpagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_userguidance_viewpager is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUSERLOGIN:
                if ("layout/activity_userlogin_0".equals(tag)) {
                    return new UserLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_userlogin is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUSERPHONESETUP:
                if ("layout/activity_userphone_setup_0".equals(tag)) {
                    return new UserPhoneSetUpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_userphone_setup is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVOLUMESETTINGMODEL:
                if ("layout/activity_volume_setting_model_0".equals(tag)) {
                    return new ActivityVolumeSettingModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_volume_setting_model is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWALLPAPERPREVIEW:
                if ("layout/activity_wallpaper_preview_0".equals(tag)) {
                    return new ActivityWallpaperPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEATHERDETAIL:
                if ("layout/activity_weather_detail_0".equals(tag)) {
                    return new WeatherDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWELCOME:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new RelativeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTALARM:
                if ("layout/fragment_alarm_0".equals(tag)) {
                    return new AlarmWeatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTANNIVERSARIES:
                if ("layout/fragment_anniversaries_0".equals(tag)) {
                    return new AnniversariesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_anniversaries is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTBASEPAGER:
                if ("layout/fragment_base_pager_0".equals(tag)) {
                    return new FragmentBasePagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOT:
                if ("layout/fragment_hot_0".equals(tag)) {
                    return new NewsTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTINTEGRALRECORD:
                if ("layout/fragment_integral_record_0".equals(tag)) {
                    return new FragmentIntegralRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_integral_record is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMEMBER:
                if ("layout/fragment_member_0".equals(tag)) {
                    return new MemberLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMEMBERPAY:
                if ("layout/fragment_member_pay_0".equals(tag)) {
                    return new MemberPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_pay is invalid. Received: " + tag);
            // This is the last case this helper may hold. A layout added after 96 must not get a
            // case here: its bucket is 1, and this private method is called only for bucket 0.
            case LAYOUT_FRAGMENTMULTIRV:
                if ("layout/fragment_multi_rv_0".equals(tag)) {
                    return new MultiRecycleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
            // Returns null for any index without a case. getDataBinder calls this helper only for
            // bucket 0, and every index from 1 to 50 has a case above, so the default is reached
            // from there only if one of those cases is removed or renumbered.
            default:
                return null;
        }
    }

    /**
     * This builds bindings for internal indices 51 to 96, the ones whose bucket in getDataBinder
     * is 1. It follows the same rule as the first helper: the exact "_0" tag creates the binding,
     * any other tag throws IllegalArgumentException, and an index not listed returns null.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // Has the same shape as the first helper's switch and is keyed by internal index. Every
        // label from 51 to 96 here is a named constant.
        switch (internalId) {
            // Index 51 is the lowest value in this switch. For example, a view inflated from
            // fragment_music_list arrives with internalId 51 and tag
            // "layout/fragment_music_list_0", and yields a MusicListBinding.
            case LAYOUT_FRAGMENTMUSICLIST:
                if ("layout/fragment_music_list_0".equals(tag)) {
                    return new MusicListBinding(component, view);
                }
                // Each case ends in either a return or a throw, so no case falls through into the
                // next label. A new case must keep that shape, or it would run the next layout's
                // tag test.
                throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTNATURALMUSIC:
                if ("layout/fragment_natural_music_0".equals(tag)) {
                    return new FragmentNaturalMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_natural_music is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSLEEPANALYSIS:
                if ("layout/fragment_sleep_analysis_0".equals(tag)) {
                    return new SleepFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sleep_analysis is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTABMYUSERDATA:
                if ("layout/fragment_tabmy_userdata_0".equals(tag)) {
                    return new SettingsPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tabmy_userdata is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTHEMELIST:
                if ("layout/fragment_theme_list_0".equals(tag)) {
                    return new FragmentThemeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theme_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTVIEWPAGER:
                if ("layout/fragment_viewpager_0".equals(tag)) {
                    return new FragmentViewpagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
            case LAYOUT_ITEMALARMLOGRECORD:
                if ("layout/item_alarm_log_record_0".equals(tag)) {
                    return new AlarmLogItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alarm_log_record is invalid. Received: " + tag);
            case LAYOUT_ITEMCOMM:
                if ("layout/item_comm_0".equals(tag)) {
                    return new ItemCommBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comm is invalid. Received: " + tag);
            case LAYOUT_ITEMDREAMHISTORYRV:
                if ("layout/item_dream_history_rv_0".equals(tag)) {
                    return new ItemHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dream_history_rv is invalid. Received: " + tag);
            case LAYOUT_ITEMDREAMRV:
                if ("layout/item_dream_rv_0".equals(tag)) {
                    return new ItemDreamRvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dream_rv is invalid. Received: " + tag);
            case LAYOUT_ITEMFUTUREWEATHER:
                if ("layout/item_future_weather_0".equals(tag)) {
                    return new WeatherItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_future_weather is invalid. Received: " + tag);
            case LAYOUT_ITEMINTEGRALRECORD:
                if ("layout/item_integral_record_0".equals(tag)) {
                    return new PointLogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_integral_record is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMBERMODEL:
                if ("layout/item_member_model_0".equals(tag)) {
                    return new MemberItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_model is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMBERMODELVIPHOME:
                if ("layout/item_member_model_vip_home_0".equals(tag)) {
                    return new ItemMemberModelVipHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_model_vip_home is invalid. Received: " + tag);
            case LAYOUT_ITEMMEMBERPAYCOMBO:
                if ("layout/item_member_pay_combo_0".equals(tag)) {
                    return new ItemMemberComboBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_pay_combo is invalid. Received: " + tag);
            case LAYOUT_ITEMMSGCENTER:
                if ("layout/item_msg_center_0".equals(tag)) {
                    // item_msg_center builds TitleBinding, and item_multi_head builds
                    // ContainerBinding. As in the first helper, these pairings are fixed by the
                    // cases themselves and are not derived from the layout names.
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_msg_center is invalid. Received: " + tag);
            case LAYOUT_ITEMMULTIHEAD:
                if ("layout/item_multi_head_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
            case LAYOUT_ITEMMULTIRVLEFT:
                if ("layout/item_multi_rv_left_0".equals(tag)) {
                    return new ItemMultiRvLeftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
            case LAYOUT_ITEMMULTIRVRIGHT:
                if ("layout/item_multi_rv_right_0".equals(tag)) {
                    return new ItemMultiRvRightBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
            case LAYOUT_ITEMMUSICLIST:
                if ("layout/item_music_list_0".equals(tag)) {
                    return new ItemMusicListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
            case LAYOUT_ITEMONNETMUSIC:
                if ("layout/item_onnet_music_0".equals(tag)) {
                    return new ItemOnnetMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_onnet_music is invalid. Received: " + tag);
            case LAYOUT_ITEMRING:
                if ("layout/item_ring_0".equals(tag)) {
                    return new ItemRingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ring is invalid. Received: " + tag);
            case LAYOUT_ITEMRVALARM:
                if ("layout/item_rv_alarm_0".equals(tag)) {
                    return new ItemAlarmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_alarm is invalid. Received: " + tag);
            case LAYOUT_ITEMRVEARLYWARNING:
                if ("layout/item_rv_early_warning_0".equals(tag)) {
                    return new EarlyWarningItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_early_warning is invalid. Received: " + tag);
            case LAYOUT_ITEMRVREMINDPERIOD:
                if ("layout/item_rv_remind_period_0".equals(tag)) {
                    return new ItemRvRemindPeriodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_remind_period is invalid. Received: " + tag);
            case LAYOUT_ITEMRVSCHEDULE:
                if ("layout/item_rv_schedule_0".equals(tag)) {
                    return new ItemRvScheduleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_schedule is invalid. Received: " + tag);
            case LAYOUT_ITEMRVTEMPLATE:
                if ("layout/item_rv_template_0".equals(tag)) {
                    return new ItemRvTemplateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_template is invalid. Received: " + tag);
            case LAYOUT_ITEMRVTHEME:
                if ("layout/item_rv_theme_0".equals(tag)) {
                    return new ItemThemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_theme is invalid. Received: " + tag);
            case LAYOUT_ITEMSLEEPNEWS:
                if ("layout/item_sleep_news_0".equals(tag)) {
                    return new NewsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sleep_news is invalid. Received: " + tag);
            case LAYOUT_ITEMTIMING:
                if ("layout/item_timing_0".equals(tag)) {
                    return new ItemTimingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_timing is invalid. Received: " + tag);
            case LAYOUT_ITEMTODAYWEATHER:
                if ("layout/item_today_weather_0".equals(tag)) {
                    return new ItemTodayWeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_today_weather is invalid. Received: " + tag);
            case LAYOUT_ITEMTODAYWEATHEREND:
                if ("layout/item_today_weather_end_0".equals(tag)) {
                    return new ItemTodayWeatherEndBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_today_weather_end is invalid. Received: " + tag);
            case LAYOUT_ITEMTODAYWEATHERFIRST:
                if ("layout/item_today_weather_first_0".equals(tag)) {
                    return new ItemTodayWeatherFirstBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_today_weather_first is invalid. Received: " + tag);
            case LAYOUT_ITEMVIEWPAGER:
                if ("layout/item_viewpager_0".equals(tag)) {
                    return new ItemViewpagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
            case LAYOUT_LAYOUTTOOLBAR:
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            case LAYOUT_MERMERACTIVITY:
                if ("layout/mermer_activity_0".equals(tag)) {
                    return new ActivityMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mermer_activity is invalid. Received: " + tag);
            case LAYOUT_POPUPMUSICTIMING:
                if ("layout/popup_music_timing_0".equals(tag)) {
                    return new PopupMusicTimingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_music_timing is invalid. Received: " + tag);
            case LAYOUT_RVANNIVERSARIES:
                if ("layout/rv_anniversaries_0".equals(tag)) {
                    return new AnniversaryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_anniversaries is invalid. Received: " + tag);
            case LAYOUT_RVANNIVERSARIESHEADTODAY:
                if ("layout/rv_anniversaries_head_today_0".equals(tag)) {
                    return new RvAnniversariesHeadTodayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_anniversaries_head_today is invalid. Received: " + tag);
            case LAYOUT_RVANNIVERSARIESHEADS:
                if ("layout/rv_anniversaries_heads_0".equals(tag)) {
                    return new RvAnniversariesHeadsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_anniversaries_heads is invalid. Received: " + tag);
            case LAYOUT_RVANNIVERSARIESTODAY:
                if ("layout/rv_anniversaries_today_0".equals(tag)) {
                    return new AlarmRecordItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rv_anniversaries_today is invalid. Received: " + tag);
            // Indices 92 to 96 sit at the end of this switch, in the same order as their
            // constants. The order of cases does not affect which one matches.
            case LAYOUT_ACTIVITYCITYPICKER:
                if ("layout/activity_city_picker_0".equals(tag)) {
                    return new CityPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCOMMON:
                if ("layout/activity_common_0".equals(tag)) {
                    return new GeneralWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTNEWS:
                if ("layout/fragment_news_0".equals(tag)) {
                    return new FragmentNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            case LAYOUT_ITEMCITYCHOOSE:
                if ("layout/item_city_choose_0".equals(tag)) {
                    return new ItemCityChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_city_choose is invalid. Received: " + tag);
            // This is index 96, the last case. The 46 labels from 51 to 96 here, the 46 puts with
            // those values and the 46 matching tag keys must change together when a layout in this
            // range is added or removed.
            case LAYOUT_WALLPAPERLIST:
                if ("layout/wallpaper_list_0".equals(tag)) {
                    return new WallpaperListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wallpaper_list is invalid. Received: " + tag);
            // Returns null for an index with no case. From getDataBinder this method receives only
            // 51 to 100, and 51 to 96 all have cases, so the default is hit there only by an index
            // from 97 to 100 that has no case here.
            default:
                return null;
        }
    }
}
