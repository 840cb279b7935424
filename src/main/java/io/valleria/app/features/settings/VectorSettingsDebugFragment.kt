/*
 * Debug settings screen that wires its buttons once the view exists. Each mini app button builds a
 * WebAppLaunchWithDialogParameters with a bot name and mini app name, then passes it to
 * MiniAppManager.launchWebApp from a coroutine.
 */
package io.valleria.app.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.VectorSettingsDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VectorSettingsDebugFragment : Hilt_VectorSettingsDebugFragment<VectorSettingsDebugBinding>() {

    /**
     * Passing false to inflate leaves attaching the root view to the fragment machinery rather
     * than to the container.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VectorSettingsDebugBinding {
        return VectorSettingsDebugBinding.inflate(inflater, container, false)
    }

    private var currentReqId: String? = null

    private fun updateWalletAddress() {
    }

    private fun launchWallet() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateWalletAddress()
        views.walletButton.setOnClickListener {
            launchWallet()
        }
        views.miniAppButton.setOnClickListener {
            // Local system mini app that uses the activity as both owner and context, unlike the
            // bot button, which uses the view lifecycle owner and fragment context.
            val params = WebAppLaunchWithDialogParameters.Builder()
                .owner(requireActivity())
                .context(requireActivity()).botName("mini").miniAppName("mini").isSystem(true)
                .isLocal(true)
                .onDismissListener { }
                .build()
            // The view lifecycle scope cancels this coroutine if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                MiniAppManager.launchWebApp(params)
            }
        }
        views.botMiniAppButton.setOnClickListener {
            // Opens the "cybercat" mini app of the "MatrixBot102" bot with custom navigation
            val params = WebAppLaunchWithDialogParameters.Builder()
                .owner(viewLifecycleOwner)
                .context(requireContext()).botName("MatrixBot102").miniAppName("cybercat").useCustomNavigation(true)
                .onDismissListener { }
                .build()
            // The fragment's own lifecycleScope outlives its view, unlike the scope used by the
            // other button.
            lifecycleScope.launch {
                MiniAppManager.launchWebApp(params)
            }
        }
    }
}
