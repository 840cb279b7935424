/*
 * Runs the release notes' pager: the fragment fills it with [PAGES], reports each shown page to
 * [ReleaseNotesViewModel] and acts on the events the view model sends back. The fragment does not
 * decide what Next does: the view model decides from the last reported page whether to move on or
 * to close. Close goes to [ReleaseNotesActivity.closeNotes].
 */
package io.valleria.app.features.home.room.list.home.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The release notes' pages in a carousel, with a dot a page, Next (Done on the last page) and a close button. */
@AndroidEntryPoint
class ReleaseNotesFragment : Hilt_ReleaseNotesFragment<TabPagerBinding>() {

    lateinit var carouselController: ReleaseNotesCarouselController

    private val viewModel: ReleaseNotesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding =
        TabPagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.pager.adapter = carouselController.adapter
        carouselController.setData(PAGES)
        // The tab configurator is empty, so the tab row gets one unlabelled tab per page and stays
        // in step with the pager.
        TabLayoutMediator(views.tabLayout, views.pager) { _, _ -> }.attach()
        views.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // There are four pages, so lastIndex is 3 and only page 3 shows Done.
                val last = position == PAGES.items.lastIndex
                views.button.setText(if (last) R.string.release_notes_done else R.string.release_notes_next)
                // The view model keeps this index and count, and Next works from them, so this
                // must run on every page change. For example, after PageSelected(2, 4) Next gives
                // SelectPage(3), and after PageSelected(3, 4) Next gives Close.
                viewModel.handle(ReleaseNotesAction.PageSelected(position, PAGES.items.size))
            }
        })
        views.button.setOnClickListener { viewModel.handle(ReleaseNotesAction.NextPressed) }
        views.backButton.setOnClickListener { viewModel.handle(ReleaseNotesAction.ClosePressed) }
        observeViewEvents(viewModel) {
            when (it) {
                is ReleaseNotesViewEvents.SelectPage -> views.pager.currentItem = it.index
                // Only a [ReleaseNotesActivity] host closes; under any other activity Close does
                // nothing.
                ReleaseNotesViewEvents.Close -> (activity as? ReleaseNotesActivity)?.closeNotes()
            }
        }
    }

    private companion object {
        /** A page for each tab of the home's layout. */
        val PAGES = ReleaseCarouselData(
            listOf(
                ReleaseCarouselData.Item(R.string.release_notes_spaces_title, R.string.release_notes_spaces_body, R.drawable.ic_space_explore_rooms),
                ReleaseCarouselData.Item(R.string.release_notes_messages_title, R.string.release_notes_messages_body, R.drawable.ic_room_profile_members),
                ReleaseCarouselData.Item(R.string.release_notes_discover_title, R.string.release_notes_discover_body, R.drawable.ic_mini),
                ReleaseCarouselData.Item(R.string.release_notes_me_title, R.string.release_notes_me_body, R.drawable.ic_settings_account),
            )
        )
    }
}
