/*
 * Supplies a ViewModelProvider.Factory for creating Android view models.
 */
package di

import androidx.lifecycle.ViewModelProvider

interface ViewModelStoreProvider {
    fun getViewModelStore(): ViewModelProvider.Factory
}
