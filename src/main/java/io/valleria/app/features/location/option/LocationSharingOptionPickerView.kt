package io.valleria.app.features.location.option

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.LocationSharingBinding
import io.valleria.app.R

/**
 * The options under the map: sharing the user's current location, and sharing it live. A pinned
 * location needs a map that moves, so it is not offered.
 */
class LocationSharingOptionPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val views = LocationSharingBinding.inflate(LayoutInflater.from(context), this)

    val optionUserCurrent: LocationSharingOptionView get() = views.lsFirst
    val optionUserLive: LocationSharingOptionView get() = views.lsThird

    init {
        orientation = VERTICAL
        views.lsFirst.setText(R.string.location_share_option_user_current)
        views.lsSecond.isVisible = false
        views.lsThird.setText(R.string.location_share_option_user_live)
        views.vDividerFirst.isVisible = false
        views.vDividerSecond.isVisible = false
    }
}
