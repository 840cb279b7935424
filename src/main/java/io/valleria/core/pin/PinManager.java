/*
 * Contract for a PIN component: adds the PIN length, clearing the PIN and set-up listener
 * registration to the PinCodeProvider operations.
 */
package io.valleria.core.pin;

import io.valleria.core.pin.lockscreen.pincode.PinCodeProvider;

public interface PinManager extends PinCodeProvider {
    public void addPinSetUpListener(PinSetUpListener listener);

    public void removePinSetUpListener(PinSetUpListener listener);

    public abstract int getPinLength();

    public void clearPin();
}
