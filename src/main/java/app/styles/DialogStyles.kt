/*
 * Exposes two dialog theme overlay styles as static fields for Java callers.
 */
package app.styles

import io.valleria.app.R

object DialogStyles {
    @JvmField val destructive = R.style.ThemeOverlay_Valleria_Dialog_Destructive
    @JvmField val negativeDestructive = R.style.ThemeOverlay_Valleria_Dialog_NegativeDestructive
}
