package app.ui

import android.view.View
import androidx.lifecycle.ViewModelStore
import callbacks.Action2

/** Supplies the view model store of the owner found through the view's context. */
internal class ViewModelStoreProvider(
    private val view: View,
) : Action2<ViewModelStore> {
    /**
     * The lookup runs again on each call and throws if no owner is found.
     */
    override fun invoke(): ViewModelStore =
        view.context.findViewModelStoreOwner().viewModelStore
}
