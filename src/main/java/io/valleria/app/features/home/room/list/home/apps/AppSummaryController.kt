/*
 * Builds the home screen's app section as Epoxy models: an optional header, then either a
 * horizontal grid carousel of app tiles (with a leading add tile when adding is allowed) or a 9dp
 * spacer. Public setters change state and call requestModelBuild, and buildModels reads that state
 * to decide what to emit. Row count and tile width come from the number of tiles in
 * updateGridLayout and are applied to a GridLayoutManager that is kept across carousel binds.
 * Delete mode is a flag that each tile reads when it binds, and it is pushed into an already bound
 * carousel through that carousel's inner controller. cleanUp drops the listener and view
 * references.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.app.features.home.AvatarRenderer
import android.content.res.Resources
import android.graphics.RectF
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import app.matrix.MatrixItemFactory
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import io.valleria.app.AppResourceIds
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.home.room.list.home.header.ColorBlankItem_
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.utils.ThemeManager
import app.window.WindowUtils

class AppSummaryController(
    private val avatarRenderer: AvatarRenderer,
    private val spaceCardRenderer: SpaceCardRenderer,
    private val resources: Resources
) :
    EpoxyController() {

    /**
     * Both isVisible and enable must be true before any model is emitted.
     */
    private var isVisible: Boolean = false
    private var enable = false
    private var apps: List<AppSummary> = ArrayList()
    private var showHead: Boolean = true
    private var isExpand: Boolean = true
    private var canAddApp: Boolean = false
    private var callback: AppListListener? = null
    private var enableClick: Boolean = true
    /**
     * Carousel view currently bound, set in onBind and used for the delete-mode refresh and the
     * viewport rectangle; it is null before the first bind and after cleanUp.
     */
    private var carousel: Carousel? = null

    /**
     * Kept across binds so the span count set by updateGridLayout survives rebinding; it is
     * created lazily in onBind.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    private val appsSpacePadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        resources.displayMetrics
    ).toInt()

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, and AppSummaryItem writes this value
     * straight into the tile's layout width.
     */
    private var itemWidth: Int = -1
    /**
     * Span count of a horizontal grid, so this is the number of rows, not columns.
     */
    private var rowCount: Int = 3


    override fun buildModels() {
        if (!isVisible) return
        if (!enable) return
        // With no apps and no add permission there is nothing to show, so the whole section is
        // left out, header included.
        if (apps.isEmpty() && !canAddApp) return
        buildGroupModels()
    }

    /**
     * Delete mode, written into each tile's delete button tag on bind: 1 when on and 0 when off.
     */
    private var showDelete: Boolean = false


    private fun buildModels(apps: List<AppSummary>): List<EpoxyModel<*>> {
        val models = mutableListOf<EpoxyModel<*>>()

        // The add tile comes first, ahead of every app tile.
        if (canAddApp) {
            models.add(
                AppAddItem_()
                    .id("app_create")
                    .itemWidth(itemWidth)
                    .listener {
                        callback?.onAddAppSelected()
                    }
            )
        }

        // A lone app with no add tile gets the single-app layout.
        val only = apps.size == 1 && !canAddApp

        val layout = if (only) {
            AppResourceIds.itemAppSummarySingle
        } else {
            AppResourceIds.itemAppSummary
        }

        // The layout flag is part of each id, so moving between one and several apps yields new
        // models instead of rebinding old ones with another layout.
        models.addAll(apps.map { room ->
            AppSummaryItem_(layout)
                .id("app_${room.id}_${if (only) 1 else 0}")
                .description(room.description)
                .itemWidth(itemWidth)
                .canDrag(canAddApp)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItemFactory.fromAppSummary(room))
                .onViewBingListener { view ->
                    view.tag = if (showDelete) 1 else 0
                }
                .showDeleteBtn(showDelete)
                .onLongClickListener {
                    callback?.onShowAppBottomSheet(room)
                }
                .onDeleteListener {
                    callback?.onAppDelete(room)
                }
                .listener { _ ->
                    if (!enableClick) return@listener
                    // While delete mode is on, a tap only leaves delete mode and does not open the
                    // app.
                    if (showDelete) {
                        setDeleteVisible(false)
                        return@listener
                    }
                    callback?.onAppSelected(room)
                }
        })
        return models
    }

    private fun addApps(
        host: AppSummaryController,
        apps: List<AppSummary>
    ) {
        CarouselModel_()
            .id("apps_carousel")
            .apply {

                // Carousel.Padding takes left, top, right, bottom and item spacing, so only an 8dp
                // bottom padding is set.
                padding(
                    Carousel.Padding(
                        0,
                        0,
                        0,
                        host.appsSpacePadding,
                        0
                    )
                )

                onBind { _, carouselView, _ ->
                    host.carousel?.layoutManager = null
                    val layout: GridLayoutManager =
                        host.gridLayoutManager ?: GridLayoutManager(
                            carouselView.context,
                            host.rowCount,
                            GridLayoutManager.HORIZONTAL,
                            false
                        ).also { host.updateGridLayout(it) }
                    carouselView.layoutManager = layout
                    host.gridLayoutManager = layout
                    host.carousel = carouselView
                    carouselView.setBackgroundColor(
                        ThemeManager.resolveThemeColor(
                            carouselView.context,
                            android.R.attr.colorBackground
                        )
                    )
                    // The carousel's own controller is private, so it is read by reflection.
                    try {
                        val epoxyControllerField =
                            EpoxyRecyclerView::class.java.getDeclaredField("epoxyController")
                        epoxyControllerField.isAccessible = true
                        val controller = epoxyControllerField.get(carouselView) as? EpoxyController
                        // Passes the carousel and its inner controller to the listener, or null
                        // for the controller if the cast fails.
                        host.callback?.onCarouselViewChanged(carouselView, controller)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                onUnbind { _, _ ->
                    host.carousel?.layoutManager = null
                    host.callback?.onCarouselViewChanged(null, null)
                }

                // Child models are built here from the list passed in, not again on each bind.
                models(host.buildModels(apps))
            }.also { add(it) }
    }

    /**
     * When capsulePadding is true a ColorBlankItem is added with the height converted from dp to
     * pixels; when it is false a FormBlankItem is added with the dp value as given.
     */
    private fun addBlankItem(height: Float, index: Int, capsulePadding: Boolean = true) {
        val heightInPixel =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, resources.displayMetrics)
        if (capsulePadding) {
            ColorBlankItem_()
                .id("space_blank_" + index)
                .blankHeight(heightInPixel.toInt())
                .also { add(it) }
        } else {
            FormBlankItem_()
                .id("space_blank_" + index)
                .blankHeight(height)
                .also { add(it) }
        }
    }

    private fun addHeaderItem() {
        AppBetaHeaderItem_()
            .id("app_list_header")
            .appCount(apps.size)
            .spaceCardRenderer(spaceCardRenderer)
            .apps(apps.take(3).map { MatrixItemFactory.fromAppSummary(it) })
            .expand(isExpand)
            .onAddAppListener {
                callback?.onAddAppSelected()
            }
            .onExpandListener {
                callback?.onExpandClick()
            }
            .also { add(it) }
    }

    private fun buildGroupModels() {
        if (showHead) {
            addHeaderItem()
        }
        // An empty list shows a spacer even when the add tile is allowed, so adding is then
        // reached through the header.
        if (isExpand && apps.isNotEmpty()) {
            addApps(this, apps)
        } else {
            addBlankItem(9f, 0)
        }
    }

    fun setVisible(visible: Boolean) {
        if (visible != isVisible) {
            isVisible = visible
            requestModelBuild()
        }
    }

    fun setEnable(enable: Boolean) {
        if (enable != this.enable) {
            this.enable = enable
            requestModelBuild()
        }
    }

    /**
     * A null list is stored as empty, and an empty or null list also turns delete mode off.
     */
    fun update(showHead: Boolean, apps: List<AppSummary>?) {
        this.showHead = showHead
        this.apps = apps ?: emptyList()
        if (apps.isNullOrEmpty()) {
            showDelete = false
        }
        // Recomputed before the build so the new tiles get the matching itemWidth.
        updateGridLayout(gridLayoutManager)
        requestModelBuild()
    }

    private fun updateGridLayout(layout: GridLayoutManager?) {
        // The count includes the add tile. For example, four apps without add permission give
        // count 4: two rows, and a tile width of window width minus 90dp, so 1080 - 270 = 810 px
        // at density 3. One to three tiles give one row per tile at full width (-1). Zero, or five
        // and more, fall to three rows.
        val count = apps.size + if (canAddApp) 1 else 0
        val windowWidth = WindowUtils.getWindowWidth(ThemeManager.getAppContext()!!)
        when (count) {
            1 -> {
                rowCount = 1
                itemWidth = -1
            }

            2 -> {
                rowCount = 2
                itemWidth = -1
            }

            3 -> {
                rowCount = 3
                itemWidth = -1
            }

            4 -> {
                rowCount = 2
                val halfWidth = ThemeManager.dpToPixelsInt(90)
                itemWidth = windowWidth - halfWidth
            }

            else -> {
                rowCount = 3
                itemWidth = windowWidth - ThemeManager.dpToPixelsInt(90)
            }
        }
        // This does nothing when no carousel has been bound yet; onBind applies the value when it
        // creates the manager.
        layout?.spanCount = rowCount
    }

    fun setAppExpended(isExpand: Boolean) {
        if (this.isExpand == isExpand) return
        this.isExpand = isExpand
        requestModelBuild()
    }

    fun setAddAppPower(canAddApp: Boolean) {
        if (canAddApp == this.canAddApp) return
        this.canAddApp = canAddApp
        // The add tile changes the tile count, and with it the grid.
        updateGridLayout(gridLayoutManager)
        requestModelBuild()
    }

    fun getCallback(): AppListListener? {
        return callback
    }

    fun setCallback(callback: AppListListener?) {
        this.callback = callback
    }

    fun cleanUp() {
        this.callback = null
        this.carousel?.layoutManager = null
        gridLayoutManager = null
        carousel = null
    }

    fun setDeleteVisible(visible: Boolean) {
        if (showDelete == visible) {
            return
        }
        // No model rebuild is requested; instead the bound tiles are rebound so the
        // onViewBingListener writes the new tag.
        showDelete = visible
        // The carousel's own controller is private, so it is read by reflection.
        try {
            val epoxyControllerField = EpoxyRecyclerView::class.java.getDeclaredField("epoxyController")
            epoxyControllerField.isAccessible = true
            val controller = epoxyControllerField.get(carousel) as? EpoxyController
            // Notifies position index + 1 for each app, one past that app's index in the list.
            apps.forEachIndexed{ index, summary ->
                controller?.notifyModelChanged(index + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getEnableClick(): Boolean {
        return enableClick
    }

    fun setEnableClick(enableClick: Boolean) {
        this.enableClick = enableClick
    }

    fun getApps(): List<AppSummary> {
        return apps
    }

    /**
     * Replaces the list without recomputing the grid or requesting a build.
     */
    fun setApps(apps: List<AppSummary>) {
        this.apps = apps
    }

    /**
     * Returns the bound carousel's vertical extent on screen, from its top down its measured
     * height, with x running from 0 to its measured width; null when no carousel is bound.
     */
    fun getViewportAare(): RectF? {
        val carousel = carousel ?: return null
        val locationOnScreen = IntArray(2)
        carousel.getLocationOnScreen(locationOnScreen)
        return RectF(
            0f,
            locationOnScreen[1].toFloat(),
            carousel.measuredWidth.toFloat(),
            locationOnScreen[1].toFloat() + carousel.measuredHeight
        )
    }
}
