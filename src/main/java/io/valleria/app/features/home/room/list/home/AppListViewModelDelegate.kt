/*
 * Lets a fragment that is also a MavericksView declare an app list view model property by
 * delegation. When the property is bound, provideDelegate passes the library's lazy factory the
 * class, a key factory, the state class, the existingViewModel flag and the creator function. The
 * view model is then built or fetched only on first read.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package io.valleria.app.features.home.room.list.home

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import io.valleria.app.features.home.room.list.home.apps.AppListViewState
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class AppListViewModelDelegate<T, VM : MavericksViewModel<AppListViewState>>(
  private val viewModelClass: KClass<VM>,
  private val existingViewModel: Boolean,
  private val viewModelProvider: (MavericksStateFactory<VM, AppListViewState>) -> VM,
  private val inlinedViewModelClass: KClass<*>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

  override fun provideDelegate(
    thisRef: T,
    property: KProperty<*>
  ): Lazy<VM> {
    // The key factory yields inlinedViewModelClass's Java name, the same string
    // AppListViewModelCreator uses when given that class.
    return Mavericks.viewModelDelegateFactory.createLazyViewModel(
      thisRef,
      property,
      viewModelClass,
      AppListViewModelClassName(inlinedViewModelClass),
      AppListViewState::class,
      existingViewModel,
      viewModelProvider
    )
  }
}
