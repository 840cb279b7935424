package app.palette

import io.valleria.app.R

/** Colour resources of the list items. */
object Colors {
    @JvmField val buttonRipple = R.color.button_ripple
}
