/*
 * Base class for VoiceMessageRecorderView that injects the view's fields as soon as it is
 * constructed. Each of the four constructors first runs the matching ConstraintLayout constructor,
 * then calls inject unless isInEditMode reports a design-tool preview. inject builds the
 * ViewComponentManager on first use, casts its component to
 * VoiceMessageRecorderView_GeneratedInjector and fills the fields once, guarded by the injected
 * flag.
 */
package io.valleria.app.features.home.room.detail.composer.voice;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class Hilt_VoiceMessageRecorderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
   private ViewComponentManager componentManager;

   private boolean injected;

   public Hilt_VoiceMessageRecorderView(Context context) {
      super(context);
      if (!isInEditMode()) inject();
   }

   public GeneratedComponentManager componentManager() {
      return componentManagerInstance();
   }

   /**
    * Built on first use with no locking and reused for the life of the view.
    */
   public final ViewComponentManager componentManagerInstance() {
      if (componentManager == null) {
         componentManager = createComponentManager();
      }
      return componentManager;
   }

   public Hilt_VoiceMessageRecorderView(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!isInEditMode()) inject();
   }

   public Hilt_VoiceMessageRecorderView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      if (!isInEditMode()) inject();
   }

   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public Hilt_VoiceMessageRecorderView(Context context, AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      if (!isInEditMode()) inject();
   }

   public ViewComponentManager createComponentManager() {
      // Passing false as the fragment-bindings flag means the view's component is taken from its
      // activity, not from an enclosing fragment.
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerInstance().generatedComponent();
   }

   public void inject() {
      if (!injected) {
         // Injection runs inside this superclass constructor, before any subclass field
         // initializers. An initializer on an injected field in VoiceMessageRecorderView would
         // therefore overwrite the injected value.
         injected = true;
         ((VoiceMessageRecorderView_GeneratedInjector) generatedComponent())
            .injectVoiceMessageRecorderView(UnsafeCasts.<VoiceMessageRecorderView>unsafeCast(this));
      }
   }
}
