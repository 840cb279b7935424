package io.valleria.app.features.home.room.detail

import com.airbnb.epoxy.t_2

object TimelineNoPreloadModel :
    (t_2) -> Void? {
    /**
     * Returns null for every model, whatever its content.
     */
    override fun invoke(model: t_2): Void? {
        return null
    }
}
