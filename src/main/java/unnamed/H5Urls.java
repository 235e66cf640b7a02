package unnamed;

/**
 * Web page shown when no agreement address has been cached from the cloud config yet.
 */
public class H5Urls {
    public static final String DEFAULT_URL = "http://agreement.example/privacy.html";
}
