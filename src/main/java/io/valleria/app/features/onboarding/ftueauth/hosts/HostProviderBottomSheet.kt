/*
 * Presents a bottom sheet where the user either picks the default homeserver or types a custom
 * address, and can browse or prune addresses used before. The displayed choices come from the
 * activity-scoped OnboardingViewModel, and each submit sends a server type followed by an
 * EditHomeServer action to it. The shared model keeps emitting view events, so
 * awaitingHomeserverResult limits reactions to those that follow this sheet's own submit: success
 * closes the sheet and failure shows an error. The history grid is rebuilt from
 * HomeServerHistoryService by updateHistory after every change. The visibility of closeButton,
 * valueText and hintText decides whether entries carry remove icons.
 */
package io.valleria.app.features.onboarding.ftueauth.hosts

import io.valleria.core.error.ErrorFormatter
import auth.HomeServerHistoryService
import app.binding.SettingsBinding3
import app.fontscale.clickBinder
import app.resources.ResourceIds
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.window.WindowUtils
import io.valleria.app.LayoutIds
import io.valleria.app.ViewIds
import io.valleria.app.core.utils.openUrlInExternalBrowser
import io.valleria.app.features.login.ServerType
import io.valleria.app.features.onboarding.OnboardingAction
import io.valleria.app.features.onboarding.OnboardingViewEvents
import io.valleria.app.features.onboarding.OnboardingViewModel
import io.valleria.common.network.failure.isInvalidDefaultHomeserverConfig
import io.valleria.common.utils.UrlUtils
import io.valleria.core.extensions.setTextWithLink
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.showToast
import io.valleria.core.utils.showToastResource
import javax.inject.Inject
import app.theme.ThemeAttrs
import url.toDisplayUrl

/**
 * Bottom sheet bound to SettingsBinding3; Hilt fills its injected fields before onViewCreated uses
 * them.
 */
@AndroidEntryPoint
class HostProviderBottomSheet :
    Hilt_HostProviderBottomSheet<SettingsBinding3>() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SettingsBinding3 = SettingsBinding3.inflate(inflater, container, false)

    @Inject
    lateinit var errorFormatter: ErrorFormatter

    @Inject
    lateinit var homeServerHistoryService: HomeServerHistoryService

    /**
     * Scoped to the hosting activity, so the state read here and the actions sent reach the same
     * view model instance the activity uses.
     */
    private val viewModel: OnboardingViewModel by activityViewModel()

    /**
     * Appends the learn-more label to the description and makes only that label a link, coloured
     * from the theme; tapping it calls learnMore.
     */
    private fun addLearnMore() {
        val learnMore = getString(ResourceIds.learnMore)
        views.summaryText.setTextWithLink(
            getString(ResourceIds.hostInputDescription) + " " + learnMore,
            listOf(learnMore),
            ThemeManager.resolveThemeColor(context, ThemeAttrs.linkColor),
            false,
        ) {
            learnMore()
        }
    }

    /**
     * Empties the stored history and redraws; with nothing left, updateHistory falls through to
     * hideHistory.
     */
    private fun clearHistory() {
        homeServerHistoryService.clearHistory()
        updateHistory()
    }

    /**
     * Collapses the whole history area, the grid and its toggle views included (8 is View.GONE);
     * updateHistory calls it whenever the filtered list is empty.
     */
    private fun hideHistory() {
        views.gridLayout.setVisibility(8)
        views.closeButton.visibility = View.GONE
        views.valueText.visibility = View.GONE
        views.hintText.visibility = View.GONE
        views.infoText.visibility = View.GONE
    }

    /**
     * Set only just before an EditHomeServer action is sent and cleared by the first success or
     * failure event, so events that do not follow a submit from this sheet are ignored.
     */
    private var awaitingHomeserverResult = false

    /**
     * Opens a fixed page outside the app; reached only through the learn-more link.
     */
    private fun learnMore() {
        requireActivity().openUrlInExternalBrowser(
            null,
            "https://element.io/matrix-services?utm_source=element-android&utm_medium=native&utm_campaign=element-android-authentication",
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Fit the sheet to its content once it has been measured, capped at the screen height
        views.root.post {
            // post defers this until after layout, when measuredHeight is known; the peek height
            // uses the uncapped measured height.
            bottomSheetBehavior?.setMaxHeight(
                views.root.measuredHeight.coerceAtMost(
                    WindowUtils.getScreenHeight(requireContext()),
                ),
            )
            bottomSheetBehavior?.setPeekHeight(views.root.measuredHeight)
        }

        views.optionOne.clickBinder {
            views.optionOne.isChecked = true
        }
        // Shows rowTwo and makes rowOne INVISIBLE (4), which keeps its space in the layout;
        // optionTwo below does the reverse.
        views.optionThree.clickBinder {
            views.optionThree.isChecked = true
            views.optionTwo.isChecked = false
            views.rowTwo.setVisibility(0)
            views.rowOne.setVisibility(4)
        }
        views.optionTwo.clickBinder {
            views.optionThree.isChecked = false
            views.optionTwo.isChecked = true
            views.rowTwo.setVisibility(4)
            views.rowOne.setVisibility(0)
        }
        // Shows valueText and hintText again; because closeButton is then hidden, the rebuilt grid
        // gives each entry a remove icon.
        views.closeButton.clickBinder {
            views.closeButton.visibility = View.GONE
            views.valueText.visibility = View.VISIBLE
            views.hintText.visibility = View.VISIBLE
            updateHistory()
        }
        // Hides hint and value and shows closeButton, so the redraw drops the remove icons from
        // each entry.
        views.hintText.clickBinder {
            views.closeButton.visibility = View.VISIBLE
            views.valueText.visibility = View.GONE
            views.hintText.visibility = View.GONE
            updateHistory()
        }
        // Same visibility change as the hint, but it clears every stored entry first; the empty
        // list then hides the whole history section.
        views.valueText.clickBinder {
            views.closeButton.visibility = View.VISIBLE
            views.valueText.visibility = View.GONE
            views.hintText.visibility = View.GONE
            clearHistory()
        }

        views
            .inputLayout
            .editText
            ?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // Ignore
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Ignore
                    }

                    // Any edit clears a previous error, so a failure message from the last submit
                    // disappears once the user types.
                    override fun afterTextChanged(s: Editable?) {
                        views.inputLayout.error = null
                    }
                },
            )
        addLearnMore()
        // Reads state once: optionOne shows the default address and is checked only for the
        // default server type; otherwise the field is prefilled with the currently selected
        // homeserver.
        withState(viewModel) {
            views.optionOne.text = it.defaultHomeServerUrl?.toDisplayUrl()
            views.optionOne.isChecked = it.serverType == ServerType.MatrixOrg
            if (!views.optionOne.isChecked) {
                views.inputField.setText(it.selectedHomeserver.userFacingUrl.toString())
            }
        }
        updateHistory()

        // Drops every event until a submit has set the flag; events other than the two handled
        // below leave it set.
        viewModel.observeViewEvents { event ->
            if (!awaitingHomeserverResult) {
                return@observeViewEvents
            }
            if (event == OnboardingViewEvents.OnHomeserverEdited) {
                awaitingHomeserverResult = false
                // dismissAllowingStateLoss lets the sheet close even if the event arrives after
                // its state has been saved.
                dismissAllowingStateLoss()
            } else if (event is OnboardingViewEvents.Failure) {
                awaitingHomeserverResult = false
                // A bad default-server configuration gets a fixed message and anything else is
                // formatted from the throwable; it appears under the field when optionTwo is
                // checked, otherwise as a toast.
                val errorMessage = if (event.throwable.isInvalidDefaultHomeserverConfig()) {
                    getString(ResourceIds.homeserverFailureMessage)
                } else {
                    errorFormatter.toHumanReadable(event.throwable)
                }
                if (views.optionTwo.isChecked) {
                    views.inputLayout.error = errorMessage
                } else {
                    requireContext().showToast(errorMessage)
                }
            }
        }

        // The custom path runs only when optionTwo is checked; any other selection goes to
        // submitDefaultHomeserver, which then requires optionOne.
        views.submitButton.clickBinder {
            if (views.optionTwo.isChecked) {
                submitCustomHomeserver()
            } else {
                submitDefaultHomeserver()
            }
        }
    }

    /**
     * Normalises the typed address, e.g. "  example.org " is trimmed and then given a scheme and a
     * trailing slash by UrlUtils, writes it back into the field and asks the view model to switch
     * to it.
     */
    private fun submitCustomHomeserver() {
        views.inputLayout.error = null
        val inputUrl = views.inputField.text
            .toString()
            .trim()
            .let(UrlUtils::ensureScheme)
            .let(UrlUtils::ensureTrailingSlash)
        if (inputUrl.isBlank()) {
            views.inputLayout.error = getString(ResourceIds.missingHomeserverUrl)
            return
        }
        views.inputField.setText(inputUrl)
        // The flag is set before handle is called, so the sheet is already waiting when the view
        // model responds.
        awaitingHomeserverResult = true
        viewModel.handle(OnboardingAction.UpdateServerType(ServerType.Other))
        viewModel.handle(OnboardingAction.HomeServerChange.EditHomeServer(inputUrl))
    }

    /**
     * Requires optionOne to be checked, then sends the default URL from state; a null or blank
     * default shows a toast and sends nothing.
     */
    private fun submitDefaultHomeserver() {
        if (!views.optionOne.isChecked) {
            requireContext().showToastResource(ResourceIds.noDefaultHomeserverSelected)
            return
        }
        withState(viewModel) { state ->
            val defaultHomeServerUrl = state.defaultHomeServerUrl
            if (defaultHomeServerUrl.isNullOrBlank()) {
                requireContext().showToastResource(ResourceIds.missingHomeserverUrl)
            } else {
                awaitingHomeserverResult = true
                viewModel.handle(OnboardingAction.UpdateServerType(ServerType.MatrixOrg))
                viewModel.handle(OnboardingAction.HomeServerChange.EditHomeServer(defaultHomeServerUrl))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun updateHistory() {
        // The current default address is filtered out so the server already offered as optionOne
        // is not repeated in the history.
        val currentUrl = withState(viewModel) { it.defaultHomeServerUrl }
        val list = homeServerHistoryService.getHistory().filter { it != currentUrl }

        // Every call clears and rebuilds the grid, so repeated calls after an add, remove or mode
        // change never duplicate rows.
        views.gridLayout.removeAllViews()
        if (list.isEmpty()) {
            hideHistory()
            return
        }
        views.infoText.visibility = View.VISIBLE
        // Both toggles are hidden at first and after hideHistory; this branch makes the grid
        // visible again and starts with closeButton showing, meaning no remove icons.
        if (views.closeButton.visibility != View.VISIBLE && views.hintText.visibility != View.VISIBLE) {
            views.gridLayout.visibility = View.VISIBLE
            views.closeButton.visibility = View.VISIBLE
            views.valueText.visibility = View.GONE
            views.hintText.visibility = View.GONE
        }
        // i counts every entry but only the first six are inflated, e.g. a list of nine yields six
        // rows while the other three stay stored but unseen.
        var i = 0
        // Remove buttons are only shown while the history is being edited
        val h = views.closeButton.visibility != View.VISIBLE
        list.forEach { url ->
            i += 1
            // Only the first six entries are shown
            if (i <= 6) {
                val view = LayoutInflater.from(requireContext()).inflate(LayoutIds.itemHomeserverHistory, null)
                val removeImageView =
                    view.requireViewById<ImageView>(ViewIds.historyRemove)
                val historyLink =
                    view.requireViewById<TextView>(ViewIds.historyLink)
                historyLink.text = url
                // Width 0 with column weight 1 splits each row equally among the grid's columns,
                // and UNDEFINED specs let GridLayout place items in order; the margins are raw
                // pixels.
                val layoutParms = GridLayout.LayoutParams().apply {
                    rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setMargins(10, 10, 10, 10)
                }
                if (h) {
                    removeImageView.setVisibility(0)
                } else {
                    removeImageView.setVisibility(8)
                }
                // Deletes just this entry from storage and rebuilds the whole grid through the
                // same method.
                removeImageView.setOnClickListener {
                    homeServerHistoryService.removeFromHistory(url)
                    updateHistory()
                }
                // Tapping an entry only fills the input; the user still has to submit.
                view.setOnClickListener {
                    views.inputField.setText(url)
                }
                views.gridLayout.addView(view, layoutParms)
            }
        }
    }

    companion object {
        /**
         * Tag under which show adds the sheet to the FragmentManager.
         */
        const val TAG = "HostProviderBottomSheet"

        fun show(fragmentManager: FragmentManager) {
            HostProviderBottomSheet().show(fragmentManager, TAG)
        }
    }
}
