/*
 * Joins FragmentInjectorHub with Hilt's fragment component marker and the entry points for
 * building views inside fragments and for fragment ViewModel factories.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentInjectorBase extends FragmentInjectorHub implements
        FragmentComponent,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
