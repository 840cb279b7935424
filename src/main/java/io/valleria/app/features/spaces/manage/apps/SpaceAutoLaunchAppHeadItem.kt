/*
 * Epoxy model for the static header of the auto-launch app list; it only inflates its layout.
 */
package io.valleria.app.features.spaces.manage.apps

import com.airbnb.epoxy.EpoxyModelClass

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder

import io.valleria.app.AppResourceIds

@EpoxyModelClass
abstract class SpaceAutoLaunchAppHeadItem : BindableModel<SpaceAutoLaunchAppHeadItem.Holder>(AppResourceIds.itemSpaceAutoLaunchAppHead) {

    /**
     * Left empty because the header binds no data.
     */
    class Holder : BindingHolder()
}
