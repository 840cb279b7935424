/*
 * Builds a three-page ViewPager2 with tabs. Each page is a fresh fragment chosen by its position,
 * and TabLayoutMediator labels each tab.
 */
package io.valleria.app.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.PagerTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.lib.core.utils.timer.Clock

/** The dev tools' key requests page (from the advanced settings), its lists in tabs. */
@AndroidEntryPoint
class KeyRequestsFragment : Hilt_KeyRequestsFragment<PagerTabsBinding>() {

    lateinit var clock: Clock

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = PagerTabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's progress view is not used on this page.
        views.progress.isVisible = false
        // FragmentStateAdapter expects a new fragment from each createFragment call; it keeps and
        // restores the pages itself.
        views.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> IncomingKeyRequestListFragment()
                1 -> OutgoingKeyRequestListFragment()
                else -> GossipingEventsPaperTrailFragment()
            }
        }
        // Titles are picked by position from a three-item list, which must stay in step with
        // getItemCount: a fourth page would throw an index error here. attach() links the tabs to
        // the pager.
        TabLayoutMediator(views.tabs, views.pager) { tab, position ->
            tab.setText(listOf(R.string.s10_key_requests_incoming, R.string.s49_key_requests_outgoing, R.string.s49_gossiping_paper_trail)[position])
        }.attach()
    }
}
