package app.sheet

import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.core.ui.bottomsheet.BaseBottomSheet

/** Sets the members that every radio bottom sheet gets from its component. */
object BottomSheetInjector {
    @JvmStatic
    fun injectSharedViewPool(sheet: BaseBottomSheet<*, *>, sharedViewPool: RecyclerView.RecycledViewPool) {
        sheet.sharedViewPool = sharedViewPool
    }
}
