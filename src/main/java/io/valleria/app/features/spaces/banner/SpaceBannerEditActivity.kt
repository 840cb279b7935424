/*
 * Hosts the space banner editor. The intent carries the space id as Mavericks arguments, and
 * onCreate places the edit fragment once. The activity then shows a waiting view from the shared
 * view model's upload flag, and reacts to one-off events by closing or showing an error toast. The
 * toolbar gets home navigation and an empty title, and the bars and toolbar share one surface
 * color.
 */
package io.valleria.app.features.spaces.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding2.MainScreenBinding2
import attributes.ColorIds
import app.theme.ThemeColorResolver
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.ToastUtils
import transitions.AnimIds

@AndroidEntryPoint
class SpaceBannerEditActivity : Hilt_SpaceBannerEditActivity<MainScreenBinding2>() {
    override fun getBinding() = MainScreenBinding2.inflate(layoutInflater)

    override var usePushUpAnim: Boolean = true

    val viewModel: SpaceBannerEditViewModel by viewModel()

    companion object {
        // Uses the key Mavericks reads arguments from, so viewModel() can get the space id.
        fun newIntent(context: Context, spaceId: String) =
            Intent(context, SpaceBannerEditActivity::class.java)
                .putExtra("mavericks:arg", SpaceBannerEditArgs(spaceId))
    }

    private fun navigateToFragment(fragment: Class<out Fragment>) {
        // Reuses a fragment already registered under the class name tag; otherwise it builds one
        // through the no-argument constructor, which the fragment class must declare.
        val targetFragment = supportFragmentManager.findFragmentByTag(fragment.name)
            ?: fragment.getDeclaredConstructor().newInstance()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(AnimIds.enter, AnimIds.exit, AnimIds.enter, AnimIds.exit)
            .replace(views.fragmentContainer.id, targetFragment, fragment.name)
            .commit()
    }

    override fun initUiAndData() {
        super.initUiAndData()
        setupToolbar(views.toolbar)
            .setDisplayHome(true, true)
            .setTitle("")
        hideToolbarDivider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only on first creation keeps a second fragment from being placed over one the
        // framework restores.
        if (isFirstCreation()) {
            navigateToFragment(SpaceBannerEditFragment::class.java)
        }
        // The waiting view stays up for as long as an upload is in flight.
        viewModel.onEach(SpaceBannerEditState::isUploading) {
            if (it) showWaitingView() else hideWaitingView()
        }
        observeViewEvents(viewModel) {
            when (it) {
                SpaceBannerEditEvents.Finish -> finish()
                is SpaceBannerEditEvents.Failure -> ToastUtils.show(this, errorFormatter.format(it.throwable))
            }
        }
    }

    // Paints the system bars, window and toolbar in one themed color; failures are ignored.
    override fun setWidgetBackground() {
        runCatching {
            val d = ThemeColorResolver.resolveColor(views.root, ColorIds.surface)
            ThemeManager.setStatusBarColor(window, d)
            ThemeManager.setNavigationBarColor(window, d)
            window.decorView.setBackgroundColor(d)
            views.toolbar.elevation = 0f
            views.toolbar.setBackgroundColor(d)
            views.appBarLayout.outlineProvider = null
        }
    }
}
