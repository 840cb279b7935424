package io.valleria.app.features.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.valleria.app.features.reactions.data.EmojiData
import io.valleria.app.features.reactions.data.EmojiDataSource
import kotlinx.coroutines.launch

/** The reaction picker's shared state: the emojis by category, and the reaction the user picked. */
class EmojiChooserViewModel(private val emojiDataSource: EmojiDataSource) : ViewModel() {

    private val _emojiData = MutableLiveData<EmojiData>()
    val emojiData: LiveData<EmojiData> = _emojiData

    private val _navigateEvent = MutableLiveData<String>()
    /** The picked reaction: the picker hands it back and closes. */
    val navigateEvent: LiveData<String> = _navigateEvent

    init {
        viewModelScope.launch { _emojiData.value = emojiDataSource.rawData.await() }
    }

    fun onReactionSelected(reaction: String) {
        _navigateEvent.value = reaction
    }
}
