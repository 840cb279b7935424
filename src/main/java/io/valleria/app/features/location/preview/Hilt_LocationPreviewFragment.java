/*
 * Prepares the location preview fragment for injection: on attach it wraps the host context in a
 * component context wrapper, then fills its fields once through the fragment component. getContext
 * and the layout inflater both hand out wrappers, so lookups made from them reach the fragment's
 * component, and the default ViewModel factory is routed through the library's fragment factory.
 */
package io.valleria.app.features.location.preview;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_LocationPreviewFragment<VB extends ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {
	/**
	 * Built on the first attach and kept afterwards; a non-null value is how later onAttach calls
	 * know a context was already set.
	 */
	private ContextWrapper componentContext;
	/**
	 * Read from the host context once; when true, getContext skips the detached check and returns
	 * the wrapper.
	 */
	private boolean disableGetContextFix;
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public GeneratedComponentManager componentManager() {
		return this.fragmentComponentManager();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		this.inject();
	}

	public final FragmentComponentManager fragmentComponentManager() {
		if (this.componentManager == null) {
			synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// A retained fragment reattached to another activity would keep a wrapper for the old one,
		// so a later attach must resolve to the same activity; the first attach passes because no
		// wrapper exists yet.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}

	/**
	 * Runs only while no wrapper exists, so the wrapper and the fix flag are set by the first
	 * attach and reused after that.
	 */
	private void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return this.fragmentComponentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// A detached fragment reports null, like a plain fragment, unless the fix flag is set;
		// otherwise callers get the wrapper, not the raw host context.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		} else {
			this.initializeComponentContext();
			return this.componentContext;
		}
	}

	public void inject() {
		if (!this.injected) {
			this.injected = true;
			((LocationPreviewFragment_GeneratedInjector)this.generatedComponent()).injectLocationPreviewFragment((LocationPreviewFragment) UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
