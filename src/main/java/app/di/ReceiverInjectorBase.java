package app.di;

import component.ViewContract;

import di.AppComponent;
import di.ComponentBuilderProvider;

import flags.FlagHolder;

import managers.ReceiverComponents;
import managers.SharedComponents;

import io.valleria.core.notification.NotificationReceiverInjector;

/**
 * Includes ApplicationInjector, so a subclass can be used where InjectingApplication casts its
 * component to that type.
 */
public abstract class ReceiverInjectorBase implements
        FlagHolder.FlagsEntryPoint,
        SharedComponents.ReceiverEntryPoint,
        ReceiverComponents.EntryPoint,
        ViewContract,
        ApplicationInjector,
        ComponentBuilderProvider,
        AppComponent,
        NotificationReceiverInjector,
        io.valleria.core.push.ReceiverInjector {
}
