/*
 * Form screen where the user enters a space address. A valid URL is sent to the activity-scoped
 * view model to parse, any other text opens the space directory, and a second button asks the view
 * model to start QR scanning.
 */
package io.valleria.app.features.spaces.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DetailFormBinding
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.common.utils.isValidUrl
import io.valleria.core.analytics.plan.MobileScreen
import app.fontscale.bindClick as bind

@AndroidEntryPoint
class SearchSpaceInputFragment :
    Hilt_SearchSpaceInputFragment<DetailFormBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    private val sharedViewModel: SearchSpaceViewModel by activityViewModel()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DetailFormBinding.inflate(layoutInflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SearchSpace)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        views.actionButton.bind {
            val url = views.inputLayout.editText?.text.toString().trim()
            // Input that is not a valid URL, including empty text, goes to the directory unchanged
            // instead of being parsed.
            if (url.isValidUrl()) {
                sharedViewModel.handle(SearchSpaceAction.UrlParse(url))
            } else {
                navigator.openSpaceDirectory(
                    requireActivity(),
                    url
                )
            }
        }

        views.secondButton.bind {
            sharedViewModel.handle(
                SearchSpaceAction.ShowQrCodeScan
            )
        }
    }
}
