package unnamed;

/**
 * Type of MainActivity's permPrompt field, which nothing assigns or reads.
 */
public class PermissionPrompt {
}
