/*
 * Picks, off the caller's thread, which event the room screen gets when the user asks for
 * stickers. It returns a warning if integrations are disabled. It opens the picker if an active
 * sticker picker widget has a non-blank URL. Otherwise it returns a prompt for the integration
 * manager.
 */
package io.valleria.app.features.home.room.detail.sticker

import io.valleria.app.features.home.room.detail.RoomDetailViewEvents
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.valleria.chat.api.session.widgets.model.WidgetType

class StickerPickerActionHandler(
    private val session: Session,
) {

    suspend fun handle(): RoomDetailViewEvents {
        return withContext(Dispatchers.Default) {
            if (!session.integrationManagerService().isIntegrationEnabled()) {
                RoomDetailViewEvents.DisplayEnableIntegrationsWarning
            } else {
                val widgetService = session.widgetService()
                // Only the first active sticker picker widget is considered
                val integrationWidget = widgetService
                    .getWidgets(WidgetType.StickerPicker.values())
                    .find { widget ->
                        widget.isActive
                    }

                // A widget whose URL is null or blank counts as missing, so it still leads to the
                // prompt.
                if (integrationWidget != null && !integrationWidget.widgetContent.url.isNullOrBlank()) {
                    RoomDetailViewEvents.OpenStickerPicker(integrationWidget)
                } else {
                    RoomDetailViewEvents.DisplayPromptForIntegrationManager
                }
            }
        }
    }
}
