/*
 * Hosts the poll detail page. newIntent puts the poll id, room id and ended flag under the
 * Mavericks argument key. On first creation the activity places RoomPollDetailFragment in its
 * container and hands it those arguments as a bundle.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.toArgsBundle

/** Hosts the detail page of a poll of the room's history. */
@AndroidEntryPoint
class RoomPollDetailActivity : Hilt_RoomPollDetailActivity<ContainerBinding>() {

    override fun getBinding(): ViewBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: a recreated activity keeps the fragment that the fragment
        // manager restored, instead of replacing it with a fresh one.
        if (isFirstCreation()) {
            val args: RoomPollDetailArgs? = intent.getParcelableExtra(Mavericks.KEY_ARG)
            supportFragmentManager.beginTransaction()
                .replace((views as ContainerBinding).fragmentContainer.id, RoomPollDetailFragment::class.java, args.toArgsBundle())
                .commitNow()
        }
    }

    companion object {
        /**
         * The ended flag only seeds the initial state; the view model replaces it once the poll is
         * mapped.
         */
        fun newIntent(context: Context, pollId: String, roomId: String, isEnded: Boolean): Intent =
            Intent(context, RoomPollDetailActivity::class.java)
                .putExtra(Mavericks.KEY_ARG, RoomPollDetailArgs(pollId = pollId, roomId = roomId, isEnded = isEnded))
    }
}
