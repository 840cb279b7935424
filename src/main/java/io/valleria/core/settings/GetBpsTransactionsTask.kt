package io.valleria.core.settings

import androidx.annotation.StringRes

/**
 * One font scale choice of the font scale settings, as the font scale list shows it: the scale
 * applied to text and the name of the choice.
 */
data class GetBpsTransactionsTask(
    val scale: Float,
    @StringRes val nameResId: Int
)
