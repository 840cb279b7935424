/*
 * Lets a fragment that is also a MavericksView obtain the activity-scoped home view model through
 * property delegation. provideDelegate wraps keyFactory in HomeActivityViewModelKey and forwards
 * it to the library's lazy factory, together with the state class, the existingViewModel flag and
 * the creator. Nothing is created until the property is read.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import io.valleria.app.features.home.HomeActivityViewState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class HomeActivityViewModelDelegate<T, VM : MavericksViewModel<HomeActivityViewState>>(
  private val viewModelClass: KClass<VM>,
  private val existingViewModel: Boolean,
  private val viewModelProvider: (MavericksStateFactory<VM, HomeActivityViewState>) -> VM,
  private val keyFactory: () -> String
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

  override fun provideDelegate(
    thisRef: T,
    property: KProperty<*>
  ): Lazy<VM> {
    // The wrapper returns exactly what keyFactory returns, so it stays in step with the key the
    // creator computes from the same factory.
    return Mavericks.viewModelDelegateFactory.createLazyViewModel(
      thisRef,
      property,
      viewModelClass,
      HomeActivityViewModelKey(keyFactory),
      HomeActivityViewState::class,
      existingViewModel,
      viewModelProvider
    )
  }
}
