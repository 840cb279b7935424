/*
 * Inflates the duration layout and wraps its root as the binding. When the share button is tapped,
 * it turns the checked radio option into milliseconds, hands that to the activity-scoped sharing
 * view model and closes the sheet.
 */
package io.valleria.app.features.location.live.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.location.LocationSharingAction
import io.valleria.app.features.location.LocationSharingViewModel
import java.util.concurrent.TimeUnit

/** Asks for how long the live location is shared, then starts sharing it for that long. */
@AndroidEntryPoint
class ChooseLiveDurationBottomSheet : Hilt_ChooseLiveDurationBottomSheet<ViewBinding>() {

    /**
     * Scoped to the host activity, so the start action reaches the same view model that the
     * sharing screen uses.
     */
    private val viewModel: LocationSharingViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.bottom_sheet_choose_live_duration, container, false).let { root -> ViewBinding { root } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.liveLocShareChooseDurationShare).setOnClickListener {
            // Option 2 gives 1 hour (3,600,000 ms) and option 3 gives 8 hours (28,800,000 ms). Any
            // other id falls back to 15 minutes (900,000 ms), including -1 when no button is
            // checked.
            val durationMillis = when (view.requireViewById<RadioGroup>(R.id.liveLocShareChooseDurationOptions).checkedRadioButtonId) {
                R.id.liveLocShareChooseDurationOption2 -> TimeUnit.HOURS.toMillis(1)
                R.id.liveLocShareChooseDurationOption3 -> TimeUnit.HOURS.toMillis(8)
                else -> TimeUnit.MINUTES.toMillis(15)
            }
            viewModel.handle(LocationSharingAction.StartLiveLocationSharing(durationMillis))
            dismiss()
        }
    }

    /**
     * The sheet draws nothing from view model state, so there is nothing to redraw.
     */
    override fun invalidate() = Unit

    companion object {
        fun newInstance(): ChooseLiveDurationBottomSheet = ChooseLiveDurationBottomSheet()
    }
}
