/*
 * Callback for untyped items through onNext, plus completion and error.
 */
package rx;

public interface Observer {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object obj);
}
