/*
 * Base view for OtherSessionsSecurityRecommendationView that injects its fields through Hilt from
 * whichever constructor runs. Every constructor injects right after the matching ConstraintLayout
 * constructor, except in edit mode. The injector is reached through a ViewComponentManager built
 * on first use.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class Hilt_OtherSessionsSecurityRecommendationView extends ConstraintLayout implements GeneratedComponentManagerHolder {
   private ViewComponentManager componentManager;

   public Hilt_OtherSessionsSecurityRecommendationView(Context context) {
      super(context);
      // Edit mode is the layout-editor preview; injection is skipped so the view can render there
      // without a component.
      if (!isInEditMode()) {
        inject();
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   public ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   /**
    * Created lazily without a lock; the first call comes from a constructor through inject.
    */
   public final ViewComponentManager componentManager() {
      if (componentManager == null) {
        componentManager = createComponentManager();
      }
      return componentManager;
   }

   public Hilt_OtherSessionsSecurityRecommendationView(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!isInEditMode()) {
        inject();
      }
   }

   public Hilt_OtherSessionsSecurityRecommendationView(Context context, AttributeSet attrs,
       int defStyle) {
      super(context, attrs, defStyle);
      if (!isInEditMode()) {
        inject();
      }
   }

   /**
    * The four-argument form passes through to the ConstraintLayout constructor that also takes a
    * default style resource.
    */
   @TargetApi(21)
   public Hilt_OtherSessionsSecurityRecommendationView(Context context, AttributeSet attrs,
       int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      if (!isInEditMode()) {
        inject();
      }
   }

   private boolean injected;
   public void inject() {
     // Guards against injecting twice if inject is called again after construction.
     if (!injected) {
       injected = true;
       ((OtherSessionsSecurityRecommendationView_GeneratedInjector) generatedComponent()).injectOtherSessionsSecurityRecommendationView(UnsafeCasts.<OtherSessionsSecurityRecommendationView>unsafeCast(this));
     }
   }
}
