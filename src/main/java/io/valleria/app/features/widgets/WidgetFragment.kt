/*
 * Shows a room widget's page and connects it to WidgetViewModel. The view model's
 * WidgetPostAPIHandler is exposed to the page's JavaScript, and a script run after each page load
 * passes the page's "fromWidget" messages on to it. AskPermission events open
 * RoomWidgetPermissionBottomSheet, whose fragment result goes back as OnPermissionResult. Once the
 * state holds a URL, invalidate loads it. Close events show their message, if any, and finish the
 * activity.
 */
package io.valleria.app.features.widgets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.binding.RelativeWebViewBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import io.valleria.app.features.widgets.webview.WebViewPermissionUtils
import io.valleria.core.utils.CheckWebViewPermissionsUseCase
import io.valleria.core.utils.ToastUtils

/** The room widget's web page, shown once the widget is the user's own or allowed. */
@AndroidEntryPoint
class WidgetFragment : Hilt_WidgetFragment<RelativeWebViewBinding>() {

    /**
     * Read by the page's permission requests and by the system prompt's result, so it has to be
     * set before either comes.
     */
    lateinit var permissionUtils: WebViewPermissionUtils
    lateinit var checkWebViewPermissionsUseCase: CheckWebViewPermissionsUseCase

    private val viewModel: WidgetViewModel by fragmentViewModel()

    /**
     * Registered as a property initializer, since an activity-result launcher must be registered
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        permissionUtils.onPermissionResult(result)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RelativeWebViewBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.webView.settings.javaScriptEnabled = true
        // Added before any page loads; pages loaded after this see the handler under BRIDGE_NAME.
        views.webView.addJavascriptInterface(viewModel.widgetPostAPIHandler, WidgetPostAPIHandler.BRIDGE_NAME)
        views.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                // Run after every page finish, because a new document starts without the message
                // listener.
                view?.evaluateJavascript(WidgetPostAPIHandler.BRIDGE_SCRIPT, null)
                // The spinner is hidden once a page has finished.
                views.progressBar.isVisible = false
            }
        }
        // The page's asks for the camera or the microphone (a call widget's) go to the user.
        views.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Passes the request, the resources the app may grant, and the launcher for the
                // system permission prompt.
                permissionUtils.promptForPermissions(requireContext(), request,
                    checkWebViewPermissionsUseCase.execute(requireContext(), request), permissionLauncher)
            }
        }
        // Listens on childFragmentManager: the sheet is shown there and sets its result on its own
        // parentFragmentManager, which is this manager.
        childFragmentManager.setFragmentResultListener(RoomWidgetPermissionBottomSheet.RESULT_KEY, viewLifecycleOwner) { _, result ->
            viewModel.handle(WidgetAction.OnPermissionResult(result.getBoolean(RoomWidgetPermissionBottomSheet.RESULT_ALLOWED)))
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is WidgetViewEvents.AskPermission -> if (childFragmentManager.findFragmentByTag(PERMISSION_TAG) == null) {
                    // The tag check keeps a second AskPermission, e.g. after recreation, from
                    // stacking another sheet.
                    RoomWidgetPermissionBottomSheet.newInstance(event.roomId, event.widgetId).show(childFragmentManager, PERMISSION_TAG)
                }
                is WidgetViewEvents.Close -> {
                    // Close's message, such as the widget-not-found text, is shown before the
                    // activity finishes.
                    event.message?.let { ToastUtils.showToast(requireContext(), it) }
                    requireActivity().finish()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // Error text and error layout show only when loading the widget failed.
        views.textView.text = (state.widget as? Fail)?.error?.message
        views.layout.isVisible = state.widget is Fail
        // The title is the widget's human name once loaded, and null before.
        activity?.title = state.widget()?.widgetContent?.getHumanName()
        // No URL until the widget is allowed, so nothing loads before the user answers.
        val url = state.url ?: return@withState
        // invalidate runs on every state change; comparing with the loaded URL keeps those runs
        // from reloading the page.
        if (views.webView.url != url) views.webView.loadUrl(url)
    }

    companion object {
        private const val PERMISSION_TAG = "widget_permission"
    }
}
