/*
 * Turns a CurrencyState into list rows. The rows are nothing while the list is uninitialized, a
 * loading row while loading, and an error row on failure. On success the list shows a title
 * followed by either a no-data row or one row per currency. A row is marked selected when its code
 * equals the state's selected currency code. Tapping a row reports that currency to
 * interactionListener, which the host assigns.
 */
package io.valleria.app.features.bindthird.currency

import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import app.fontscale.errorWithRetryItemModel
import app.fontscale.loadingItem
import app.fontscale.noResultItem
import io.valleria.wallet.api.CurrencyDto
import app.epoxy.items.genericTitleItem
import app.matrix.MatrixItem
import io.valleria.core.resources.StringProvider
import app.ids.StringIds
import app.text.FormattedEvent

class CurrenciesListEpoxyController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<CurrencyState>() {

    interface InteractionListener {
        fun onCurrencySelected(currencyDto: CurrencyDto)
    }

    /**
     * While this is null, row taps do nothing.
     */
    var interactionListener: InteractionListener? = null

    /**
     * A null state builds no models, leaving the list empty.
     */
    override fun buildModels(data: CurrencyState?) {
        if (data == null) return

        when (val asyncData = data.currenciesList) {
            is Uninitialized -> {
                // 未初始化时不显示任何内容
            }

            is Loading -> {
                // 显示加载状态
                loadingItem {
                    // These fixed ids never meet each other because each branch of the when emits
                    // its own set.
                    id("loading")
                    loadingText(stringProvider.getString(StringIds.loading))
                }
            }

            is Success -> {
                // 显示标题
                genericTitleItem {
                    id("title")
                    title(FormattedEvent(stringProvider.getString(StringIds.currencyListTitle)))
                }

                // 显示币种列表或空结果

                if (asyncData().isEmpty()) {
                    // An empty success list still shows the title above this row.
                    noResultItem {
                        id("no_data")
                        text(stringProvider.getString(StringIds.noData))
                    }
                } else {
                    for (currencyItem in asyncData()) {
                        currencyItem {
                            // The currency code is the row's model id, so codes must be distinct
                            // within one list.
                            id(currencyItem.code)
                            name(currencyItem.name)
                            symbol(currencyItem.symbol)
                            avatarRenderer(avatarRenderer)
                            // With no selected currency, no row is marked.
                            izSelect(currencyItem.code == data.selectCurrencyDto?.code)
                            matrix(
                                MatrixItem.SimpleItem(
                                    currencyItem.code,
                                    currencyItem.name,
                                    currencyItem.logo,
                                ),
                            )
                            // Each listener captures the currencyItem of its own loop pass, so a
                            // tap reports the tapped row.
                            listener { _ ->
                                interactionListener?.onCurrencySelected(
                                    currencyItem,
                                )
                            }
                        }
                    }
                }
            }

            is Fail -> {
                // 显示错误信息和重试按钮
                errorWithRetryItemModel {
                    id("error")
                    text(stringProvider.getString(StringIds.loadError))
                    listener { _ ->
                    }
                }
            }
        }
    }
}
