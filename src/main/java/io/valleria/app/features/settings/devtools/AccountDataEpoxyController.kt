/*
 * Builds the account data list from the view state. It shows a loading row, the error message as a
 * header, or one row for each event type, keyed and labelled by that type, with a header when
 * there are none.
 */
package io.valleria.app.features.settings.devtools

import app.fontscale.LoadingItem
import app.resources.ResourceIds
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.R
import io.valleria.app.features.devtools.devToolRow
import io.valleria.app.features.form.sectionHeader
import io.valleria.common.event.UserAccountDataEvent
import io.valleria.core.resources.StringProvider

/** The account data of the user, one row a type; a tap opens its content. */
class AccountDataEpoxyController(private val stringProvider: StringProvider) : TypedEpoxyController<AccountDataViewState>() {

    interface InteractionListener {
        fun didTap(data: UserAccountDataEvent)
    }

    /**
     * The fragment sets this in onViewCreated and clears it in onDestroyView. A tap while it is
     * null does nothing.
     */
    var interactionListener: InteractionListener? = null

    override fun buildModels(data: AccountDataViewState?) {
        // A null state builds no models at all.
        when (val accountData = data?.accountData ?: return) {
            Uninitialized, is Loading -> add(LoadingItem().apply {
                id("loading")
                loadingText(stringProvider.getString(ResourceIds.loading))
            })
            is Fail -> sectionHeader(accountData.error.localizedMessage.orEmpty())
            is Success -> {
                // An empty list shows only this header, since the forEach then adds nothing.
                if (accountData().isEmpty()) sectionHeader(stringProvider.getString(R.string.s8_account_data_empty))
                accountData().forEach { event -> devToolRow(event.type, event.type) { interactionListener?.didTap(event) } }
            }
        }
    }
}
