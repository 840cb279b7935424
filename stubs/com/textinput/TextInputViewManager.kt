// Stand-in for the paste-aware text input library's view manager (com.textinput; not served by a
// registry): makes the app's app.textinput.PasteAwareEditText and sends each paste that it
// reports to JavaScript as "onPaste" with the view's id, the mime type and the data.
package com.textinput

import app.textinput.PasteAwareEditText
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

class TextInputViewManager : SimpleViewManager<PasteAwareEditText>() {
    override fun getName() = "PasteTextInput"

    public override fun createViewInstance(reactContext: ThemedReactContext) = PasteAwareEditText(reactContext).apply {
        pasteWatcher = app.listener.PairListener { type, data ->
            reactContext.emitDeviceEvent("onPaste", JavaOnlyMap.of("target", id, "type", type, "data", data))
        }
    }
}
