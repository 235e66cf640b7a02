package unnamed;

/**
 * Base of the repositories (the model) that view models are built with.
 */
public class AlarmRepository {
    public AlarmRepository() {
    }
}
