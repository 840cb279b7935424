/*
 * Opened with RoomMemberProfileArgs stored under Mavericks' argument key. On first creation only,
 * it places the profile fragment with those args as its arguments.
 */
package io.valleria.app.features.roommemberprofile

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.toArgsBundle

/** Hosts a member's profile. */
@AndroidEntryPoint
class RoomMemberProfileActivity : Hilt_RoomMemberProfileActivity<ContainerBinding>() {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            // Throws if the activity was started without args, so use newIntent.
            val args: RoomMemberProfileArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)!!
            // commit runs asynchronously, so the fragment appears after this method returns.
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, RoomMemberProfileFragment::class.java, args.toArgsBundle())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, args: RoomMemberProfileArgs): Intent =
            Intent(context, RoomMemberProfileActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
