package focus

import android.view.View
import app.util.ActivityUtils

/** The view that holds input focus in the app's top activity. */
object CurrentFocus {
    fun current(): View? = ActivityUtils.getTopActivity()?.currentFocus

    fun clearFocus() {
        current()?.clearFocus()
    }
}
