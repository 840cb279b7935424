/*
 * A bottom sheet that shows a grid of menu entries picked by string keys and passes the tapped
 * entry's key to a caller-supplied callback. newInstance stores the keys and callback on the
 * instance before it is shown. onViewCreated then runs buildMenus, which resolves keys through
 * mapsOfMenu and lays them out four per row, and afterwards sizes the sheet to the built content.
 * onDetach drops the callback and keys.
 */
package io.valleria.app.features.shareapp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.binding.LinearRootBinding
import dagger.hilt.android.AndroidEntryPoint
import drawables.IconResources
import app.resources.ResourceIds
import app.display.MenuItemView

@AndroidEntryPoint
class ShareAppBottomSheet :
    Hilt_ShareAppBottomSheet<LinearRootBinding>() {

    companion object {
        fun newInstance(
            menus: List<String>,
            itemClickListener: ((String) -> Unit)?
        ): ShareAppBottomSheet {
            return ShareAppBottomSheet().apply {
                this.menus.addAll(menus)
                this.itemClickListener = itemClickListener
            }
        }
    }

    override fun onDetach() {
        // Clearing here means any click after detach invokes nothing, since the click handler
        // reads this field at click time.
        itemClickListener = null
        menus.clear()
        super.onDetach()
    }

    private var itemClickListener: ((String) -> Unit)? = null
    private val menus = arrayListOf<String>()

    data class MenuItem(
        val id: String,
        @DrawableRes val iconRes: Int,
        val title: String
    )

    /**
     * Lazy because getString needs the fragment attached; the first read happens inside
     * buildMenus, after the view exists.
     */
    private val mapsOfMenu: Map<String, MenuItem> by lazy {
        mapOf(
            "SHARE" to MenuItem(
                "SHARE",
                IconResources.menuShareIcon,
                getString(ResourceIds.menuShareTitle)
            ),
            "RELOAD" to MenuItem(
                "RELOAD",
                IconResources.menuReloadIcon,
                getString(ResourceIds.menuReloadTitle)
            ),
            "SETTINGS" to MenuItem(
                "SETTINGS",
                IconResources.menuSettingsIcon,
                getString(ResourceIds.menuSettingsTitle)
            ),
            "TERMS" to MenuItem(
                "TERMS",
                IconResources.menuTermsIcon,
                getString(ResourceIds.menuTermsTitle)
            ),
            "PRIVACY" to MenuItem(
                "PRIVACY",
                IconResources.menuPrivacyIcon,
                getString(ResourceIds.menuPrivacyTitle)
            ),
            "FEEDBACK" to MenuItem(
                "FEEDBACK",
                IconResources.menuFeedbackIcon,
                getString(ResourceIds.menuFeedbackTitle)
            )
        )
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LinearRootBinding = LinearRootBinding.inflate(inflater, container, false)

    private fun buildMenus() {
        val layoutContainer = views.root
        // Keys missing from the map are dropped, so the non-null assertion cannot fail; order and
        // duplicates of menus are kept, e.g. ["SHARE","X","SHARE"] yields two share items.
        val items = menus.filter { mapsOfMenu.containsKey(it) }.map { mapsOfMenu[it]!! }
        var layout: LinearLayout? = null
        var count = 0
        for (item in items) {
            // Start a new row of four items
            if (count == 4 || layout == null) {
                layout = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.START
                    // Each item gets weight 1 of this sum of 4, so a short last row keeps
                    // quarter-width cells instead of stretching them.
                    weightSum = 4f
                    layoutContainer.addView(this)
                }
                // Reset so the item added next is the first of the new row; six items give rows of
                // 4 and 2.
                count = 0
            }
            val menuItemView = MenuItemView(layoutContainer.context).apply {
                setTitle(item.title)
                setToIconRes(item.iconRes)
                id = View.generateViewId()
                setOnClickListener {
                    itemClickListener?.invoke(item.id)
                    // The callback runs before the sheet is dismissed.
                    dismiss()
                }
            }
            val layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
            // Non-null here because the first pass always creates a row.
            layout!!.addView(menuItemView, layoutParams)
            count++
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        buildMenus()
        // Posting defers the reads until after layout, so measuredHeight holds the built rows'
        // height, which becomes both the max and peek height.
        views.root.post {
            bottomSheetBehavior?.setMaxHeight(views.root.measuredHeight)
            bottomSheetBehavior?.setPeekHeight(views.root.measuredHeight)
        }
    }
}
