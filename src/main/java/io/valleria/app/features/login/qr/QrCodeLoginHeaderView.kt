package io.valleria.app.features.login.qr

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header of the QR code sign-in's pages. */
class QrCodeLoginHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
