/*
 * Prepends a header describing the device and app to each payload that passes through this
 * ChainHandler, which is built with the next handler in its chain. prefixHeader rebuilds the
 * header from the stored Context on every call and returns a new array holding the header followed
 * by the data. The header is twelve fields written by ByteUtils.writeField, ending with a single
 * zero byte. If building fails, the header is empty and the result holds only the data's bytes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public class DeviceInfoInterceptor extends ChainHandler {
    public Context context;
    public static int majorVersion = 13;
    public static int minorVersion = 6;

    public DeviceInfoInterceptor(Context context, ChainHandler next) {
        super(next);
        this.context = context;
    }

    @Override
    public byte[] prefixHeader(byte[] data) {
        // The header is not cached, so device and app values are read again on every call.
        byte[] header = buildDeviceInfo(context);
        // With a 40-byte header and 10 bytes of data this is 50 bytes, with the data starting at
        // index 40.
        byte[] result = new byte[header.length + data.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(data, 0, result, header.length, data.length);
        return result;
    }

    // Writes version, platform, device and app fields, ended by a zero byte
    private byte[] buildDeviceInfo(Context context) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Starting from an empty array means a failure before toByteArray yields a zero-length
        // header, never a partial one.
        byte[] result = new byte[0];
        try {
            ByteUtils.writeField(stream, "1.2." + majorVersion + "." + minorVersion);
            ByteUtils.writeField(stream, "Android");
            ByteUtils.writeField(stream, DeviceUtils.getDeviceId(context));
            ByteUtils.writeField(stream, DeviceUtils.getDeviceMark(context));
            ByteUtils.writeField(stream, DeviceUtils.getDeviceTag(context));
            ByteUtils.writeField(stream, Build.MANUFACTURER);
            ByteUtils.writeField(stream, Build.MODEL);
            ByteUtils.writeField(stream, Build.DEVICE);
            ByteUtils.writeField(stream, DeviceUtils.getDeviceExtra(context));
            ByteUtils.writeField(stream, AppInfo.getAppName(context));
            ByteUtils.writeField(stream, AppInfo.getAppVersion(context));
            ByteUtils.writeField(stream, AppInfo.getAppKey(context));
            // The single zero byte marks the end of the field list.
            stream.write(new byte[1]);
            result = stream.toByteArray();
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so the caller still gets the data with an
            // empty header.
            ErrorLogger2.logException(e, "sm", "gh");
        } finally {
            try {
                stream.close();
            } catch (Throwable closeError) {
                closeError.printStackTrace();
            }

        }

        return result;
    }
}
