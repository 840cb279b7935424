package app.ui

import android.view.View
import androidx.lifecycle.ViewModelStore

/** Supplies the view model store of the owner found through the view's context. */
internal class ViewModelStoreProvider(
    private val view: View,
) : () -> ViewModelStore {
    /**
     * The lookup runs again on each call and throws if no owner is found.
     */
    override fun invoke(): ViewModelStore =
        view.context.findViewModelStoreOwner().viewModelStore
}
