package io.valleria.app.features.roomprofile.alias.detail;

import Ci.g_2;

import Ei.b_2;
import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment;

/**
 * Same attach and injection flow as Hilt_RoomAliasFragment, on a bottom sheet base.
 */
public abstract class Hilt_RoomAliasBottomSheet<VB extends s4.a_2> extends VectorBaseBottomSheetDialogFragment<VB> implements c_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override()
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override()
  public Context getContext() {
    // Returns null before attach unless disableGetContextFix was set when the component context
    // was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone built on g_2.c rather than super's inflater.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach or when a re-attach gives the activity equal to
    // g_2.d(componentContext). Any other case triggers the retained-fragment message.
    d_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  public void inject() {
    // Set before the call, so repeated attaches inject at most once, even if injection throws.
    if (!injected) {
      injected = true;
      ((RoomAliasBottomSheet_GeneratedInjector) generatedComponent()).injectRoomAliasBottomSheet(e_2.<RoomAliasBottomSheet>a(this));
    }
  }

  public final g_2 fragmentComponentManager() {
    // The volatile field and the private lock together ensure createComponentManager runs at most
    // once per instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
