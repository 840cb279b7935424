/*
 * Holds the join rule page for one room, given by the RoomProfileArgs that newIntent puts in the
 * intent.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.core.extensions.toArgsBundle

/** Hosts the room's join rule page and, over it, the choice of spaces. */
@AndroidEntryPoint
class RoomJoinRuleActivity : Hilt_RoomJoinRuleActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Runs only on first creation; after recreation the fragment manager restores the
        // fragment, and replacing again would build a fresh one over it.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, RoomJoinRuleFragment::class.java, intent.getParcelableExtra<RoomProfileArgs>(Mavericks.KEY_ARG)!!.toArgsBundle())
                .commitNow()
        }
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, where initUiAndData reads them back; an intent
         * without them fails on the !!.
         */
        fun newIntent(context: Context, roomId: String): Intent =
            Intent(context, RoomJoinRuleActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}
