/*
 * Combines ViewModelFactoryMap with Hilt's ViewModel factories entry point for a subclass to
 * implement.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import di.ViewModelFactoryMap;

public abstract class ViewModelInjectorBase implements
        GeneratedComponent,
        ViewModelFactoryMap,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
