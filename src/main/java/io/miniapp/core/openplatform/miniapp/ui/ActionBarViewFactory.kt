/*
 * Builds the action bar's content view by handing the parent to the owning fragment's
 * createActionBarContent.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.view.View
import android.view.ViewGroup

internal class ActionBarViewFactory(
    private val owner: DefaultWebViewFragment
) : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup): View = owner.createActionBarContent(parent)
}
