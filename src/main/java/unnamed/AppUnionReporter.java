/*
 * Sends analytics events to a stats endpoint, but only while the cached "CONSENT_AUTHORIZATION"
 * flag is true. The events are install or upgrade, app start, clicks, ad events, page dwell time
 * and a once-a-day list of installed apps. Each report method follows the same path: it builds the
 * common params with CommonParamsBuilder, adds its own keys, and joins the map's values (not its
 * keys) with tabs, putting "null" in place of empty ones. It then encodes the result with
 * ReportEncoder and posts it through the matching ReportApi call, with the scheduler and exception
 * transformers applied. Because values are positional, field order depends on the iteration order
 * of the map CommonParamsBuilder returns. CacheManager keys "first", "oldversion",
 * "oldversion_code" and "report_date" are written only in success callbacks, so a failed send is
 * attempted again on the next call.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class AppUnionReporter {

    /**
     * Log tag that every success and failure callback reads through getTag().
     */
    public static final String tag = "tf1";

    public static AppUnionReporter instance;

    public static String getTag() {
        return tag;
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized AppUnionReporter getInstance() {
        if (instance == null) {
            instance = new AppUnionReporter();
        }
        return instance;
    }

    /**
     * Reports a fresh install, or an upgrade to a higher version code, and then records the
     * current version so the same version is not reported twice.
     */
    public void installReport() {

            if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
                return;
            }

            Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

            // Defaults to true when the key was never stored, so the very first run counts as an
            // install.
            Boolean first = CacheManager.getInstance().getBoolean("first", true);
            String oldversion = CacheManager.getInstance().getString("oldversion", "");
            int oldversion_code = CacheManager.getInstance().getInt("oldversion_code", 0);
            String isupdate = "";
            // First run sends isupdate "0" and a blank oldversion, which is sent as "null". Later
            // runs return early unless the version code grew: stored 12 and current 12 sends
            // nothing, while current 13 sends that version's name as isupdate and the stored name
            // as oldversion.
            if (first) {
                isupdate = "0";
                oldversion = "";
            } else {
                int versionCode = DeviceInfoUtils.getVersionCode(BaseApplication.getContext());
                if (versionCode <= oldversion_code) {
                    return;
                }
                isupdate = DeviceInfoUtils.getVerName(BaseApplication.getContext());
            }

            params.put("isupdate", isupdate);
            params.put("oldversion", oldversion);
            // Empty placeholder that the join turns into "null", keeping its field position.
            params.put("installfirst", "");



            // Each value is followed by a tab, e.g. values "a", "", "b" become "a\tnull\tb\t"
            // before the trailing tab is cut.
            StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        // Drops the final tab; the map always holds at least the keys added above, so the builder
        // is never empty here.
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .installReport(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Nothing is cached on failure, so "first" stays as it was and the next
                        // call reports again.
                        Log.d(getTag(), "installReport ->失败=");
                        if (e instanceof ResponseThrowable) {

                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "installReport ->成功=" + baseResponse.getMessage());

                // Both branches store the current version name and code, so a later call with the
                // same version code returns before sending; only the first-run branch also clears
                // "first".
                if (first) {
                    CacheManager.getInstance().put("first", false);
                    CacheManager.getInstance().put("oldversion", DeviceInfoUtils.getVerName(BaseApplication.getContext()));//保存本次版本号
                    CacheManager.getInstance().put("oldversion_code", DeviceInfoUtils.getVersionCode(BaseApplication.getContext()));//保存本次版本号
                } else {
                    CacheManager.getInstance().put("oldversion", DeviceInfoUtils.getVerName(BaseApplication.getContext()));//保存本次版本号
                    CacheManager.getInstance().put("oldversion_code", DeviceInfoUtils.getVersionCode(BaseApplication.getContext()));//保存本次版本号
                }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Reports an app start with fixed values: opentype "0" and opensource "desktop". It keeps no
     * state, so each call sends.
     */
    public void startReport() {


        if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            return;
        }

        Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

        String opentype = "0";
        String opensource = "desktop";
        params.put("opentype", opentype);
        params.put("opensource", opensource);
        params.put("openfirst", "");


        StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .startReport(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(getTag(), "startReport ->失败");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "startReport ->成功=" + baseResponse.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports a button click, with the landing page URL sent under the key "landingpgurl"; the
     * "action" key is always sent as "click", whatever the action argument holds.
     */
    public void ClickReport(String parentpage, String parentpageurl, String buttonid, String landingpage, String landingpageurl, String action) {


        if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            return;
        }

        Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

        params.put("parentpage", parentpage);
        params.put("parentpageurl", parentpageurl);
        params.put("buttonid", buttonid);
        params.put("landingpage", landingpage);
        params.put("landingpgurl", landingpageurl);
        params.put("action", "click");
        params.put("clickfirst", "");


        StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .ClickReport(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(getTag(), "ClickReport ->失败");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "ClickReport ->成功=" + baseResponse.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the installed-app list at most once per calendar day, as measured by the "report_date"
     * cache entry.
     */
    public void unionAPPlist() {


        if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            return;
        }

        // Today's date is formatted as yyyy-MM-dd and parsed back, so every call on the same day
        // yields the same timestamp to compare with the stored one.
        long date = CacheManager.getInstance().getLong("report_date", 0);
        String dateStr = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        long time = DateUtils.getStringToDate(dateStr, "yyyy-MM-dd");




        // A match means today's list was already sent successfully.
        if (time == date) {
            return;
        }


        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

        List<PackageInfo> applist = DeviceInfoUtils.getInstallAppList(BaseApplication.getContext());


        StringBuilder sb = new StringBuilder();
        for (PackageInfo packageInfo : applist) {
            sb.append("@" + packageInfo.applicationInfo.packageName + "@" + packageInfo.applicationInfo.loadLabel(packageManager) + "@" + packageInfo.versionName + "@" + packageInfo.firstInstallTime + "@" + packageInfo.lastUpdateTime + "@#");
        }
        //去除最后一个符号
        if (sb.length() > 0 && sb.toString().contains("#")) {
            // With no apps the builder is empty and this is skipped; the empty applist is then
            // sent as "null".
            sb.deleteCharAt(sb.length() - 1);
        }

        params.put("applist", sb.toString());
        params.put("applist_first", "");
        params.put("applist_second", "");


        StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .unionAppList(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(getTag(), "unionAPPlist ->失败");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "unionAPPlist ->成功=" + baseResponse.getMessage());
                        // Stores the day captured before the send, so a reply arriving after
                        // midnight still marks the earlier day as done.
                        CacheManager.getInstance().put("report_date", time);


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports an ad event by passing every argument through unchanged; null or empty arguments are
     * sent as "null" because TextUtils.isEmpty is true for both.
     */
    public void unionReport(String landingpage, String landingpgurl, String gg_logtype, String gg_position, String gg_union, String gg_id, String gg_title, String gg_url, String gg_type, String gg_first, String gg_second) {

        if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            return;
        }

        Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

        params.put("landingpage", landingpage);
        params.put("landingpgurl", landingpgurl);
        params.put("gg_logtype", gg_logtype);
        params.put("gg_position", gg_position);
        params.put("gg_union", gg_union);
        params.put("gg_id", gg_id);
        params.put("gg_title", gg_title);
        params.put("gg_url", gg_url);
        params.put("gg_type", gg_type);
        params.put("gg_first", gg_first);
        params.put("gg_second", gg_second);


        StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .unionReport(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(getTag(), "unionReport ->失败");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "unionReport ->成功=" + baseResponse.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports time spent on a page, using landingpage both as the page and as its URL. onlineTime
     * is sent as its decimal string, so 0 goes out as "0" rather than "null".
     */
    public void pgTimeReport(String landingpage, long onlineTime) {

        if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            return;
        }

        LogUtils.i("main", "上报key：" + landingpage);
        Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

        params.put("landingpage", landingpage);
        params.put("landingpgurl", landingpage);
        params.put("onlinetime", onlineTime + "");
        params.put("onlinefirst", "");


        StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .pgTimeReport(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(getTag(), "pgTimeReport ->失败");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "pgTimeReport ->成功=" + baseResponse.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same as the two-argument overload, but with a separate URL; both post through
     * ReportApi.pgTimeReport.
     */
    public void pgTimeReport(String landingpage, String landingpgurl, long onlineTime) {

        if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            return;
        }

        Map<String, String> params = new CommonParamsBuilder(BaseApplication.getContext()).build();

        params.put("landingpage", landingpage);
        params.put("landingpgurl", landingpgurl);
        params.put("onlinetime", onlineTime + "");
        params.put("onlinefirst", "");


        StringBuilder originalData = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                originalData.append(entry.getValue() + "\t");
            } else {//用null填充空位
                originalData.append("null" + "\t");
            }
        }
        originalData.deleteCharAt(originalData.length() - 1);


        String base64data = ReportEncoder.encode(originalData.toString());


        ApiClientFactory.getInstance("https://stats.example/")
                .create(ReportApi.class)
                .pgTimeReport(base64data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d(getTag(), "pgTimeReport ->失败");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Log.d(getTag(), "pgTimeReport ->成功=" + baseResponse.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
