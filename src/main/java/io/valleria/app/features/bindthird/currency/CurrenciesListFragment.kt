/*
 * Shows the currency list in a recycler view and feeds it state from an activity-scoped
 * CurrenciesViewModel. Each invalidate pushes the current state into the injected controller. When
 * the user picks a row, the fragment sends a SelectCurrency action to the view model. It then
 * dismisses the parent when that parent is a SelectCurrencyBottomSheet.
 */
package io.valleria.app.features.bindthird.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import app.binding.RecyclerViewBinding
import io.valleria.app.features.bindthird.bottomSheetRecyclerView
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.utils.DimensionConverter
import io.valleria.wallet.api.CurrencyDto
import javax.inject.Inject

class CurrenciesListFragment :
    Hilt_CurrenciesListFragment<RecyclerViewBinding>(),
    CurrenciesListEpoxyController.InteractionListener {

    /**
     * Scoping the view model to the activity lets other screens in that activity see the
     * selection.
     */
    private val sharedViewModel: CurrenciesViewModel by activityViewModel()
    @Inject
    lateinit var epoxyController: CurrenciesListEpoxyController

    @Inject
    lateinit var dimensionConverter: DimensionConverter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerViewBinding {
        return RecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 16 dp is converted to pixels and applied as top and bottom padding only.
        val padding = dimensionConverter.dpToPx(16)
        views.bottomSheetRecyclerView.setPadding(0, padding, 0, padding)

        // hasFixedSize is false because the number of rows changes between loading, empty and
        // loaded states.
        views.bottomSheetRecyclerView.configureWith(epoxyController, hasFixedSize = false)
        epoxyController.interactionListener = this
    }

    override fun onDestroyView() {
        // Cleanup runs before super, while the binding is still usable.
        views.bottomSheetRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Each state change hands the whole state to the controller, which rebuilds its models.
     */
    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
    }

    // CurrenciesListEpoxyController 的回调：用户点击了某个币种
    override fun onCurrencySelected(currencyDto: CurrencyDto) {
        // 将选中的币种通知给共享的 ViewModel
        sharedViewModel.handle(CurrencyAction.SelectCurrency(currencyDto))

        // 如果这个 Fragment 是在底部弹窗中（即父 Fragment 是 SelectCurrencyBottomSheet），则关闭它
        (parentFragment as? SelectCurrencyBottomSheet)?.dismiss()
    }
}
