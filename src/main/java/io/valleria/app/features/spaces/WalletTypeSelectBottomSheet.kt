/*
 * Bottom sheet offering two wallet choices, each of which launches its target and then closes the
 * sheet. The first choice hands off to WalletBridge with the current context. The second reads the
 * account's wallet preferences event, parses it with Moshi and opens the first listed item's URL
 * through MiniAppManager. show() attaches the WalletAddress arguments before displaying the sheet,
 * and the args delegate reads them back.
 */
package io.valleria.app.features.spaces

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.squareup.moshi.JsonAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListItemBinding2
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.accountdata.model.MenuContent
import io.valleria.auth.api.session.accountdata.model.PreferencesMenusContent
import io.valleria.chat.api.session.permalinks.PermalinkData
import io.valleria.common.di.MoshiProvider
import io.valleria.common.event.UserAccountDataEvent
import io.valleria.miniapp.MiniAppManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import app.fontscale.onClick

@AndroidEntryPoint
class WalletTypeSelectBottomSheet : Hilt_WalletTypeSelectBottomSheet<ListItemBinding2>() {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var walletBridge: WalletBridge

    private val args: PermalinkData.WalletAddress by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListItemBinding2 {
        return ListItemBinding2.inflate(inflater, container, false)
    }

    override val showExpanded: Boolean = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both handlers call dismiss() after starting their target, so the sheet closes even when
        // nothing could be opened.
        views.web3Wallet.onClick {
            walletBridge.openWalletApp(requireContext())
            dismiss()
        }

        views.balanceWallet.onClick {
            openBalanceWallet()
            dismiss()
        }
    }

    // Opens the first entry of the account's wallet preferences menu as a mini app.
    private fun openBalanceWallet() {
        // With no event of this type stored in account data, the method returns and nothing opens.
        val event: UserAccountDataEvent = session.accountData().getEvent("m.preferences.wallet") ?: return
        val toolContent = event.content
        val adapter: JsonAdapter<PreferencesMenusContent> =
            MoshiProvider.providesMoshi().adapter(PreferencesMenusContent::class.java)
        // A parse failure is logged and becomes null, so it ends at the same early return as
        // missing data.
        val menusContent = try {
            adapter.fromJsonValue(toolContent)
        } catch (e: Throwable) {
            Timber.e(e, "To model failed : $e")
            null
        }
        // Only the first item is used; a null or empty items list returns without opening
        // anything.
        val menu: MenuContent = menusContent?.items?.firstOrNull() ?: return
        // Launched on the hosting activity's lifecycle scope rather than this sheet's, since the
        // sheet is dismissed right after this method returns.
        vectorBaseActivity.lifecycleScope.launch {
            MiniAppManager.openMiniApp(requireContext(), vectorBaseActivity, menu.url.toString())
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager, walletAddress: PermalinkData.WalletAddress) {
            WalletTypeSelectBottomSheet().let {
                // Stores the WalletAddress as fragment arguments, where the args delegate reads
                // it.
                it.setArguments(walletAddress)
                it.show(fragmentManager, WalletTypeSelectBottomSheet::class.java.name)
            }
        }
    }
}
