/*
 * Shows one switch bound to a stored setting. The switch opens with the stored value, and each
 * flip writes the new value straight back to [HomeLayoutPreferencesStore].
 */
package io.valleria.app.features.home.room.list.home.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetHomeLayoutSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore
import javax.inject.Inject

/** The home layout sheet: whether the home shows the recent rooms, kept by [HomeLayoutPreferencesStore]. */
@AndroidEntryPoint
class HomeLayoutSettingBottomDialogFragment : Hilt_HomeLayoutSettingBottomDialogFragment<BottomSheetHomeLayoutSettingBinding>() {

    @Inject lateinit var preferencesStore: HomeLayoutPreferencesStore

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetHomeLayoutSettingBinding =
        BottomSheetHomeLayoutSettingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored value is set before the listener is attached, so showing it does not write it
        // back.
        views.showRecents.isChecked = preferencesStore.areRecentsEnabled()
        // Each change is saved at once, so closing the sheet needs no separate save step.
        views.showRecents.setOnCheckedChangeListener { _, isChecked -> preferencesStore.setRecentsEnabled(isChecked) }
    }
}
