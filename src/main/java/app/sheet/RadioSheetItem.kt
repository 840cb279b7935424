package app.sheet

import bottomsheet.BottomSheetRadioActionItem
import io.valleria.core.base.BaseTag

abstract class RadioSheetItem(open val title: String?, open val description: String? = null, open val isSelected: Boolean) : BaseTag {
    fun toRadioBottomSheetItem(): BottomSheetRadioActionItem {
        return BottomSheetRadioActionItem().apply {
            // The id comes from the title alone, so items with equal titles share an id (the model's own
            // title and description would shadow the item's inside apply).
            id("action_${this@RadioSheetItem.title}")
            title(this@RadioSheetItem.title)
            selected(isSelected)
            description(this@RadioSheetItem.description)
        }
    }
}
