/*
 * Epoxy model mapping that returns null for every model it receives.
 */
package io.valleria.app.features.home.room.detail

import com.airbnb.epoxy.EpoxyModel

object TimelineNoPreloadModel :
    (EpoxyModel<*>) -> Void? {
    override fun invoke(model: EpoxyModel<*>): Void? {
        return null
    }
}
