/*
 * A CountGate whose count is the device's Android SDK level. isReached and whenReached pass this
 * instance and their arguments on to CountGate's default helpers.
 */
package io.valleria.common.utils;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class DeviceVersionCheck implements CountGate {
    public DeviceVersionCheck() {
    }

    @Override // io.valleria.common.utils.CountGate
    public boolean isReached(int i) {
        return CountGate.CountGateDefaults.isReached(this, i);
    }

    @Override // io.valleria.common.utils.CountGate
    public Object whenReached(int i, Function0 action2) {
        return CountGate.CountGateDefaults.whenReached(this, i, action2);
    }

    @Override // io.valleria.common.utils.CountGate
    public int get() {
        // Build.VERSION.SDK_INT is read on each call, so get returns the API level of the device
        // the app runs on.
        return Build.VERSION.SDK_INT;
    }
}
