package io.valleria.app.features.workers.signout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** One action of the sign-out sheet: a button with its title. */
class SignOutBottomSheetActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs)
