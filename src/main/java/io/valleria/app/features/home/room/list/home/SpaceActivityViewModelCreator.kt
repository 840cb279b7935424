/*
 * Gets or creates the space home view model in the host activity's store, so fragments of that
 * activity that use one key share a single instance. keyFactory is called on every invoke. If it
 * returns a different string, the provider uses a different store entry.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import io.valleria.app.features.home.space.SpaceHomeViewState
import kotlin.reflect.KClass

/** Creates the view model scoped to the fragment's host activity. */
class SpaceActivityViewModelCreator<VM : MavericksViewModel<SpaceHomeViewState>>(
  private val viewModelClass: KClass<VM>,
  private val fragment: Fragment,
  private val keyFactory: () -> String
) : (MavericksStateFactory<VM, SpaceHomeViewState>) -> VM {
  /**
   * Call only while the fragment is attached, because requireActivity throws otherwise.
   */
  override fun invoke(stateFactory: MavericksStateFactory<VM, SpaceHomeViewState>): VM {
    return MavericksViewModelProvider.get(
      viewModelClass.java,
      SpaceHomeViewState::class.java,
      ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
      keyFactory(),
      initialStateFactory = stateFactory
    )
  }
}
