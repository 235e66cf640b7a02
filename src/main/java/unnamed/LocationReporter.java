/*
 * Keeps one ClientInfo built from the given server, provider, project id and packages. init saves
 * it through a ClientInfoStore made with a fixed key. report then loads every stored ClientInfo
 * and forwards it, with the payload and cache flag, to ReportDispatcher.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class LocationReporter {
    public Context appContext;
    public ClientInfo clientOption;
    public boolean cacheEnabled = true;
    public String key = "40C27E38DCAD404B5465362914090908";
    public ClientInfoStore store = new ClientInfoStore(key);

    public void init(Context context, boolean enableCache, String server, String provider,
                     String projId, String[] packages) {
        try {
            ClientInfo.Builder builder = new ClientInfo.Builder(server, provider, server)
                    .setPackages(packages).setProjectId(projId);
            ClientInfo op = builder.build();
            // Fields change only when both the context and the built option are present.
            // Otherwise, or when the caught exception is thrown, the earlier state is kept.
            if (context != null && op != null) {
                appContext = context.getApplicationContext();
                clientOption = op;
                this.cacheEnabled = enableCache;
                store.save(appContext, op);
            }
        } catch (com.amap.api.mapcore.util.gh ignored) {
        }
    }

    public void report(String classname, String payload) {
        // Relies on appContext set by a successful init; before that it is null.
        List<ClientInfo> opList = store.loadAll(appContext);
        ReportDispatcher.Holder.INSTANCE.dispatch(appContext, classname, payload,
                opList, cacheEnabled, clientOption);
    }
}
