/*
 * Adapts the view model's customMethodProvider to a suspend function of name, argument and
 * callback, casting each value the provider returns to String? before passing it on.
 */
package io.valleria.app.features.home.room.list.home.apps

internal class AppListViewModelObserverCustomMethod(private val receiver: AppListViewModel) : suspend (String, String, (String?) -> String?) -> Unit {
    override suspend fun invoke(name: String, argument: String, callback: (String?) -> String?) {
        receiver.customMethodProvider(name, argument) { callback(it as String?) }
    }
}
