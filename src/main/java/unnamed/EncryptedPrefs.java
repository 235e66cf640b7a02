/*
 * Keeps string values in a private SharedPreferences file named by the MD5 of the given name,
 * passing them through AesCipher on the way in and out. putEncryptedString runs the value through
 * decrypt, which calls AesCipher.encrypt, and stores the encoded bytes; getEncryptedString decodes
 * the stored string and runs it through encrypt, which calls AesCipher.decrypt. Both use one key
 * read from AppInfo and an IV cut from that key's first half, each cached in a static field for
 * the whole process. The static helpers work on raw, unhashed file names and on editors the caller
 * must pass to applyEditor, and they swallow or log failures instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

public class EncryptedPrefs {

    /**
     * Filled on the first lookup with a real context and shared by every instance; an empty result
     * is not kept, so the next call tries again.
     */
    public static byte[] secretKey = null;
    /**
     * Built from secretKey by getIv and stays null until then.
     */
    public static byte[] iv = null;
    public String prefsName;

    public EncryptedPrefs(String prefsName) {
        // A name made only of digits, such as "123", is replaced by "SPUtil" before hashing.
        prefsName = TextUtils.isDigitsOnly(prefsName) ? "SPUtil" : prefsName;
        // The MD5 string is the file name actually opened, so instances built from the same name
        // share one file, and the static helpers reach it only when given this hash.
        this.prefsName = Md5Utils.getStringMd5(prefsName);
    }

    public static byte[] encrypt(Context context, byte[] data) {
        byte[] encrypedData = new byte[0];
        try {
            // Any exception leaves the empty array as the result, so callers cannot tell a failure
            // from empty output.
            encrypedData = AesCipher.decrypt(getSecretKey(context), data, getIv(context));
        } catch (Exception ignore) {
        }
        return encrypedData;
    }

    public void putEncryptedString(Context context, String key, String value) {
        // A null context or an empty key or value writes nothing, so an empty string can never be
        // stored this way.
        if (context == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        try {
            SharedPreferences preferences = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The value's bytes go through decrypt, which is AesCipher.encrypt, and encodeBytes
            // then turns them into a string SharedPreferences can hold; getEncryptedString undoes
            // both steps in reverse order.
            byte[] temp = decrypt(context, ByteArrayUtils.stringToBytes(value));
            editor.putString(key, ByteArrayUtils.encodeBytes(temp));
            commitEditor(editor);
        } catch (Throwable ignore) {
        }
    }

    public static byte[] getIv(Context context) {
        // A non-empty cached IV is reused; an empty one left by a null-context call is rebuilt.
        if (iv != null && iv.length > 0) {
            return iv;
        }

        // Both branches take the first half of the key, rounded down: a 32-byte key gives bytes 0
        // to 15, and a 15-byte key gives 7 bytes. The manual loop covers API levels below 9, where
        // Arrays.copyOfRange is not available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            int midSize = getSecretKey(context).length / 2;
            iv = new byte[midSize];
            for (int i = 0; i < iv.length; i++) {
                iv[i] = getSecretKey(context)[i];
            }
        } else {
            iv = Arrays.copyOfRange(getSecretKey(context), 0, getSecretKey(context).length / 2);
        }

        return iv;
    }

    public static byte[] decrypt(Context context, byte[] data) {
        byte[] decrypedData = new byte[0];

        try {
            // On any throwable the empty array is returned.
            decrypedData = AesCipher.encrypt(getSecretKey(context), data, getIv(context));
        } catch (Throwable ignore) {
        }

        return decrypedData;
    }

    public static byte[] getSecretKey(Context context) {
        if (context == null) {
            // The empty key is returned without being cached.
            return new byte[0];
        }
        if (secretKey != null && secretKey.length > 0) {
            return secretKey;
        }
        // getBytes uses the platform default charset, and the result stays in the static field for
        // the rest of the process.
        secretKey = AppInfo.getCipherKey(context).getBytes();
        return secretKey;
    }

    private void commitEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        // commit writes synchronously below API 9, where apply does not exist; apply queues the
        // write in the background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getEncryptedString(Context context, String key) {
        if (context == null) {
            return "";
        }

        try {
            SharedPreferences preferences = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
            // A missing key yields "", which still goes through decoding and decryption; any
            // throwable along the way also gives "".
            String temp = preferences.getString(key, "");
            byte[] temp1 = ByteArrayUtils.decodeString(temp);
            temp1 = encrypt(context, temp1);
            temp = ByteArrayUtils.bytesToString(temp1);
            return temp;
        } catch (Throwable ignore) {
            return "";
        }
    }

    /**
     * 获取SharedPreferences.Editor
     */
    public static SharedPreferences.Editor getEditor(Context ctx, String prefsName) {
        try {
            // Returns null for a null context, an empty name or a failure, which is reported; the
            // name is used as given, not hashed.
            if (ctx != null && !TextUtils.isEmpty(prefsName)) {
                SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                return prefs.edit();
            }
        } catch (Throwable ex) {
            ErrorReporter2.report(ex, "sp", "ge");
        }
        return null;
    }

    /**
     * 存储SharedPreferences.Editor
     */
    public static void applyEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        try {
            // apply is asynchronous, and puts staged by the helpers below take effect only after
            // this call.
            editor.apply();
        } catch (Throwable ex) {
            ErrorReporter2.report(ex, "sp", "cm");
        }
    }

    /**
     * 设置sp是否值
     */
    public static void putBoolean(SharedPreferences.Editor editor, String key, boolean boolenValue) {
        try {
            // The editor is not null-checked here; a null editor throws inside the try and is only
            // logged. putInt behaves the same way.
            editor.putBoolean(key, boolenValue);
        } catch (Throwable e) {
            ErrorLogger2.logError(e, "csp", "setPrefsStr");
        }
    }

    /**
     * 设置sp int值
     */
    public static void putInt(SharedPreferences.Editor editor, String key, int vlue) {
        try {
            editor.putInt(key, vlue);
        } catch (Throwable e) {
            ErrorLogger2.logError(e, "csp", "putPrefsInt");
        }

    }

    /**
     * 获取sp 布尔值
     */
    public static boolean getBoolean2(Context ctx, String prefsName, String key, boolean defValue) {
        try {
            // A null context throws inside the try, so defValue comes back after logging.
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defValue);
        } catch (Throwable ex) {
            ErrorLogger2.logError(ex, "csp", "gbv");
        }
        return defValue;
    }

    public static int getInt2(Context ctx, String prefsName, String key, int defValue) {
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return prefs.getInt(key, defValue);
        } catch (Throwable ex) {
            ErrorLogger2.logError(ex, "csp", "giv");
        }
        return defValue;
    }

    /**
     * 设置sp long值
     */
    public static void putLong(SharedPreferences.Editor editor, String key, long value) {
        // A null editor or an empty key is skipped silently.
        if (editor == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            editor.putLong(key, value);
        } catch (Throwable e) {
            ErrorLogger2.logError(e, "csp", "plv");
        }
    }

    /**
     * sp存入字符串
     */
    public static void putString(SharedPreferences.Editor editor, String key, String value) {
        try {
            // Empty values are skipped, so this cannot overwrite a key with ""; removeKey clears a
            // key instead.
            if (editor != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                editor.putString(key, value);
            }

        } catch (Throwable ex) {
            ErrorReporter2.report(ex, "sp", "ps");
        }
    }


    /**
     * sp获取字符串
     */
    public static String getString2(Context ctx, String prefsName, String key, String defValue) {
        if (ctx == null) {
            // Unlike the other getters, a null context gives null rather than defValue.
            return null;
        }
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String value = prefs.getString(key, defValue);
            return value;
        } catch (Throwable ex) {
            ErrorLogger2.logError(ex, "csp", "gsv");
        }
        return defValue;
    }

    /**
     * 移除键
     */
    public static void removeKey(SharedPreferences.Editor editor, String key) {
        try {
            if (editor != null && !TextUtils.isEmpty(key)) {
                // The removal is only staged until the editor is applied.
                editor.remove(key);
            }
        } catch (Throwable ex) {
            ErrorReporter2.report(ex, "sp", "rk");
        }
    }


}
