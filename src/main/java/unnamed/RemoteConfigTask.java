/*
 * Scheduled task that posts a small JSON body to a settings URL and stores the settings returned
 * in configStore. The value from configStore.h() drives both the schedule and a gate in d(): the
 * next run is 21600000 ms, six hours, after it, and d() sends nothing before then.
 */
package unnamed;

import android.content.Context;

import com.bytedance.embedapplog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigTask extends zv {
    public final et headerProvider;
    public final pw configStore;

    public RemoteConfigTask(final Context context, final et headerProvider, final pw configStore) {
        super(context);
        this.headerProvider = headerProvider;
        this.configStore = configStore;
    }

    @Override
    public long b() {
        return configStore.h() + 21600000L;
    }

    @Override
    public String e() {
        return "c";
    }

    @Override
    public long[] c() {
        return fw.g;
    }

    @Override
    public boolean d() throws JSONException {
        JSONObject header = headerProvider.a();
        boolean isLocalInTestDebugMode = headerProvider.o() == 0;
        // No request is made when headerProvider.o() returns 0 or there is no header, and false is
        // returned.
        if (isLocalInTestDebugMode || header == null) {
            return false;
        }

        boolean isTimeUp = configStore.h() + 21600000L <= System.currentTimeMillis();
        if (!isTimeUp) {
            return false;
        }

        //构造请求体
        JSONObject smallJsonData = new JSONObject();
        smallJsonData.put("magic_tag", "ss_app_log");
        smallJsonData.put("header", header);
        smallJsonData.put("_gen_time", System.currentTimeMillis());

        String url = tt.a(a, headerProvider.a(), st.a().getSettingUri(), true,
                AppLog.getIAppParam());
        url = st.a(url, st.e);

        JSONObject settings = st.c(url, smallJsonData);
        // The observer is notified before the null check, so it also receives a null result, with
        // a flag that is the negation of uu.a on the new settings and configStore.g().
        AppLog.getDataObserver().onRemoteConfigGet(!uu.a(settings, configStore.g()), settings);

        if (settings != null) {
            // Only a non-null response is saved and counts as success.
            configStore.a(settings);
            return true;
        }

        return false;
    }

    @Override
    public boolean a() {
        return true;
    }
}
