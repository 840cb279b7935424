/*
 * Lets a fragment that is also a MavericksView declare a room list view model property.
 * provideDelegate passes the library's lazy factory the class, a key factory, the state class, the
 * existingViewModel flag and the creator, so the view model is built or fetched on first read.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class HomeRoomListViewModelDelegate<T, VM : MavericksViewModel<HomeRoomListViewState>>(
  private val viewModelClass: KClass<VM>,
  private val existingViewModel: Boolean,
  private val viewModelProvider: (MavericksStateFactory<VM, HomeRoomListViewState>) -> VM,
  private val inlinedViewModelClass: KClass<*>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

  override fun provideDelegate(
    thisRef: T,
    property: KProperty<*>
  ): Lazy<VM> {
    // This key equals the Java name HomeRoomListViewModelCreator uses when both get the same
    // class.
    return Mavericks.viewModelDelegateFactory.createLazyViewModel(
      thisRef,
      property,
      viewModelClass,
      HomeRoomListViewModelClassName(inlinedViewModelClass),
      HomeRoomListViewState::class,
      existingViewModel,
      viewModelProvider
    )
  }
}
