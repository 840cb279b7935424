package io.valleria.app.features.autocomplete.emoji

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/** The row under the emojis when more match than the list shows: typing more narrows them. */
abstract class AutocompleteMoreResultItem : BindableModel<AutocompleteMoreResultItem.Holder>(R.layout.item_autocomplete_more_result) {

    class Holder : EpoxyHolder()
}
