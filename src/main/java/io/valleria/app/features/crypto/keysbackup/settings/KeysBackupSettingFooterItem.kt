/*
 * Shows up to two buttons as one list item, each bound from an optional text and click handler. A
 * button whose text is null is hidden, so one item serves both one-button and two-button footers.
 */
package io.valleria.app.features.crypto.keysbackup.settings

import android.widget.Button
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** Up to two buttons under the backup state: set up, restore, delete. */
abstract class KeysBackupSettingFooterItem : BindableModel<KeysBackupSettingFooterItem.Holder>(R.layout.item_keys_backup_settings_footer) {
    var textButton1: String? = null
    var clickOnButton1: ((Any?) -> Unit)? = null
    var textButton2: String? = null
    var clickOnButton2: ((Any?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindButton(holder.button1, textButton1, clickOnButton1)
        bindButton(holder.button2, textButton2, clickOnButton2)
    }

    private fun bindButton(button: Button, text: String?, click: ((Any?) -> Unit)?) {
        // Visibility follows the text alone, so a shown button with a null handler still takes
        // clicks but does nothing.
        button.isVisible = text != null
        button.text = text
        button.setOnClickListener { click?.invoke(it) }
    }

    class Holder : EpoxyHolder() {
        val button1 by bind<Button>(R.id.keysBackupSettingFooterButton1)
        val button2 by bind<Button>(R.id.keysBackupSettingFooterButton2)
    }
}
