/*
 * Drives the lock screen's PIN entry: LockScreenFragment passes each complete PIN to
 * onPinCodeEntered, and results come back two ways. step is a state flow of which entry is asked
 * for, and events carries one-time outcomes through an unlimited channel. mode must be set before
 * entries arrive, and setting it drops any first entry and restarts at ENTER_PIN. Checking and
 * saving go through PinCodeHelper.
 */
package io.valleria.app.features.pin.lockscreen.ui

import androidx.lifecycle.ViewModel
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** Whether the lock screen creates a PIN or checks the one set up. */
enum class LockScreenMode { CREATE, VERIFY }

/**
 * The lock screen's logic: a new PIN is entered twice and saved once both match; an entered PIN is
 * checked against the one saved.
 */
class LockScreenViewModel(private val pinCodeHelper: PinCodeHelper) : ViewModel() {
    enum class Step { ENTER_PIN, CONFIRM_PIN }

    sealed interface Event {
        data object PinCodeCreated : Event
        data object Authenticated : Event
        data object WrongPinCode : Event
        data object PinCodesDiffer : Event
    }

    private val _step = MutableStateFlow(Step.ENTER_PIN)
    val step: StateFlow<Step> = _step.asStateFlow()

    /**
     * With UNLIMITED, trySend neither waits nor drops while the channel is open, and receiveAsFlow
     * hands each event to one collector, once.
     */
    private val _events = Channel<Event>(Channel.UNLIMITED)
    val events: Flow<Event> = _events.receiveAsFlow()

    var mode: LockScreenMode = LockScreenMode.VERIFY
        set(value) {
            field = value
            firstEntry = null
            _step.value = Step.ENTER_PIN
        }

    private var firstEntry: String? = null

    /**
     * In CREATE, entering 1234 stores it and moves to CONFIRM_PIN. Entering 1234 again saves it
     * and sends PinCodeCreated. Entering 1243 instead clears the first entry, goes back to
     * ENTER_PIN and sends PinCodesDiffer.
     */
    fun onPinCodeEntered(pinCode: String) {
        when (mode) {
            LockScreenMode.VERIFY -> _events.trySend(if (pinCodeHelper.verifyPinCode(pinCode)) Event.Authenticated else Event.WrongPinCode)
            LockScreenMode.CREATE -> {
                val first = firstEntry
                when {
                    first == null -> {
                        firstEntry = pinCode
                        _step.value = Step.CONFIRM_PIN
                    }
                    first == pinCode -> {
                        pinCodeHelper.createPinCode(pinCode)
                        _events.trySend(Event.PinCodeCreated)
                    }
                    else -> {
                        firstEntry = null
                        _step.value = Step.ENTER_PIN
                        _events.trySend(Event.PinCodesDiffer)
                    }
                }
            }
        }
    }
}
