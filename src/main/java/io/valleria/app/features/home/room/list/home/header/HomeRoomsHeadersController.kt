/*
 * Builds the header section above the home room list as an Epoxy controller: a top spacer, then
 * either a message title group or a space banner, then an optional filter row. The host pushes
 * state through submitData, which stores a RoomsHeadersData snapshot and schedules a rebuild.
 * buildModels reads only that snapshot and the listener fields. The message title and banner click
 * lambdas read the listener fields when clicked, so those listeners can be replaced without a
 * rebuild. cleanUp resets the snapshot and clears all listener fields.
 */
package io.valleria.app.features.home.room.list.home.header

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.CarouselModel_
import app.resources.ResourceIds
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.AppResourceIds
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.home.room.list.RoomListListener
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.resources.StringProvider
import app.action.Action2
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_

/**
 * Maps each item to a model with modelBuilder and sets the resulting list as the carousel's
 * models, keeping the item order.
 */
private fun <T> CarouselModel_.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>
) {
  models(items.map { modelBuilder(it) })
}


class HomeRoomsHeadersController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val resources: Resources,
    private val analyticsTracker: AnalyticsTracker,
    private var spaceCardRenderer: SpaceCardRenderer,
    private var imageContentRenderer: ImageContentRenderer,
) : EpoxyController() {

    /**
     * Passed by value into the filter header model during buildModels, so replacing it only takes
     * effect after the next model build.
     */
    var onFilterChangedListener: ((HomeRoomFilter) -> Unit)? = null
    var recentsRoomListener: RoomListListener? = null

    var invitesFriendsClickListener: Action2? = null
    var searchFriendsClickListener: Action2? = null

    var invitesClickListener: Action2? = null
    var searchClickListener: Action2? = null
    var shareSpaceClickListener: Action2? = null

    var bannerClickListener: Action2? = null
    var spaceTitleClickListener: Action2? = null
    var memberCountClickListener: Action2? = null

    var caContentClickListener: Action2? = null

    /**
     * Stays true until the first submitData, so any build requested before data arrive produces no
     * models. cleanUp does not reset it, so later builds use the default empty snapshot.
     */
    private var isLoadingData: Boolean = true
    private var data: RoomsHeadersData = RoomsHeadersData()

    override fun buildModels() {
        if (isLoadingData) return
        // A 13 dp top spacer, built as the form variant; see addBlankItem.
        addBlankItem(13f, 0, false)
        // Message home takes precedence. The banner appears only when message home is off and a
        // space summary exists; with neither, no middle item is added.
        if (data.showMessageHome) {
            // The title model is wrapped in a group so it is laid out inside its own group layout.
            val messageTitleGroup = GroupModel_().apply {
                layout(AppResourceIds.headMessageGroupLayout)
                id("head_message_group")
            }
            messageTitleGroup.add(
                MessageTitleItem_().apply {
                    id("message_title")
                    invitesCount(data.invitesCount)
                    notifyClick {
                        invitesClickListener?.invoke()
                    }
                    searchClick {
                        searchClickListener?.invoke()
                    }
                    addRoomClick {
                        invitesFriendsClickListener?.invoke()
                    }
                }
            )
            add(messageTitleGroup)
        } else if (data.spaceSummary != null) {
            addBanner()
        }

        // The filter row is added only when a filter list is present. It is always placed after
        // the title or banner.
        data.filtersList?.let { filtersList ->
            addRoomFilterHeaderItem(
                onFilterChangedListener,
                filtersList, data.currentFilter, analyticsTracker
            )
        }
    }

    fun cleanUp() {
        data = RoomsHeadersData()
        onFilterChangedListener = null
        recentsRoomListener = null
        invitesFriendsClickListener = null
        searchFriendsClickListener = null
        invitesClickListener = null
        searchClickListener = null
        shareSpaceClickListener = null
        bannerClickListener = null
        spaceTitleClickListener = null
        memberCountClickListener = null
        caContentClickListener = null
    }

    /**
     * Replaces the whole snapshot and marks loading as done. requestModelBuild schedules
     * buildModels rather than running it inline.
     */
    fun submitData(data: RoomsHeadersData) {
        isLoadingData = false
        this.data = data
        requestModelBuild()
    }

    /**
     * id only makes the model id, "space_blank_<id>", so calls within one build need distinct ids.
     */
    private fun addBlankItem(
        height: Float,
        id: Int,
        fill: Boolean = true,
    ) {
        // Converts dp to pixels and truncates toward zero: 13 dp at density 2.75 gives 35.75,
        // which becomes 35 px.
        val blankHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, resources.displayMetrics)
                .toInt()
        // When fill is true, ColorBlankItem_ receives the converted pixel value. Otherwise
        // FormBlankItem_ receives the unconverted dp float.
        if (fill) {
            ColorBlankItem_().apply {
                id("space_blank_$id")
                blankHeight(blankHeight)
            }.also(::add)
        } else {
            FormBlankItem_().apply {
                id("space_blank_$id")
                blankHeight(height)
            }.also(::add)
        }
    }

    /**
     * Each click lambda reads its listener field when clicked, and a null listener makes the click
     * do nothing.
     */
    private fun addBanner() {
        BannerItem_().apply {
            id("banner")
            spaceCardRenderer(this@HomeRoomsHeadersController.spaceCardRenderer)
            bannerClick {
                spaceTitleClickListener?.invoke()
            }
            searchClick {
                searchClickListener?.invoke()
            }
            addRoomClick {
                shareSpaceClickListener?.invoke()
            }
            memberCountClick {
                memberCountClickListener?.invoke()
            }
            caCardClick {
                caContentClickListener?.invoke()
            }
            banner(data.banner)
            imageContentRenderer(this@HomeRoomsHeadersController.imageContentRenderer)
            enableFlipping(data.enableFlipping)
            tokenPriceInfo(data.tokenPriceInfo)
            avatarRenderer(this@HomeRoomsHeadersController.avatarRenderer)
            caContent(data.caContent())
            peopleYouKnow(data.peopleYouKnow)
            // The member text is the formatted joined-member count, a space, then the localized
            // members label. A missing summary counts as 0.
            memberCount(RoomSummaryFormatter.formatRoomMemberCounterForUS(
                data.spaceSummary?.joinedMembersCount ?: 0
            ) + " ${stringProvider.getString(ResourceIds.membersLabel)}")
            spaceTitle(data.spaceSummary?.displayName ?: stringProvider.getString(ResourceIds.defaultSpaceTitle))
            spaceDesc(data.spaceSummary?.topic.toString())
        }.also(::add)
    }

    /**
     * The listener and tracker come in as arguments rather than being read from fields, so their
     * values are fixed when the model is built.
     */
    private fun addRoomFilterHeaderItem(
        filterChangedListener: ((HomeRoomFilter) -> Unit)?,
        filtersList: List<HomeRoomFilter>,
        currentFilter: HomeRoomFilter,
        analyticsTracker: AnalyticsTracker,
    ) {
        RoomFilterHeaderItem_()
            .apply {
                id("filter_header")
                filtersData(filtersList)
                selectedFilter(currentFilter)
                onFilterChangedListener(filterChangedListener)
                analyticsTracker(analyticsTracker)
            }
            .also(::add)
    }

    /**
     * No header row is sticky. The setup and teardown overrides below only delegate to the base
     * class.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return false
    }

    override fun setupStickyHeaderView(stickyHeader: View) {
        super.setupStickyHeaderView(stickyHeader)
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        super.teardownStickyHeaderView(stickyHeader)
    }
}
