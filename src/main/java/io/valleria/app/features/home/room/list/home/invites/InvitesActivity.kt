/*
 * Activity that hosts InvitesFragment in its container view and gives callers an intent to open
 * it.
 */
package io.valleria.app.features.home.room.list.home.invites

import android.content.Context
import android.content.Intent
import app.binding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shows the rooms the user is invited to, in [InvitesFragment]. */
@AndroidEntryPoint
class InvitesActivity : Hilt_InvitesActivity<FragmentContainerBinding>() {

    override fun getBinding(): FragmentContainerBinding = FragmentContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // The fragment is added only when the container is empty. After a recreation, the restored
        // fragment is kept instead of being replaced by a new one.
        if (supportFragmentManager.findFragmentById(views.contentView.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(views.contentView.id, InvitesFragment::class.java, null)
                .commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, InvitesActivity::class.java)
    }
}
