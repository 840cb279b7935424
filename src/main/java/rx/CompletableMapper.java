/*
 * Maps an Observable to this package's CompletableSource.
 */
package rx;

import io.reactivex.Observable;

public interface CompletableMapper {
    CompletableSource map(Observable observable);
}
