package io.valleria.core.utils

import android.text.style.ClickableSpan

/**
 * A link span that [TextLinkMovement] hands to its click handling; subclasses say what a tap does.
 */
abstract class TappableSpan : ClickableSpan()
