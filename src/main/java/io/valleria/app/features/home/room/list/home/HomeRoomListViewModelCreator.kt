/*
 * Gets or creates the room list view model for one fragment through the library's provider. The
 * fragment's activity, arguments and the fragment itself form the context, so the instance belongs
 * to that fragment's store. The key comes from inlinedViewModelClass, not from viewModelClass.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

/** Creates the view model scoped to the fragment itself. */
class HomeRoomListViewModelCreator<VM : MavericksViewModel<HomeRoomListViewState>>(
  private val viewModelClass: KClass<VM>,
  private val fragment: Fragment,
  private val inlinedViewModelClass: KClass<*>
) : (MavericksStateFactory<VM, HomeRoomListViewState>) -> VM {
  /**
   * Call only while the fragment is attached, because requireActivity throws otherwise.
   */
  override fun invoke(stateFactory: MavericksStateFactory<VM, HomeRoomListViewState>): VM {
    return MavericksViewModelProvider.get(
      viewModelClass.java,
      HomeRoomListViewState::class.java,
      FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
      inlinedViewModelClass.java.name,
      initialStateFactory = stateFactory
    )
  }
}
