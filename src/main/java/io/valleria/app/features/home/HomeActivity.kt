/*
 * Shows the home screen. It puts the home detail screen in its container, swaps it for a loading
 * screen while the first sync runs, and places the user guide from view model state. Actions from
 * the inner screens arrive on the shared action view model's stream and open links, sheets, search
 * or the share chooser. One-shot view model events show release notes, the analytics opt-in, a
 * new-session alert or an error. On each resume it tells the view model it started, offers a crash
 * report and checks for an app update.
 */
package io.valleria.app.features.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.update.AppUpdateManager
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.SpaceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.wallet.WalletBridge
import app.state.StateHolder
import io.valleria.app.databinding.ActivityHomeBinding
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.app.features.home.room.filtered.FilteredRoomsActivity
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler
import io.valleria.app.features.spaces.SpaceCreationActivity
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet
import io.valleria.app.features.spaces.search.SpaceSearchActivity
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.share.ShareSpaceBottomSheet
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BackPressHandler
import io.valleria.core.extensions.registerActivityResult
import io.valleria.core.analytics.AnalyticsService
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.notification.NotificationPermissionManager
import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.settings.UserPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sync.SyncRequestState
import javax.inject.Inject

/**
 * The main screen once signed in: the tabs (spaces, messages, discover, me) with the sync status,
 * the user guide over them, and the prompts its view model asks for. The screens inside ask it,
 * through [HomeSharedActionViewModel], to open links, the room search, or to share.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(), DefaultHardwareBackBtnHandler {

    @Inject lateinit var userPreferencesProvider: UserPreferences
    @Inject lateinit var directRoomHelper: DirectRoomHelper
    @Inject lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var initSyncStepFormatter: InitSyncStepFormatter
    @Inject lateinit var spaceStateHandler: SpaceManager
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager
    @Inject lateinit var appUpdateManager: AppUpdateManager
    @Inject lateinit var session: Session
    @Inject lateinit var vectorAnalytics: AnalyticsService
    @Inject lateinit var discoverBridge: DiscoverBridge
    @Inject lateinit var walletBridge: WalletBridge

    /** The nightly build's proxy: no implementation of [StateHolder] stands in the tree, so none is injected. */
    @JvmField var nightlyProxy: StateHolder? = null

    /**
     * Its state drives invalidate, which redraws the guide and swaps the loading screen on each
     * change.
     */
    val homeActivityViewModel: HomeActivityViewModel by viewModel()
    /** Applies the colours and names the user's account data overrides while home is shown. */
    private val userAccountDataViewModel: UserAccountDataViewModel by viewModel()
    /**
     * Created in initUiAndData before its stream is collected, and scoped to this activity rather
     * than to any one fragment.
     */
    private lateinit var sharedActionViewModel: HomeSharedActionViewModel

    /** The space the creation screen made opens once the user goes to it from its last step. */
    private val createSpaceLauncher = registerActivityResult { result ->
        SpaceCreationActivity.getCreatedSpaceId(result.data)?.let { spaceStateHandler.setCurrentSpace(it, session, true, true) }
    }

    override fun getBinding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    /** The discover tab's React screen leaves by this when its JavaScript doesn't take a back press. */
    override fun invokeDefaultOnBackPressed() = finish()

    override fun initUiAndData() {
        // Set up here, ahead of the checkForUpdate call made on resume.
        appUpdateManager.initialize(this)
        sharedActionViewModel = ViewModelProvider(this)[HomeSharedActionViewModel::class.java]
        // Only on a first creation. After a configuration change, the fragment manager restores
        // the fragment already in the container, and adding another would stack two.
        if (supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.homeFragmentContainer, NewHomeDetailFragment::class.java, null, NewHomeDetailFragment.TAG)
                .commit()
        }
        // Collected in lifecycleScope, so it stops when the activity is destroyed. The cast throws
        // if anything other than a HomeActivitySharedAction is posted.
        sharedActionViewModel.stream()
            .onEach { handleSharedAction(it as HomeActivitySharedAction) }
            .launchIn(lifecycleScope)
        // One-shot events go to handleViewEvent. State goes separately to invalidate through
        // onEach.
        observeViewEvents(homeActivityViewModel) { handleViewEvent(it) }
        homeActivityViewModel.onEach { invalidate() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (handleBackPressed(supportFragmentManager)) return
                // The callback is disabled around the dispatch so the dispatcher skips it and
                // reaches the next callback or the default finish. It is enabled again so later
                // presses come back here.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }

    /** A back press goes first to the shown screens that take it (the tabs), the innermost first. */
    private fun handleBackPressed(fragmentManager: FragmentManager): Boolean =
        fragmentManager.fragments.filter { it.isVisible }.reversed().any {
            // Recurses into each fragment's children before asking the fragment itself, so a
            // nested screen gets the press before its parent. any stops at the first one that
            // takes it.
            handleBackPressed(it.childFragmentManager) || (it is BackPressHandler && it.onBackPressed(false))
        }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        homeActivityViewModel.handle(HomeActivityViewActions.ViewStarted)
        offerCrashReport()
        appUpdateManager.checkForUpdate(AppUpdateManager.UpdateConfig(autoStartUpdate = true))
    }

    /** After the app crashed, the home asks once whether to report it; declining drops the saved crash. */
    private fun offerCrashReport() {
        // The crash flag is cleared before the dialog shows, so the prompt appears once per crash
        // even if the user leaves without answering.
        if (!vectorUncaughtExceptionHandler.didAppCrash()) return
        vectorUncaughtExceptionHandler.clearAppCrashStatus()
        // Not cancelable, so back or a touch outside can't dismiss it: the user must send or
        // cancel.
        AlertDialog.Builder(this)
            .setMessage(R.string.bug_report_app_crashed)
            .setCancelable(false)
            .setPositiveButton(R.string.bug_report_send) { _, _ -> bugReporter.openBugReportScreen(this) }
            .setNegativeButton(R.string.cancel) { _, _ -> bugReporter.deleteCrashReport() }
            .show()
    }

    override fun invalidate() = withState(homeActivityViewModel) { state ->
        val position = state.currentUserGuidePosition
        // Shown only with a guide type other than NON and a known position. Its top-left corner
        // goes to the position's left and bottom, so it sits just below the target.
        views.homeUserGuide.isVisible = state.currentUserGuideType != UserGuideType.NON && position != null
        if (position != null) {
            views.homeUserGuide.x = position.left
            views.homeUserGuide.y = position.bottom
        }
        // The first sync of the session shows the loading screen in place of the tabs until it ends.
        val loading = state.syncRequestState is SyncRequestState.InitialSyncProgressing
        // Compares the wanted screen with the one in the container, so the replace runs only when
        // they differ; otherwise every state change would recreate the tabs.
        if (loading != supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) is LoadingFragment) {
            // commitNow makes the swap take effect at once, so the check on the next state change
            // already sees the new fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.homeFragmentContainer, if (loading) LoadingFragment::class.java else NewHomeDetailFragment::class.java, null)
                .commitNow()
        }
    }

    private fun handleSharedAction(action: HomeActivitySharedAction) {
        when (action) {
            is HomeActivitySharedAction.OpenLink -> openLink(action.url)
            HomeActivitySharedAction.OpenRoomFilter -> startActivity(FilteredRoomsActivity.newIntent(this))
            is HomeActivitySharedAction.InviteFriends -> share(getString(R.string.home_invite_friends_text, session.permalinkService().createPermalink(session.myUserId)))
            is HomeActivitySharedAction.ShareSpace -> ShareSpaceBottomSheet.newInstance(action.spaceId).show(supportFragmentManager, SHARE_SPACE_TAG)
            HomeActivitySharedAction.AddSpace -> CreateSpaceBottomSheet.newInstance().show(supportFragmentManager, CREATE_SPACE_TAG)
            // Goes through createSpaceLauncher so the created space can be made current when the
            // creation screen returns.
            HomeActivitySharedAction.CreateSpace -> createSpaceLauncher.launch(SpaceCreationActivity.newIntent(this))
            is HomeActivitySharedAction.OpenSpaceInvite -> SpaceInviteBottomSheet.newInstance(action.spaceId).show(supportFragmentManager, SPACE_INVITE_TAG)
            HomeActivitySharedAction.JoinASpace -> startActivity(SpaceSearchActivity.newIntent(this))
            is HomeActivitySharedAction.ShowSpaceSettings -> SpaceSettingsMenuBottomSheet.newInstance(action.spaceId, object : SpaceSettingsMenuBottomSheet.InteractionListener {
                override fun onDismiss() = Unit

                override fun onShareSpaceSelected(spaceId: String) = handleSharedAction(HomeActivitySharedAction.ShareSpace(spaceId))
            }).show(supportFragmentManager, SPACE_SETTINGS_TAG)
            // The space screens handle this once it is part of the app.
            HomeActivitySharedAction.SendSpaceFeedBack -> Unit
        }
    }

    /** A link into the app opens what it names; any other link opens in the browser. */
    private fun openLink(url: String) {
        lifecycleScope.launch {
            // When the handler doesn't take the link, it goes to any app that can view it.
            // runCatching swallows the failure when no app can, so the tap does nothing.
            if (!permalinkHandler.launch(this@HomeActivity, url, null)) {
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
    }

    private fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the app each time; a null title leaves the system's
        // default title.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun handleViewEvent(event: HomeActivityViewEvents) {
        when (event) {
            HomeActivityViewEvents.ShowReleaseNotes -> {
                startActivity(ReleaseNotesActivity.newIntent(this))
                // Reported right after the notes screen is started.
                homeActivityViewModel.handle(HomeActivityViewActions.ReleaseNotesShown)
            }
            HomeActivityViewEvents.ShowAnalyticsOptIn -> navigator.openAnalyticsOptIn(this)
            is HomeActivityViewEvents.OnNewSession -> AlertDialog.Builder(this)
                .setMessage(getString(R.string.home_new_session_signed_in, event.deviceId))
                .setPositiveButton(R.string.ok) { _, _ -> homeActivityViewModel.handle(HomeActivityViewActions.NewLoginAlertShown) }
                .show()
            is HomeActivityViewEvents.CrossSigningFailure -> displayErrorDialog(event.throwable)
        }
    }

    /**
     * Fragment tags for the bottom sheets this activity shows, one per kind of sheet.
     */
    companion object {
        private const val CREATE_SPACE_TAG = "CreateSpaceBottomSheet"
        private const val SPACE_INVITE_TAG = "SpaceInviteBottomSheet"
        private const val SHARE_SPACE_TAG = "ShareSpaceBottomSheet"
        private const val SPACE_SETTINGS_TAG = "SpaceSettingsMenuBottomSheet"

        /**
         * Opens the home with no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }
}
