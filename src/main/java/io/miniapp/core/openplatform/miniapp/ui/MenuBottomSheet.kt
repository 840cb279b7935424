/*
 * Shows a bottom sheet of tappable icon-and-title cells and reports the chosen item's id to a
 * listener before closing. The factory stores the items and listener before the sheet is shown.
 * onViewCreated builds the rows from those items and, once layout has run, sets the sheet's peek
 * and maximum height to the content's measured height. Dismissal clears the listener and items.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.display.BaseBottomSheetDialogFragment
import app.display.MenuItemView
import app.display.SheetMenuBinding

class MenuBottomSheet : BaseBottomSheetDialogFragment<SheetMenuBinding>() {

    private var listener: ItemClickListener? = null
    private val items = mutableListOf<MenuItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateMenu()
        // Posted so the height is read after the root has been measured; read directly here it
        // could still be zero.
        requireBinding().root.post { adjustSheetHeight() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener = null
        items.clear()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SheetMenuBinding {
        return SheetMenuBinding.inflate(inflater, container, false)
    }

    // Lays the items out in horizontal rows of four.
    fun populateMenu() {
        // With six items, chunked yields rows of four and two.
        val rowChunked = items.chunked(4)
        rowChunked.forEach { row ->
            val rowLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.START
                // A weightSum of 4 with each cell weighted 1 keeps every cell at a quarter of the
                // width, so a short row of two leaves the rest empty instead of stretching.
                weightSum = 4f
            }
            requireBinding().root.addView(rowLayout)
            row.forEach { item ->
                rowLayout.addView(
                    MenuItemView(requireBinding().root.context).apply {
                        setTitle(item.title)
                        setToIconRes(item.iconRes)
                        id = View.generateViewId()
                        setOnClickListener { handleItemClick(item, it) }
                    },
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                )
            }
        }
    }

    private fun handleItemClick(
        menuItem: MenuItem,
        view: View
    ) {
        // The listener is called before dismiss because onDismiss sets it to null.
        listener?.onItemSelected(menuItem.id)
        dismiss()
    }

    private fun adjustSheetHeight() {
        behavior?.peekHeight = (requireBinding().root.measuredHeight)
        behavior?.maxHeight = (requireBinding().root.measuredHeight)
    }

    fun interface ItemClickListener {
        fun onItemSelected(itemId: String)
    }

    data class MenuItem(
        val id: String,
        val iconRes: Int,
        val title: String
    )

    companion object Factory {
        fun newInstance(
            menus: List<MenuItem>,
            itemClickListener: ItemClickListener
        ) = MenuBottomSheet().apply {
            listener = itemClickListener
            // populateMenu only sees items present when the view is created.
            items.addAll(menus)
        }
    }
}
