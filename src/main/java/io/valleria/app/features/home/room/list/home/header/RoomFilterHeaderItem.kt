/*
 * Epoxy model for the filter tabs. Each bind rebuilds the TabLayout from filtersData and selects
 * the tab equal to selectedFilter. It then listens for selections, which update the analytics user
 * property and call onFilterChangedListener.
 */
package io.valleria.app.features.home.room.list.home.header

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.tabs.TabLayout
import io.valleria.app.R
import io.valleria.app.features.analytics.extensions.toTrackingValue
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.plan.UserProperties

/** The filter tabs above the rooms; picking one filters the list and is reported to analytics. */
@EpoxyModelClass
abstract class RoomFilterHeaderItem : BindableModel<RoomFilterHeaderItem.Holder>(R.layout.item_home_room_filter_header) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onFilterChangedListener: ((HomeRoomFilter) -> Unit)? = null

    /**
     * Null gives no tabs at all. The order of the list is the order of the tabs.
     */
    @EpoxyAttribute
    var filtersData: List<HomeRoomFilter>? = null

    @EpoxyAttribute
    var selectedFilter: HomeRoomFilter? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var analyticsTracker: AnalyticsTracker? = null

    /**
     * The listener is removed before tabs are removed or added with setSelected true. Otherwise
     * rebuilding would fire onTabSelected and report a selection the user never made.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        val tabs = holder.tabLayout
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        filtersData.orEmpty().forEach { filter ->
            tabs.addTab(tabs.newTab().setText(titleOf(filter)).setTag(filter), filter == selectedFilter)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag was set to the tab's filter when it was added, so the cast holds.
                val filter = tab.tag as HomeRoomFilter
                // The user property is updated before the listener runs.
                analyticsTracker?.updateUserProperties(UserProperties(allChatsActiveFilter = filter.toTrackingValue()))
                onFilterChangedListener?.invoke(filter)
            }

            // Only a change of tab counts. Unselecting and tapping the current tab again do
            // nothing.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * A recycled holder keeps its TabLayout, so the listener is removed to stop it calling this
     * model's callbacks.
     */
    override fun unbind(holder: Holder) {
        holder.tabLayout.clearOnTabSelectedListeners()
        super.unbind(holder)
    }

    /**
     * Maps each filter to the string resource of its title.
     */
    private fun titleOf(filter: HomeRoomFilter) = when (filter) {
        HomeRoomFilter.ALL -> R.string.home_filter_all
        HomeRoomFilter.UNREADS -> R.string.home_filter_unreads
        HomeRoomFilter.FAVOURITES -> R.string.home_filter_favourites
        HomeRoomFilter.PEOPlE -> R.string.home_filter_people
    }

    class Holder : EpoxyHolder() {
        val tabLayout by bind<TabLayout>(R.id.roomFilterTabs)
    }
}
