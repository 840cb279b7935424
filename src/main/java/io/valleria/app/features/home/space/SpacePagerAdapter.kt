/*
 * Supplies ViewPager2 pages: a fixed home page at position 0, then one page per submitted
 * RoomSummary. Each page is a HomeRoomListFragment given SpaceArgs. submitList replaces a private
 * copy of the list and refreshes every page. getItemId and containsItem give FragmentStateAdapter
 * ids derived from each roomId, so page fragments can be matched to items across updates.
 */
package io.valleria.app.features.home.space

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.chat.api.session.room.model.RoomSummary

class SpacePagerAdapter(private val fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private var currentSpaceList: List<RoomSummary> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newSpaceList: List<RoomSummary>) {
        currentSpaceList = ArrayList(newSpaceList)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        if (position == 0) return HOME_PAGE_ID
        val itemData = getItemData(position)
        // A room id hashing to 42 gives 1042; a position without data, such as 5, falls back to
        // -5.
        return itemData?.roomId?.let(::generateStableId) ?: generatePositionBasedId(position)
    }

    /**
     * Must agree with getItemId: the home id always exists, and other ids are recomputed from the
     * current list.
     */
    override fun containsItem(itemId: Long): Boolean {
        return if (itemId == HOME_PAGE_ID) {
            true
        } else {
            currentSpaceList.any { generateStableId(it.roomId) == itemId }
        }
    }

    override fun createFragment(position: Int): Fragment {
        val itemData = getItemData(position)
        val isHomePage = position == 0
        val spaceId = itemData?.roomId

        // Position 0 yields a null spaceId with showMessageHome true; the arguments use the
        // mavericks:arg key for SpaceArgs.
        return fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            HomeRoomListFragment::class.java.name
        ).apply {
            arguments = bundleOf(
                "mavericks:arg" to SpaceArgs(
                    spaceId = spaceId,
                    showMessageHome = isHomePage
                )
            )
        }
    }

    fun areListsEqual(newList: List<RoomSummary>): Boolean {
        if (newList.size != currentSpaceList.size) return false
        // Order is ignored: [a, b] against [b, a] counts as equal.
        return newList.map { it.roomId }.toSet() == currentSpaceList.map { it.roomId }.toSet()
    }

    override fun getItemCount(): Int {
        return currentSpaceList.size + 1
    }

    private fun generateStableId(roomId: String): Long {
        return ID_OFFSET + roomId.hashCode().toLong()
    }

    private fun generatePositionBasedId(position: Int): Long {
        return (position * -1).toLong()
    }

    // Page 0 is the home page; space pages follow it
    private fun getItemData(position: Int): RoomSummary? {
        // Position 1 maps to index 0; position 0 gives -1 and so null.
        val realPosition = position - 1
        return if (realPosition >= 0 && realPosition < currentSpaceList.size) {
            currentSpaceList[realPosition]
        } else {
            null
        }
    }

    fun dataList(): List<RoomSummary> {
        return currentSpaceList
    }

    companion object {
        private const val HOME_PAGE_ID = 0L
        private const val ID_OFFSET = 1000L
    }
}
