package app.palette

import io.valleria.app.R

/** Colour resources of the list items. */
object Colors {
    @JvmField val buttonRipple = R.color.button_ripple
    @JvmField val textFailure = R.color.text_failure
    @JvmField val textSuccess = R.color.text_success
    @JvmField val textPrompt = R.color.text_prompt
}
