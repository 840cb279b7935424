/*
 * Base class that ties VectorSettingsAdvancedNotificationPreferenceFragment into Hilt. It lazily
 * creates one FragmentComponentManager and wraps the fragment's context and layout inflater so
 * they carry the component. On first attach it injects the subclass. Each onAttach overload calls
 * initializeComponentContext before inject, and inject reaches the component through
 * generatedComponent and casts it to
 * VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector. The cached
 * componentContext and the injected flag are shared by both overloads, so repeated attach calls
 * neither rewrap nor reinject.
 */
package io.valleria.app.features.settings.notifications.advanced;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import io.valleria.app.features.settings.VectorSettingsBaseFragment;

public abstract class Hilt_VectorSettingsAdvancedNotificationPreferenceFragment extends VectorSettingsBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once in initializeComponentContext and then returned by getContext in place of the host
   * context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read only in getContext, and false until initializeComponentContext has run once.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Double-checked locking. The volatile field lets the unsynchronized first check see a fully
   * built manager, and the lock keeps createComponentManager to a single run when two threads
   * race.
   */
  public final FragmentComponentManager fragmentComponentManager( ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext( ) {
    // The null check makes this idempotent, so both onAttach paths and getContext can call it
    // freely.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a context wrapper so that views inflated by this fragment resolve the
    // fragment's component rather than the plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null. With the flag true, it goes on
    // and returns the wrapper cached from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message if a context is already cached and FragmentComponentManager.findActivity of it is not this activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second attach through either overload skips
      // injection.
      injected = true;
      ((VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector) generatedComponent()).injectVectorSettingsAdvancedNotificationPreferenceFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models requested without an explicit factory go through
    // the Hilt fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
