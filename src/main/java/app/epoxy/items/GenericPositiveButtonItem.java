/*
 * Epoxy button item built on ButtonItemModel that adds generated-model plumbing: chained setters
 * for text and a function value, listener dispatch, value equality and bind-time checks. Setters
 * call onMutation before storing a value. addTo records the model state and both bind hooks
 * compare against it, so the model must stay unchanged after it is added to a controller. hashCode
 * and equals compare text, tint and icon resources by value but the click action and listeners
 * only by presence, so rebuilt models with new lambdas compare equal.
 */
package app.epoxy.items;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

public class GenericPositiveButtonItem extends ButtonItemModel implements GeneratedModel, GenericItemBuilder2 {
   /**
    * Optional callback run after each bind; it counts only by presence in hashCode and equals.
    */
   public OnModelBoundListener onBoundListener_epoxyGeneratedModel;
   public OnModelUnboundListener onUnboundListener_epoxyGeneratedModel;
   /**
    * Optional callback told of visibility state changes before the base handler runs.
    */
   public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_epoxyGeneratedModel;

   public GenericPositiveButtonItem() {
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the current hashCode so the bind checks can detect changes made after the model
      // was added.
      this.addWithDebugValidation(controller);
   }

   @Override
   public GenericPositiveButtonItem styleWith(Function1 block) {
      // Runs before the value is stored, so changing the model after addTo is reported.
      this.onMutation();
      super.setItemClickAction(block);
      return this;
   }

   @Override
   public ButtonHolder createNewHolder(ViewParent parent) {
      // Makes a new holder for each created view; the parent is not used.
      return new ButtonHolder();
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, ButtonHolder object) {
      // There is no listener for raw visibility changes, so this only forwards to the base
      // handler.
      this.dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, ButtonHolder object) {
      this.dispatchVisibilityStateChanged(visibilityState, object);
   }

   public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, ButtonHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
   }

   public void dispatchVisibilityStateChanged(int visibilityState, ButtonHolder object) {
      if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         // The listener runs before the base model handles the state.
         this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   public void dispatchUnbind(ButtonHolder object) {
      // The base teardown runs first, then the unbound listener.
      super.unbind(object);
      if (this.onUnboundListener_epoxyGeneratedModel != null) {
         this.onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }

   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 1 if set and 0 if not; with only the bound listener set, a base hash h
      // becomes 31*h + 1 at this step.
      result = 31 * result + (this.onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      // position of a listener that is never set; it adds 0
      result = 31 * result;
      // Text, tint and icon add their own hash, or 0 for null; the click action adds only its
      // presence, so a new lambda instance leaves the hash unchanged.
      result = 31 * result + (this.getText() != null ? this.getText().hashCode() : 0);
      result = 31 * result + (this.getItemClickAction() != null ? 1 : 0);
      result = 31 * result + (this.getTintRes() != null ? this.getTintRes().hashCode() : 0);
      result = 31 * result + (this.getIconRes() != null ? this.getIconRes().hashCode() : 0);
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof GenericPositiveButtonItem)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         GenericPositiveButtonItem that = (GenericPositiveButtonItem)o;
         // These presence checks match hashCode, so models that are equal always hash the same.
         if ((this.onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.getText() != null) {
            if (!this.getText().equals(that.getText())) {
               return false;
            }
         } else if (that.getText() != null) {
            return false;
         }

         // The click action is compared by presence only; two different functions that are both
         // set compare equal.
         if ((this.getItemClickAction() == null) != (that.getItemClickAction() == null)) {
            return false;
         } else {
            // Null-aware value checks: two nulls match, but one null against a value does not.
            if (this.getTintRes() != null) {
               if (!this.getTintRes().equals(that.getTintRes())) {
                  return false;
               }
            } else if (that.getTintRes() != null) {
               return false;
            }

            if (this.getIconRes() != null) {
               if (!this.getIconRes().equals(that.getIconRes())) {
                  return false;
               }
            } else if (that.getIconRes() != null) {
               return false;
            }

            // Every property matched, so the controller can treat the two models as the same for
            // diffing.
            return true;
         }
      }
   }

   @Override
   public String toString() {
      // Listeners and the click action are omitted; the base description is appended.
      return "GenericPositiveButtonItem_{text=" + this.getText() + ", textColor=" + this.getTintRes() + ", iconRes=" + this.getIconRes() + "}" + super.toString();
   }

   @Override
   public void handlePostBind(Object object, int position) {
      // The framework calls this after bind; the cast throws ClassCastException for a holder of
      // any other type.
      this.notifyBound((ButtonHolder)object, position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
      // Confirms the model did not change between addTo and this bind.
      this.validatePreBind(controller, (ButtonHolder)object, position);
   }

   public void notifyBound(ButtonHolder object, int position) {
      if (this.onBoundListener_epoxyGeneratedModel != null) {
         this.onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      // Checked after the listener runs, so a listener that changes the model during bind is
      // reported.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void validatePreBind(EpoxyViewHolder controller, ButtonHolder object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public GenericPositiveButtonItem hide() {
      // This override and the chaining overrides below only delegate to the base and return this
      // typed as GenericPositiveButtonItem.
      super.hide();
      return this;
   }

   @Override
   public GenericPositiveButtonItem id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public GenericPositiveButtonItem id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public GenericPositiveButtonItem id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public GenericPositiveButtonItem id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public GenericPositiveButtonItem id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public GenericPositiveButtonItem id(Number... keys) {
      super.id(keys);
      return this;
   }

   @Override
   public GenericPositiveButtonItem layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public GenericPositiveButtonItem reset() {
      // Clears the listeners and sets text, click action, tint and icon to null through the base
      // setters, which skips this class's onMutation calls, then runs the base reset.
      this.onBoundListener_epoxyGeneratedModel = null;
      this.onUnboundListener_epoxyGeneratedModel = null;
      this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
      super.setText((String)null);
      super.setItemClickAction((Function1)null);
      super.setTintRes(null);
      super.setIconRes(null);
      super.reset();
      return this;
   }

   @Override
   public GenericPositiveButtonItem show() {
      super.show();
      return this;
   }

   @Override
   public GenericPositiveButtonItem show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public GenericPositiveButtonItem spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   @Override
   public void unbind(ButtonHolder object) {
      // Always routes through dispatchUnbind, so the base teardown runs before the listener.
      this.dispatchUnbind(object);
   }

   @Override
   public GenericPositiveButtonItem text(String popupMenu) {
      // The mutation check comes first; after that the text takes part in hashCode and equals.
      this.onMutation();
      super.setText(popupMenu);
      return this;
   }
}
