package io.valleria.app.features.attachments.preview;

import Ci.g_2;

import Ei.c_2;
import Ei.d_2;
import Ei.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import io.valleria.core.platform.VectorBaseFragment;

public abstract class Hilt_AttachmentsPreviewFragment<VB extends s4.a_2> extends VectorBaseFragment<VB> implements c_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on the first attach, or when the stored wrapper still maps to the same
    // activity. The message gives the rule: a fragment must not reattach with a different
    // activity.
    d_2.d(
        wrappedContext == null || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
             + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // componentContext is built once and kept. Later attaches and getContext calls reuse it.
    if (componentContext == null) {
      componentContext =
          g_2.b(super.getContext(), this);
      disableGetContextFix = yi.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
     // When disableGetContextFix is false, a detached fragment returns null, as the base Fragment
     // does, instead of the stored wrapper.
     if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the context from g_2.c, so views this fragment inflates see that
    // context rather than the one the original inflater carried.
    return original.cloneInContext(
        g_2.c(original,this));
  }

  public g_2 createComponentManager() {
      return new g_2(this);
  }

  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Bi.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps injection to one pass even though both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((AttachmentsPreviewFragment_GeneratedInjector) generatedComponent()).injectAttachmentsPreviewFragment(
          e_2.<AttachmentsPreviewFragment>a(this));
    }
  }
}
