/*
 * Hosts a React fragment that the injected bridge owns inside this fragment's container, and ties
 * its attachment to the view lifecycle. onViewCreated adds it, and an observer on the view
 * lifecycle removes it at ON_DESTROY, so the same instance can be added again when the view is
 * recreated. Back presses are either left to the host or forwarded to that fragment, depending on
 * a flag on the bridge.
 */
package io.valleria.app.features.home.expo

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentHostBinding
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.core.base.BackPressHandler
import io.valleria.core.utils.StatusBarLogger
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverHomeFragment : Hilt_DiscoverHomeFragment<FragmentHostBinding>(), BackPressHandler {

    @Inject
    lateinit var discoverBridge: DiscoverBridge

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding {
        return FragmentHostBinding.inflate(inflater, container, false)
    }

    /**
     * 注入RN
     */
    private fun injectRN() {
        requireActivity().intent.data = null
        // The fragment instance lives in the bridge and outlives this view, and adding a fragment
        // that is already added makes the transaction throw, hence the check.
        if (!discoverBridge.reactFragment.isAdded) {
            Timber.tag("StatusBarDiag").i("DiscoverHomeFragment.injectRN -> adding RN main fragment")
            childFragmentManager.beginTransaction().add(views.container.id, discoverBridge.reactFragment).commit()
        }
    }

    /**
     * 删除RN
     */
    private fun removeRN() {
        try {
            // Returns early when the view or the child fragment manager is gone, since no
            // transaction can be committed there.
            if (view == null || childFragmentManager.isDestroyed) return
            val fragment = discoverBridge.reactFragment
            if (fragment.isAdded && !fragment.isRemoving) {
                // State loss is allowed because view destruction can come after
                // onSaveInstanceState, where a plain commit would throw.
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            // 避免视图已销毁导致的崩溃，忽略即可
            e.printStackTrace()
        }

    }

    override fun onBackPressed(toolbarButton: Boolean): Boolean {
        // Returning false leaves back handling to the caller; otherwise the result is whatever the
        // React fragment reports.
        return if (discoverBridge.isBackEnabled) {
            false
        } else {
            discoverBridge.reactFragment.onBackPressed()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        StatusBarLogger.logStatusBar(requireActivity().window, "DiscoverHomeFragment.onHiddenChanged", "hidden=$hidden")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectRN()

        // 使用view的生命周期观察
        viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                // Removing at the view's destruction, not the fragment's, frees the shared
                // fragment before the next onViewCreated adds it again.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    removeRN()
                }
            }
        })
    }
}
