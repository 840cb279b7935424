/*
 * Stores the latest app share items and has Epoxy rebuild its models each time update replaces
 * them.
 */
package io.valleria.app.features.spaces.share

import appshare.AppShareItem
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyController

class ShareSpaceController(
        private val avatarRenderer: AvatarRenderer
) : EpoxyController() {

    var callback: Callback? = null

    private var appShareList: List<AppShareItem> = emptyList()

    override fun buildModels() {
    }

    fun update(appShareList: List<AppShareItem>) {
        // Assigned before requesting a build so the scheduled buildModels reads the new list.
        this.appShareList = appShareList
        requestModelBuild()
    }

    interface Callback {
        fun onAppSelected(appItem: AppShareItem)
    }
}
