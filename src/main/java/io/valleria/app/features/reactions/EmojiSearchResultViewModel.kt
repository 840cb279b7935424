/*
 * Keeps emoji search results as view state. Each UpdateQuery action launches a coroutine that asks
 * EmojiDataSource to filter by the query, then writes the query and the returned list into state
 * in one update. Mavericks builds the view model through the companion, which hands both creation
 * and initial state to a Hilt-backed factory for this class. The nested Factory interface declares
 * the create method that takes the initial state.
 */
package io.valleria.app.features.reactions

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.reactions.data.EmojiDataSource
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

class EmojiSearchResultViewModel(
    initialState: EmojiSearchResultViewState,
    private val dataSource: EmojiDataSource
) :
    EventViewModel<EmojiSearchResultViewState, EmojiSearchAction, EmojiSearchEvent>(
        initialState
    ) {

    override fun handle(action: EmojiSearchAction) {
        when (action) {
            is EmojiSearchAction.UpdateQuery -> updateQuery(action)
        }
    }

    private fun updateQuery(action: EmojiSearchAction.UpdateQuery) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val emojiList =
                dataSource.filterWith(action.queryString)
            setState {
                // This is a positional copy, so the state's first two constructor parameters must
                // stay the query string and then the result list.
                copy(action.queryString, emojiList)
            }
        }
    }

    companion object : MavericksViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: EmojiSearchResultViewState
        ): EmojiSearchResultViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): EmojiSearchResultViewState? {
            return factory.initialState(viewModelContext)
        }

        /**
         * Although declared after the overrides, this is set when the companion is initialized,
         * before either override can run.
         */
        private val factory =
            HiltMavericksViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState>(
                EmojiSearchResultViewModel::class.java
            )
    }

    interface Factory : AssistedViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> {
        override fun create(initialState: EmojiSearchResultViewState): EmojiSearchResultViewModel
    }
}
