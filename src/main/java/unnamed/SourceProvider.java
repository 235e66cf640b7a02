package unnamed;

public interface SourceProvider<T> {
    Subscribable<T> source();
}
