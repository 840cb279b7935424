package io.valleria.core.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public abstract class HiltNotificationActivity extends ComponentActivity implements Ei.c_2 {

	public volatile Ci.a_2 componentManagerInstance;
	public final Object componentLock;
	public Ci.h_2 savedStateHandleHolder;
	public boolean injected;

	public HiltNotificationActivity() {
		this.componentLock = new Object();
		this.injected = false;
		// The listener is registered in the constructor so inject runs once the context is
		// available, inside super.onCreate and before subclass onCreate code.
		_initHiltInternal();
	}

	public final void _initHiltInternal() {
		addOnContextAvailableListener(new e.b_2() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	/**
	 * Created lazily and at most once, using a double check on the volatile field.
	 */
	public final Ci.a_2 componentManager() {
		if (this.componentManagerInstance == null) {
			synchronized (this.componentLock) {
				if (this.componentManagerInstance == null) {
					this.componentManagerInstance = createComponentManager();
				}
			}
		}
		return this.componentManagerInstance;
	}

	public Ci.a_2 createComponentManager() {
		return new Ci.a_2(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public androidx.lifecycle.m0_2.c_2 getDefaultViewModelProviderFactory() {
		return Bi.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initSavedStateHandleHolder() {
		if (getApplication() instanceof Ei.b_2) {
			Ci.h_2 holder = componentManager().b();
			this.savedStateHandleHolder = holder;
			if (holder.b()) {
				this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
			}
		}
	}

	public void inject() {
		// Guards against the context listener firing more than once. The flag is set before
		// injecting.
		if (!this.injected) {
			this.injected = true;
			((NotificationTapComponent) generatedComponent()).injectTapActivity((NotificationMessageTapTrampolineActivity) Ei.e_2.a(this));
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
		Ci.h_2 savedStateHandleHolder = this.savedStateHandleHolder;
		// This stays null when initSavedStateHandleHolder skipped it, so the check is required.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a();
		}
	}
}
