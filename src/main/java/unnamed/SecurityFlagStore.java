/*
 * Keeps two boolean flags, "sckey" and "scisf", for each StoreConfig key, persisted through
 * FlagStorage as "true"/"false" strings. getInstance caches one store per config key in a static
 * HashMap, so callers with the same key share an instance; the map has no locking. Reads use
 * Boolean.parseBoolean, which gives false for null or for any text other than "true" in any letter
 * case.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecurityFlagStore {

    public static final class InstanceRegistry {
        public static Map<String, SecurityFlagStore> instances = new HashMap<>();
    }

    public static SecurityFlagStore getInstance(StoreConfig config) {
        // Creates the store on the first request for a key; later configs with the same key get
        // the cached instance and its original config.
        if (InstanceRegistry.instances.get(config.getKey()) == null) {
            InstanceRegistry.instances.put(config.getKey(), new SecurityFlagStore(config));
        }
        return InstanceRegistry.instances.get(config.getKey());
    }

    public StoreConfig config;

    public SecurityFlagStore(StoreConfig config) {
        this.config = config;
    }

    public boolean readSecurityFlag(Context ctx) {
        String r = FlagStorage.read(ctx, this.config, "scisf");
        try {
            return Boolean.parseBoolean(r);
        } catch (Throwable ignore) {
            return true;
        }
    }

    /**
     * Always records sckey, but writes scisf only when sckey is true, so calling with false leaves
     * the earlier scisf value in place.
     */
    public void saveSecurityState(Context ctx, boolean sckey, boolean value) {
        FlagStorage.write(ctx, this.config, "sckey", "" + sckey);
        if (sckey) {
            FlagStorage.write(ctx, this.config, "scisf", "" + value);
        }
    }

    public boolean readSecurityKey(Context ctx) {
        String r = FlagStorage.read(ctx, this.config, "sckey");
        try {
            return Boolean.parseBoolean(r);
        } catch (Throwable ignore) {
            return false;
        }
    }
}
