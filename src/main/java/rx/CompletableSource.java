/*
 * Accepts a CompletableObserver through subscribe for completion or error.
 */
package rx;

public interface CompletableSource {
    void subscribe(CompletableObserver completableObserver);
}
