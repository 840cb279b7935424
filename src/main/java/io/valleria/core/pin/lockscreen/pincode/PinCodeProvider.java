package io.valleria.core.pin.lockscreen.pincode;

import mp.c_2;

public interface PinCodeProvider {
    public Object setupPinCode(c_2 continuation);

    /**
     * Checks the given pin; like the other operations, it returns an untyped Object.
     */
    public Object checkPinCode(String pin, c_2 continuation);

    public Object resetPinCode(c_2 continuation);

    public Object unlockPinCode(c_2 continuation);
}
