/*
 * Registers an Expo native module named EmojiPicker. Its native view accepts CSS-style props and
 * can emit onEmojiSelected events to JavaScript.
 */
package emojipicker

import expo.community.modules.emojipicker.EmojiPickerModuleView
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class EmojiPickerModule : Module() {
    override fun definition() =
        ModuleDefinition {
            Name("EmojiPicker")

            View(EmojiPickerModuleView::class) {
                UseCSSProps()
                Events("onEmojiSelected")
            }
        }
}
