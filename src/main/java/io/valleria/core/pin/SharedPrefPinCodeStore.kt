package io.valleria.core.pin

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefPinCodeStore(private val sharedPreferences: SharedPreferences) : PinCodeStore {
    override fun getEncodedPin(): String? = sharedPreferences.getString(ENCODED_PIN_CODE_KEY, null)

    override fun saveEncodedPin(encodedPin: String) = sharedPreferences.edit { putString(ENCODED_PIN_CODE_KEY, encodedPin) }

    override fun deleteEncodedPin() = sharedPreferences.edit { remove(ENCODED_PIN_CODE_KEY) }

    private companion object {
        const val ENCODED_PIN_CODE_KEY = "ENCODED_PIN_CODE_KEY"
    }
}
