/*
 * Watches two account-data entries on the session, decodes each entry's JSON content into a string
 * map, and passes the maps to the color and alias providers. The alias provider is also registered
 * with MatrixItemAliasHolder during init, before observation starts. Both flows are launched in
 * viewModelScope, so they stop when the view model is cleared. Actions sent to handle are ignored.
 */
package io.valleria.app.features.home

import io.valleria.app.features.home.MatrixItemAliasHolder
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.common.di.MoshiProvider
import io.valleria.core.base.BaseMarkerImpl
import io.valleria.core.base.BaseViewState
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowSession
import io.valleria.services.flow.unwrap
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.MatrixItemColorProvider

class UserAccountDataViewModel @AssistedInject constructor(
    @Assisted initialState: BaseViewState,
    private val session: Session,
    private val matrixItemColorProvider: MatrixItemColorProvider,
    private val matrixItemAliasProvider: MatrixItemAliasProvider
) : EventViewModel<BaseViewState, BaseMarkerImpl, BaseMarker>(initialState) {
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UserAccountDataViewModel, BaseViewState> {
        override fun create(initialState: BaseViewState): UserAccountDataViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt, which calls the assisted Factory with the
     * initial state.
     */
    companion object : MavericksViewModelFactory<UserAccountDataViewModel, BaseViewState> by HiltMavericksViewModelFactory(UserAccountDataViewModel::class.java)


    init {
        /**
         * This registration runs before observeAccountData, so the holder already has the provider
         * when the first alias update arrives.
         */
        MatrixItemAliasHolder.setProvider(matrixItemAliasProvider)
        observeAccountData()
    }

    private fun observeAccountData() {
        session.toFlowSession().observe("im.vector.setting.override_colors")
            .unwrap()
            .map {
                val adapter = MoshiProvider.providesMoshi().adapter(Map::class.java)
                // Any exception thrown while converting the content is logged, and null is passed
                // downstream instead of a map.
                runCatching { adapter.fromJsonValue(it.content) as Map<String, String>? }
                    .fold({ it }) {
                        Timber.e(it, "To model failed : $it")
                        null
                    }
            }
            .onEach { value ->
                if (value == null) {
                    Timber.w("Invalid account data im.vector.setting.override_colors")
                }
                // updateColors runs on every emission, including null, so an unparsable entry
                // reaches the provider as null.
                matrixItemColorProvider.updateColors(value)
            }
            .launchIn(viewModelScope)

        // Name overrides change the displayed room names, so the rooms are refreshed afterwards
        session.toFlowSession().observe("im.vector.setting.override_names")
            .onEach { value ->
                val map = value.getOrNull()?.content?.let {
                    // This flow is not unwrapped, so a missing result or missing content leaves
                    // map null, and the decoding only runs when content exists.
                    val adapter = MoshiProvider.providesMoshi().adapter(Map::class.java)
                    runCatching { adapter.fromJsonValue(it) as Map<String, String>? }
                        .fold({ it }) {
                            Timber.e(it, "To model failed : $it")
                            null
                        }
                }
                if (map == null) {
                    Timber.w("Invalid account data im.vector.setting.override_alias")
                }
                matrixItemAliasProvider.updateAliases(map)
                session.roomService.refresh()
            }
            .launchIn(viewModelScope)
    }

    /**
     * The view model only reacts to account data, so no action needs handling.
     */
    override fun handle(action: BaseMarkerImpl) {

    }
}
