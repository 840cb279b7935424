/*
 * Builds a dialog button from JSON. The ok, close and cancel types get fixed labels, and every
 * other type reads "text". The destructive type also sets textColor to a color key. A missing
 * field makes getString throw.
 */
package app.display

import org.json.JSONObject

class DialogButton(obj: JSONObject) {
    val id: String = obj.getString("id")
    val text: String
    var textColor: String = ""
        private set

    init {
        val type = obj.getString("type")
        text = when(type) {
            "ok" -> "Ok"
            "close" -> "Close"
            "cancel" -> "Cancel"
            "destructive" -> {
                textColor = "text_err_color"
                obj.getString("text")
            }
            "default" -> obj.getString("text")
            else -> obj.getString("text")
        }
    }
}
