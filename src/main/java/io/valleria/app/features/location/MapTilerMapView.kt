// Stand-in: the map renderer (map tiles drawn from a map provider) can't run here, so this view
// shows a plain placeholder with the coordinates of the location that the screen gives it.
package io.valleria.app.features.location

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import io.valleria.app.R

/**
 * Fixed id for the user pin. Code that adds or looks up the pin must use this same string.
 */
private const val USER_PIN_ID = "user-pin-id"

/** The map of a location: here a placeholder that names the location shown (see the top of this file). */
class MapTilerMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        minHeight = resources.getDimensionPixelSize(R.dimen.location_map_placeholder_height)
        setBackgroundResource(R.color.location_map_placeholder)
        render(null)
    }

    /** Shows [location]; null while it is not known. */
    fun render(location: LocationData?) {
        text = if (location == null) {
            context.getString(R.string.location_map_placeholder_waiting)
        } else {
            context.getString(R.string.location_map_placeholder, location.latitude, location.longitude)
        }
    }
}
