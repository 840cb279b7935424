package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import managers.SharedComponents;

/**
 * Fragment-level aggregate; subclasses must implement every method of the listed interfaces.
 */
public abstract class FragmentInjectorBase implements
        FragmentComponent,
        ActivityComponentManager.a_3,
        SharedComponents.FragmentEntryPoint,
        GeneratedComponent {
}
