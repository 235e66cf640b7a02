package unnamed;

/**
 * Addresses of the app's own H5 pages.
 */
public class UrlConstants {

    /** The FAQ page; its page time is reported as "question". */
    public static final String QUESTION_URL = "http://app.example/h5/q_a.html";
}
