package io.valleria.app.features.home.room.detail

import android.view.View
import com.airbnb.epoxy.preload.ViewMetadata

object TimelinePreloadViewHolder :
    (View) -> ViewMetadata? {
    /**
     * Maps a view to its preload metadata (an image view's, else none) and keeps no state of its own.
     */
    override fun invoke(view: View): ViewMetadata? {
        return ViewMetadata.getDefault(view)
    }
}
