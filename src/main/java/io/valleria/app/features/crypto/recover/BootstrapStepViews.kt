package io.valleria.app.features.crypto.recover

import android.view.View
import androidx.core.view.isVisible
import app.binding.BootstrapStepBinding

/**
 * Fills a step of the secure storage screens: its texts, the input when [inputHint] is given (its
 * [error] under it), and the buttons that have a label.
 */
internal fun BootstrapStepBinding.render(
        title: String,
        description: CharSequence? = null,
        inputHint: String? = null,
        error: String? = null,
        primary: String? = null,
        onPrimary: (String) -> Unit = {},
        secondary: String? = null,
        onSecondary: (String) -> Unit = {}
) {
    bootstrapStepTitle.text = title
    bootstrapStepDescription.text = description
    bootstrapStepDescription.isVisible = description != null
    bootstrapStepInput.isVisible = inputHint != null
    bootstrapStepInput.hint = inputHint
    bootstrapStepError.text = error
    bootstrapStepError.isVisible = error != null
    bootstrapStepPrimaryButton.bind(primary) { onPrimary(bootstrapStepInput.text.toString()) }
    bootstrapStepSecondaryButton.bind(secondary) { onSecondary(bootstrapStepInput.text.toString()) }
}

private fun android.widget.Button.bind(label: String?, onClick: () -> Unit) {
    text = label
    isVisible = label != null
    setOnClickListener(label?.let { View.OnClickListener { onClick() } })
}
