/*
 * Shows a bottom sheet of menu entries for one space, built by an Epoxy controller from the
 * SpaceMenuViewModel state, and sends each tapped entry to a screen, a clipboard copy, a shortcut
 * request or an analytics event. State reaches the list through invalidate. It closes the sheet
 * once a leave request succeeds and skips rebuilding when a reduced snapshot of the state is
 * unchanged. Screens opened through the result launcher make the view model refresh the space
 * summary when they return. The controller listener is attached in onViewCreated and detached in
 * onDestroyView, and the host hears about dismissal and invite taps through InteractionListener.
 */
package io.valleria.app.features.spaces

import app.shortcut.ShortcutHelper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import io.valleria.app.features.navigation.Navigator
import app.resources.ResourceIds
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.bindthird.BindThirdActivity
import io.valleria.app.features.spaces.banner.SpaceBannerEditActivity
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity
import io.valleria.app.features.spaces.manage.ManageType
import io.valleria.app.features.spaces.manage.SpaceManageActivity
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.extensions.clearRecyclerView
import io.valleria.core.extensions.registerForResult
import io.valleria.core.extensions.setUpRecyclerView
import io.valleria.core.utils.ScreenUtils
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.copyToClipboard
import io.valleria.core.utils.showToast
import app.window.WindowUtils
import io.valleria.app.features.rageshake.BugReporter
import javax.inject.Inject

@AndroidEntryPoint
class SpaceSettingsMenuBottomSheet : Hilt_SpaceSettingsMenuBottomSheet<RecyclerListBinding>(),
    SpaceSettingsMenuEpoxyController.Listener {
    /**
     * Callbacks for the host; the holding field is nullable and every call uses a safe call, so
     * with no listener set these notifications are simply skipped.
     */
    interface InteractionListener {
        fun onDismiss()

        fun onShareSpaceSelected(spaceId: String)
    }

    @Inject
    lateinit var navigator: Navigator
    private val spaceArgs: SpaceBottomSheetSettingsArgs by args()
    /**
     * Last rendered snapshot, compared in invalidate to avoid needless setData calls; reset in
     * onDestroyView so a recreated view always renders once.
     */
    private var lastUiSnapshot: SpaceMenuUiSnapshot? = null
    @Inject
    lateinit var spaceSettingsMenuEpoxyController: SpaceSettingsMenuEpoxyController
    @Inject
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject
    lateinit var bugReporter: BugReporter

    override val showExpanded = true

    /**
     * Shared by EditAgent, AutoLaunchMiniApp and SpaceSettings, so coming back from any of those
     * screens sends UpdateSpaceSummary to reload the data behind the menu.
     */
    private val settingSpaceResultLauncher = registerForResult(this) {
        settingsViewModel.handle(SpaceLeaveViewAction.UpdateSpaceSummary)
    }

    var interactionListener: InteractionListener? = null


    private val settingsViewModel: SpaceMenuViewModel by fragmentViewModel()
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerListBinding {
        return RecyclerListBinding.inflate(inflater, container, false)
    }

    /**
     * Example: a 2400 px screen at density 3 with a 72 px status bar gives 2400 - 270 - 72 = 2058
     * px.
     */
    override fun getMaxHeight(): Int {
        // 屏幕总高度 - Toolbar区域 - 状态栏
        val maxHeight = WindowUtils.getScreenHeight(requireContext()) - ThemeManager.dpToPixelsInt(90) - ScreenUtils.getStatusBarHeight(
            requireContext()
        )
        return maxHeight
    }

    /**
     * The successful-leave check runs before the snapshot comparison, so the sheet closes even
     * when the snapshot has not changed, and nothing is rendered for a space that was just left.
     */
    override fun invalidate() = withState(settingsViewModel) { state ->
        super.invalidate()
        if (state.leaveRequest is Success) {
            dismiss()
            return@withState
        }
        val snapshot = SpaceMenuUiSnapshot.from(state)
        // Only changes captured by SpaceMenuUiSnapshot trigger a rebuild; when they do, the full
        // state, not the snapshot, is handed to the controller.
        if (snapshot == lastUiSnapshot) {
            return@withState
        }
        lastUiSnapshot = snapshot
        spaceSettingsMenuEpoxyController.setData(state)
    }

    override fun onAction(action: SpaceSettingsMenuAction) {
        when (action) {
            // The sheet is dismissed before the host is notified; the space id still comes from
            // the fragment arguments, which stay readable after dismissal.
            SpaceSettingsMenuAction.InvitePeople -> {
                dismiss()
                interactionListener?.onShareSpaceSelected(spaceArgs.spaceId)
                analyticsTracker.sendEvent(
                    ValleRiaAnalyticsEvent.SPACE_DETAIL_INVITE_CLICK,
                    mapOf("spaceId" to spaceArgs.spaceId)
                )
            }

            SpaceSettingsMenuAction.CopyLink -> {
                // The permalink is read at tap time; when it is null nothing is copied and no
                // toast appears.
                withState(settingsViewModel) { state ->
                    state.permalink?.let {
                        copyToClipboard(
                            requireContext(),
                            text = it,
                            showToast = true,
                            ResourceIds.link_copied
                        )
                    }
                }
            }


            SpaceSettingsMenuAction.ExploreRooms -> {
                startActivity(
                    SpaceExploreActivity.newIntent(requireContext(), spaceArgs.spaceId)
                )
            }

            SpaceSettingsMenuAction.ShowMembers -> {
                // ShowMembers and BannedMembers both open the room profile for this space and
                // differ only in the integer passed as the third argument.
                navigator.openRoomProfile(requireContext(), spaceArgs.spaceId, 2)
            }

            SpaceSettingsMenuAction.BannedMembers -> {
                navigator.openRoomProfile(
                    requireContext(),
                    spaceArgs.spaceId,
                    6
                )
            }

            SpaceSettingsMenuAction.ContractAddress -> {
                // The screen opens when the contract address content loaded successfully or
                // editing is allowed, otherwise a toast shows; the click event is sent in both
                // cases, with caName null unless caContent holds a value with a config.
                withState(settingsViewModel) { state ->
                    if (state.caContent is Success || state.canEditCa) {
                        startActivity(
                            BindThirdActivity.newIntent(
                                requireContext(),
                                spaceArgs.spaceId,
                                1
                            )
                        )
                    } else {
                        showToast(requireContext(), ResourceIds.contract_address_unavailable)
                    }

                    analyticsTracker.sendEvent(
                        ValleRiaAnalyticsEvent.SPACE_DETAIL_CA_CLICK,
                        mapOf(
                            "spaceId" to spaceArgs.spaceId,
                            "caName" to state.caContent()?.config?.name
                        )

                    )
                }
            }

            SpaceSettingsMenuAction.EditAgent -> {
                // Launched through the result launcher, unlike ExploreRooms, LeaveSpace and
                // EditBanner, which use plain startActivity and get no refresh on return.
                settingSpaceResultLauncher.launch(
                    SpaceManageActivity.newIntent(
                        requireActivity(),
                        spaceArgs.spaceId,
                        ManageType.AIAgents
                    )
                )
            }


            SpaceSettingsMenuAction.AddToHomeScreen -> {
                // The shortcut is not created here: the view model answers with an OnShortcutReady
                // event, which is handled in onViewCreated.
                settingsViewModel.handle(SpaceLeaveViewAction.AddHomeScreenShortcut)
            }

            SpaceSettingsMenuAction.AutoLaunchMiniApp -> {
                settingSpaceResultLauncher.launch(
                    SpaceManageActivity.newIntent(
                        requireActivity(),
                        spaceArgs.spaceId,
                        ManageType.AutoLaunchApp
                    )
                )
            }

            SpaceSettingsMenuAction.SpaceSettings -> {
                settingSpaceResultLauncher.launch(
                    SpaceManageActivity.newIntent(
                        requireActivity(),
                        spaceArgs.spaceId,
                        ManageType.Settings
                    )
                )
            }

            SpaceSettingsMenuAction.LeaveSpace -> {
                // Unlike InvitePeople, this does not dismiss the sheet, and the leave event is
                // sent after the activity is started.
                startActivity(
                    SpaceLeaveAdvancedActivity.newIntent(
                        requireContext(),
                        spaceArgs.spaceId
                    )
                )
                analyticsTracker.sendEvent(
                    ValleRiaAnalyticsEvent.SPACE_DETAIL_LEAVE_CLICK,
                    mapOf("spaceId" to spaceArgs.spaceId)
                )
            }

            SpaceSettingsMenuAction.EditBanner -> {
                startActivity(
                    SpaceBannerEditActivity.newIntent(
                        requireContext(),
                        spaceArgs.spaceId
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SpaceMenu)
    }

    override fun onDestroyView() {
        // Detaching the listener before super stops the controller from calling onAction on a
        // fragment whose view is gone.
        views.recyclerView.clearRecyclerView()
        spaceSettingsMenuEpoxyController.listener = null
        lastUiSnapshot = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host is notified after super on every dismissal, including the dismiss calls in
        // invalidate and InvitePeople.
        super.onDismiss(dialog)
        interactionListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.setUpRecyclerView(
            itemsController = spaceSettingsMenuEpoxyController,
            viewPool = sharedViewPool,
            supportNesting = false,
            isTopAppBarAppearingOverlay = true
        )
        spaceSettingsMenuEpoxyController.listener = this
        // Events are observed from onViewCreated, so shortcut results are handled only while the
        // view exists.
        settingsViewModel.observeViewEvents { event: SpaceMenuEvents ->
            when (event) {
                is SpaceMenuEvents.OnShortcutReady -> try {
                    ShortcutHelper.addShortcut(requireContext(), event.shortcutItem, null)
                    showToast(requireContext(), ResourceIds.shortcut_added)
                } catch (e: Throwable) {
                    showToast(requireContext(), ResourceIds.shortcut_add_failed)
                }
            }
        }
    }


    companion object {
        fun newInstance(
            spaceId: String,
            interactionListener: InteractionListener
        ): SpaceSettingsMenuBottomSheet {
            // The listener is assigned straight to the instance and only the space id goes into
            // the arguments.
            return SpaceSettingsMenuBottomSheet().apply {
                this.interactionListener = interactionListener
                setArguments(SpaceBottomSheetSettingsArgs(spaceId))
            }
        }

    }
}
