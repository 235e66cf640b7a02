/*
 * Reports whether an implementation supplies its own on-error handling.
 */
package unnamed;

public interface CustomErrorHandling {
    boolean hasCustomOnError();

}
