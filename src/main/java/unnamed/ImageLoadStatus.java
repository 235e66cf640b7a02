package unnamed;

/**
 * The outcome of one image load handed to ImageLoadCallback: 200 when the image arrived, -101 when
 * it failed.
 */
public class ImageLoadStatus {
    public static final int OK = 200;
    public static final int FAILED = -101;

    private final int code;

    public ImageLoadStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
