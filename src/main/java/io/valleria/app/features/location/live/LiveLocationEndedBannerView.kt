package io.valleria.app.features.location.live

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.valleria.app.R

/** The banner of the live map once no share runs in the room. */
class LiveLocationEndedBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setText(R.string.location_share_live_ended)
    }
}
