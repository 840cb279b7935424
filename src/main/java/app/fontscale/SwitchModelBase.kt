package app.fontscale

import android.widget.CompoundButton
import com.google.android.material.switchmaterial.SwitchMaterial
import io.valleria.app.R

/**
 * A row with one switch (the "use the system font size" choice of the font scale list).
 */
abstract class SwitchModelBase : BindableModel<SwitchModelBase.Holder>(R.layout.item_font_scale_system_settings) {

    var isChecked: Boolean = false

    var checkChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The old listener goes first so that restoring the checked state does not report a change.
        holder.switchView.setOnCheckedChangeListener(null)
        holder.switchView.isChecked = isChecked
        holder.switchView.setOnCheckedChangeListener(checkChangeListener)
    }

    class Holder : EpoxyHolder() {
        val switchView by bind<SwitchMaterial>(R.id.font_scale_system_settings_switch)
    }
}
