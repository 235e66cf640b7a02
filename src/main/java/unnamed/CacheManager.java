package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Settings store: one SharedPreferences file per name. Objects are kept as Gson JSON under the
 * key "Object" + key.
 */
public class CacheManager {
    private static final String DEFAULT_NAME = "CacheManager";
    private static final Map<String, CacheManager> INSTANCES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    private final Context context;
    private final SharedPreferences sp;

    private CacheManager(String spName) {
        context = BaseApplication.getContext();
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static CacheManager getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static CacheManager getInstance(String spName) {
        // One store per name of the running application (a host that starts the application again,
        // as each Robolectric test does, gets that application's files).
        CacheManager manager = INSTANCES.get(spName);
        if (manager == null || manager.context != BaseApplication.getContext()) {
            synchronized (CacheManager.class) {
                manager = INSTANCES.get(spName);
                if (manager == null || manager.context != BaseApplication.getContext()) {
                    manager = new CacheManager(spName);
                    INSTANCES.put(spName, manager);
                }
            }
        }
        return manager;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Stores the object as JSON under "Object" + key; null removes it.
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            sp.edit().remove("Object" + key).apply();
        } else {
            sp.edit().putString("Object" + key, GSON.toJson(object)).apply();
        }
    }

    /**
     * Reads back what putObject stored under key, or null.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = sp.getString("Object" + key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public Map<String, Object> getAll() {
        return (Map<String, Object>) sp.getAll();
    }

    /**
     * Removes the stored key as it is; an object's key carries the "Object" prefix.
     */
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
