package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component's entry points: Hilt's activity component manager asks it for
 * the activity component builder, and its retained component manager asks it for the retained
 * lifecycle, which subclasses hand out as builder() and provideSession().
 */
public abstract class RetainedComponentBase implements
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    public abstract ActivityComponentBuilder builder();

    public abstract ActivityRetainedLifecycle provideSession();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return builder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideSession();
    }
}
