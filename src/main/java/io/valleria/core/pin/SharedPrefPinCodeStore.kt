package io.valleria.core.pin

import android.content.SharedPreferences
import androidx.core.content.edit
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper
import kotlin.coroutines.Continuation

/**
 * Keeps the encrypted PIN code in the preferences and tells its listeners when a PIN is set up or
 * removed. With the lock screen's key repository it can also check a PIN.
 */
class SharedPrefPinCodeStore(
    private val sharedPreferences: SharedPreferences,
    private val lockScreenKeyRepository: LockScreenKeyRepository? = null,
) : PinCodeStore {
    private val listeners = mutableSetOf<PinSetUpListener>()

    override fun getEncodedPin(): String? = sharedPreferences.getString(ENCODED_PIN_CODE_KEY, null)

    override fun saveEncodedPin(encodedPin: String) {
        sharedPreferences.edit { putString(ENCODED_PIN_CODE_KEY, encodedPin) }
        listeners.toList().forEach { it.onPinSetUpChange(true) }
    }

    override fun deleteEncodedPin() {
        sharedPreferences.edit { remove(ENCODED_PIN_CODE_KEY) }
        listeners.toList().forEach { it.onPinSetUpChange(false) }
    }

    override fun addPinSetUpListener(listener: PinSetUpListener) {
        listeners.add(listener)
    }

    override fun removePinSetUpListener(listener: PinSetUpListener) {
        listeners.remove(listener)
    }

    override fun getPinLength(): Int = LockScreenConfiguration.provideDefault().pinCodeLength

    override fun clearPin() {
        lockScreenKeyRepository?.let { PinCodeHelper(it, this).deletePinCode() } ?: deleteEncodedPin()
    }

    /** Whether a PIN is set up; the listeners hear the same answer. */
    override fun setupPinCode(continuation: Continuation<*>): Any {
        val isSetUp = hasEncodedPin()
        listeners.toList().forEach { it.onPinSetUpChange(isSetUp) }
        return isSetUp
    }

    /** Whether [pin] is the PIN set up; false when none is, or when this store can't decrypt it. */
    override fun checkPinCode(pin: String, continuation: Continuation<*>): Any =
        lockScreenKeyRepository?.let { PinCodeHelper(it, this).verifyPinCode(pin) } ?: false

    override fun resetPinCode(continuation: Continuation<*>): Any {
        clearPin()
        return Unit
    }

    /** Whether a PIN stands between the user and the app. */
    override fun unlockPinCode(continuation: Continuation<*>): Any = hasEncodedPin()

    private companion object {
        const val ENCODED_PIN_CODE_KEY = "ENCODED_PIN_CODE_KEY"
    }
}
