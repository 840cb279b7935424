package app.di;

import component.ViewContract;

import entrypoints.ViewModelBindings;
import di.ViewModelFactoryMap;

/**
 * Has no body; subclasses implement all methods of these three interfaces.
 */
public abstract class ViewModelInjectorBase implements
        ViewContract,
        ViewModelFactoryMap,
        ViewModelBindings {
}
