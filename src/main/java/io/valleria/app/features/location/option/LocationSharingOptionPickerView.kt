package io.valleria.app.features.location.option

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.LocationSharingBinding
import io.valleria.app.R

/**
 * The options under the map. Only the first, sharing the user's current location, is offered: a
 * pinned location needs a map that moves, and live location is not shared from here.
 */
class LocationSharingOptionPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val views = LocationSharingBinding.inflate(LayoutInflater.from(context), this)

    val optionUserCurrent: LocationSharingOptionView get() = views.lsFirst

    init {
        orientation = VERTICAL
        views.lsFirst.setText(R.string.location_share_option_user_current)
        views.lsSecond.isVisible = false
        views.lsThird.isVisible = false
        views.vDividerFirst.isVisible = false
        views.vDividerSecond.isVisible = false
    }
}
