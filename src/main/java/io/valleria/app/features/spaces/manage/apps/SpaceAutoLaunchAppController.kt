/*
 * Turns SpaceAutoLaunchAppViewState into the auto-launch app list. It shows a fixed header, then
 * either an empty placeholder or a grouped list of selectable apps, and always ends with a bottom
 * spacer. Taps go to the host through the optional callback, so they are dropped while no callback
 * is set.
 */
package io.valleria.app.features.spaces.manage.apps

import io.valleria.app.features.home.AvatarRenderer

import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success

import app.fontscale.DividerItem

import io.valleria.app.AppResourceIds
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.settings.VectorPreferences

import io.valleria.core.resources.StringProvider

import app.matrix.MatrixItemFactory

class SpaceAutoLaunchAppController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<SpaceAutoLaunchAppViewState>() {

    /**
     * Implemented by the host screen: a row tap reports that app, and the empty placeholder's link
     * reports a marketplace request.
     */
    interface Callback {
        fun onAppSelect(appSummary: AppSummary)
        fun onMarketPlaceClick()
    }

    var callback: Callback? = null

    override fun buildModels(data: SpaceAutoLaunchAppViewState?) {

        spaceAutoLaunchAppHeadItem {
            id("header")
        }

        // When data is null, still loading or failed, only the header and the bottom spacer are
        // built, so those states all look the same.
        if (data?.asyncAppList is Success) {
            val appSummaryList = data.asyncAppList()

            if (appSummaryList.isEmpty()) {
                spaceAutoLaunchAppEmptyItem {
                    id("empty")
                    listener { this@SpaceAutoLaunchAppController.callback?.onMarketPlaceClick() }
                }
            } else {
                // Every app row and divider is added inside one GroupModel_, so the rows render
                // within the group layout as a single block.
                add(
                    GroupModel_().apply {
                        layout(AppResourceIds.groupSpaceAutoLaunchApps)
                        id("group_apps")
                        appSummaryList.forEachIndexed { index, appSummary ->
                            spaceAutoLaunchAppItem {
                                // The app id is the Epoxy id, so apps with duplicate ids would
                                // clash when the list is diffed.
                                id(appSummary.id)
                                avatarRenderer(this@SpaceAutoLaunchAppController.avatarRenderer)
                                matrixItem(MatrixItemFactory.fromAppSummary(appSummary))
                                description(appSummary.description)
                                // The row is checked only when its id equals the selected id; a
                                // selected id that matches no app leaves every row unchecked.
                                selected(data.selectAppId == appSummary.id)
                                listener { this@SpaceAutoLaunchAppController.callback?.onAppSelect(appSummary) }
                            }

                            // Dividers go only between rows: with three apps, indexes 0 and 1 add
                            // line_0 and line_1, and nothing follows the last app.
                            if (index != appSummaryList.size - 1) {
                                // separator line between apps
                                add(
                                    DividerItem().apply {
                                        id("line_$index")
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }

        // Added in every state, after the header and any list content, to leave a 30-unit gap at
        // the end.
        add(
            FormBlankItem_().apply {
                id("bottom_blank_item")
                blankHeight(30F)
            }
        )
    }
}
