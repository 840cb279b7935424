/*
 * Shared Cancelable singleton whose cancel goes to the default helper, which does nothing, so a
 * cancel call has no effect.
 */
package io.valleria.common.utils;

public final class NoOpCancelable implements Cancelable {
    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override // io.valleria.common.utils.Cancelable
    public void cancel() {
        Cancelable.CancelableDefaults.cancelDefault(this);
    }
}
