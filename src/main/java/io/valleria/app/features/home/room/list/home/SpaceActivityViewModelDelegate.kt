/*
 * Lets a fragment that is also a MavericksView obtain the activity-scoped space home view model
 * through property delegation. provideDelegate wraps keyFactory in SpaceActivityViewModelKey and
 * hands it to the library's lazy factory, along with the state class, the existingViewModel flag
 * and the creator. Nothing is created before the property is first read.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import io.valleria.app.features.home.space.SpaceHomeViewState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class SpaceActivityViewModelDelegate<T, VM : MavericksViewModel<SpaceHomeViewState>>(
  private val viewModelClass: KClass<VM>,
  private val existingViewModel: Boolean,
  private val viewModelProvider: (MavericksStateFactory<VM, SpaceHomeViewState>) -> VM,
  private val keyFactory: () -> String
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

  override fun provideDelegate(
    thisRef: T,
    property: KProperty<*>
  ): Lazy<VM> {
    // The wrapper returns whatever keyFactory returns, matching the key the creator computes from
    // the same factory.
    return Mavericks.viewModelDelegateFactory.createLazyViewModel(
      thisRef,
      property,
      viewModelClass,
      SpaceActivityViewModelKey(keyFactory),
      SpaceHomeViewState::class,
      existingViewModel,
      viewModelProvider
    )
  }
}
