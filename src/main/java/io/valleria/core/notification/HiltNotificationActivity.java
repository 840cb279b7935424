/*
 * Base activity that wires Hilt injection into the notification-tap activity. The constructor
 * registers a listener so inject runs once the context is available, which ComponentActivity
 * signals during onCreate. onCreate then fetches the saved-state holder, and onDestroy clears it.
 * The component manager is created lazily and serves both injection and the holder lookup.
 */
package io.valleria.core.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNotificationActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

	public volatile ActivityComponentManager componentManagerInstance;
	public final Object componentLock;
	public SavedStateHandleHolder savedStateHandleHolder;
	public boolean injected;

	public HiltNotificationActivity() {
		this.componentLock = new Object();
		this.injected = false;
		_initHiltInternal();
	}

	public final void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second check stops two threads from each creating a manager.
		if (this.componentManagerInstance == null) {
			synchronized (this.componentLock) {
				if (this.componentManagerInstance == null) {
					this.componentManagerInstance = createComponentManager();
				}
			}
		}
		return this.componentManagerInstance;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initSavedStateHandleHolder() {
		// Only applications that host a generated component get a holder; otherwise the field
		// stays null and onDestroy skips clearing it.
		if (getApplication() instanceof GeneratedComponentManager) {
			SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
			this.savedStateHandleHolder = holder;
			// An invalid holder is given this activity's default view-model creation extras.
			if (holder.isInvalid()) {
				this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	public void inject() {
		// The injected flag makes repeated context callbacks inject only once; the cast requires
		// this instance to be a NotificationMessageTapTrampolineActivity at runtime.
		if (!this.injected) {
			this.injected = true;
			((NotificationTapComponent) generatedComponent()).injectTapActivity((NotificationMessageTapTrampolineActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
