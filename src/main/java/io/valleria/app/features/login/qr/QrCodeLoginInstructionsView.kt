package io.valleria.app.features.login.qr

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The steps of the QR code sign-in. */
class QrCodeLoginInstructionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
