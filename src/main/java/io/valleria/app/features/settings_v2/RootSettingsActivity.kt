/*
 * Hosts a settings screen that shows one settings fragment at a time in a container, chosen by an
 * integer directAccess code. The code comes from the launching intent's argument, read once on
 * first creation, or later from view-model events. Both paths go through openDirectAccessSetting,
 * which navigates and then sets the toolbar title. Back presses from the hardware button or the
 * toolbar are forwarded to the view model, and the activity finishes only when the view model
 * emits Dismiss. The view model's loading state toggles a progress overlay, and its failure events
 * become toasts.
 */
package io.valleria.app.features.settings_v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding2.MainScreenBinding2
import app.chat.message.BooleanConverter
import app.ids.TransitionIds
import app.resources.ResourceIds
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.discovery.DiscoverySettingsFragment
import io.valleria.app.features.discovery.change.SetIdentityServerFragment
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment
import io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment
import io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment
import io.valleria.app.features.settings_v2.cache.CacheSettingsFragment
import io.valleria.app.features.settings_v2.help.HelpSettingsFragment
import io.valleria.app.features.settings_v2.language.LanguageSettingsFragment
import io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment
import io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment
import io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.utils.ToastUtils

@AndroidEntryPoint
class RootSettingsActivity :
    Hilt_RootSettingsActivity<MainScreenBinding2>() {

    /**
     * Receives every back action, and supplies the loading state and the view events observed in
     * initUiAndData.
     */
    private val viewModel: RootSettingsViewModel by viewModel()

    /**
     * Assigned in initUiAndData before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomProfileArgs: RootSettingArgs

    override fun getBinding(): MainScreenBinding2 =
        MainScreenBinding2.inflate(layoutInflater)

    override val coordinatorLayout: CoordinatorLayout get() = views.root

    /**
     * Toolbar back does not pop or finish here; the view model decides what happens.
     */
    override fun onBackPressed(fromToolbar: Boolean) {
        viewModel.handle(RootSettingsAction.OnBackPressed)
    }

    /**
     * Super is deliberately not called, so the default back handling never runs. Leaving is
     * possible only through the view model's Dismiss event.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.handle(RootSettingsAction.OnBackPressed)
    }

    private fun applySystemBarsAsPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(views.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Applies the system bar insets as padding on the root, so the content sits clear of
            // the status and navigation bars.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning CONSUMED stops the insets from reaching child views, so they are not
            // padded a second time.
            WindowInsetsCompat.CONSUMED
        }
        // Posting the request forces an inset dispatch after the listener is installed and the
        // view is attached. Without it, the first padding pass could be missed.
        views.root.post {
            views.root.requestApplyInsets()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun navigateToFragment(fragmentClass: Class<out Fragment>, params: Bundle? = null) {
        // Fragments are tagged with their class name, so reopening the same screen reuses the
        // existing instance.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentClass.name)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(TransitionIds.enter, TransitionIds.exit, TransitionIds.enter, TransitionIds.exit)
            .run {
                if (fragment != null) {
                    // On reuse, params are ignored and the fragment keeps its original arguments.
                    replace(views.fragmentContainer.id, fragment, fragmentClass.name)
                } else {
                    // The fragment manager instantiates the class with params. replace is used
                    // without addToBackStack, so there is no fragment back stack, and back
                    // navigation is left to the view model.
                    replace(views.fragmentContainer.id, fragmentClass, params, fragmentClass.name)
                }
            }
            .commit()
    }

    private fun openAccountSettings() {
        navigateToFragment(AccountSettingsFragment::class.java)
    }

    private fun openCacheSettings() {
        navigateToFragment(CacheSettingsFragment::class.java)
    }

    private fun openDeactivateSettings() {
        navigateToFragment(DeactivateAccountFragment::class.java)
    }

    // directAccess selects the settings screen to show; unknown values only reset the title
    private fun openDirectAccessSetting(directAccess: Int) {
        // For example, 11 opens discovery and gets the discoverSettings title. A value of 20
        // navigates nowhere and sets settingsTitle over whichever fragment is already shown.
        when (directAccess) {
            0 -> openRootSettings()
            1 -> openAccountSettings()
            2 -> openNotificationsSettings()
            3 -> openLanguageSettings()
            4 -> openThemeSettings()
            5 -> openCacheSettings()
            6 -> openHelpSettings()
            7 -> openLegalsSettings()
            8 -> openSecuritySettings()
            9 -> openDeactivateSettings()
            10 -> openTroubleSettings()
            11 -> openDiscoverSettings()
            12 -> openSetIdentitySettings()
            13 -> openIgnoredSettings()
        }
        // The title is chosen by the same code as the fragment, so both when blocks must change
        // together when a screen is added.
        views.toolbar.setTitle(
            getString(
                when (directAccess) {
                    0 -> ResourceIds.settingsTitle
                    1 -> ResourceIds.accountSettings
                    2 -> ResourceIds.notificationsSettings
                    3 -> ResourceIds.languageSettings
                    4 -> ResourceIds.themeSettings
                    5 -> ResourceIds.cacheSettings
                    6 -> ResourceIds.helpSettings
                    7 -> ResourceIds.legalsSettings
                    8 -> ResourceIds.securitySettings
                    9 -> ResourceIds.deactivateSettings
                    10 -> ResourceIds.troubleshootSettings
                    11 -> ResourceIds.discoverSettings
                    12 -> ResourceIds.identityServerSettings
                    13 -> ResourceIds.ignoredSettings
                    else -> ResourceIds.settingsTitle
                }
            )
        )
    }

    private fun openDiscoverSettings() {
        // Discovery is the only screen here that receives arguments, a DiscoverySettings value
        // packed into a bundle.
        navigateToFragment(
            DiscoverySettingsFragment::class.java,
            BooleanConverter.DiscoverySettings().toArgsBundle()
        )
    }

    private fun openHelpSettings() {
        navigateToFragment(HelpSettingsFragment::class.java)
    }

    private fun openIgnoredSettings() {
        navigateToFragment(VectorSettingsIgnoredUsersFragment::class.java)
    }

    private fun openLanguageSettings() {
        navigateToFragment(LanguageSettingsFragment::class.java)
    }

    private fun openLegalsSettings() {
        navigateToFragment(LegalsSettingsFragment::class.java)
    }

    private fun openNotificationsSettings() {
        navigateToFragment(NotificationsSettingsFragment::class.java)
    }

    private fun openRootSettings() {
        navigateToFragment(RootSettingsFragment::class.java)
    }

    private fun openSecuritySettings() {
        navigateToFragment(SecurityPrivacySettingsFragment::class.java)
    }

    private fun openSetIdentitySettings() {
        navigateToFragment(SetIdentityServerFragment::class.java)
    }

    private fun openThemeSettings() {
        navigateToFragment(ThemeSettingsFragment::class.java)
    }

    private fun openTroubleSettings() {
        navigateToFragment(VectorSettingsNotificationsTroubleshootFragment::class.java)
    }

    override fun initUiAndData() {
        applySystemBarsAsPadding()

        // Back is enabled on the toolbar, and presses arrive through onBackPressed(fromToolbar).
        setupToolbar(views.toolbar)
            .allowBack(true, false)
            .setTitle(ResourceIds.settingsTitle)

        // From API 33 the typed getParcelable overload is used. Older versions use the untyped
        // call with a safe cast.
        roomProfileArgs =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelable(
                    Mavericks.KEY_ARG,
                    RootSettingArgs::class.java
                )
            } else {
                intent?.extras?.getParcelable<Parcelable>(Mavericks.KEY_ARG) as? RootSettingArgs
            } ?: RootSettingArgs(directAccess = 0)

        // On recreation, the fragment manager restores the fragment that was shown. Navigating
        // again would replace it with the intent's initial screen.
        if (isFirstCreation()) {
            openDirectAccessSetting(roomProfileArgs.directAccess)
        }

        // The overlay stays visible for as long as the state reports loading.
        viewModel.onEach(RootSettingsViewState::isLoading) { isLoading ->
            views.progressLayout.root.isVisible = isLoading
        }

        observeViewEvents(viewModel) {
            when (it) {
                is RootSettingsViewEvents.Loading -> Unit
                is RootSettingsViewEvents.Dismiss -> finish()
                is RootSettingsViewEvents.Failure -> {
                    // If the throwable has no localized message, no toast is shown.
                    it.throwable.localizedMessage?.let { it1 ->
                        ToastUtils.showToast(
                            this,
                            it1
                        )
                    }
                }
                is RootSettingsViewEvents.OpenDirectAccessSettings -> {
                    // Lets the view model switch screens after startup, using the same navigation
                    // and title logic.
                    openDirectAccessSetting(it.directAccess)
                }
            }
        }
    }

    companion object {
        /**
         * Packs directAccess into RootSettingArgs under Mavericks.KEY_ARG, the key initUiAndData
         * reads back. For example, newIntent(context, 2) opens the notifications screen.
         */
        fun newIntent(context: Context, directAccess: Int): Intent {
            val args = RootSettingArgs(directAccess = directAccess)
            return Intent(context, RootSettingsActivity::class.java).also {
                it.putExtra(Mavericks.KEY_ARG, args)
            }
        }
    }
}
