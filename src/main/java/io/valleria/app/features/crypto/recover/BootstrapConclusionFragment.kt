/*
 * Shows the closing screen of the set-up, with the title tinted in the theme's primary colour. Its
 * one button sends Completed, which the view model turns into the Dismiss event that closes the
 * sheet.
 */
package io.valleria.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BootstrapStepBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.resources.ColorProvider

/** The end of the set-up. */
@AndroidEntryPoint
class BootstrapConclusionFragment : Hilt_BootstrapConclusionFragment<BootstrapStepBinding>() {

    /**
     * This is read in invalidate, so it must be set before the first state renders.
     */
    lateinit var colorProvider: ColorProvider

    private val sharedViewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BootstrapStepBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(sharedViewModel) { state ->
        views.bootstrapStepTitle.setTextColor(colorProvider.getColorFromAttribute(com.google.android.material.R.attr.colorPrimary))
        views.render(getString(R.string.bootstrap_finish_title), getString(R.string.bootstrap_finish_description),
                primary = getString(R.string.ok), onPrimary = { sharedViewModel.handle(BootstrapActions.Completed) })
    }
}
