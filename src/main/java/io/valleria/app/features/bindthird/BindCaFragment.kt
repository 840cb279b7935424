/*
 * Runs the screen for binding a CA to a space. In review mode it shows the bound token's details,
 * price figures, a burned-token pie chart and a table of burn transactions. In edit mode it adds
 * an input field with a token card and a network picker. BindThirdViewModel state drives all
 * rendering through invalidate, which also rebuilds the burn table through bindBurnedData. User
 * input travels back as BindThirdAction values: typed text goes through a debounced flow, buttons
 * send actions directly, and a chosen network arrives through NetworkListSharedActionViewModel's
 * stream. loadCurrentNetwork must run before anything touches layoutBindCaBinding, and the clear
 * button is re-centred whenever the field's layout or text changes.
 */
package io.valleria.app.features.bindthird

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import io.valleria.app.features.home.AvatarRenderer
import app.theme.ColorRes
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CardItemBinding4
import app.binding.StatsFormBinding
import app.dialog.factory.DialogShortcuts
import io.valleria.core.date.DateFormatter
import io.valleria.app.AppResourceIds
import io.valleria.app.features.bindthird.network.NetworkListSharedAction
import io.valleria.app.features.bindthird.network.NetworkListSharedActionViewModel
import io.valleria.app.features.bindthird.network.SelectNetworkBottomSheet
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.extensions.setTextWithLinks
import io.valleria.core.platform.StateView
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.copyToClipboard
import io.valleria.miniapp.MiniAppManager
import app.matrix.MatrixItem
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.textChanges
import app.resources.ResourceIds
import app.theme.ColorAttr
import io.valleria.app.DrawableIds as DrawableRes
import app.fontscale.bindClick as onClick

@AndroidEntryPoint
class BindCaFragment : Hilt_BindCaFragment<StatsFormBinding>() {

    /**
     * Assigned in onViewCreated and used only to subscribe to its action stream there.
     */
    private lateinit var sharedActionViewModel: NetworkListSharedActionViewModel
    /**
     * Uses activityViewModel, so every fragment using this delegate under the same activity shares
     * one BindThirdViewModel and its state.
     */
    private val bindThirdViewModel : BindThirdViewModel by activityViewModel()
    /**
     * Assigned only in loadCurrentNetwork, and only when the input layout's first child is a
     * FrameLayout. invalidate, the click setup and the checkbox listener all read it, so
     * loadCurrentNetwork has to run before them.
     */
    private lateinit var layoutBindCaBinding: CardItemBinding4

    /**
     * Inflates without attaching to container, because a fragment's view is returned unattached
     * and the framework adds it.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatsFormBinding {
        return StatsFormBinding.inflate(layoutInflater, container, false)
    }

    /**
     * 添加模拟数据到表格，每个 TableRow 包含 6 列
     */
    private fun addMockData() {
        views.run {

            // 创建数据行，每行平均分为6份
            for (i in 1..10) {

                val horizontalRow = TableRow(requireContext())

                // 每列的宽度相同，为可用宽度的三分之一
                val columnWeight = (resources.displayMetrics.widthPixels - ThemeManager.dpToPixels(80)) / 3
                val columnLayoutParams = TableRow.LayoutParams(columnWeight, ViewGroup.LayoutParams.WRAP_CONTENT)

                horizontalRow.addView(createTableCell("${i*1234}", isBold = true), columnLayoutParams)

                horizontalRow.addView(createTableCell("#${1234567 + i}", textColorRes = ColorRes.accent), columnLayoutParams)

                // 交易时间（使用模拟数据）
                horizontalRow.addView(createTableCell("12-${String.format("%02d", i)} 14:30", textColorRes = ColorAttr.textSecondary), columnLayoutParams)

                horizontalRow.addView(createTableCell("82", textColorRes = ColorRes.accent), columnLayoutParams)

                horizontalRow.addView(createTableCell("${i*2234}"), columnLayoutParams)

                horizontalRow.addView(createTableCell("${i*3234}"), columnLayoutParams)

                // 将数据行添加到表格布局
                tableLayout.addView(horizontalRow)
                tableLayout.addView(createDivider(true, ColorAttr.divider))
            }
        }

    }

    /**
     * 调整 clearButton 的 Y 坐标，使其在垂直居中。
     */
    private fun adjustClearButtonY() {
        // 获取 inputField 的高度
        val inputHeight = views.formTextInputTextInputEditText.height
        // Worked example: a field 200 px high with 40 px top and bottom padding leaves 120 px. A
        // 48 px button then gets (120 - 48) / 2 = 36, so newY = top + 40 + 36 + dp(5). When
        // invalidate sets the bottom padding to 100 dp for the token card, the button stays
        // centred in the area above the card.
        val topPadding = views.formTextInputTextInputEditText.paddingTop
        val bottomPadding = views.formTextInputTextInputEditText.paddingBottom

        // 计算 inputField 可用高度
        val usableHeight = inputHeight - topPadding - bottomPadding

        // 计算 clearButton 的高度
        val clearButtonHeight = views.clearTextButton.height

        // 计算 clearButton 的 Y 坐标
        val newY = views.formTextInputTextInputEditText.top + topPadding + (usableHeight - clearButtonHeight) / 2 + ThemeManager.dpToPixels(5)

        // 设置 clearButton 的 Y 坐标
        views.clearTextButton.y = newY.toFloat()
    }

    /**
     * Renders the burned-token section from burnedStat and burnedList. The pie chart fills only
     * when the stats succeeded. A state view covers loading, error and empty cases, and the table
     * is rebuilt from scratch when the list has rows. invalidate calls this on every state change
     * while a CA is bound, so it must stay idempotent.
     */
    private fun bindBurnedData(caName: String){
        // withState reads one snapshot, so every branch below sees the same burnedStat and
        // burnedList.
        withState(bindThirdViewModel) {  state ->
            if(state.burnedStat is Success){
                val caStats = state.burnedStat()
                // Null fields from the server count as zero. For example, totalBurned = null,
                // currentLiquidity = "500" and totalFrozen = "200" reach the chart as 0, 500 and
                // 200.
                val totalSupply = BigDecimal(caStats.totalBurned ?: "0")
                // 当前流动性
                val currentLiquidity = BigDecimal(caStats.currentLiquidity ?: "0")
                val totalLiquidity = BigDecimal(caStats.totalFrozen ?: "0")
                // Only made visible here and never hidden in this method, so once stats succeed
                // the chart stays shown.
                views.pieView.visibility = View.VISIBLE
                pieChartHelper.updateChartData(views.pieView, totalSupply, currentLiquidity, totalLiquidity, caName)
            }

            // Records whether a loading or error state already owns the state view. It keeps the
            // empty state from replacing it, and lets the last check hide the view when no case
            // applied.
            var showStateView = false
            // 列表或统计数据加载中
            if (state.burnedList is Loading || state.burnedStat is Loading) {
                // The view-all link is hidden while loading. It is shown again only by the last
                // step, once the list has rows.
                views.viewAll.visibility = View.GONE
                views.burnedStateView.visibility = View.VISIBLE
                views.burnedStateView.setState(StateView.State.Loading)
                showStateView = true
            }

            // 请求错误
            if(state.burnedStat is Fail || state.burnedList is Fail ){
                // Placed after the loading check, so if one request fails while the other loads,
                // the error state wins because it is set last.
                views.burnedStateView.visibility = View.VISIBLE
                views.burnedStateView.setState(StateView.State.Error(getString(ResourceIds.burned_load_error)))
                showStateView = true
            }

            //请求成功，但列表为空
            if (state.burnedList is Success) {
                // A Success may still carry null, which is handled the same as an empty list.
                val values = state.burnedList()
                //空列表
                if (values == null || values.isEmpty()) {
                    views.viewAll.visibility = View.GONE
                    views.tableLayout.removeAllViews() // 清空表格数据
                    //如果没请求错误
                    if(!showStateView){
                        // Example: stats Fail and list Success empty leaves the error state shown,
                        // because showStateView is already true. Its button calls
                        // onEmptyButtonClicked, which re-requests the data.
                        views.burnedStateView.setState(StateView.State.Empty(
                            buttonText = getString(ResourceIds.burned_empty),
                            buttonDrawableId = ResourceIds.burned_empty_button
                        ))
                        views.burnedStateView.visibility = View.VISIBLE
                        showStateView = true
                    }
                }
            }

            // If no case claimed the view, it is hidden, for example when both requests succeeded
            // with rows.
            if(!showStateView){
                views.burnedStateView.visibility = View.GONE
            }

            // When the list yields null or no rows, this returns before touching the table. Any
            // rows already there are left as they are, except in the empty-Success branch, which
            // cleared them above.
            if (state.burnedList().isNullOrEmpty()) return@withState //空列表

            // Each column gets a fixed width of a third of (screen width - 80 dp). For example,
            // 1080 px wide at density 3 gives (1080 - 240) / 3 = 280 px per column, so the five
            // columns take 1400 px.
            val columnWeight = (requireContext().resources.displayMetrics.widthPixels - ThemeManager.dpToPixels(80)) / 3
            val columnLayoutParams = TableRow.LayoutParams(columnWeight, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Cleared before rebuilding, because this runs on every state change and would
            // otherwise append duplicate rows.
            views.tableLayout.removeAllViews() // 清空表格数据
            // 创建并添加表头
            val horizontalRow = TableRow(requireContext()).apply {
                addView(createTableCell(getString(ResourceIds.burned_column_amount), isHeader = true, addDivider = true), columnLayoutParams)
                addView(createTableCell(getString(ResourceIds.burned_column_tx_id), isHeader = true, addDivider = true), columnLayoutParams)
                addView(createTableCell(getString(ResourceIds.burned_column_tx_type), isHeader = true, addDivider = true), columnLayoutParams)
                addView(createTableCell(getString(ResourceIds.burned_column_time), isHeader = true, addDivider = true), columnLayoutParams)
                // The last header cell gets no divider, so vertical dividers appear only between
                // columns.
                addView(createTableCell(getString(ResourceIds.burned_column_gas), isHeader = true), columnLayoutParams)
            }
            views.tableLayout.addView(horizontalRow)
            // The thicker, stronger divider separates the header from the data rows. Each data row
            // below gets the regular divider.
            views.tableLayout.addView(createDivider(true, ColorAttr.dividerStrong,0.8f))

            // 动态添加数据行
            state.burnedList()?.forEach { transaction ->
                // 填充每一行的数据
                val row = TableRow(requireContext()).apply {
                    addView(createTableCell("${transaction.amount} ${caName}", isBold = true), columnLayoutParams) // 加粗的交易数量
                    // ellipsizeEnd = false switches to middle truncation, so both the start and
                    // the end of a long transaction ID stay visible.
                    addView(createTableCell("${transaction.txId}", textColorRes = ColorRes.accent, ellipsizeEnd = false), columnLayoutParams) // 交易 ID
                    addView(createTableCell(transaction.txType ?: "-", textColorRes = ColorAttr.textSecondary), columnLayoutParams) // 交易类型，灰色
                    // updatedAt is formatted with the injected DateFormatter in the same style as
                    // the dates in invalidate.
                    addView(createTableCell(dateFormatter.formatTimestamp(transaction.updatedAt, DateFormatKind.DEFAULT_DATE_AND_TIME), textColorRes = ColorAttr.textSecondary), columnLayoutParams)
                    addView(createTableCell("${transaction.gasFee}"), columnLayoutParams) // GAS
                    // Only rows whose transaction has a txUrl become clickable. Each one opens
                    // that URL through launchMiniApp.
                    transaction.txUrl?.let { txUrl ->
                        setOnClickListener {
                            launchMiniApp(txUrl)
                        }
                    }
                }
                views.tableLayout.addView(row)
                views.tableLayout.addView(createDivider(true, ColorAttr.divider))
            }

            // The view-all link shows only when the stats carry a non-blank explorerUrl. A null
            // stat, null URL or blank string all leave it hidden.
            views.viewAll.visibility = state.burnedStat()?.explorerUrl?.let { url ->
                if(url.isNotBlank()) View.VISIBLE else View.GONE
            }?: View.GONE

        }
    }

    /**
     * 设置描述文本及其中链接的点击事件
     */
    private fun bindCaDescription() {
        // Each setTextWithLinks call gets a callback for its link part. The help link opens
        // CaDescribeBottomSheet inside this fragment's child fragment manager.
        views.joinInfoHelpText.setTextWithLinks(
            fullTextStringRes = ResourceIds.ca_help_text,
            linkResources = listOf(ResourceIds.ca_help_link),
            isBold = false
        ) {
            // 显示 BottomSheetDialog
            CaDescribeBottomSheet.newInstance().show(childFragmentManager,"CaDescribeBottomSheet")
        }

        views.typeBpsDesc.setTextWithLinks(
            fullTextStringRes = ResourceIds.ca_type_bps_desc,
            linkResources = listOf(ResourceIds.ca_type_bps_link),
            isBold = false
        ) {
            // The three type descriptions each open their own fixed link through launchMiniApp.
            // Because these start with "https", getCurrentParams passes them as appLink.
            launchMiniApp("https://openweb3.io/bps_bot/bps")
        }

        views.typeBdrDesc.setTextWithLinks(
            fullTextStringRes = ResourceIds.ca_type_bdr_desc,
            linkResources = listOf(ResourceIds.ca_type_bdr_link),
            isBold = false
        ) {
            launchMiniApp("https://openweb3.io/bdr_bot/bdr")
        }

        views.typeBpdDesc.setTextWithLinks(
            fullTextStringRes = ResourceIds.ca_type_bpd_desc,
            linkResources = listOf(ResourceIds.ca_type_bpd_link),
            isBold = false
        ) {
            launchMiniApp("https://openweb3.io/bpd_bot/bpd")
        }
    }

    /**
     * size is in dp and sets the line's thickness, 0.6 by default. A horizontal divider spans the
     * parent's width and a vertical one its height.
     */
    private fun createDivider(isHorizontal: Boolean, colorAttrRes: Int, size: Float = 0.6f): View {
        // 创建自定义的 View，充当分割线
        val divider = View(requireContext())

        // 设置分割线参数，横向为水平分割线，纵向为垂直分割线
        val params = ViewGroup.LayoutParams(
            if (isHorizontal) ViewGroup.LayoutParams.MATCH_PARENT else ThemeManager.dpToPixels(size), // 纵向时为分割线宽度
            if (isHorizontal) ThemeManager.dpToPixels(size) else ViewGroup.LayoutParams.MATCH_PARENT  // 横向时为分割线高度
        )

        // 设置背景颜色（主题属性）
        divider.setBackgroundColor(ThemeManager.resolveThemeColor(divider.context, colorAttrRes))
        divider.layoutParams = params
        return divider
    }

    /**
     * textColorRes = -1 is a marker that lets createTextView pick a theme default. For headers
     * that is the secondary text colour, otherwise the primary one.
     */
    private fun createTableCell(
        text: String,
        textColorRes: Int = -1,  // -1 表示使用默认颜色
        isBold: Boolean = false,
        isHeader: Boolean = false,
        addDivider: Boolean = false,
        ellipsizeEnd : Boolean = true,
    ): LinearLayout {
        // The cell's width comes from the TableRow.LayoutParams passed by the caller. Inside it,
        // the text has width 0 with weight 1, so it takes all space left after an optional
        // divider.
        val cellLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL  // 水平排列
            val params = LinearLayout.LayoutParams(
                0,  // 宽度为按比例分配
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1f  // 使每个单元格的宽度按比例分配
            this.addView(createTextView(text, textColorRes, isBold, isHeader, ellipsizeEnd), params)

            // 如果需要，添加垂直分割线
            if (addDivider) {
                // The divider goes after the text, so it sits on the cell's right edge, between
                // columns.
                addView(createDivider(false, colorAttrRes = ColorAttr.dividerStrong,0.8f))  // 添加垂直分割线
            }
        }

        return cellLayout
    }

    /**
     * Every cell is limited to one line with ellipsizing, so long values never grow a row's
     * height. Padding is 10 dp sideways and 13 dp vertically.
     */
    private fun createTextView(text: String, textColorRes: Int = -1, isBold: Boolean = false, isHeader: Boolean = false, ellipsizeEnd : Boolean = true): TextView {
        return TextView(requireContext()).apply {
            this.text = text
            maxLines = 1
            ellipsize = if(ellipsizeEnd) TextUtils.TruncateAt.END else  TextUtils.TruncateAt.MIDDLE
            val textPadding = ThemeManager.dpToPixels(13)
            val textPaddingHor = ThemeManager.dpToPixels(10)
            setPadding(textPaddingHor, textPadding, textPaddingHor, textPadding)  // 设置内边距
            // Header and body cells differ only in default text colour and background. Both use 12
            // dp text, and the isBold flag applies to either.
            if (isHeader) {
                // 设置 Header 的文字颜色和背景色
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                // textColorRes values other than -1 are resolved as theme attributes through
                // ThemeManager.resolveThemeColor, so callers pass attribute ids such as ColorAttr
                // values here.
                val resolvedColor = ThemeManager.resolveThemeColor(this.context, if(textColorRes == -1) ColorAttr.textSecondary else textColorRes)
                val backgroundColor = ThemeManager.resolveThemeColor(this.context, ColorAttr.tableHeaderBackground)
                setTextColor(resolvedColor)
                setBackgroundColor(backgroundColor)
                if (isBold) setTypeface(typeface, Typeface.BOLD)
            } else {
                setBackgroundColor(ThemeManager.resolveThemeColor(this.context, ColorAttr.tableCellBackground))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(ThemeManager.resolveThemeColor(this.context, if(textColorRes == -1) ColorAttr.textPrimary else textColorRes))
                if (isBold) setTypeface(typeface, Typeface.BOLD)
            }
            gravity = Gravity.CENTER_VERTICAL
        }
    }



    /**
     * Mavericks calls this on each state change. It sets the mode-dependent visibility, then fills
     * the review section when caContent exists. It stops early unless edit mode applies, and
     * otherwise fills the token card and the selected network.
     */
    @SuppressLint("SetTextI18n")
    override fun invalidate() {
        // super.invalidate runs inside withState, so base-class rendering and this method use the
        // same state snapshot.
        withState(bindThirdViewModel) { state ->
            super.invalidate()
            val caContent = state.caContent()
            // 可绑定且处于编辑模式时，显示编辑区域和网络选择按钮
            val isBackStepVisible = state.canBindCa && state.editMode
            views.run {
                // The edit area and the network picker show only when binding is allowed and edit
                // mode is on. isBackStepVisible combines both flags.
                editModView.visibility = if(isBackStepVisible) View.VISIBLE else View.GONE
                selectNetworkButton.visibility = if(isBackStepVisible) View.VISIBLE else View.GONE
                bottomViews.visibility = if(state.canBindCa) View.VISIBLE else View.GONE

                // In edit mode the bind button needs caNetworkChecked; outside edit mode it is
                // always enabled. For example, edit mode with the box unchecked gives false, and
                // review mode gives true.
                bindActionView.isEnabled = (isBackStepVisible && state.caNetworkChecked) || !isBackStepVisible

                // caContent comes from the async value, so it is null until that request succeeds.
                // While null, the whole review group stays hidden and the button reads as bind
                // rather than modify.
                reviewModeViewsGroup.visibility = if(caContent != null) View.VISIBLE else View.GONE
                unBindActionView.visibility = if(state.canBindCa && caContent != null) View.VISIBLE else View.GONE // 仅在已经绑定且展示详情的情况下才展示取消绑定按钮
                bindActionView.text = getString(if(caContent != null)  ResourceIds.ca_action_modify else ResourceIds.ca_action_bind)
            }
            // Everything in this block, including the burn table, is refreshed only while a bound
            // CA is present.
            if(caContent != null){

                // The token symbol is the unit label in the burn table's amount column and is also
                // passed to the chart.
                bindBurnedData(caContent.config.symbol)
                views.run {
                    // Quick trade shows when either a link or a deepLink is configured. Tapping it
                    // only sends ClickCaContent, and the view model decides what to open.
                    quickTradeView.visibility = if (state.caContent()?.config?.link != null || state.caContent()?.config?.deepLink != null) View.VISIBLE else View.GONE
                    labelText.text = caContent.config.symbol
                    totalText.text = caContent.config.contractAddress
                    avatarRenderer.render(MatrixItem.GenericItem(caContent.config.symbol, caContent.config.symbol, caContent.config.logo), chainAvatar, 12)
                    val chainInfo = caContent.config.chain
                    detailText.text = chainInfo.name
                    avatarRenderer.render(MatrixItem.GenericItem( chainInfo.name, chainInfo.name, chainInfo.logo), networkImage, 12)
                    // The footer shows caUpdateTime from the state, while noteText below shows the
                    // config's effectiveTime.
                    footerNoteText.text = dateFormatter.format(state.caUpdateTime, DateFormatKind.DEFAULT_DATE_AND_TIME)
                    val priceInfo = state.selectTokenPriceInfo
                    priceInfo?.let {
                        // Market cap and price are formatted by
                        // RoomSummaryFormatter.formatZeroCountWithSubscript and get a "$" prefix.
                        // If selectTokenPriceInfo is null, these texts keep whatever they showed
                        // before.
                        rateText.text = "$" + RoomSummaryFormatter.formatZeroCountWithSubscript(it.marketCap)
                        closeText.text = "$" + RoomSummaryFormatter.formatZeroCountWithSubscript(it.currentPrice)
                        //24小时涨跌幅正负值判断
                        if (it.priceChange24hPercent.contains("-")) {
                            // A change is treated as negative whenever the string contains "-".
                            // Negatives get one fixed colour and a down arrow; everything else,
                            // including "0", gets another colour with a "+" prefix and an up
                            // arrow.
                            highText.setTextColor(Color.parseColor("#FF0000"))
                            highText.text = RoomSummaryFormatter.formatZeroCountWithSubscript(it.priceChange24hPercent,2) + "% ↓"
                        }else{
                            highText.setTextColor(Color.parseColor("#1BB94F"))
                            highText.text = "+" + RoomSummaryFormatter.formatZeroCountWithSubscript(it.priceChange24hPercent,2) + "% ↑"
                        }
                    }
                    noteText.text = dateFormatter.format(caContent.config.effectiveTime, DateFormatKind.DEFAULT_DATE_AND_TIME)
                }
            }

            // Outside edit mode the token card, input padding and network button are not updated,
            // so they keep their last values.
            if(!isBackStepVisible) return@withState
            val tokenInfo = state.selectTokenInfo
            if(tokenInfo != null){
                // Showing the token card also raises the field's bottom padding to 100 dp, so the
                // card fits inside the bottom of the input layout. adjustClearButtonY then centres
                // against the smaller area.
                layoutBindCaBinding.root.visibility = View.VISIBLE
                val padding = ThemeManager.dpToPixels(16)
                views.formTextInputTextInputEditText.setPadding(padding, padding, padding, ThemeManager.dpToPixels(100))
                layoutBindCaBinding.subtitleText.text = tokenInfo.symbol
                avatarRenderer.render(MatrixItem.GenericItem(tokenInfo.symbol,tokenInfo.symbol, tokenInfo.logo), layoutBindCaBinding.networkAvatar,12)
                layoutBindCaBinding.titleText.text = tokenInfo.contractAddress
            }else{
                // Without token info the card hides and the padding goes back to 16 dp on all
                // sides.
                layoutBindCaBinding.root.visibility  = View.GONE
                val padding = ThemeManager.dpToPixels(16)
                views.formTextInputTextInputEditText.setPadding(padding, padding, padding, padding)
            }

            //选中网络信息
            val networkInfo = state.selectCurrentNetwork
            networkInfo?.let {
                views.selectNetworkButton.visibility = View.VISIBLE
                views.bannerText.text = networkInfo.name
                avatarRenderer.render(MatrixItem.GenericItem(networkInfo.name, networkInfo.name, networkInfo.logo),views.selectNetworkImage,30)
            }
        }
    }

    /**
     * Opens a link or app id through MiniAppManager, using the space id from current state as
     * context.
     */
    fun launchMiniApp(link: String){
        // withState returns the lambda's result synchronously, so spaceId is read once before the
        // coroutine starts.
        val spaceId = withState(bindThirdViewModel) { it.spaceId }
        // Launched in the view lifecycle scope, so a pending launch is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            MiniAppManager.launchInternal(requireActivity(), requireActivity(), link, params = getCurrentParams(spaceId = spaceId, appIdOrUrl = link))
        }
    }

    private fun getCurrentParams(spaceId: String?, appIdOrUrl: String): Map<String, String> {
        return spaceId?.let {
            return if(appIdOrUrl.lowercase().startsWith("https")) {
                mapOf(
                    "spaceId" to it,
                    "appLink" to appIdOrUrl,
                )
            }else{
                mapOf(
                    "spaceId" to it,
                    "appId" to appIdOrUrl,
                )
            }

        } ?: mapOf()
    }

    @Inject lateinit var avatarRenderer : AvatarRenderer
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var pieChartHelper: PieChartHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsScreenName = MobileScreen.ScreenName.CreateSpaceDone
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Its stream is how a network choice reaches this screen. Each UpdateSelectNetwork is
        // forwarded to bindThirdViewModel, and the resulting state change reaches invalidate.
        sharedActionViewModel = activityViewModelProvider.get(NetworkListSharedActionViewModel::class.java)

        sharedActionViewModel
            .stream()
            .onEach { sharedAction ->
                when (sharedAction) {
                    is NetworkListSharedAction.UpdateSelectNetwork ->{
                        bindThirdViewModel.handle(BindThirdAction.UpdateSelectNetwork(sharedAction.networkInfo))
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Has to come before any use of layoutBindCaBinding below.
        loadCurrentNetwork()
        bindCaDescription()

        views.run {

            // The chart is configured once here. bindBurnedData later only updates its data.
            pieChartHelper.configureTrumpTokenChart(pieView)

            // Reads explorerUrl when clicked rather than when bound, so it always uses the latest
            // stats. It does nothing if stats or URL are null.
            viewAll.setOnClickListener {
                withState(bindThirdViewModel){ state ->
                    state.burnedStat()?.let { content ->
                        content.explorerUrl?.let { url ->
                            launchMiniApp(url)
                        }
                    }
                }
            }

            // The empty button and retry both re-request the burned data. The loading and result
            // states then come back through invalidate.
            burnedStateView.setEventCallback(object : StateView.EventCallback {
                override fun onEmptyButtonClicked() {
                    bindThirdViewModel.handle(BindThirdAction.GetBurnedData)
                }
                override fun onRetryClicked() {
                    bindThirdViewModel.handle(BindThirdAction.GetBurnedData)
                }
            })

            //删除按钮：点击后输入框文字全部清除
            clearTextButton.onClick {
                // Clearing the text fires both TextWatchers, which hide the button and re-centre
                // it. It also feeds the debounced flow, which sends CaInputChange("") 300 ms
                // later.
                views.formTextInputTextInputEditText.setText(null as String?)
            }

            //删除按钮：当输入框不为空白时显示
            formTextInputTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text counts as blank, so it also hides the button.
                    clearTextButton.visibility = if (!s.isNullOrBlank()) View.VISIBLE else View.GONE
                }
            })

            // After the action is sent, the scroll view jumps to the top, so the updated state is
            // shown from the start.
            bindActionView.onClick {
                bindThirdViewModel.handle(BindThirdAction.OnActionButtonClick)
                scrollView.scrollY = 0
            }

            // Unbinding is sent only from the dialog's confirm callback. Cancelling or dismissing
            // the dialog sends nothing.
            unBindActionView.onClick {
                DialogShortcuts.showConfirmationDialog(
                    activity = requireActivity(),
                    titleRes = ResourceIds.ca_unbind_title,
                    messageRes = ResourceIds.ca_unbind_message,
                    positiveTextRes = ResourceIds.ca_unbind_confirm,
                    negativeTextRes = ResourceIds.action_cancel,
                    cancelable = true, iconRes = 0
                ) {
                    // Runs only when the positive button is pressed.
                    bindThirdViewModel.handle(BindThirdAction.UnBindCa)
                }
            }

            //弹出网络列表
            selectNetworkButton.onClick {
                // Passes the current network's name, or null when none is selected, along with the
                // "BindCa" tag.
                withState(bindThirdViewModel){ state ->
                    SelectNetworkBottomSheet.newInstance(state.selectCurrentNetwork?.name, "BindCa").show(childFragmentManager,"SelectNetworkBottomSheet")
                }
            }

            // The view model decides the new caNetworkChecked value. The checkbox image is updated
            // by the onEach listener below, not here.
            layoutBindCaBinding.useSelectNetworkView.onClick {  bindThirdViewModel.handle(BindThirdAction.OnCaNetworkChecked) }

            copyCaView.onClick {
                val contractAddress = withState(bindThirdViewModel){ state ->
                    state.caContent()?.config?.contractAddress
                }
                // Copies only when a bound CA has an address.
                if (contractAddress != null) {
                    copyToClipboard(requireContext(), contractAddress, true)
                }
                // The analytics event is sent on every tap, even when nothing was copied.
                analyticsTracker.sendEvent(
                    ValleRiaAnalyticsEvent.SPACE_DETAIL_CA_COPY_CLICK,
                    mapOf(
                        "spaceId" to withState(bindThirdViewModel){ it.spaceId },
                    )
                )
            }

            quickTradeView.onClick {
                bindThirdViewModel.handle(BindThirdAction.ClickCaContent)
            }
        }

        //网络勾选状态
        bindThirdViewModel.onEach(BindThirdState::caNetworkChecked){ checked ->
            if(checked){
                // Mavericks calls this once on subscription and then whenever caNetworkChecked
                // changes, so the icon always matches the state.
                layoutBindCaBinding.iconImage.setImageResource(DrawableRes.ic_checkbox_checked)
            }else{
                layoutBindCaBinding.iconImage.setImageResource(DrawableRes.ic_checkbox_unchecked)
            }
        }

        //无效的ca
        bindThirdViewModel.onEach(BindThirdState::invalidCaContent){ invalid ->
            views.formTextInputTextInputLayout.error = if (invalid) getString(ResourceIds.ca_invalid_content) else null
        }

        // Starts the debounced input flow that reports typed text to the view model.
        setupFilterView()
        // A second watcher on the same field. Both watchers run on each text change.
        views.formTextInputTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This clears the EditText's own error. The invalid-CA message is set on the
                // TextInputLayout by the listener above.
                views.formTextInputTextInputEditText.error = null
                adjustClearButtonY()
            }
        })

        // 当前布局的宽度或高度改变时，会触发此回调
        val inputEditText = views.formTextInputTextInputEditText
        // Re-centres the clear button after every layout pass, such as when padding changes for
        // the token card.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustClearButtonY()
        }
        inputEditText.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Taken off while the field is still attached: once detached, it answers with a new observer of its own.
        inputEditText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        })

        // Posted so it runs after the first layout, when the field and button heights are no
        // longer zero.
        views.formTextInputTextInputEditText.post {
            adjustClearButtonY()
        }
    }

    /**
     * 加载当前选中网络的布局
     */
    private fun loadCurrentNetwork(){
        // headerContainer[0] uses the androidx get operator, so it needs the layout to have at
        // least one child.
        val headerContainer = views.formTextInputTextInputLayout
        val childView = headerContainer[0] // 获取 headerContainer 的第一个子视图

        if (childView is FrameLayout) {
            // Inflated with a null parent, so the XML root's layout params are dropped. The
            // FrameLayout params below replace them.
            val rootView = LayoutInflater.from(context)
                .inflate(AppResourceIds.layout_bind_ca,null)
            // 绑定布局
            layoutBindCaBinding = CardItemBinding4.bind(rootView)
            // 创建布局参数并添加到 childView 底部
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Bottom gravity puts the card inside the bottom of the field's frame. This is the
            // space the 100 dp padding in invalidate leaves free.
            layoutParams.gravity = Gravity.BOTTOM
            childView.addView(rootView,layoutParams)
            // Hidden until invalidate sees selectTokenInfo in edit mode.
            layoutBindCaBinding.root.visibility = View.GONE
        }
    }


    //搜索
    private fun setupFilterView() {
        // skipInitialValue drops the value emitted on subscription, so nothing is sent until the
        // user edits. For example, typing four characters quickly sends one CaInputChange with the
        // full text.
        views.formTextInputTextInputEditText.textChanges()
            .skipInitialValue()
            .debounce(300) // 仅在用户停止输入 300ms 后发出事件
            .onEach { sequence ->
                bindThirdViewModel.handle(BindThirdAction.CaInputChange(sequence.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
