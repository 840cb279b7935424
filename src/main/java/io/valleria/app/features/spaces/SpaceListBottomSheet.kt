/*
 * Shows the space list inside a bottom sheet. It inflates a plain container layout and records the
 * analytics screen name on creation. On first creation it places SpaceListFragment into that
 * container as a child fragment.
 */
package io.valleria.app.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ContainerBinding
import io.valleria.app.ViewIds
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.extensions.addChildFragment
import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment

class SpaceListBottomSheet :
    VectorBaseBottomSheetDialogFragment<ContainerBinding>() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContainerBinding {
        return ContainerBinding.inflate(inflater, container, false)
    }

    override val peekHeigh: Float = 0.75f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SpaceBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment manager restores child fragments itself when the sheet is recreated from
        // saved state, so adding another one there would stack a second copy.
        if (savedInstanceState == null) {
            addChildFragment(
                ViewIds.fragmentContainer,
                SpaceListFragment::class.java
            )
        }
    }

    companion object {
        const val TAG = "SpacesBottomSheet"
    }
}
