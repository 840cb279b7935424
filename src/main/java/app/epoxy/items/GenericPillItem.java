/*
 * Epoxy item model for a text row that adds generated-model plumbing on top of TextItemModel2:
 * chained setters, listener dispatch, value equality and bind-time checks. Builder calls run
 * onMutation before they touch a property. addTo records the model's state, and the pre- and
 * post-bind hooks check that the state still matches, so the model must not change once it is
 * added to a controller. hashCode and equals cover the same properties, which lets the controller
 * compare rebuilt models with the previous ones and rebind only those that differ.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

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

public class GenericPillItem extends TextItemModel2 implements GeneratedModel, GenericHeaderItemBuilder {
   /**
    * Optional callback run after each bind; hashCode and equals only look at whether it is set,
    * and reset clears it.
    */
   public OnModelBoundListener onBoundListener_epoxyGeneratedModel;
   /**
    * Optional callback run after the base unbind has finished; it counts only by presence in
    * equality.
    */
   public OnModelUnboundListener onUnboundListener_epoxyGeneratedModel;
   /**
    * Optional callback told of visibility state changes before the base handler runs.
    */
   public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_epoxyGeneratedModel;

   public GenericPillItem() {
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the model's current hashCode after it joins the controller, so later bind checks
      // can tell whether it changed; this is why the model must not be changed after addTo.
      this.addWithDebugValidation(controller);
   }

   @Override
   public GenericPillItem setTextColorResourceId(Integer textColorResourceId) {
      this.onMutation();
      super.setIconRes(textColorResourceId);
      return this;
   }

   @Override
   public TextHolder createNewHolder(ViewParent parent) {
      // Makes a fresh holder for each created view; the parent is not consulted.
      return new TextHolder();
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, TextHolder object) {
      // There is no listener field for raw visibility changes, so this only forwards to the base
      // handler through the dispatch method.
      this.dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, TextHolder object) {
      this.dispatchVisibilityStateChanged(visibilityState, object);
   }

   public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, TextHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, object);
   }

   public void dispatchVisibilityStateChanged(int visibilityState, TextHolder object) {
      // The listener sees the new state before the base model does its own handling.
      if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   public void dispatchUnbind(TextHolder object) {
      // The base teardown runs first, so the unbound listener sees a holder that is already
      // unbound.
      super.unbind(object);
      if (this.onUnboundListener_epoxyGeneratedModel != null) {
         this.onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }

   }

   @Override
   public int hashCode() {
      // Starts true and is cleared below when the icon is not tinted, so in the end it holds the
      // tint flag.
      boolean result = true;
      int result1 = super.hashCode();
      // Each listener adds only 1 or 0 at its position, so models holding different lambda
      // instances still hash the same; for example, a set bound listener turns a base hash h into
      // 31*h + 1.
      result1 = 31 * result1 + (this.onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result1 = 31 * result1 + (this.onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result1 = 31 * result1 + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      // position of a listener that is never set; it adds 0
      result1 = 31 * result1;
      // Text and style add their own hashes, or 0 for null, matching the null-aware checks in
      // equals.
      result1 = 31 * result1 + (this.getText() != null ? this.getText().hashCode() : 0);
      result1 = 31 * result1 + (this.getItemStyle() != null ? this.getItemStyle().hashCode() : 0);
      // Like the listeners, the click action counts only by presence, so a new action built on
      // each rebuild does not change the hash.
      result1 = 31 * result1 + (this.getItemClickAction() != null ? 1 : 0);
      result1 = 31 * result1 + (this.getCentered() ? 1 : 0);
      result1 = 31 * result1 + (this.getIconRes() != null ? this.getIconRes().hashCode() : 0);
      // Shifts once more for the final slot, which gets 1 when the icon is tinted and 0 otherwise.
      int shifted = 31 * result1;
      if (!this.getIconTinted()) {
         result = false;
      }

      result1 = shifted + (result ? 1 : 0);
      return result1;
   }

   @Override
   public boolean equals(Object o) {
      // Returns true at once for the same instance. Any object that is not a GenericPillItem, null
      // included, is not equal, and the base fields must match before this class's properties are
      // compared.
      if (o == this) {
         return true;
      } else if (!(o instanceof GenericPillItem)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         GenericPillItem that = (GenericPillItem)o;
         // Listeners are compared by whether they are set, not by identity, the same way hashCode
         // treats them.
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

         if (this.getItemStyle() != null) {
            if (!this.getItemStyle().equals(that.getItemStyle())) {
               return false;
            }
         } else if (that.getItemStyle() != null) {
            return false;
         }

         // The click action is matched by presence only, so two models with different actions are
         // equal when both have one set.
         if ((this.getItemClickAction() == null) != (that.getItemClickAction() == null)) {
            return false;
         } else if (this.getCentered() != that.getCentered()) {
            return false;
         } else if (this.getIconRes() != null) {
            if (!this.getIconRes().equals(that.getIconRes())) {
               return false;
            }
         } else if (that.getIconRes() != null) {
            return false;
         }

         // Reaching this point means every earlier property matched.
         return this.getIconTinted() == that.getIconTinted();
      }
   }

   @Override
   public String toString() {
      // Listeners and the click action are left out; the base model's description is appended.
      return "GenericPillItem_{text=" + this.getText() + ", style=" + this.getItemStyle() + ", centered=" + this.getCentered() + ", imageRes=" + this.getIconRes() + ", tintIcon=" + this.getIconTinted() + "}" + super.toString();
   }

   @Override
   public void handlePostBind(Object object, int position) {
      // The framework calls this after binding; the cast throws ClassCastException for a holder of
      // any other type.
      this.notifyBound((TextHolder)object, position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
      // Runs before binding to confirm that nothing changed since addTo.
      this.validatePreBind(controller, (TextHolder)object, position);
   }

   public void notifyBound(TextHolder object, int position) {
      if (this.onBoundListener_epoxyGeneratedModel != null) {
         this.onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      // Checked after the listener runs, so a bound listener that changes the model is reported
      // for this position.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void validatePreBind(EpoxyViewHolder controller, TextHolder object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public GenericPillItem hide() {
      // hide, show, layout and spanSizeOverride only delegate to the base and return this with the
      // subclass type, so chained calls keep it.
      super.hide();
      return this;
   }

   @Override
   public GenericPillItem id(long id) {
      // Each id overload delegates to the base and returns this typed as GenericPillItem for
      // chaining.
      super.id(id);
      return this;
   }

   @Override
   public GenericPillItem id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public GenericPillItem id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public GenericPillItem id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public GenericPillItem id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public GenericPillItem id(Number... keys) {
      super.id(keys);
      return this;
   }

   @Override
   public GenericPillItem layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public GenericPillItem reset() {
      // Returns the model to its defaults: listeners cleared, text, style, action and icon set to
      // null, flags set to false, then the base reset.
      this.onBoundListener_epoxyGeneratedModel = null;
      this.onUnboundListener_epoxyGeneratedModel = null;
      this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
      // Uses the base setters directly rather than this class's builder methods, so these resets
      // make no onMutation call here.
      super.setText((FormattedEvent)null);
      super.setItemStyle(null);
      super.setItemClickAction(null);
      super.setCentered(false);
      super.setIconRes((Integer)null);
      super.setIconTinted(false);
      super.reset();
      return this;
   }

   @Override
   public GenericPillItem show() {
      super.show();
      return this;
   }

   @Override
   public GenericPillItem show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public GenericPillItem spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   @Override
   public void unbind(TextHolder object) {
      // Unbinding always goes through dispatchUnbind, so the base teardown and then the listener
      // run in that order.
      this.dispatchUnbind(object);
   }

   @Override
   public GenericPillItem text(FormattedEvent popupMenu) {
      // Called before the change so that a change made after addTo is caught; the new value then
      // takes part in hashCode and equals.
      this.onMutation();
      super.setText(popupMenu);
      return this;
   }

   @Override
   public GenericPillItem setShowDivider(boolean showDivider) {
      this.onMutation();
      super.setIconTinted(showDivider);
      return this;
   }
}
