/*
 * Collects the application-level interfaces in one abstract type: Hilt's entry points for
 * context-fix flags, activity-retained and service component builders, plus ApplicationInjector,
 * ComponentBuilderProvider, AppComponent, and the notification and push receiver injectors, all
 * implemented by a subclass.
 */
package app.di;

import app.contextfix.ContextFixFlag;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.AppComponent;
import di.ComponentBuilderProvider;

import io.valleria.core.notification.NotificationReceiverInjector;

public abstract class ReceiverInjectorBase implements
        ContextFixFlag.FlagsEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationInjector,
        ComponentBuilderProvider,
        AppComponent,
        NotificationReceiverInjector,
        io.valleria.core.push.ReceiverInjector {
}
