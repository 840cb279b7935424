package io.valleria.app.features.settings.devices.v2.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import io.valleria.app.R

/** A row of the session overview with a switch, such as the session's push notifications. */
class SessionOverviewEntrySwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SessionOverviewEntryView(context, attrs, R.layout.view_session_overview_entry_switch) {

    private val switchView: SwitchCompat = findViewById<SwitchCompat>(R.id.sessionOverviewEntrySwitch)!!

    init {
        setOnClickListener { switchView.performClick() }
    }

    /** Shows [checked] without telling the listener; the listener hears only the user's changes. */
    fun setChecked(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = checked
        switchView.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean -> onCheckedChange(isChecked) }
    }
}
