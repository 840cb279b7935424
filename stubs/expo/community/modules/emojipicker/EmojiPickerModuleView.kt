// Stand-in for the emoji picker library's Expo view (expo.community.modules.emojipicker; not served
// by a registry): a row of emoji; tapping one sends onEmojiSelected with that emoji.
package expo.community.modules.emojipicker

import android.content.Context
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView

class EmojiPickerModuleView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
    private val onEmojiSelected by EventDispatcher()

    init {
        EMOJI.forEach { emoji ->
            addView(TextView(context).apply {
                text = emoji
                setOnClickListener { onEmojiSelected(mapOf("emoji" to emoji)) }
            })
        }
    }

    private companion object {
        val EMOJI = listOf("\uD83D\uDE00", "\uD83D\uDE02", "\u2764\uFE0F", "\uD83D\uDC4D", "\uD83C\uDF89", "\uD83D\uDE4F")
    }
}
