/*
 * Suspending PIN operations: each takes a coroutine Continuation and returns Object, either the
 * result or the coroutine suspension marker.
 */
package io.valleria.core.pin.lockscreen.pincode;

import kotlin.coroutines.Continuation;

public interface PinCodeProvider {
    public Object setupPinCode(Continuation<?> continuation);

    public Object checkPinCode(String pin, Continuation<?> continuation);

    public Object resetPinCode(Continuation<?> continuation);

    public Object unlockPinCode(Continuation<?> continuation);
}
