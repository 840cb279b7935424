package io.valleria.app.features.spaces.create

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A button of the space creation's steps. */
class WizardButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
