/*
 * Hosts the system notification screen. On first creation it places SystemNotificationFragment in
 * the container of a stateful fragment layout, and it sets the analytics screen name. It also
 * paints the status bar, navigation bar and window background in the theme's background color.
 */
package io.valleria.app.features.systemnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.StatefulFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.extensions.addFragmentWithArgs
import io.valleria.core.utils.ThemeManager
import app.theme.ThemeAttrs as ThemeAttr
import app.theme.ThemeColorResolver

/**
 * Activity for system notifications (e.g., room invites, mentions).
 */
@AndroidEntryPoint
class SystemNotificationActivity : Hilt_SystemNotificationActivity<StatefulFragmentBinding>() {

    override val coordinatorLayout: CoordinatorLayout get() = views.coordinatorLayout
    override fun getBinding(): StatefulFragmentBinding = StatefulFragmentBinding.inflate(layoutInflater)

    companion object {
        // Builds an explicit intent with no extras, so the activity takes no arguments.
        fun getIntent(context: Context): Intent =
            Intent(context, SystemNotificationActivity::class.java)
    }

    override fun initUiAndData() {
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding it again would stack a duplicate.
        if (isFirstCreation()) {
            addFragmentWithArgs(
                this,
                this.views.simpleFragmentContainer,
                SystemNotificationFragment::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = MobileScreen.ScreenName.RoomDirectory
    }

    override fun setWidgetBackground() {
        try {
            // Resolves the color from the root view's theme attribute, so it follows whatever
            // theme is active.
            val backgroundColor: Int =
                ThemeColorResolver.resolveColor(views.root, ThemeAttr.colorBackground)
            ThemeManager.setStatusBarColor(window, backgroundColor)
            ThemeManager.setNavigationBarColor(window, backgroundColor)
            window.decorView.setBackgroundColor(backgroundColor)
        } catch (e: Throwable) {
            // Theming the window is best effort; failures are ignored
        }

    }
}
