/*
 * Hosts the bind flow for a space. newIntent packs a space id and a type into the Mavericks
 * argument, and on first creation that type selects either the Twitter bind fragment or the CA
 * bind fragment. Events from the shared view model drive error dialogs, the waiting view,
 * finishing, and CA swap links; those links go either to the wallet bridge or into the CA
 * fragment. Type 0 also gets a toolbar with no title and no divider, and uses the
 * selected-background colour.
 */
package io.valleria.app.features.bindthird

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.binding.ToolbarScreenBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import app.theme.ThemeColorResolver
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.extensions.addFragment as addFragmentWithArgs
import io.valleria.core.utils.ThemeManager
import javax.inject.Inject
import io.valleria.chat.api.Matrix as MatrixHost
import app.theme.ColorRes

@AndroidEntryPoint
class BindThirdActivity : Hilt_BindThirdActivity() {

    private val sharedViewModel: BindThirdViewModel by viewModel()

    override fun getBinding(): ToolbarScreenBinding = ToolbarScreenBinding.inflate(layoutInflater)

    /** The screen's views: the toolbar over the frame that holds the bind fragment. */
    private fun getViews(): ToolbarScreenBinding = views

    /**
     * This is null when the intent has no extras or holds no BindDirectoryArgs under the Mavericks
     * key. In that case every type check below fails, so no fragment is added and the toolbar
     * shows the bind title.
     */
    private val bindDirectoryArgs: BindDirectoryArgs? by lazy {
        val extras = intent?.extras ?: return@lazy null
        // API 33 and up use the typed lookup. Older releases read a plain Parcelable and safe-cast
        // it, which yields null on a type mismatch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(Mavericks.KEY_ARG, BindDirectoryArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>(Mavericks.KEY_ARG) as? BindDirectoryArgs
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String, type: Int): Intent {
            val intent = Intent(context, BindThirdActivity::class.java)
            intent.putExtra(Mavericks.KEY_ARG, BindDirectoryArgs(spaceId, type))
            return intent
        }

        /**
         * These values match the literal types handled in onCreate: 0 adds the Twitter fragment
         * and 1 adds the CA fragment.
         */
        const val EXTRA_BIND_X = 0
        const val EXTRA_BIND_CA = 1
    }

    private fun handleCaSwapData(data: BindThirdEvents.OpenCaSwap) {
        val url = data.url
        // A null or blank URL is dropped with no navigation and no analytics.
        if (!url.isNullOrBlank()) {
            if (data.isDeepLink) {
                walletBridge.openWalletActivity(this, data.url)
            } else {
                // This tag must match the one given when the CA fragment was added in onCreate. If
                // no such fragment is found, the URL is ignored but the click is still tracked.
                val fragment = supportFragmentManager.findFragmentByTag("BindCaFragment")
                if (fragment is BindCaFragment) {
                    fragment.launchMiniApp(data.url)
                }
                analyticsTracker.sendEvent(
                    ValleRiaAnalyticsEvent.SPACE_DETAIL_CA_QUICKTRADE_CLICK, mapOf(
                        "spaceId" to withState(sharedViewModel) { it.spaceId }
                    )
                )
            }
        }
    }

    @Inject
    lateinit var walletBridge: WalletBridge

    @Inject
    lateinit var discoverBridge: DiscoverBridge

    @Inject
    lateinit var matrix: MatrixHost

    override fun initUiAndData() {
        super.initUiAndData()
        val helper = setupToolbar(getViews().toolbar)
        helper.configureNavigation(
            canBack = true,
            useAltIcon = bindDirectoryArgs?.type == 0
        )

        if (bindDirectoryArgs?.type == 0) {
            getViews().toolbar.title = ""
            hideToolbarDivider()
        } else {
            getViews().toolbar.title = getString(io.valleria.app.R.string.bindTitle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Matrix host's Twitter auth handler after the base class has
        // handled it.
        val handler = matrix.twitterAuthProvider()
        handler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, so a re-created activity does not stack a
        // second copy over the restored one. A type other than 0 or 1 leaves the container empty.
        if (isFirstCreation()) {
            val type = bindDirectoryArgs?.type
            when (type) {
                0 -> {
                    addFragmentWithArgs(
                        getViews().container,
                        BindTwitterFragment::class.java,
                        bindDirectoryArgs,
                        "BindTwitterFragment"
                    )
                }
                1 -> {
                    addFragmentWithArgs(
                        getViews().container,
                        BindCaFragment::class.java,
                        bindDirectoryArgs,
                        "BindCaFragment"
                    )
                }
            }
        }

        observeViewEvents(sharedViewModel) { event ->
            when (event) {
                is BindThirdEvents.Failure -> displayErrorDialog(event.failure)
                BindThirdEvents.Dismiss -> finish()
                BindThirdEvents.ShowLoading -> showWaitingView()
                BindThirdEvents.HideLoading -> hideWaitingView()
                is BindThirdEvents.OpenCaSwap -> handleCaSwapData(event)
            }
        }
    }

    override fun setWidgetBackground() {
        // Any exception while resolving or applying colours is swallowed, and whatever was applied
        // before the failure stays in place.
        kotlin.runCatching {
            val backColor = ThemeColorResolver.resolveColor(
                getViews().root,
                if (bindDirectoryArgs?.type == 0) ColorRes.selectedBackground else ColorRes.background
            )
            ThemeManager.setStatusBarColor(window, backColor)
            ThemeManager.setNavigationBarColor(window, backColor)
            window.decorView.setBackgroundColor(backColor)
            getViews().toolbar.elevation = 0f
            getViews().toolbar.setBackgroundColor(backColor)
            // Drop the outline so no shadow is drawn
            getViews().appBarLayout.outlineProvider = null
        }
    }
}
