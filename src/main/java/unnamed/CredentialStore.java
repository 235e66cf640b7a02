package unnamed;

/**
 * Contract for saving a username and a password as plain strings and reading them back.
 */
public interface CredentialStore {
    public void saveUserName(String userName);
    public String getUserName();
    public void savePassword(String password);
    public String getPassword();
}
