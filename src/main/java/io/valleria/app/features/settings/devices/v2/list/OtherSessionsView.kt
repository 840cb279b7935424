/*
 * Wraps a RecyclerView driven by OtherSessionsController, plus a View all button. render hands the
 * sessions to the controller and sets up the button. Row clicks come back through the controller's
 * callback, which this view implements, and are passed on to this view's own callback with the
 * device id.
 */
package io.valleria.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** A list of the account's other sessions, with a View all button when it shows only some of them. */
@AndroidEntryPoint
class OtherSessionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_OtherSessionsView(context, attrs, defStyleAttr), OtherSessionsController.Callback {

    interface Callback {
        fun onOtherSessionClicked(deviceId: String)
        fun onOtherSessionLongClicked(deviceId: String)
        fun onViewAllOtherSessionsClicked()
    }

    /**
     * The init block reads this field, so it must already be injected when init runs.
     */
    @Inject lateinit var otherSessionsController: OtherSessionsController

    var callback: Callback? = null

    private val recyclerView: RecyclerView
    private val viewAllButton: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_other_sessions, this, true)
        recyclerView = requireViewById<RecyclerView>(R.id.otherSessionsRecyclerView)
        viewAllButton = requireViewById<Button>(R.id.otherSessionsViewAllButton)
        otherSessionsController.callback = this
        recyclerView.configureWith(otherSessionsController, hasFixedSize = false)
        // The listener reads callback at click time, so the owner may set callback after
        // construction.
        viewAllButton.setOnClickListener { callback?.onViewAllOtherSessionsClicked() }
    }

    /** Lists [devices]; the View all button counts [totalNumberOfDevices] and shows with [showViewAll]. */
    fun render(
        devices: List<DeviceFullInfo>,
        totalNumberOfDevices: Int,
        showViewAll: Boolean,
        isShowingIpAddress: Boolean = false,
        selectedDeviceIds: Set<String> = emptySet(),
    ) {
        viewAllButton.isVisible = showViewAll
        // The label carries the total count, which can be larger than devices.size when only some
        // sessions are listed. It is set even while the button is hidden.
        viewAllButton.text = context.getString(R.string.device_manager_other_sessions_view_all, totalNumberOfDevices)
        // setData makes the controller rebuild its rows from the new Data.
        otherSessionsController.setData(OtherSessionsController.Data(devices, selectedDeviceIds, isShowingIpAddress))
    }

    override fun onItemClicked(deviceId: String) {
        callback?.onOtherSessionClicked(deviceId)
    }

    override fun onItemLongClicked(deviceId: String) {
        callback?.onOtherSessionLongClicked(deviceId)
    }
}
