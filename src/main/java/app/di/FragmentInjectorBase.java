package app.di;

import component.ViewContract;

import managers.SharedComponents;

import scopes.FragmentGraph;

/**
 * Fragment-level aggregate; subclasses must implement every method of the listed interfaces.
 */
public abstract class FragmentInjectorBase implements
        FragmentGraph,
        Ci.a_2.a_3,
        SharedComponents.FragmentEntryPoint,
        ViewContract {
}
