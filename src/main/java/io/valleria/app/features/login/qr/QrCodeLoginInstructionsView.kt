/*
 * Shows a list of steps as numbered lines of text, stacked vertically.
 */
package io.valleria.app.features.login.qr

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The steps of the QR code sign-in, numbered. */
class QrCodeLoginInstructionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setInstructions(instructions: List<CharSequence>) {
        removeAllViews()
        // Numbering starts at 1. For example, ["Open the app", "Scan"] gives "1. Open the app" and
        // "2. Scan". Earlier lines are removed, so each call replaces the list.
        instructions.forEachIndexed { index, step -> addView(TextView(context).also { it.text = "${index + 1}. $step" }) }
    }
}
