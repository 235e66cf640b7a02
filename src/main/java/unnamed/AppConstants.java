package unnamed;

/**
 * Help page used until the cloud config supplies "q_a" (cached as "USER_HELP").
 */
public class AppConstants {
    public static final String DEFAULT_HELP_URL = "http://agreement.example/help.html";
}
