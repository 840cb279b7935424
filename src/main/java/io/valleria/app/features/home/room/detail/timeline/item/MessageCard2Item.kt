/*
 * Binds a message card to a recycled timeline view holder. The card has a header, an optional
 * title row, a body image and description, a footer, and a grid section. The item's public fields
 * are filled in first. `bind` then shows or hides each region depending on which fields are set,
 * renders text through `markwonRenderer`, and sends clicks with an attached action to `callback`;
 * other clicks go to the shared item listeners. `Holder` inflates one of two header layouts on
 * demand, and `bind` must call `requireHeaderView` before it touches any header view.
 * `bindSections` rebuilds the grid as table rows on every bind.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import app.fontscale.ClickBinder
import app.resources.ResourceIds
import app.message.MessageCardUtils
import app.pill.EventHtmlRenderer
import app.text.FormattedEvent
import app.matrix.MatrixItem
import androidx.core.content.ContextCompat
import android.graphics.Color
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import io.valleria.app.AppResourceIds
import io.valleria.app.DrawableIds
import io.valleria.app.ViewIds
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import io.valleria.chat.api.session.room.model.message.Grid
import io.valleria.chat.api.session.room.model.message.OnClick
import io.valleria.chat.api.session.room.model.message.TitleIcon
import io.valleria.core.extensions.applyPills
import app.display.setTextOrHide
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.views.RoundCornerFrameLayout

abstract class MessageCard2Item : AbsMessageItem<MessageCard2Item.Holder>() {

    var callback: TimelineEventController.Callback? = null

    var headerMode: String? = null
    var headMatrixItem: MatrixItem? = null
    var headTitle: FormattedEvent? = null
    var headSubTitle: FormattedEvent? = null
    var bodyDesc: FormattedEvent? = null
    var footerTitle: FormattedEvent? = null
    var footerStartItem: MatrixItem? = null
    var footerEndItem: MatrixItem? = null
    var headAction: OnClick? = null
    var headSubHeadAction: OnClick? = null
    var cardTitleIcon: TitleIcon? = null
    var cardActionData: OnClick? = null

    var sectionHeader: String? = null
    var sectionWidgets: Grid? = null
    var sectionFooter: String? = null

    /**
     * Both lateinit fields must be assigned before `bind` or `unbind` runs. `bind` reads
     * `bodyMediaData.url`, and `unbind` calls `imageContentRenderer.clear`, so an unset field
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var bodyMediaData: ImageContentRenderer.ImageData
    lateinit var imageContentRenderer: ImageContentRenderer
    var mode: ImageContentRenderer.Mode = ImageContentRenderer.Mode.THUMBNAIL

    var markwonRenderer: EventHtmlRenderer? = null
    var movementMethod: MovementMethod? = null

    /**
     * Pills are applied only when this is true, and only to the header title text.
     */
    var searchForPills = false

    override fun getViewStubId(): Int = STUB_ID

    /**
     * Cancels the image load through both Glide and the renderer before the base class unbinds, so
     * a pending load is not left attached to the view.
     */
    override fun unbind(holder: Holder) {
        Glide.with(holder.view.context.applicationContext).clear(holder.bodyPicImageView)
        imageContentRenderer.clear(holder.bodyPicImageView)
        super.unbind(holder)
    }

    override fun bind(holder: Holder) {
        // Must run first: it assigns the lateinit `headContainer`, `headIconImageView`,
        // `headTitleTextView` and `headSubTitleTextView` that the rest of `bind` uses.
        // `headerMode` "CARD" selects the vertical header; any other value, including null,
        // selects the horizontal one.
        holder.requireHeaderView(headerMode)
        holder.cardTitleView.visibility = if (cardTitleIcon != null) View.VISIBLE else View.GONE
        // A local copy lets the listener capture the value held at bind time. It also allows a
        // smart cast from the mutable property.
        val cardActionData = this.cardActionData
        if (cardActionData != null) {
            holder.cardContainerView.setOnClickListener {
                callback?.onButtonClicked(cardActionData)
            }
        } else {
            holder.cardContainerView.setOnClickListener(null)
        }
        cardTitleIcon?.title?.let { markwonRenderer?.render(it, holder.cardTitleTextView) }
        // Only a present start icon changes the icon's visibility here. When the icon is absent,
        // its visibility is left unchanged by this method.
        cardTitleIcon?.startIcon?.let { startIcon ->
            holder.cardTitleIconImageView.visibility = View.VISIBLE
            attributes.avatarRenderer.renderIcon(startIcon, holder.cardTitleIconImageView)
        }

        // A null or empty URL hides the whole rounded frame instead of loading a placeholder.
        bodyMediaData.url.let { url ->
            if (!url.isNullOrEmpty()) {
                imageContentRenderer.load(url, holder.bodyPicImageView, DrawableIds.imagePlaceholder)
                holder.bodyRoundPicImageView.visibility = View.VISIBLE
            } else {
                holder.bodyRoundPicImageView.visibility = View.GONE
            }
        }
        val headTitleTextView = holder.headTitleTextView
        // Made visible so pills can attach. Its final visibility is set again later from whether
        // `headTitle` is null.
        headTitleTextView.visibility = View.VISIBLE
        // The pills come from the title text and are attached to the title view.
        if (searchForPills) {
            headTitle?.text?.let { text ->
                applyPills(
                    charSequence = text,
                    coroutineScope = coroutineScope,
                    factory = { pill -> pill.attachTo(headTitleTextView) },
                )
            }
        }
        // The header avatar is shown only for a non-null `headMatrixItem`. Passing null to
        // `bindClick` removes the header container's click handling when no `headAction` exists.
        if (headMatrixItem != null) {
            holder.headIconImageView.visibility = View.VISIBLE
            attributes.avatarRenderer.renderMatrix(
                headMatrixItem!!, holder.headIconImageView, 10
            )
        } else {
            holder.headIconImageView.visibility = View.GONE
        }

        val headAction = this.headAction
        if (headAction != null) {
            ClickBinder.bindClick(holder.headContainer) {
                callback?.onButtonClicked(headAction)
            }
        } else {
            ClickBinder.bindClick(holder.headContainer, null)
        }

        // When a subtitle action exists, a copy action gets a trailing icon and any other action
        // clears all compound drawables. When no action exists, nothing is bound here; the
        // subtitle falls back to the item click listener further down.
        if (headSubHeadAction != null) {
            val headAction = headSubHeadAction!!

            if (MessageCardUtils.isCopyAction(headAction)) {
                val rightDrawable =
                    ContextCompat.getDrawable(holder.view.context, ResourceIds.subTitleActionIcon)
                holder.headSubTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, rightDrawable, null
                )
            } else {
                holder.headSubTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
            ClickBinder.bindClick(holder.headSubTitleTextView) {
                callback?.onButtonClicked(headAction)
            }
        }

        holder.footTitleTextView.let { footerTextView ->
            val isShowFooter = (footerTitle?.text?.length ?: 0) > 0
            holder.footerContainer.visibility = if (isShowFooter) View.VISIBLE else View.GONE
        }

        super.bind(holder)

        // Only the Default message layout with at least one inline button gets the background for
        // cards with buttons. A null or empty list, or any other layout, gets the plain card
        // background.
        if (attributes.informationData.messageLayout is TimelineMessageLayout.Default) {
            if (inlineButtons != null && inlineButtons!!.isNotEmpty()) {
                holder.cardContainerView.setBackgroundResource(ResourceIds.cardBackgroundWithButtons)
            } else {
                holder.cardContainerView.setBackgroundResource(ResourceIds.cardBackground)
            }
        } else {
            holder.cardContainerView.setBackgroundResource(ResourceIds.cardBackground)
        }

        // Each footer icon is shown only when its matrix item is set.
        if (footerStartItem != null) {
            holder.startIconImageView.visibility = View.VISIBLE
            attributes.avatarRenderer.renderMatrix(footerStartItem!!, holder.startIconImageView)
        } else {
            holder.startIconImageView.visibility = View.GONE
        }
        if (footerEndItem != null) {
            holder.endIconImageView.visibility = View.VISIBLE
            attributes.avatarRenderer.renderMatrix(footerEndItem!!, holder.endIconImageView)
        } else {
            holder.endIconImageView.visibility = View.GONE
        }

        // 标题
        holder.headTitleTextView.visibility = if (headTitle == null) View.GONE else View.VISIBLE
        // Visibility depends only on whether each field is null. A non-null field whose text is
        // empty still shows an empty view.
        holder.headSubTitleTextView.visibility =
            if (headSubTitle == null) View.GONE else View.VISIBLE
        holder.bodyDescTextView.visibility = if (bodyDesc == null) View.GONE else View.VISIBLE
        // A null field is rendered as an empty string rather than skipped, so every view is always
        // rewritten on each bind.
        markwonRenderer?.render(headTitle?.text?.toString() ?: "", holder.headTitleTextView)
        markwonRenderer?.render(headSubTitle?.text?.toString() ?: "", holder.headSubTitleTextView)
        markwonRenderer?.render(bodyDesc?.text?.toString() ?: "", holder.bodyDescTextView)
        markwonRenderer?.render(footerTitle?.text?.toString() ?: "", holder.footTitleTextView)

        // Title, subtitle and description forward plain clicks to the shared item listener.
        // Long-clicks on the card and on these three views all go to the shared long-click
        // listener.
        ClickBinder.bindClick(holder.headTitleTextView, attributes.itemClickListener)
        // The subtitle keeps its own action (bound above) when it has one.
        if (headSubHeadAction == null) ClickBinder.bindClick(holder.headSubTitleTextView, attributes.itemClickListener)
        ClickBinder.bindClick(holder.bodyDescTextView, attributes.itemClickListener)
        holder.cardContainerView.setOnLongClickListener(attributes.itemLongClickListener)
        holder.headTitleTextView.setOnLongClickListener(attributes.itemLongClickListener)
        holder.headSubTitleTextView.setOnLongClickListener(attributes.itemLongClickListener)
        holder.bodyDescTextView.setOnLongClickListener(attributes.itemLongClickListener)

        // This runs after the markwon render of the footer, so the footer view ends up holding
        // `footerTitle`'s text assigned directly, with the supplied movement method.
        holder.footTitleTextView.let { footerTextView ->
            footerTextView.text = footerTitle?.text
            footerTextView.movementMethod = movementMethod
        }

        // The section counts as empty only when the header and footer are null and the grid has no
        // items. A null grid or a null item list counts as no items. The early return ends `bind`,
        // so no section view is touched in that case.
        val isEmptySection =
            sectionHeader == null && sectionWidgets?.items.isNullOrEmpty() && sectionFooter == null
        if (isEmptySection) {
            holder.sectionContainerView.visibility = View.GONE
            return
        }

        holder.sectionContainerView.visibility = View.VISIBLE
        // Section
        holder.sectionHeaderView.apply {
            // `setTextOrHide` decides visibility from the raw string. The following render then
            // replaces the text when the string is non-null.
            setTextOrHide(sectionHeader)
        }
        sectionHeader?.let { markwonRenderer?.render(it, holder.sectionHeaderView) }
        holder.sectionFooterView.apply {
            setTextOrHide(sectionFooter)
        }
        sectionFooter?.let { markwonRenderer?.render(it, holder.sectionFooterView) }

        // The table is hidden when there are no items but is still rebuilt by `bindSections`. When
        // a header or footer alone keeps the section visible, that rebuild yields zero rows.
        holder.sectionsView.visibility =
            if (sectionWidgets?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        bindSections(holder.sectionsView)
    }

    /**
     * Rebuilds the grid from scratch: all previous rows are removed and new cells are inflated for
     * every item on each call.
     */
    private fun bindSections(
        tableLayout: TableLayout,
    ) {
        tableLayout.removeAllViews()
        // With no grid at all, one column and zero items are assumed, giving zero rows.
        val columns = sectionWidgets?.columnCount ?: 1
        val itemCount = sectionWidgets?.items?.size ?: 0
        // 根据列数和项目总数计算需要多少行
        val rowCount = (itemCount + columns - 1) / columns
        // Only a single row gets a transparent background. Zero rows and two or more rows both get
        // the sections background.
        if (rowCount == 1) {
            tableLayout.setBackgroundColor(Color.TRANSPARENT)
        } else {
            tableLayout.setBackgroundResource(ResourceIds.sectionsBackground)
        }

        // 遍历每一行
        for (row in 0 until rowCount) {
            val tableRow = TableRow(tableLayout.context)
            tableRow.layoutParams =
                TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT
                )

            // 每行填充列数
            for (col in 0 until columns) {
                // Row-major order: with 3 columns, row 1 column 2 maps to index 1 * 3 + 2 = 5.
                val index = row * columns + col
                if (index < itemCount) { // 确保索引在 items 范围内
                    // 1. 加载 Cell 的布局
                    val cellView =
                        LayoutInflater.from(tableLayout.context).inflate(AppResourceIds.sectionCellLayout, null)
                    // 2. 找到布局中的 TextView
                    val cellTextView = cellView.requireViewById<TextView>(ViewIds.sectionCellTextView)
                    // 3. 设置 Text
                    markwonRenderer?.render(
                        sectionWidgets?.items?.get(index)?.title ?: "", cellTextView
                    )
                    // 4. 设置对齐方式
                    cellTextView.textAlignment =
                        when (sectionWidgets?.items?.get(index)?.textAlignment) {
                            "LEFT" -> View.TEXT_ALIGNMENT_TEXT_START
                            "RIGHT" -> View.TEXT_ALIGNMENT_TEXT_END
                            else -> View.TEXT_ALIGNMENT_CENTER
                        }
                    // 5. 将 Cell 添加到行中
                    tableRow.addView(
                        cellView,
                        TableRow.LayoutParams(
                            0, TableRow.LayoutParams.WRAP_CONTENT, 1f // 权重，使列宽度均匀
                        ),
                    )
                }
            }
            // 将填充后的 TableRow 添加到 TableLayout 中
            tableLayout.addView(tableRow)
        }
    }

    /**
     * Holds views bound lazily from the card stub. The header views cannot be bound up front
     * because they live in whichever header stub `requireHeaderView` last selected.
     */
    class Holder : AbsMessageItem.Holder(STUB_ID) {

        val cardContainerView: ConstraintLayout by bind(ViewIds.cardContainerView)
        val cardTitleView: ConstraintLayout by bind(ViewIds.cardTitleView)
        val cardTitleTextView: AppCompatTextView by bind(ViewIds.cardTitleTextView)
        val cardTitleIconImageView: ImageView by bind(ViewIds.cardTitleIconImageView)

        /**
         * Assigned only by `requireHeaderView`; reading it before that call throws.
         */
        lateinit var headContainer: View

        // Head
        private var headContainerHorizontalView: View? = null
        private val headContainerHorizontalStub: ViewStub by bind(ViewIds.headContainerHorizontalStub)
        private var headContainerVerticalView: View? = null
        private val headContainerVerticalStub: ViewStub by bind(ViewIds.headContainerVerticalStub)
        lateinit var headIconImageView: ImageView
        lateinit var headTitleTextView: AppCompatTextView
        lateinit var headSubTitleTextView: AppCompatTextView

        // Body
        val bodyDescTextView: AppCompatTextView by bind(ViewIds.bodyDescTextView)
        val bodyRoundPicImageView: RoundCornerFrameLayout by bind(ViewIds.bodyRoundPicImageView)
        val bodyPicImageView: ImageView by bind(ViewIds.bodyPicImageView)

        // Foot
        val footerContainer: View by bind(ViewIds.footerContainer)
        val startIconImageView: ImageView by bind(ViewIds.startIconImageView)
        val footTitleTextView: AppCompatTextView by bind(ViewIds.footTitleTextView)
        val endIconImageView: ImageView by bind(ViewIds.endIconImageView)

        // Section
        val sectionContainerView: ConstraintLayout by bind(ViewIds.sectionContainerView)
        val sectionHeaderView: AppCompatTextView by bind(ViewIds.sectionHeaderView)
        val sectionsView: TableLayout by bind(ViewIds.sectionsView)
        val sectionFooterView: AppCompatTextView by bind(ViewIds.sectionFooterView)

        /**
         * Shows the chosen header and hides the other one if it was ever inflated. It then
         * re-points the header fields at the chosen layout's views. For example, a holder bound
         * first as "CARD" and then with null inflates the horizontal stub on the second call,
         * hides the vertical view, and from then on both headers are kept and only toggled.
         */
        fun requireHeaderView(headerMode: String?) {
            if (headerMode == "CARD") {
                val headContainerVerticalView =
                    this.headContainerVerticalView ?: headContainerVerticalStub.inflate()
                this.headContainerVerticalView = headContainerVerticalView
                headContainerVerticalView.visibility = View.VISIBLE
                headContainerHorizontalView?.visibility = View.GONE
                headContainer = headContainerVerticalView
                headIconImageView = headContainerVerticalView.requireViewById(ViewIds.headIconImageView)
                headTitleTextView = headContainerVerticalView.requireViewById(ViewIds.headTitleTextView)
                headSubTitleTextView = headContainerVerticalView.requireViewById(ViewIds.headSubTitleTextView)
            } else {
                val headContainerHorizontalView =
                    this.headContainerHorizontalView ?: headContainerHorizontalStub.inflate()
                this.headContainerHorizontalView = headContainerHorizontalView
                headContainerHorizontalView.visibility = View.VISIBLE
                headContainerVerticalView?.visibility = View.GONE
                headContainer = headContainerHorizontalView
                headIconImageView = headContainerHorizontalView.requireViewById(ViewIds.headIconImageView)
                headTitleTextView = headContainerHorizontalView.requireViewById(ViewIds.headTitleTextView)
                headSubTitleTextView = headContainerHorizontalView.requireViewById(ViewIds.headSubTitleTextView)
            }
        }
    }

    companion object {
        /**
         * Used by both `getViewStubId` and the `Holder` constructor, so the item and its holder
         * always refer to the same stub.
         */
        private val STUB_ID = ViewIds.messageCard2Stub
    }
}
