package io.valleria.app.features.link

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.permalink.PermalinkHandler
import kotlinx.coroutines.launch

/**
 * Opens a link into the app that another app hands over: the room it names, or the matrix.to
 * sheet of the user or of a room not joined yet. A link that names nothing the session knows gets a message.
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
        lifecycleScope.launch {
            if (permalinkHandler.launch(this@LinkHandlerActivity, uri, null)) {
                // A link shown on the matrix.to sheet closes with the sheet.
                if (supportFragmentManager.fragments.isEmpty()) finish() else supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = finish()
                    }, false)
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
