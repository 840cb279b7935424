/*
 * Hosts FontScaleSettingFragment in a plain container activity titled with the font size string.
 * intent() builds the explicit Intent that callers start it with.
 */
package io.valleria.app.features.settings.font

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.addFragment

/** The font size settings, opened from the legacy settings' preferences page. */
@AndroidEntryPoint
class FontScaleSettingActivity : Hilt_FontScaleSettingActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setTitle(R.string.s6_font_size_title)
        // On recreation the FragmentManager restores the fragment already added, so adding it
        // again would stack a second one.
        if (isFirstCreation()) {
            addFragment(views.fragmentContainer, FontScaleSettingFragment::class.java)
        }
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, FontScaleSettingActivity::class.java)
    }
}
