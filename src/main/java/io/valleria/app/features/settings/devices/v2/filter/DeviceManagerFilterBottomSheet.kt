/*
 * A bottom sheet of radio options, one per DeviceManagerFilterType. The option for the filter in
 * its arguments is checked first. Choosing any other option reports that filter to callback and
 * closes the sheet.
 */
package io.valleria.app.features.settings.devices.v2.filter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import kotlinx.parcelize.Parcelize

/** Picks the filter of the other sessions page; the pick goes to [callback] and closes the sheet. */
@AndroidEntryPoint
class DeviceManagerFilterBottomSheet : Hilt_DeviceManagerFilterBottomSheet<ViewBinding>() {

    @Parcelize
    data class Args(val initialFilterType: DeviceManagerFilterType) : Parcelable

    interface Callback {
        fun onFilterSelected(filterType: DeviceManagerFilterType)
    }

    private val args: Args by args()

    var callback: Callback? = null

    /**
     * No generated binding is used; the inflated layout is wrapped in a ViewBinding whose root is
     * that view.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.bottom_sheet_device_manager_filter, container, false).let { root -> ViewBinding { root } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = view.findViewById<RadioGroup>(R.id.deviceManagerFilterOptions)!!
        // Checked before the listener is attached, so the initial selection neither reports a
        // filter nor dismisses the sheet.
        options.check(OPTIONS.getValue(args.initialFilterType))
        options.setOnCheckedChangeListener { _, checkedId ->
            val filterType = OPTIONS.entries.firstOrNull { it.value == checkedId }?.key ?: return@setOnCheckedChangeListener
            callback?.onFilterSelected(filterType)
            dismiss()
        }
    }

    companion object {
        /**
         * Covers every DeviceManagerFilterType, so getValue above finds any initial filter.
         */
        private val OPTIONS = mapOf(
            DeviceManagerFilterType.ALL_SESSIONS to R.id.deviceManagerFilterAllSessions,
            DeviceManagerFilterType.VERIFIED to R.id.deviceManagerFilterVerified,
            DeviceManagerFilterType.UNVERIFIED to R.id.deviceManagerFilterUnverified,
            DeviceManagerFilterType.INACTIVE to R.id.deviceManagerFilterInactive,
        )

        /**
         * The callback is set directly on the new instance, while the initial filter goes through
         * the arguments.
         */
        fun newInstance(initialFilterType: DeviceManagerFilterType, callback: Callback): DeviceManagerFilterBottomSheet =
            DeviceManagerFilterBottomSheet().apply {
                setArguments(Args(initialFilterType))
                this.callback = callback
            }
    }
}
