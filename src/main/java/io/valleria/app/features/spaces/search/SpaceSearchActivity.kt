/*
 * Hosts the space search flow and turns the view model's events into fragment navigation, toasts,
 * closing the screen, camera permission requests and starting the QR scanner. A scan follows this
 * path: a NavigateToScanQrCode event checks the camera permission, then UserCodeActivity is opened
 * for a result. Its text is sent back as DecodedQRCode, and a valid room link comes back as
 * ShowRoomJoinPopup. That link is given to the permalink handler, or to an external opener if the
 * handler does not take it. Back presses are sent to the view model instead of the default
 * handling.
 */
package io.valleria.app.features.spaces.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.binding2.MainScreenBinding2
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import anim.AnimationIds
import app.resources.ResourceIds
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.app.features.spaces.search.SearchSpaceAction.OnBackPressed
import io.valleria.app.features.spaces.search.SearchSpaceEvents.Dismiss
import io.valleria.app.features.spaces.search.SearchSpaceEvents.NavigateToDetails
import io.valleria.app.features.spaces.search.SearchSpaceEvents.NavigateToScanQrCode
import io.valleria.app.features.spaces.search.SearchSpaceEvents.ShowRoomJoinPopup
import io.valleria.app.features.spaces.search.SearchSpaceEvents.ToastMessage
import io.valleria.app.features.usercode.UserCodeActivity
import app.display.UrlOpener
import io.valleria.core.extensions.registerActivityResult
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.utils.cameraPermission
import io.valleria.core.utils.registerForPermissions
import io.valleria.core.utils.requestPermissions
import io.valleria.core.utils.showPermissionRationaleDialog
import io.valleria.core.utils.ToastUtils
import io.valleria.core.utils.ThemeManager
import app.theme.ThemeColorResolver
import app.theme.ThemeColors
import javax.inject.Inject
import kotlinx.coroutines.launch

class SpaceSearchActivity : Hilt_SpaceSearchActivity<MainScreenBinding2>() {
    override fun getBinding() = MainScreenBinding2.inflate(layoutInflater)

    @Inject
    lateinit var permalinkHandler: PermalinkHandler

    private lateinit var sharedActionViewModel: HomeSharedActionViewModel

    val viewModel: SearchSpaceViewModel by viewModel()

    /**
     * If permission is refused without being denied permanently, nothing happens and the scan is
     * simply not started.
     */
    private val openCameraActivityResultLauncher = registerForPermissions { allGranted, deniedPermanently ->
        if (allGranted) {
            doLaunchQrCode()
        } else if (deniedPermanently) {
            showPermissionRationaleDialog(ResourceIds.cameraPermissionDenied)
        }
    }

    /**
     * Cancelled scans and results without text are ignored; a scanned code goes through the same
     * check as a pasted link.
     */
    private val scanActivityResultLauncher = registerActivityResult { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            UserCodeActivity.getResultText(activityResult.data)?.let { text ->
                viewModel.handle(SearchSpaceAction.DecodedQRCode(text))
            }
        }
    }

    override fun setWidgetBackground() {
        // Any exception thrown while applying the colours is swallowed, and the steps after the
        // failing one are skipped.
        runCatching {
            val bgColor = ThemeColorResolver.getColor(
                views.root, ThemeColors.backgroundColor
            )

            ThemeManager.setStatusBarColor(window, bgColor)
            ThemeManager.setNavigationBarColor(window, bgColor)
            window.decorView.setBackgroundColor(bgColor)

            views.toolbar.elevation = 0f
            views.toolbar.setBackgroundColor(bgColor)

            // With no outline provider the app bar casts no shadow, which goes with the zero
            // toolbar elevation above.
            views.appBarLayout.outlineProvider = null
        }

    }

    companion object {
        fun newIntent(context: Context): Intent {
            return android.content.Intent(context, SpaceSearchActivity::class.java)
        }
    }

    /**
     * Reads the session from sharedActionViewModel, so this must only run after setupObservers has
     * set that field.
     */
    private fun doLaunchQrCode() {
        UserCodeActivity.startForResult(context = this,
            userId = sharedActionViewModel.session.myUserId,
            launcher = scanActivityResultLauncher, scan = true)
    }

    private fun launchQrCodeScan() {
        // When the check returns true the scanner starts at once. Otherwise starting is left to
        // the callback of openCameraActivityResultLauncher.
        if (requestPermissions(
                cameraPermission,
                this,
                openCameraActivityResultLauncher
            )
        ) {
            doLaunchQrCode()
        }

    }

    override fun initUiAndData() {
        super.initUiAndData()

        // Re-renders on every state change. The render only clears the action bar title.
        viewModel.onEach {
            renderState()
        }
    }

    /**
     * Reuses a fragment found by its class-name tag. Arguments are attached only to a newly made
     * instance, so params are ignored when a fragment is reused. New instances need a no-argument
     * constructor.
     */
    private fun navigateToFragment(fragmentClass: Class<out Fragment>, params: Parcelable? = null) {
        val tag = fragmentClass.name
        var fragment = supportFragmentManager.findFragmentByTag(tag)

        if (fragment == null) {
            fragment = fragmentClass.getDeclaredConstructor().newInstance()

            fragment.arguments = params.toArgsBundle()
        }

        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                AnimationIds.enter, AnimationIds.exit,
                AnimationIds.enter, AnimationIds.exit
            )
            .replace(views.fragmentContainer.id, fragment, tag)
            .commit()
    }

    // region Logic
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Super is not called, so the system does not finish the activity. The view model decides
        // instead: from the QR step it returns to details, and from details it posts Dismiss,
        // which finishes the activity.
        viewModel.handle(OnBackPressed)
    }

    private fun renderState() {
        supportActionBar?.title = ""
    }
    // endregion

    private fun onRoomQRCodeResult(url: String): Boolean {
        // The permalink handling runs in a coroutine tied to the activity lifecycle and is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val handled = permalinkHandler.launch(
                context = this@SpaceSearchActivity,
                uri = url,
                navigationInterceptor = null
            )

            if (!handled) {
                UrlOpener.open(this@SpaceSearchActivity, url)
            }
        }

        // Returns true at once, before the coroutine has finished, so the value says nothing about
        // whether the link was handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adding the fragment only when isFirstCreation() is true avoids stacking a second copy
        // over the one the fragment manager restores after recreation.
        if (isFirstCreation()) {
            navigateToFragment(SearchSpaceInputFragment::class.java)
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Must be assigned before any scan starts, because doLaunchQrCode reads the session from
        // it.
        sharedActionViewModel =
            viewModelProvider[HomeSharedActionViewModel::class.java]

        viewModel.observeViewEvents { event ->
            when (event) {
                NavigateToDetails -> navigateToFragment(SearchSpaceInputFragment::class.java)
                is ToastMessage -> ToastUtils.showToast(this, event.message)
                Dismiss -> finish()
                NavigateToScanQrCode -> launchQrCodeScan()
                is ShowRoomJoinPopup -> onRoomQRCodeResult(event.result)
            }
        }
    }
}
