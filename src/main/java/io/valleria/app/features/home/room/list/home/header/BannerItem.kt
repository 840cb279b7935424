/*
 * Shows a space header card in an Epoxy list: title, description, member avatars and count, a
 * banner image, and an optional token card with price, market cap and 24h change inside a
 * ViewFlipper. bind copies the attributes into the views resolved by Holder and attaches the
 * nullable click lambdas. unbind removes those listeners and stops the flipper, so a recycled
 * holder keeps no old callbacks or running animation. The banner image comes from one of three
 * sources: a default resource, the banner's own drawable, or a remote URL load through
 * imageContentRenderer.
 */
package io.valleria.app.features.home.room.list.home.header

import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItem
import anim.AnimationIds
import image.ImageSize
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder as BindableHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.mvrx.Async
import eightbitlab.com.blurview.BlurView
import io.valleria.app.AppResourceIds
import io.valleria.app.DrawableIds
import io.valleria.app.ViewIds
import io.valleria.app.core.extensions.bannerDrawable
import io.valleria.app.core.ui.views.MatrixMembersView
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.core.imagerender.ImageContentRenderer

@EpoxyModelClass
abstract class BannerItem : BindableModel<BannerItem.Holder>(AppResourceIds.bannerItem) {
    @EpoxyAttribute
    var banner: Banner? = null

    @EpoxyAttribute
    var tokenPriceInfo: TokenPriceInfo? = null

    @EpoxyAttribute
    var caContent: CaContent? = null

    @EpoxyAttribute
    var spaceTitle: String = ""

    /**
     * Nullable with an empty default; TextView.setText treats null as empty text, so null and ""
     * both leave the subtitle blank.
     */
    @EpoxyAttribute
    var spaceDesc: String? = ""

    @EpoxyAttribute
    var memberCount: String = ""

    @EpoxyAttribute
    var peopleYouKnow: Async<List<MatrixItem.MatrixItemMember>>? = null

    /**
     * Only read when caContent is non-null, because the flipper is only started or stopped inside
     * the token-card branch of bind.
     */
    @EpoxyAttribute
    var enableFlipping: Boolean = true

    /**
     * When this is null, URL banners are never loaded, because renderUrl is reached only through a
     * safe call.
     */
    @EpoxyAttribute
    var imageContentRenderer: ImageContentRenderer? = null

    /**
     * When this is null, the currency and network logos are not rendered.
     */
    @EpoxyAttribute
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var spaceCardRenderer: SpaceCardRenderer? = null

    @EpoxyAttribute
    var bannerClick : ((View) -> Unit) ? = null

    @EpoxyAttribute
    var caCardClick : ((View) -> Unit) ? = null

    @EpoxyAttribute
    var addRoomClick : ((View) -> Unit) ? = null

    @EpoxyAttribute
    var searchClick : ((View) -> Unit) ? = null

    /**
     * Attached to both the member avatars and the count text, so a tap on either one runs the same
     * lambda.
     */
    @EpoxyAttribute
    var memberCountClick : ((View) -> Unit) ? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.spaceTitleTextView.setText(spaceTitle)
        holder.spaceSubTitleTextView.setText(spaceDesc)
        holder.spaceMembers.showPeopleYouKnow(peopleYouKnow, spaceCardRenderer)
        holder.memberCount.setText(memberCount)

        // Each lambda is wrapped as an OnClickListener; a null lambda passes null, which removes
        // any listener left from an earlier bind of the same view.
        holder.view.setOnClickListener(bannerClick?.let { click -> View.OnClickListener { view -> click(view) } })
        holder.searchSpaceRoom.setOnClickListener(searchClick?.let { click -> View.OnClickListener { view -> click(view) } })
        holder.spaceAddRoomView.setOnClickListener(addRoomClick?.let { click -> View.OnClickListener { view -> click(view) } })
        holder.spaceMembers.setOnClickListener(memberCountClick?.let { click -> View.OnClickListener { view -> click(view) } })
        holder.memberCount.setOnClickListener(memberCountClick?.let { click -> View.OnClickListener { view -> click(view) } })

        // With no banner, the default resource is shown. A banner with a null or blank url uses
        // its own drawable. Any other url, such as a non-empty https address, is loaded remotely
        // with the default as placeholder.
        if (banner == null) {
            holder.bannerImageView.setImageResource(DrawableIds.defaultBanner)
        } else {
            if (banner!!.url.isNullOrBlank()) {
                holder.bannerImageView.setImageResource(banner!!.bannerDrawable())
            } else {
                // Requests the image at 780 by 354 with no rotation and lets the loader change the
                // view's dimensions.
                imageContentRenderer?.renderUrl(
                    url = banner?.url!!,
                    imageView = holder.bannerImageView,
                    placeholderResId = DrawableIds.defaultBanner,
                    rotation = 0,
                    canChangeDimensions = true,
                    size = ImageSize(780, 354)
                )
            }
        }


        // Hides the whole token section when there is no content; every step after this one is
        // skipped in that case.
        holder.caContainer.isVisible = caContent != null

        caContent?.let { content ->
            if (content.config.link != null || !content.config.deepLink.isNullOrBlank()) {
                ClickBinder.bindClick(holder.caView, caCardClick)
                holder.arrowRight.isVisible = true
            } else {
                ClickBinder.bindClick(holder.caView, null)
                holder.arrowRight.isVisible = false
            }
            holder.currencyName.text = content.config.symbol
            // Uses the symbol as both the avatar id and its display name, drawn at size 12; the
            // network logo below follows the same pattern with the chain name.
            avatarRenderer?.render(
                MatrixItem.Avatar(content.config.symbol, content.config.symbol, content.config.logo),
                holder.currencyLogo,
                12
            )
            val network = content.config.chain
            avatarRenderer?.render(
                MatrixItem.Avatar(network.name, network.name, network.logo),
                holder.networkLogo,
                12
            )

            // Blur setup failures are swallowed so that the rest of the card still binds.
            try {
                holder.blurView.setupWith(holder.rootView)
            } catch (ex: Exception) {
                // Ignore blur errors
            }

            // When price info is null, the market cap, price and change texts are not written on
            // this bind.
            tokenPriceInfo?.let {
                // In "$${...}" the first $ is a literal dollar sign, followed by the formatter's
                // output.
                holder.currencyMarketCap.text = "$${RoomSummaryFormatter.formatZeroCountWithSubscript(it.marketCap)}"
                holder.currencyPrice.text = "$${RoomSummaryFormatter.formatZeroCountWithSubscript(it.currentPrice)}"
                // The direction is decided from the string's leading character. A value like
                // "-3.1" is shown in red with a down arrow. Anything else, including "0", is shown
                // in green with a "+" prefix and an up arrow; the change is formatted with 2 as
                // its second argument.
                if (it.priceChange24hPercent.startsWith("-")) {
                    holder.currencyChange.setTextColor(Color.parseColor("#FF0000"))
                    holder.currencyChange.text = "${RoomSummaryFormatter.formatZeroCountWithSubscript(it.priceChange24hPercent, 2)}% ↓"
                } else {
                    holder.currencyChange.setTextColor(Color.parseColor("#07F807"))
                    holder.currencyChange.text = "+${RoomSummaryFormatter.formatZeroCountWithSubscript(it.priceChange24hPercent, 2)}% ↑"
                }
            }

            // Start or stop is called only when the flipper's current state differs from what
            // enableFlipping asks for.
            if (enableFlipping) {
                if (!holder.currencyFlipper.isFlipping) {
                    holder.currencyFlipper.startFlipping()
                }
            } else {
                if (holder.currencyFlipper.isFlipping) {
                    holder.currencyFlipper.stopFlipping()
                }
            }

            // In and out animations are loaded again on every bind.
            holder.currencyFlipper.inAnimation = AnimationUtils.loadAnimation(
                holder.currencyFlipper.context, AnimationIds.flipperIn
            )
            holder.currencyFlipper.outAnimation = AnimationUtils.loadAnimation(
                holder.currencyFlipper.context, AnimationIds.flipperOut
            )
        }
    }

    /**
     * Removes the click listeners set in bind, including caView's, and stops flipping before the
     * holder can be reused.
     */
    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.searchSpaceRoom.setOnClickListener(null)
        holder.spaceAddRoomView.setOnClickListener(null)
        holder.spaceMembers.setOnClickListener(null)
        holder.memberCount.setOnClickListener(null)
        holder.caView.setOnClickListener(null)
        if (holder.currencyFlipper.isFlipping) {
            holder.currencyFlipper.stopFlipping()
        }
        try {
            holder.blurView.viewTreeObserver.removeOnPreDrawListener(null)
        } catch (_: Exception) {}

        // The base unbind runs only after this model's own cleanup.
        super.unbind(holder)
    }

    /**
     * Holds the view references for the bannerItem layout; each property is resolved by its view
     * id through the bind delegate.
     */
    class Holder : BindableHolder() {
        val rootView by bind<ViewGroup>(ViewIds.rootView)
        val spaceAddRoomView by bind<ImageView>(ViewIds.spaceAddRoomView)
        val searchSpaceRoom by bind<ImageView>(ViewIds.searchSpaceRoom)
        val spaceTitleTextView by bind<TextView>(ViewIds.spaceTitleTextView)
        val rightArrowIcon by bind<ImageView>(ViewIds.rightArrowIcon)
        val spaceSubTitleTextView by bind<TextView>(ViewIds.spaceSubTitleTextView)
        val bannerImageView by bind<ImageView>(ViewIds.bannerImageView)
        val spaceMembers by bind<MatrixMembersView>(ViewIds.spaceMembers)
        val memberCount by bind<TextView>(ViewIds.memberCount)
        val caContainer by bind<View>(ViewIds.caContainer)
        val caView by bind<View>(ViewIds.caView)
        val blurView by bind<BlurView>(ViewIds.blurView)
        val arrowRight by bind<ImageView>(ViewIds.arrowRight)
        val currencyLogo by bind<ImageView>(ViewIds.currencyLogo)
        val networkLogo by bind<ImageView>(ViewIds.networkLogo)
        val currencyName by bind<TextView>(ViewIds.currencyName)
        val currencyFlipper by bind<ViewFlipper>(ViewIds.currencyFlipper)
        val currencyMarketCap by bind<TextView>(ViewIds.currencyMarketCap)
        val currencyChange by bind<TextView>(ViewIds.currencyChange)
        val currencyPrice by bind<TextView>(ViewIds.currencyPrice)
    }
}
