package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ZipUploadRequest extends BaseRequest {

    public byte[] body;

    public String urlSource = "1";

    public ZipUploadRequest(byte[] body, String urlSource) {
        this.body = body.clone();
        this.urlSource = urlSource;
    }

    // signature over the first 50 bytes of the body followed by the salt
    private String sign() {
        byte[] slat = ByteUtils.toBytes(UploadConfig.salt);
        byte[] allBytes = new byte[50 + slat.length];
        System.arraycopy(body, 0, allBytes, 0, 50);
        System.arraycopy(slat, 0, allBytes, 50, slat.length);
        return Md5Utils.md5Hex(allBytes);
    }

    @Override
    public byte[] getEntityBytes() {
        return body;
    }

    @Override
    public Map<String, String> getRequestHead() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/zip");
        headers.put("Content-Length", String.valueOf(body.length));
        return headers;
    }

    @Override
    public String getURL() {
        String url = ByteUtils.decodeString(UploadConfig.urlTemplate);
        return String.format(url, "1", urlSource, "1", "open", sign());
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

}
