package io.valleria.core.extensions

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.material.textfield.TextInputLayout
import io.valleria.core.base.SimpleTextWatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * Binds a button's enabled/disabled state to a [TextInputLayout].
 * The button is enabled when the [enabledPredicate] returns true, and disabled otherwise.
 *
 * For example, to enable the button only when the text is not just whitespace:
 *
 * ```
 * binding.nameLayout.bindButtonEnabled(binding.btnDisplay) { !it.isBlank() }
 * ```
 *
 * @param button The button to bind the state to.
 * @param enabledPredicate A function that determines whether the button should be enabled, based on the text.
 */
fun TextInputLayout.bindButtonEnabled(
    button: View,
    enabledPredicate: (String) -> Boolean = { it.isNotEmpty() }
) {
    // Set the initial state
    button.isEnabled = enabledPredicate(textString)

    // Each call adds a new watcher, so a second call on the same layout leaves the first watcher
    // updating its button too.
    requireEditText().addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Update the state when the text changes
            button.isEnabled = enabledPredicate(s.toString())
        }
    })
}

/**
 * Sets the autofill hint for an email input in a [TextInputLayout].
 */
fun TextInputLayout.setEmailAutofill() {
    setAutofillHint("emailAddress")
}

/**
 * Sets the autofill hint for a phone number input in a [TextInputLayout].
 */
fun TextInputLayout.setPhoneAutofill() {
    setAutofillHint("phoneNumber")
}

/**
 * Observes text changes in the [TextInputLayout].
 * Upon change, it clears the error state.
 *
 * @param lifecycleOwner The lifecycle owner for the observer.
 */
fun TextInputLayout.observeTextChanges(lifecycleOwner: LifecycleOwner) {
    onTextChange(lifecycleOwner) {
        // Clearing the message alone keeps error mode on, so error mode is switched off as well.
        error = null
        isErrorEnabled = false
    }
}

/**
 * Returns the text of the [TextInputLayout] as a [String].
 *
 * @return The text of the layout.
 */
val TextInputLayout.textString: String get() = requireEditText().text.toString()

/**
 * Returns the [EditText] associated with the [TextInputLayout].
 *
 * @throws NullPointerException if no [EditText] is found.
 */
fun TextInputLayout.requireEditText(): EditText = editText!!

/**
 * Checks if the [EditText] in the [TextInputLayout] contains text.
 *
 * @return True if the text is not empty, false otherwise.
 */
val TextInputLayout.hasText: Boolean get() = !requireEditText().text.isNullOrEmpty()

/**
 * Checks if the [EditText] in the [TextInputLayout] contains untrimmed text.
 *
 * @return True if the text is not trimmed, false otherwise.
 */
val TextInputLayout.hasUntrimmedText: Boolean get() {
    // Text is compared with its trimmed form, so "  a " gives true, while "a" and "" give false.
    val text = requireEditText().text.toString()
    return text.trim() != text
}

/**
 * Collects text changes in the [TextInputLayout] and invokes the provided action on each change.
 *
 * @param lifecycleOwner The lifecycle owner for the coroutine scope.
 * @param action The action to be invoked with the changed text.
 */
fun TextInputLayout.onTextChange(lifecycleOwner: LifecycleOwner, action: (CharSequence) -> Unit) {
    // Collection runs in lifecycleScope and stops when the owner is destroyed, not when it is
    // paused.
    requireEditText().textChanges().onEach(action).launchIn(lifecycleOwner.lifecycleScope)
}

/**
 * Sets an autofill hint to the [TextInputLayout].
 *
 * @param hint The autofill hint to be set.
 */
private fun TextInputLayout.setAutofillHint(hint: String) {
    setAutofillHints(hint)
}

/**
 * Sets a listener on the [TextInputLayout] that triggers when the [EditText] loses focus.
 * The action runs once the lifecycle is at least resumed.
 *
 * @param lifecycleOwner The lifecycle owner for the coroutine scope.
 * @param action The action to be executed when focus is lost.
 */
fun TextInputLayout.setOnFocusLostListener(lifecycleOwner: LifecycleOwner, action: () -> Unit) {
    // This replaces any focus-change listener already set on the EditText.
    requireEditText().setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) lifecycleOwner.lifecycleScope.launch {
            // This suspends until the owner is resumed, and if the scope is cancelled first, the
            // action never runs.
            lifecycleOwner.withResumed { action.invoke() }
        }
    }
}

/**
 * Sets a listener on the [TextInputLayout] that triggers when the IME action is performed (e.g., 'Done' key).
 *
 * @param action The action to be executed when the IME action is performed.
 */
fun TextInputLayout.setOnImeActionListener(action: () -> Unit) {
    // This replaces any existing editor-action listener on the EditText.
    requireEditText().setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.invoke()
            return@setOnEditorActionListener true
        }

        // Returning false for actions other than Done leaves them to default handling.
        return@setOnEditorActionListener false
    }
}
