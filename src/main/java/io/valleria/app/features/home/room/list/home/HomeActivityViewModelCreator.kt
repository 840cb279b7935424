/*
 * Gets or creates the home view model in the host activity's store rather than the fragment's.
 * Fragments of one activity that use the same key therefore share one instance. Because keyFactory
 * is called again on every invoke, a factory whose string changes between calls points the
 * provider at a different store entry.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import io.valleria.app.features.home.HomeActivityViewState
import kotlin.reflect.KClass

/** Creates the view model scoped to the fragment's host activity. */
class HomeActivityViewModelCreator<VM : MavericksViewModel<HomeActivityViewState>>(
  private val viewModelClass: KClass<VM>,
  private val fragment: Fragment,
  private val keyFactory: () -> String
) : (MavericksStateFactory<VM, HomeActivityViewState>) -> VM {
  /**
   * Call only while the fragment is attached, because requireActivity throws otherwise.
   */
  override fun invoke(stateFactory: MavericksStateFactory<VM, HomeActivityViewState>): VM {
    return MavericksViewModelProvider.get(
      viewModelClass.java,
      HomeActivityViewState::class.java,
      ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
      keyFactory(),
      initialStateFactory = stateFactory
    )
  }
}
