/*
 * Callback that receives a boolean saying whether a PIN is set up.
 */
package io.valleria.core.pin;

public interface PinSetUpListener {
    public void onPinSetUpChange(boolean isPinSetUp);
}
