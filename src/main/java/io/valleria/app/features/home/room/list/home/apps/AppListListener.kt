/*
 * Callbacks the app list raises to its host for selection, deletion, bottom sheet, expand and add.
 */
package io.valleria.app.features.home.room.list.home.apps

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import io.valleria.chat.api.session.room.model.AppSummary

interface AppListListener {
    /**
     * Both parameters are nullable, so implementers must handle a missing carousel or controller.
     */
    fun onCarouselViewChanged(view: Carousel?, controller: EpoxyController?)
    fun onAppSelected(appSummary: AppSummary)
    fun onAppDelete(appSummary: AppSummary)
    fun onShowAppBottomSheet(appSummary: AppSummary)
    fun onExpandClick()
    fun onAddAppSelected()
}
