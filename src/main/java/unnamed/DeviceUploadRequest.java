/*
 * Describes an upload to a fixed device endpoint. It returns the body bytes and parameters exactly
 * as given, and null for headers.
 */
package unnamed;

import java.util.Map;

public class DeviceUploadRequest extends BaseRequest {
    public byte[] entityBytes;
    public Map<String, String> params;

    public DeviceUploadRequest(byte[] entityBytes, Map<String, String> params) {
        this.entityBytes = entityBytes;
        this.params = params;
    }

    @Override
    public String getURL() {
        return "https://adiu.amap.com/ws/device/adius";
    }

    @Override
    public byte[] getEntityBytes() {
        return entityBytes;
    }

    @Override
    public Map<String, String> getRequestHead() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
