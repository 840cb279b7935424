/*
 * A React Native text input that lets a listener observe paste actions. When paste or
 * paste-as-plain-text is chosen, the override reads the first clipboard item. Text is reported
 * with the plain-text mime type, while other content is reported by its URI and the type from the
 * content resolver. The paste then always runs as plain text. It also turns off font padding and
 * pins vertically centered text to a zero vertical scroll.
 */
package app.textinput

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import app.listener.PairListener
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.views.textinput.ReactEditText

class PasteAwareEditText(context: Context) :
  ReactEditText(context) {
  /**
   * When this is null, pastes go straight through without reading the clipboard.
   */
  var pasteWatcher: PairListener? = null
  /**
   * Reports the clipboard's mime type and content to [pasteWatcher], then always pastes as plain text.
   */
  override fun onTextContextMenuItem(id: Int): Boolean {
    // Every other menu action, such as copy or cut, is delegated unchanged.
    if (id != android.R.id.paste && id != android.R.id.pasteAsPlainText) {
      return super.onTextContextMenuItem(id)
    }

    pasteWatcher?.run {
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clipData = clipboard.primaryClip
      var mimeType: String? = null
      var payload: String? = null
      if (clipData != null && clipData.description?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true) {
        mimeType = ClipDescription.MIMETYPE_TEXT_PLAIN
        // Only the first clip item is read, even when the clip holds several items.
        val item: ClipData.Item = clipData.getItemAt(0)
        payload = item.text.toString()
      } else {
        val uri = clipData?.getItemAt(0)?.uri
        if (uri != null) {
          // The mime type is taken from the React context's content resolver. If no React context
          // is found, mimeType stays null and nothing is reported.
          mimeType = UIManagerHelper.getReactContext(this@PasteAwareEditText)?.contentResolver?.getType(uri)
          payload = uri.toString()
        }
      }
      // The watcher is called only when both a type and a payload were found, and this happens
      // before the text is inserted.
      if (mimeType != null && payload != null) {
        consume(mimeType, payload)
      }
    }

    // Both paste variants are sent as pasteAsPlainText, so formatting from the clipboard is never
    // inserted.
    return super.onTextContextMenuItem(android.R.id.pasteAsPlainText)
  }

  init {
    setIncludeFontPadding(false)
  }

  // Vertically centered text is never scrolled vertically.
  override fun scrollTo(x: Int, y: Int) {
    // Example: for gravity START or CENTER_VERTICAL, the mask leaves CENTER_VERTICAL, so
    // scrollTo(5, 40) becomes scrollTo(5, 0).
    if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
      super.scrollTo(x, 0)
      return
    }
    super.scrollTo(x, y)
  }
}
