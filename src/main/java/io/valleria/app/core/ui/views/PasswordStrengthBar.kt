package io.valleria.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar under a password field. */
class PasswordStrengthBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
