package io.valleria.app.features.home.room.detail

import android.view.View
import preload.ViewPreloadHolder

object TimelinePreloadViewHolder :
    (View) -> ViewPreloadHolder {
    /**
     * Maps a view to its preload holder and keeps no state of its own.
     */
    override fun invoke(view: View): ViewPreloadHolder {
        return ViewPreloadHolder.from(view)
    }
}
