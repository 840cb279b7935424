/*
 * Builds the "Me" tab: a RecyclerView list drawn by an Epoxy controller from MeViewModel state,
 * with click callbacks that open settings, the wallet, name cards, QR scanning or links. Rows
 * report clicks to this fragment through MeController.ItemListener. Links are opened by posting
 * OpenLink to the activity-scoped HomeSharedActionViewModel. The QR flow runs in order: camera
 * permission, then the scanner activity, then routing by result type. setupObservers must run
 * before any click handler, because it assigns sharedActionViewModel.
 */
package io.valleria.app.features.home.me

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.home.AvatarRenderer
import app.binding.RecyclerScreenBinding
import app.resources.ResourceIds
import io.valleria.app.features.rageshake.BugReporter
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeActivityViewModel
import io.valleria.app.features.home.HomeActivityViewState
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.app.features.usercode.UserCodeActivity
import io.valleria.auth.api.session.accountdata.model.Link
import io.valleria.chat.api.session.room.model.AppType
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.extensions.handleUnresolvedLink
import io.valleria.core.extensions.registerForActivityResultInFragment
import io.valleria.core.extensions.setupEpoxy
import io.valleria.core.utils.cameraPermission
import io.valleria.core.utils.registerForPermissionsInFragment
import io.valleria.core.utils.requestPermissions
import io.valleria.core.utils.showPermissionSnackbar
import io.valleria.miniapp.MiniAppUrls
import javax.inject.Inject
import kotlinx.coroutines.launch

/** 我的，本地配置 + 钱包 + 广告 */
@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<RecyclerScreenBinding>(),
    MeController.ItemListener {

    /**
     * Scoped to this fragment; its state feeds invalidate and the click handlers.
     */
    private val viewModel: MeViewModel by fragmentViewModel()
    /**
     * Shared with the host activity; only its currentTab is watched here.
     */
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModel()

    @Inject
    lateinit var epoxyController: MeController

    @Inject
    lateinit var permalinkHandler: PermalinkHandler

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var discoverBridge: DiscoverBridge

    @Inject
    lateinit var walletBridge: WalletBridge

    @Inject
    lateinit var activeSessionHolder: ActiveSessionHolder

    @Inject
    lateinit var bugReporter: BugReporter

    /**
     * Assigned in setupObservers and read by the QR, link and invite paths, so using it before
     * onViewCreated throws.
     */
    private lateinit var sharedActionViewModel: HomeSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding {
        return RecyclerScreenBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenus()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in setupObservers.
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Runs only when the permission was not already held; a denial shows a snackbar only if the
     * system says a rationale should be shown, so a permanent denial stays silent.
     */
    private val openCameraActivityResultLauncher = registerForPermissionsInFragment { isGranted, shouldShowRationale ->
        if (isGranted) {
            doLaunchQrCode()
        } else {
            if (shouldShowRationale) {
                vectorBaseActivity.showPermissionSnackbar(ResourceIds.cameraPermissionDenied)
            }
        }
    }

    // 打开摄相机
    private fun launchQrCode() {
        // Returns true when the camera permission is already granted, so the scanner opens at
        // once; otherwise the launcher above opens it later.
        val allowed = requestPermissions(cameraPermission, requireActivity(), openCameraActivityResultLauncher)
        if (allowed) {
            doLaunchQrCode()
        }
    }

    /**
     * Acts only on RESULT_OK with non-null text. Web URLs that are not excluded open as a mini app
     * or a DApp by MiniAppUrls.appType. Excluded URLs and plain text go to the permalink handler.
     */
    private val scanActivityResultLauncher = registerForActivityResultInFragment { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val isWebUrl = UserCodeActivity.isWebUrl(activityResult.data)
            val scannedText = UserCodeActivity.getResultText(activityResult.data)
            if (scannedText != null) {
                if (isWebUrl && !MiniAppUrls.isExcluded(scannedText)) {
                    val appType = MiniAppUrls.appType(scannedText)
                    if (appType == AppType.MINIAPP) {
                        launchMiniApp(scannedText)
                    } else {
                        launchDApp(scannedText)
                    }
                } else {
                    onRoomQRCodeResult(scannedText)
                }
            }
        }
    }

    private fun doLaunchQrCode() {
        val myUserId = sharedActionViewModel.session.myUserId
        UserCodeActivity.startForResult(requireContext(), myUserId, scanActivityResultLauncher, true)
    }

    // open link
    private fun launchDApp(url: String) = withState(viewModel) {
        sharedActionViewModel.post(HomeActivitySharedAction.OpenLink(url))
        return@withState
    }

    private fun launchMiniApp(url: String) = withState(viewModel) {
        sharedActionViewModel.post(HomeActivitySharedAction.OpenLink(url))
        return@withState
    }

    private fun launchNameCard() = withState(viewModel) {
        // Without the user's own item, nothing opens.
        it.myMatrixItem ?: return@withState null
        navigator.openMemberNameCard(requireContext(), it.myMatrixItem)
        return@withState it.myMatrixItem
    }

    /**
     * The permalink handler suspends, so it runs in lifecycleScope; unresolved text falls back to
     * handleUnresolvedLink. The returned value does not wait for that outcome.
     */
    private fun onRoomQRCodeResult(qrCodeData: String): Boolean {
        var handled = false
        lifecycleScope.launch {
            handled = permalinkHandler.launch(requireActivity(), qrCodeData, null)
            if (!handled) {
                handleUnresolvedLink(qrCodeData)
            }
        }
        return true
    }

    private fun setupMenus() {
        views.recyclerView.setupEpoxy(epoxyController, applyBottomInsets = true)
        epoxyController.listener = this
    }

    private fun setupObservers() {
        lifecycle.addObserver(viewModel)
        sharedActionViewModel = activityViewModelProvider[HomeSharedActionViewModel::class.java]

        // Sends each currentTab change to the view model as SwitchDisplayMode.
        homeActivityViewModel.onEach(HomeActivityViewState::currentTab) {
            viewModel.handle(MeAction.SwitchDisplayMode(it))
        }
    }

    /**
     * Each state change passes the whole state to the controller, which rebuilds the list.
     */
    override fun invalidate() = withState(viewModel) {
        epoxyController.setData(it)
    }

    /**
     * item listener
     */
    override fun onClickHead() {
        navigator.openSettings(requireContext(), 1)
    }

    /**
     * Skips silently when the wallet content, its type or a MenuType parse is missing. A null url
     * becomes empty, so the fallback branch of onClickMenu opens nothing. The analytics event is
     * still sent whenever the type parses.
     */
    override fun onClickWallet() = withState(viewModel) {
        if (it.walletContent == null) {
            return@withState
        }
        val type = it.walletContent.type ?: return@withState
        val menuType = MenuType.fromString(type) ?: return@withState
        val url = it.walletContent.url ?: ""
        onClickMenu(menuType, null, url)
        analyticsTracker.sendEvent(ValleRiaAnalyticsEvent.ME_WALLET_CLICK)
    }

    override fun onClickMenu(type: MenuType, local: String?, url: String?) {
        // A local value matching a MenuLocal entry selects a built-in screen and ignores type and
        // url.
        val menuLocal = MenuLocal.entries.firstOrNull { it.value == local }
        when (menuLocal) {
            MenuLocal.INVITE ->  sharedActionViewModel.post(HomeActivitySharedAction.InviteFriends(true))
            MenuLocal.SCAN -> launchQrCode()
            MenuLocal.NAME_CARD -> launchNameCard()
            MenuLocal.SETTING -> navigator.openSettings(requireContext())
            MenuLocal.WEB3_WALLET -> walletBridge.openWalletActivity(requireContext())
            else -> {
                // The fallback branch needs a non-blank url. For example, a WEBPAGE row with an
                // empty url does nothing. Only WEBPAGE and MINIAPP open a link.
                if (!url.isNullOrBlank()) {
                    when (type) {
                        MenuType.WEBPAGE -> launchDApp(url)
                        MenuType.MINIAPP -> launchMiniApp(url)
                        MenuType.UN_SUPPORT -> Unit
                        MenuType.VIEW -> Unit
                    }
                }
            }
        }
    }

    /**
     * The ad type is compared as a raw string. A null link or url, or any type other than MINIAPP
     * or WEBPAGE, is ignored.
     */
    override fun onClickAd(link: Link?) {
        if (link != null) {
            val url = link.url
            if (url != null) {
                if (link.type == "MINIAPP") {
                    launchMiniApp(url)
                } else if (link.type == "WEBPAGE") {
                    launchDApp(url)
                }
            }
        }
    }
}
