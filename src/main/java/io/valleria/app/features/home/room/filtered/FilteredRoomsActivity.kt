/*
 * Hosts a RoomListFragment in FILTERED mode and forwards each change of the toolbar's input field
 * to it as the filter text. The fragment is added once under FRAGMENT_TAG and looked up by that
 * tag each time. This means text changes still reach it after the activity is recreated.
 */
package io.valleria.app.features.home.room.filtered

import android.content.Context
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import app.binding.ConstraintToolbarBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.ViewIds
import io.valleria.app.features.home.room.list.RoomListFragment
import io.valleria.app.features.home.room.list.RoomListParams
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.room.RoomListDisplayMode

/**
 * Searches the rooms by name: what is typed in the search field filters the room list below it.
 */
@AndroidEntryPoint
class FilteredRoomsActivity : Hilt_FilteredRoomsActivity<ConstraintToolbarBinding>() {

    private val roomListFragment: RoomListFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? RoomListFragment

    override fun getBinding(): ConstraintToolbarBinding = ConstraintToolbarBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Skipped when the fragment manager has restored the fragment, so recreation doesn't add a
        // second list.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.constraintFrameContainer, RoomListFragment::class.java,
                    RoomListParams(RoomListDisplayMode.FILTERED).toArgsBundle(), FRAGMENT_TAG)
                .commitNow()
        }
        views.toolbar.setNavigationOnClickListener { finish() }
        // Because the transaction above uses commitNow, the fragment can be found at once; if it
        // is absent, the text is dropped.
        views.inputField.doAfterTextChanged { roomListFragment?.filterRoomsWith(it?.toString().orEmpty()) }
    }

    companion object {
        private const val FRAGMENT_TAG = "RoomListFragment"

        fun newIntent(context: Context): Intent = Intent(context, FilteredRoomsActivity::class.java)
    }
}
