/*
 * Hosts the room profile screen and each page it opens in one container, stacking the pages on the
 * back stack over the profile. On first creation it places the profile and, when the intent asks
 * for direct access, opens the members or banned members page over it. After that, each open
 * action from the shared action view model replaces the container's content with its page, passing
 * the same room arguments.
 */
package io.valleria.app.features.roomprofile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore
import io.valleria.app.features.roomprofile.alias.RoomAliasFragment
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment
import io.valleria.app.features.roomprofile.polls.RoomPollsFragment
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment
import io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment
import io.valleria.core.extensions.toArgsBundle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Hosts the room profile and the pages it opens, each over the one before. */
@AndroidEntryPoint
class RoomProfileActivity : Hilt_RoomProfileActivity<ContainerBinding>() {

    lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    private val roomProfileViewModel: RoomProfileViewModel by viewModel()
    /**
     * Scoped to this activity; its stream drives the page changes below.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(this)[RoomProfileSharedActionViewModel::class.java] }
    /**
     * Throws when the intent lacks the arguments; newIntent always puts them.
     */
    private val roomProfileArgs: RoomProfileArgs get() = intent.getParcelableExtra(Mavericks.KEY_ARG)!!

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Runs only on first creation; after a recreation the fragment manager restores the pages
        // and the back stack itself.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, RoomProfileFragment::class.java, roomProfileArgs.toArgsBundle())
                .commitNow()
            // A missing extra, or any value other than the two constants, opens only the profile.
            when (intent.getIntExtra(EXTRA_DIRECT_ACCESS, 0)) {
                EXTRA_DIRECT_ACCESS_ROOM_MEMBERS -> openPage(RoomMemberListFragment::class.java)
                EXTRA_DIRECT_ACCESS_BANNED_MEMBERS -> openPage(RoomBannedMemberListFragment::class.java)
            }
        }
        // Collected on every creation and tied to the activity's lifecycle; shared actions with no
        // page here are ignored.
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    RoomProfileSharedAction.OpenRoomMembers -> openPage(RoomMemberListFragment::class.java)
                    RoomProfileSharedAction.OpenBannedRoomMembers -> openPage(RoomBannedMemberListFragment::class.java)
                    RoomProfileSharedAction.OpenRoomSettings -> openPage(RoomSettingsFragment::class.java)
                    RoomProfileSharedAction.OpenRoomAliasesSettings -> openPage(RoomAliasFragment::class.java)
                    RoomProfileSharedAction.OpenRoomPermissionsSettings -> openPage(RoomPermissionsFragment::class.java)
                    RoomProfileSharedAction.OpenRoomNotificationSettings -> openPage(RoomNotificationSettingsFragment::class.java)
                    RoomProfileSharedAction.OpenRoomUploads -> openPage(RoomUploadsFragment::class.java)
                    RoomProfileSharedAction.OpenPollHistory -> openPage(RoomPollsFragment::class.java)
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Each page replaces what the container shows and is added to the back stack, so back returns
     * to the previous page, down to the profile.
     */
    private fun openPage(page: Class<out Fragment>) {
        supportFragmentManager.beginTransaction()
            .replace(views.fragmentContainer.id, page, roomProfileArgs.toArgsBundle())
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val EXTRA_DIRECT_ACCESS = "EXTRA_DIRECT_ACCESS"
        const val EXTRA_DIRECT_ACCESS_ROOM_MEMBERS = 2
        const val EXTRA_DIRECT_ACCESS_BANNED_MEMBERS = 6

        /**
         * A null directAccess is stored as 0, which opens only the profile.
         */
        fun newIntent(context: Context, roomId: String, directAccess: Int?): Intent =
            Intent(context, RoomProfileActivity::class.java)
                .putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
                .putExtra(EXTRA_DIRECT_ACCESS, directAccess ?: 0)
    }
}
