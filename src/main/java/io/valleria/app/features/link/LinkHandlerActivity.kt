package io.valleria.app.features.link

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.permalink.NavigationInterceptor
import io.valleria.app.features.permalink.PermalinkHandler
import kotlinx.coroutines.launch

/**
 * Opens a link into the app that another app hands over: the room it names, or the profile of
 * the user. A link that names nothing the session knows gets a message.
 */
@AndroidEntryPoint
class LinkHandlerActivity : Hilt_LinkHandlerActivity<ContainerBinding>() {

    lateinit var permalinkHandler: PermalinkHandler

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        val uri = intent.dataString
        if (uri == null) {
            finish()
            return
        }
        if (activeSessionHolder.getSafeActiveSession() == null) {
            // Not signed in: the app starts on its sign-in.
            navigator.openStart(this)
            finish()
            return
        }
        val interceptor = object : NavigationInterceptor {
            override fun navToMemberProfile(userId: String, deepLink: Uri): Boolean {
                navigator.openRoomMemberProfile(this@LinkHandlerActivity, userId)
                return true
            }
        }
        lifecycleScope.launch {
            if (permalinkHandler.launch(this@LinkHandlerActivity, uri, interceptor)) {
                finish()
            } else {
                AlertDialog.Builder(this@LinkHandlerActivity)
                    .setMessage(R.string.link_not_handled)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { finish() }
                    .show()
            }
        }
    }
}
