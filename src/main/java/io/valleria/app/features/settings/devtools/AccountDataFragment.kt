/*
 * Shows the account data list through AccountDataEpoxyController. A tap on a row opens a dialog
 * with that type's content as indented JSON. The dialog's Delete button sends DeleteAccountData
 * for the type to AccountDataViewModel, and each new state reaches the list through invalidate.
 */
package io.valleria.app.features.settings.devtools

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.squareup.moshi.Types
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.common.di.MoshiProvider
import io.valleria.common.event.UserAccountDataEvent
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.resources.ColorProvider
import javax.inject.Inject

/** The dev tools' account data page (from the advanced settings): each type of the user's account data, its content, and its deletion. */
@AndroidEntryPoint
class AccountDataFragment : Hilt_AccountDataFragment<RecyclerLayoutBinding>(), AccountDataEpoxyController.InteractionListener {

    @Inject lateinit var epoxyController: AccountDataEpoxyController
    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: AccountDataViewModel by fragmentViewModel()

    /**
     * This Moshi adapter for Map<String, Any> prints an event's content with two-space indentation
     * in the tap dialog.
     */
    private val jsonAdapter = MoshiProvider.providesMoshi()
            .adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the listener only while its view exists. onDestroyView clears the
        // listener and the recycler, so the injected controller keeps no reference to a destroyed
        // view.
        epoxyController.interactionListener = this
        views.matrixProfileRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Every state change hands the whole state to the controller, which rebuilds the rows.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun didTap(data: UserAccountDataEvent) {
        // The Delete button's colour is set after show(), because getButton returns the button
        // only once the dialog has been created.
        AlertDialog.Builder(requireActivity())
                .setTitle(data.type)
                .setMessage(jsonAdapter.indent("  ").toJson(data.content))
                .setPositiveButton(R.string.s8_account_data_delete) { _, _ -> viewModel.handle(AccountDataAction.DeleteAccountData(data.type)) }
                .setNegativeButton(R.string.s8_account_data_close, null)
                .show()
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(colorProvider.getColorFromAttribute(com.google.android.material.R.attr.colorError))
    }
}
