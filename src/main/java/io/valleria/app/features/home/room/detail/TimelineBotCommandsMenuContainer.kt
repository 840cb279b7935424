/*
 * Extends the bot-commands menu container so that its first layout pass asks the fragment's menu
 * container to set its top padding from the action bar height and the adapter item count;
 * ignoreLayout then blocks further runs until reset.
 */
package io.valleria.app.features.home.room.detail

import android.content.Context
import io.valleria.app.features.autocomplete.command.BotCommandsMenuContainer

class TimelineBotCommandsMenuContainer(private val fragment: TimelineFragment, context: Context) : BotCommandsMenuContainer(context) {
    var ignoreLayout: Boolean = false

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onLayout(changed: Boolean,
                          left: Int,
                          top: Int,
                          right: Int,
                          bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!ignoreLayout) {
            // Set before the update, so any layout pass triggered during it skips this block; with
            // no adapter the count falls back to 12.
            ignoreLayout = true
            fragment.botCommandsMenuContainer?.updateBotCommandsMenuContainerTopPadding(
                fragment.views.actionBar.measuredHeight,
                fragment.botCommandsAdapter?.itemCount ?: 12
            )
        }
    }

}
