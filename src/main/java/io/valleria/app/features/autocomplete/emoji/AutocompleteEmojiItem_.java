/*
 * Extends the emoji autocomplete row model with chainable setters and lifecycle hooks for an Epoxy
 * list. The setters for the emoji, its typeface, the click callback and three of the four listener
 * kinds call onMutation() before storing a value. This lets Epoxy's checks catch changes made
 * after the model was added to a controller. addTo records the model's state, and handlePreBind
 * and handlePostBind later check that this state has not changed, which is why equals and hashCode
 * cover every stored value. Bind, unbind and visibility callbacks run the stored listener, if any,
 * next to the base class's own handling.
 */
package io.valleria.app.features.autocomplete.emoji;

import android.graphics.Typeface;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;

public class AutocompleteEmojiItem_ extends AutocompleteEmojiItem implements GeneratedModel<AutocompleteEmojiItem.Holder>, AutocompleteEmojiItemBuilder {
    /**
     * Optional listeners, null when unset. equals and hashCode count them only by whether they are
     * set, not by which object they are.
     */
    private OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent is ignored; every call returns a fresh Holder.
        return new Holder();
    }

    /**
     * Each id overload only passes its value to the base model and returns this with the subclass
     * type, so calls can be chained without casts.
     */
    @Override
    public AutocompleteEmojiItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ id(CharSequence key,
        CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ emojiItem(EmojiItem emojiItem) {
        // onMutation() runs before the value is stored, so Epoxy's validation can reject a change
        // to an already added model before anything is replaced.
        onMutation();
        super.setEmojiItem(emojiItem);
        return this;
    }

    /**
     * This is a plain read with no onMutation call, so reading never counts as a change.
     */
    public EmojiItem emojiItem() {
        return super.getEmojiItem();
    }

    @Override
    public AutocompleteEmojiItem_ emojiTypeFace(Typeface emojiTypeFace) {
        onMutation();
        super.setEmojiTypeFace(emojiTypeFace);
        return this;
    }

    public Typeface emojiTypeFace() {
        return super.getEmojiTypeFace();
    }

    /**
     * The callback is stored as a raw Function1. equals and hashCode look only at whether it is
     * null, so swapping one non-null callback for another leaves the model equal to its previous
     * state.
     */
    @Override
    public AutocompleteEmojiItem_ onClickListener(
        Function1 listener
    ) {
        onMutation();
        super.setOnClickListener(listener);
        return this;
    }

    public Function1 onClickListener(
    ) {
        return super.getOnClickListener();
    }

    /**
     * show and hide only narrow the return type for chaining; the base model keeps the shown flag.
     */
    @Override
    public AutocompleteEmojiItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * The stored listener is called from handlePostBind after each bind, with this model, the
     * holder and the adapter position.
     */
    @Override
    public AutocompleteEmojiItem_ onBind(
        OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelBoundListener
    ) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * The stored listener is called from unbind once the base class's unbind has returned.
     */
    @Override
    public AutocompleteEmojiItem_ onUnbind(
        OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelUnboundListener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * The stored listener is called from onVisibilityStateChanged before the base class sees the
     * new state.
     */
    @Override
    public AutocompleteEmojiItem_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelVisibilityStateChangedListener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    // The listener is not kept; only the mutation is recorded.
    @Override
    public AutocompleteEmojiItem_ onVisibilityChanged(
        OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> onModelVisibilityChangedListener
    ) {
        onMutation();
        return this;
    }

    @Override
    public AutocompleteEmojiItem_ reset() {
        // Clears the three stored listeners and all three properties before the base reset, so a
        // reused model starts with no emoji, typeface or click callback.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setEmojiItem(null);
        super.setEmojiTypeFace(null);
        super.setOnClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AutocompleteEmojiItem.Holder object,
            final int position) {
        // Fails if the model's state differs from what was recorded when it was added to a
        // controller, which catches setters called between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AutocompleteEmojiItem.Holder object, int position) {
        // The bound listener runs first and the same check follows, so code that changes the model
        // during binding is reported with its own message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(AutocompleteEmojiItem.Holder object) {
        // Base unbinding runs before the listener, so the listener is reached only after the base
        // class's unbind returns.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // Listener first, then super: the reverse of the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder object) {
        // Only forwards to the base class; no listener is consulted here.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller, and addWithDebugValidation then records
        // its state as the baseline for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two models are equal only when all of these hold: both are this class, the base state
     * matches, each listener is set in both or in neither, the emoji items and typefaces are equal
     * by equals (two nulls also match), and both or neither have a click callback.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutocompleteEmojiItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AutocompleteEmojiItem_ that = (AutocompleteEmojiItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getEmojiItem() != null ? !getEmojiItem().equals(that.getEmojiItem()) : that.getEmojiItem() != null) {
            return false;
        }
        if ((getEmojiTypeFace() != null ? !getEmojiTypeFace().equals(that.getEmojiTypeFace()) : that.getEmojiTypeFace() != null)) {
            return false;
        }
        if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next part, and listeners and the click callback
        // add 1 when set. Take a base hash of 0 with only a click callback set: every earlier step
        // yields 0 and the last gives 31 * 0 + 1 = 1. Because the bind checks compare this hash, a
        // new emoji item or typeface after adding is caught, but replacing a callback with another
        // non-null one is not.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getEmojiItem() != null ? getEmojiItem().hashCode() : 0);
        result = 31 * result + (getEmojiTypeFace() != null ? getEmojiTypeFace().hashCode() : 0);
        result = 31 * result + (getOnClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The click callback and listeners are left out of the text; the base model's string is
        // appended after the closing brace.
        return "AutocompleteEmojiItem_{" +
            "emojiItem=" + getEmojiItem() +
            ", emojiTypeFace=" + getEmojiTypeFace() +
            "}" + super.toString();
    }
}
