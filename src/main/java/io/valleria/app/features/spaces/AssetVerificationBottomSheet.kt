/*
 * Shows a token-holding requirement for a room and lets the user prove it with a Web3 wallet. The
 * wallet button first checks that the wallet is ready, then asks WalletBridge whether the required
 * balance is held. If it is, a wallet-binding event is sent to the room; if not, a dialog offers a
 * swap page built from account-data menus. The caller learns the outcome through a callback that
 * fires once and is then cleared. The loading dialog is opened and closed from separate callbacks
 * through a shared field.
 */
package io.valleria.app.features.spaces

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.resources.ResourceIds
import app.binding.SimpleDialogBinding
import com.airbnb.mvrx.args
import app.binding2.BarrierProgressBinding
import app.binding2.ImageButtonBinding
import app.dialog.factory.DialogFactory
import app.dialog.factory.DialogShortcuts
import io.valleria.app.core.wallet.WalletBalanceOptions
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.app.features.home.me.MenuLocal
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.accountdata.model.PreferencesMenusContent
import io.valleria.auth.api.session.accountdata.model.SwapParams
import io.valleria.chat.api.session.room.model.RoomAssetsVerifyContent
import io.valleria.chat.api.session.room.model.TokenInfo
import io.valleria.common.di.MoshiProvider
import io.valleria.core.extensions.highlightText
import io.valleria.core.utils.ThemeManager
import io.valleria.core.utils.showToast
import io.valleria.miniapp.MiniAppManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import app.theme.ThemeAttrs
import app.ids2.DrawableIds
import app.ids.LayoutIds
import app.fontscale.onClick
import java.math.BigDecimal

/**
 * Everything the sheet needs comes from Args. The callback is the exception: it is set on the
 * instance by show and is not part of Args.
 */
class AssetVerificationBottomSheet : Hilt_AssetVerificationBottomSheet<SimpleDialogBinding>() {
    private val args: Args by args()

    companion object {
        // Builds the currency label from the token. Symbol "USDT" with chain name "BSC" gives
        // "USDT(BSC)", no chain gives "USDT", and a null tokenInfo gives "". Because of the safe
        // call, walletBalanceOptions is null when tokenInfo is null.
        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            roomId: String,
            currencyRequired: String?,
            tokenInfo: TokenInfo?,
            verifyAfterJoinRoom: Boolean = false,
            callback: (Boolean) -> Unit
        ) {
            val sheet = AssetVerificationBottomSheet()
            sheet.setArguments(
                Args(
                    roomId = roomId,
                    currencyRequired = currencyRequired,
                    currencyName = if (tokenInfo?.chain != null) "${tokenInfo.symbol}(${tokenInfo.chain.name})" else tokenInfo?.symbol ?: "",
                    symbol = tokenInfo?.symbol ?: "",
                    walletBalanceOptions = tokenInfo?.toBalanceOption(),
                    verifyAfterJoinRoom = verifyAfterJoinRoom,
                    chain = tokenInfo?.chain?.id,
                    toAddress = tokenInfo?.contractAddress
                )
            )
            sheet.callback = callback
            sheet.show(fragmentManager, AssetVerificationBottomSheet::class.java.name)
        }

        // Accepts a null receiver and then returns options with both chain and contractAddress
        // null.
        fun TokenInfo?.toBalanceOption(): WalletBalanceOptions {
            return WalletBalanceOptions(chain = this?.chain?.id, contractAddress = this?.contractAddress)
        }
    }

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var walletBridge: WalletBridge

    override val showExpanded: Boolean = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SimpleDialogBinding {
        return SimpleDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Fires at most once. Each path that reports a result sets it to null right after invoking it,
     * so a later onDismiss cannot report a second result.
     */
    var callback: ((Boolean) -> Unit)? = null

    /**
     * Any dismissal that has not already cleared the callback is reported as false. This covers
     * swiping the sheet away and the confirm button of the insufficient-assets dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke(false)
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or non-numeric requirement is shown as zero, so "abc" is displayed as "≥ 0".
        val requiredBalance = args.currencyRequired?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val minBalance = "${args.currencyName} ≥ ${RoomSummaryFormatter.formatZeroCountWithSubscript(requiredBalance)}"
        val mainMessage = getString(
            ResourceIds.assetVerificationRequirement, minBalance
        ).highlightText(
            listOf(minBalance),
            ThemeManager.resolveThemeColor(context, ThemeAttrs.highlightColor),
            false,
            true
        )

        // The count is fixed at 2. Both the note phrase and the filled count sentence are
        // highlighted inside the note template.
        val subMessage = getString(ResourceIds.verificationCountTemplate, 2).let { sub ->
            val main = getString(ResourceIds.verificationNoteHighlight)
            getString(ResourceIds.verificationNoteTemplate, main, sub).highlightText(
                listOf(main, sub),
                ThemeManager.resolveThemeColor(context, ThemeAttrs.highlightColor),
                false,
                true
            )
        }

        // 合并所有内容
        val finalContent = SpannableStringBuilder().apply {
            append(mainMessage)
            // 添加两个换行符作为段落分隔
            append("\n\n")
            append(subMessage)
        }

        views.titleText.text = finalContent

        views.web3Wallet.onClick {
            // Without a ready wallet, no balance check runs and the sheet stays open behind the
            // not-found dialog.
            if (!walletBridge.isWalletReady()) {
                showWalletNotFoundDialog()
                return@onClick
            }
            // Parsed with the same fallback as the displayed text, so a non-numeric requirement is
            // checked as zero.
            val requiredWalletBalance = args.currencyRequired?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            walletBridge.checkRequiredBalance(
                requiredBalance = requiredWalletBalance,
                options = args.walletBalanceOptions,
                onStart = {
                    showLoadingDialog()
                },
                onSuccess = { address, isBalanceSufficient ->
                    if (isSafeToExecute()) {
                        // The loading dialog is closed here only on the insufficient branch. On
                        // the sufficient branch it stays visible until bindRoomCaAddress finishes.
                        if (!isBalanceSufficient) {
                            dismissLoadingDialog()
                            showAssetLessDialog()
                        } else {
                            bindRoomCaAddress(address)
                        }
                    }
                },
                onError = { error ->
                    if (isSafeToExecute()) {
                        // The false result is reported and cleared before dismiss(), so onDismiss
                        // does not report it again.
                        callback?.invoke(false)
                        callback = null
                        dismiss()
                        dismissLoadingDialog()
                        requireContext().showToast(error)
                    }
                }
            )
        }
    }

    private fun bindRoomCaAddress(walletAddress: String) {
        vectorBaseActivity.lifecycleScope.launch {
            runCatching {
                // The amount falls back to "0" only when it is null. A non-numeric string is sent
                // unchanged, unlike the displayed and checked value.
                val content = RoomAssetsVerifyContent(
                    args.toAddress,
                    args.currencyRequired ?: BigDecimal.ZERO.toString(),
                    args.chain,
                    walletAddress,
                )
                // The content is turned into a JSON value map by Moshi, because sendEvent takes a
                // map and not the model.
                session.roomService().sendEvent(
                    roomId = args.roomId,
                    eventType = "m.web3.wallet_binding",
                    content = MoshiProvider.providesMoshi()
                        .adapter(RoomAssetsVerifyContent::class.java)
                        .toJsonValue(content) as Map<String, @JvmSuppressWildcards Any>
                )
                // True is reported and cleared before dismiss(), which keeps onDismiss from
                // following it with false.
                callback?.invoke(true)
                callback = null
                dismissLoadingDialog()
                dismiss()
            }.onFailure {
                // The callback is left in place here, so the dismiss() below reports false through
                // onDismiss.
                Timber.e(it, "Wallet binding event failed")
                dismissLoadingDialog()
                dismiss()
            }
        }
    }

    /**
     * Shared by showLoadingDialog and dismissLoadingDialog, which run from different wallet
     * callbacks.
     */
    private var loadingDialog: Dialog? = null
    private var loadingViews: BarrierProgressBinding? = null

    /**
     * Shows only the progress indicator, with the block icon hidden. Touching outside does not
     * close it, so it stays up until dismissLoadingDialog is called.
     */
    private fun showLoadingDialog() {
        val inflater = requireActivity().layoutInflater
        val content = inflater.inflate(LayoutIds.dialogLoading, null)
        val progressViews = BarrierProgressBinding.bind(content)

        progressViews.blockIcon.isVisible = false
        progressViews.loadingProgress.isVisible = true

        this.loadingViews = progressViews

        val dialog = DialogFactory.createContentDialog(requireActivity(), content)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        this.loadingDialog = dialog
    }

    /**
     * Null-safe and clears the field, so calling it twice, as the error path can, does nothing the
     * second time.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Reads the "m.setting.menus" account-data event and parses it. It takes the first menu item
     * whose locale matches WEB3_WALLET and parses that item's params as SwapParams. A missing
     * event, a parse failure, a missing item or a missing swapUrl each end the method silently.
     */
    private fun openSwapPage(){
        val event = session.accountData()
            .getEvent("m.setting.menus")
            ?: return
        val menusAdapter = MoshiProvider.providesMoshi().adapter(PreferencesMenusContent::class.java)
        val settingMenus = try {
            menusAdapter.fromJsonValue(event.content)
        } catch (e: Throwable) {
            Timber.e(e, "To model failed : $e")
            null
        }

        val swapParamsContent = settingMenus?.items
            ?.firstOrNull { it.locale == MenuLocal.WEB3_WALLET.value }
            ?.params ?: return
        val swapAdapter = MoshiProvider.providesMoshi().adapter(SwapParams::class.java)
        val params = try {
            swapAdapter.fromJsonValue(swapParamsContent)
        } catch (e: Throwable) {
            Timber.e(e, "To model failed : $e")
            null
        }

        val baseSwapUrl = params?.swapUrl?:return

        // The room's chain and token contract address are added as "chain" and "toAddress" query
        // parameters on the configured swap URL.
        val uriBuilder = baseSwapUrl.toUri()
            .buildUpon()
            .appendQueryParameter("chain", args.chain)
            .appendQueryParameter("toAddress", args.toAddress)

        vectorBaseActivity.lifecycleScope.launch {
            MiniAppManager.openUrl(requireContext(), vectorBaseActivity, uriBuilder.build().toString())
        }
    }

    /**
     * Repeats the requirement text of the main message. Confirm dismisses the sheet, which reports
     * false through onDismiss. Swap opens the swap page and leaves the sheet and callback
     * untouched.
     */
    private fun showAssetLessDialog() {
        val requiredBalance = args.currencyRequired?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val minBalance = "${args.currencyName} ≥ ${RoomSummaryFormatter.formatZeroCountWithSubscript(requiredBalance)}"
        val message = getString(
            ResourceIds.insufficientAssetsMessage, minBalance
        ).highlightText(
            listOf(minBalance),
            ThemeManager.resolveThemeColor(context, ThemeAttrs.highlightColor),
            false,
            true
        )
        // The positive-button lambda comes before the swap lambda, matching the order of the
        // confirm and swap label ids.
        DialogShortcuts.showSimpleDialog(
            requireActivity(),
            DrawableIds.icAssetsPlaceholderError,
            ResourceIds.insufficientAssetsTitle,
            0,
            ResourceIds.insufficientAssetsConfirm,
            ResourceIds.insufficientAssetsSwap,
            message,
            { dismiss() },
            {
                openSwapPage()
            }
        )
    }

    /**
     * Only the dialog closes before the wallet app opens. The sheet stays open, so the user can
     * return and press the wallet button again.
     */
    private fun showWalletNotFoundDialog() {
        val inflater = requireActivity().layoutInflater
        val wallect = inflater.inflate(LayoutIds.dialogWalletNotFound, null)

        val views = ImageButtonBinding.bind(wallect)
        val dialog = DialogFactory.createContentDialog(requireActivity(), wallect)

        views.buttonPositive.onClick {
            dialog.dismiss()
            walletBridge.openWalletApp(requireActivity())
        }
        dialog.show()
    }

    // A fragment can only be touched safely while it is attached, has a view and has not saved its state.
    fun Fragment.isSafeToExecute(): Boolean {
        // Guards the wallet callbacks. When it is false, the result is ignored entirely: the
        // callback is not fired and the loading dialog is not closed.
        return isAdded && !isDetached && !isRemoving && view != null && !isStateSaved
    }

    // --- Parcelable 定义 ---
    @Parcelize
    data class Args(
        val roomId: String,
        val currencyRequired: String?,
        val currencyName: String,
        val symbol: String,
        val walletBalanceOptions: WalletBalanceOptions?,
        val verifyAfterJoinRoom: Boolean,
        val chain: String?,
        val toAddress: String?
    ) : Parcelable
}
