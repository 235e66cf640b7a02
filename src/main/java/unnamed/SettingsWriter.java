/*
 * Encodes one string value with ValueEncoder and persists it under the name set by setSettingName,
 * in up to three places: Settings.System, BackupStore and a private SharedPreferences file.
 * setSettingName must be called before writing, because every target keys by settingName.
 * updateValue writes to all three targets, while a Message to SettingsHandler writes to the
 * targets chosen by its what field. Nothing is written when the encoded value is empty. Calls from
 * the main thread do their writes on a newly started thread, while other threads write inline.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Writes an encoded value to {@link Settings.System}, a backup store and shared preferences.
 */
public final class SettingsWriter {

    /**
     * SharedPreferences file name, decoded once when the class loads.
     */
    public static final String prefsName = StringCodec.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");

    public static SettingsWriter instance;

    /**
     * Returns the process-wide instance.
     *
     * @param ctx Context.
     * @return the shared instance.
     */
    public static SettingsWriter getInstance(Context ctx) {
        // Double-checked locking; the context only matters on the first call, and later contexts
        // are ignored.
        if (instance == null) {
            synchronized (SettingsWriter.class) {
                if (instance == null) {
                    instance = new SettingsWriter(ctx);
                }
            }
        }
        return instance;
    }

    public final Context appContext;
    public String settingName;

    /**
     * When set, updateValue replaces its contents with the latest value.
     */
    public List<String> pendingValues;

    public SettingsWriter(Context ctx) {
        // Keeps the application context, so the singleton does not hold on to whatever context was
        // passed in.
        this.appContext = ctx.getApplicationContext();

        // A thread with no looper cannot build a default Handler, so the main looper is used
        // instead.
        if (Looper.myLooper() == null) {
            new SettingsHandler(Looper.getMainLooper(), this);
        } else {
            new SettingsHandler(this);
        }
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    /**
     * Stores the value in every target (system settings, backup store and shared preferences).
     *
     * @param value Value.
     */
    public void updateValue(String value) {
        if (pendingValues != null) {
            pendingValues.clear();
            pendingValues.add(value);
        }
        // 273 is 0x111, which sets all three flag bits (0x1, 0x10 and 0x100).
        writeValue(value, 273);
    }

    private static void applyValue(SettingsWriter writer, String value, int settings) {
        writer.writeValue(value, settings);
    }

    /**
     * Writes the encoded value to the targets selected by flags: 0x1 system settings,
     * 0x10 backup store, 0x100 shared preferences. On the main thread the work runs on a new thread.
     *
     * @param value Value.
     * @param flags Target flags.
     */
    private synchronized void writeValue(final String value, final int flags) {
        // On the main-thread path, the method's lock only covers starting the thread, so writes
        // from several such calls can overlap.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread thread = new Thread() {

                @Override
                public void run() {
                    String b64 = ValueEncoder.encode(value);
                    if (!TextUtils.isEmpty(b64)) {
                        if ((flags & 1) > 0) {
                            // Exceptions from writing system settings, such as a missing
                            // write-settings permission, are swallowed so the backup and
                            // preferences writes still run.
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Settings.System.putString(appContext.getContentResolver(), settingName, b64);
                                } else {
                                    Settings.System.putString(appContext.getContentResolver(), settingName, b64);
                                }
                            } catch (Exception ign) {
                            }
                        }
                        if ((flags & 0x10) > 0) {
                            BackupStore.save(appContext, settingName, b64);
                        }
                        if ((flags & 0x100) > 0) {
                            SharedPreferences.Editor editor = appContext
                                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                                    .edit();
                            editor.putString(settingName, b64);
                            // apply writes asynchronously on API 9 and later; commit is the
                            // synchronous fallback.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                editor.apply();
                            } else {
                                editor.commit();
                            }
                        }
                    }
                }
            };
            thread.start();
        } else {
            String b64 = ValueEncoder.encode(value);
            if (!TextUtils.isEmpty(b64)) {
                if ((flags & 1) > 0) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Settings.System.putString(appContext.getContentResolver(), settingName, b64);
                        } else {
                            Settings.System.putString(appContext.getContentResolver(), settingName, b64);
                        }
                    } catch (Exception ign) {
                    }
                }
                if ((flags & 0x10) > 0) {
                    BackupStore.save(appContext, settingName, b64);
                }
                if ((flags & 0x100) > 0) {
                    SharedPreferences.Editor editor = appContext
                            .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                            .edit();
                    editor.putString(settingName, b64);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Handler for updating the setting.
     */
    public static final class SettingsHandler extends Handler {

        /**
         * Weak, so a pending handler does not keep the writer alive.
         */
        public final WeakReference<SettingsWriter> settingsRef;

        public SettingsHandler(Looper looper, SettingsWriter settings) {
            super(looper); //用传入的looper构建Handler
            this.settingsRef = new WeakReference<SettingsWriter>(settings);
        }

        public SettingsHandler(SettingsWriter settings) {
            super(); //用默认的looper构建Handler
            this.settingsRef = new WeakReference<SettingsWriter>(settings);
        }

        @Override
        public void handleMessage(Message msg) {
            SettingsWriter settings = this.settingsRef.get();
            if (settings != null) {
                if (msg != null) {
                    // obj must be a String value, and what carries the target flags; for example,
                    // what 0x100 writes only to shared preferences.
                    if (msg.obj != null) {
                        String object = (String) msg.obj;
                        applyValue(settings, object, msg.what);
                    }
                }
            }
        }
    }
}
