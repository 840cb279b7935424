/*
 * Callbacks for a completable operation: subscription, completion and error.
 */
package rx;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);
}
