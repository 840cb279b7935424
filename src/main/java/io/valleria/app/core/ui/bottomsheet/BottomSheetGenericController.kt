/*
 * Builds a bottom-sheet list from a state. It adds an optional title row first, then one radio row
 * for each action the subclass returns. Each row's callback forwards its own action to the
 * listener.
 */
package io.valleria.app.core.ui.bottomsheet

import app.sheet.RadioSheetItem
import app.sheet.TitleSheetItem
import com.airbnb.epoxy.TypedEpoxyController

abstract class BottomSheetGenericController<State: app.sheet.State, Action : RadioSheetItem>: TypedEpoxyController<State>() {

    fun interface ActionListener {
        fun didSelectAction(action: Any?)
    }

    abstract val title: String?
    open val subTitle: String?
        get() = null
    abstract fun getActions(state: State): List<Action>

    var listener: ActionListener? = null

    override fun buildModels(state: State?) {
        // A null state builds no rows at all.
        state ?: return
        title?.let {
            val titleItem = TitleSheetItem()
            titleItem.id("title")
            titleItem.title(it)
            titleItem.subTitle(subTitle)
            add(titleItem)
        }
        getActions(state).forEach { action ->
            action.toRadioBottomSheetItem()
                .listener {
                    // The listener is read when the callback fires, so assigning it after the
                    // models are built still works; while it is null the selection is dropped.
                    listener?.didSelectAction(action)
                }.addTo(this)
        }
    }
}
