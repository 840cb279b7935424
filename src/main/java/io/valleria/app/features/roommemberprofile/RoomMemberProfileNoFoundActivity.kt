/*
 * Shows a fallback screen for a room member whose profile can't be shown. It reads the member's
 * arguments from the launching intent, titles the toolbar with the member's name or id, hides the
 * waiting view and shows an empty-state image with a not-found message. newIntent stores the
 * arguments under the same Mavericks key that initUiAndData reads back.
 */
package io.valleria.app.features.roommemberprofile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import app.theme.ThemeAttrs as Attrs
import app.binding.ToolbarStateBinding
import com.airbnb.mvrx.Mavericks
import androidx.core.content.ContextCompat
import io.valleria.app.R.drawable as Drawables
import io.valleria.core.platform.StateView
import io.valleria.core.utils.ThemeManager
import io.valleria.app.R.string as Strings
import app.theme.ThemeColorResolver as ThemeColors

class RoomMemberProfileNoFoundActivity : Hilt_RoomMemberProfileNoFoundActivity<ToolbarStateBinding>() {
    override fun getBinding(): ToolbarStateBinding {
        return ToolbarStateBinding.inflate(layoutInflater)
    }
    override fun initUiAndData() {
        // From API 33 the typed lookup is used; older versions use the deprecated untyped call
        // with a safe cast, so an extra of another type gives null instead of throwing.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Mavericks.KEY_ARG, UserProfileArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(Mavericks.KEY_ARG) as? UserProfileArgs
        }
        setupToolbar(views.toolbar).allowBack(true)
        // Prefer the user name, fall back to the user id
        val title = getString(Strings.member_profile_title, args?.userName ?: args?.userId)
        setTitle(title)
        views.simpleActivityWaitingView.visibility = View.GONE
        views.stateView.setState(
            StateView.State.Empty(
                image = ContextCompat.getDrawable(this, Drawables.img_state_empty),
                message = getString(Strings.member_not_found)
            )
        )
    }
    override fun setWidgetBackground() {
        // Any failure while resolving or applying the color is swallowed, leaving the default
        // backgrounds.
        runCatching {
            val color = ThemeColors.getColor(views.root, Attrs.screenBackgroundColor)
            ThemeManager.setStatusBarColor(window, color)
            ThemeManager.setNavigationBarColor(window, color)
            views.toolbar.setBackgroundColor(color)
            window.decorView.setBackgroundColor(color)
        }
    }
    companion object {
        fun newIntent(context: Context, args: UserProfileArgs): Intent {
            return Intent(context, RoomMemberProfileNoFoundActivity::class.java).apply { putExtra(Mavericks.KEY_ARG, args) }
        }
    }
}
