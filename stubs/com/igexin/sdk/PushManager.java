// Stand-in for the Getui push SDK's manager (com.igexin.sdk.PushManager): makes a client id and reports it to the app's intent service; receives nothing from a server ("transmit" hands on a pass-through message as one would arrive).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (clientId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            UUID id = androidId != null && !androidId.isEmpty()
                    ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
                    : UUID.randomUUID();
            clientId = id.toString().replace("-", "");
        }
        reportClientId(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        reportClientId(context);
    }

    /**
     * A pass-through (transmit) message as the push server would send it: its payload goes to the
     * app's intent service. Not an SDK call; the app's code never makes it.
     */
    public synchronized void transmit(Context context, byte[] payload) {
        if (intentService != null) {
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        }
    }

    public boolean setHwBadgeNum(Context context, int num) {
        return true;
    }

    private void reportClientId(Context context) {
        if (clientId != null && intentService != null) {
            Intent intent = new Intent(context, intentService);
            intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                // Not allowed to start a service from the background: the id is reported on the next call.
            }
        }
    }
}
