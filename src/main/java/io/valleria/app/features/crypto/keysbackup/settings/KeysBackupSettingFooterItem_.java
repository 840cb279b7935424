/*
 * Epoxy model for the keys-backup settings footer, which carries two button labels and two click
 * callbacks on top of KeysBackupSettingFooterItem. Each property and listener setter calls
 * onMutation() before writing and returns this, so calls can be chained. Bind, unbind and
 * visibility events go to the optional listeners stored here as well as to the base model. equals
 * and hashCode compare the labels by value, but compare the callbacks and listeners only by
 * whether they are set.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model for {@link KeysBackupSettingFooterItem}.
 */
public class KeysBackupSettingFooterItem_ extends KeysBackupSettingFooterItem implements GeneratedModel<KeysBackupSettingFooterItem.Holder>, KeysBackupSettingFooterItemBuilder {
    /**
     * All four listeners are optional: null means none, and reset() sets each back to null.
     */
    private OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public KeysBackupSettingFooterItem_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base add, this records the model's state so that the later
        // validateStateHasNotChangedSinceAdded checks can detect changes made after adding.
        addWithDebugValidation(controller);
    }

    /**
     * These getters share names with the setters but take no argument; they read the base model's
     * properties.
     */
    public String textButton1() {
        return super.getTextButton1();
    }

    public String textButton2() {
        return super.getTextButton2();
    }

    public Function1 clickOnButton1() {
        return super.getClickOnButton1();
    }

    public Function1 clickOnButton2() {
        return super.getClickOnButton2();
    }

    @Override
    public KeysBackupSettingFooterItem_ clickOnButton1(Function1 clickOnButton1) {
        // onMutation() comes before the write so Epoxy can flag a change to a model that has
        // already been added to a controller.
        onMutation();
        super.setClickOnButton1(clickOnButton1);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ clickOnButton2(Function1 clickOnButton2) {
        onMutation();
        super.setClickOnButton2(clickOnButton2);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem.Holder createNewHolder(ViewParent parent) {
        // Each call makes a fresh holder; the parent view is not used.
        return new Holder();
    }

    @Override
    public void handlePostBind(final KeysBackupSettingFooterItem.Holder object, final int position) {
        // The listener runs before the check, so a listener that changes the model during bind is
        // caught by the validation.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final KeysBackupSettingFooterItem.Holder object, final int position) {
        // Compares the current state with the state recorded at addTo, to catch changes made
        // between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to narrow the return type, so chains stay on this model class; show, layout
     * and spanSizeOverride do the same.
     */
    @Override
    public KeysBackupSettingFooterItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ onBind(OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ onUnbind(OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    // Visibility-change listeners are kept by this model and notified on visibility changes.
    @Override
    public KeysBackupSettingFooterItem_ onVisibilityChanged(OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ reset() {
        // Clears this class's listeners and properties before the base reset, so a reused model
        // starts with no labels, callbacks or listeners.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setTextButton1(null);
        super.setClickOnButton1(null);
        super.setTextButton2(null);
        super.setClickOnButton2(null);
        super.reset();
        return this;
    }

    @Override
    public void unbind(KeysBackupSettingFooterItem.Holder holder) {
        // The base unbind runs first, then the optional unbind listener.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public KeysBackupSettingFooterItem_ textButton1(String textButton1) {
        onMutation();
        super.setTextButton1(textButton1);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ textButton2(String textButton2) {
        onMutation();
        super.setTextButton2(textButton2);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ layout(int layoutRes) {
        // Unlike the property setters, this class calls no onMutation() here before delegating.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ show() {
        super.show();
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, KeysBackupSettingFooterItem.Holder holder) {
        // The listener is notified before the base model handles the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, KeysBackupSettingFooterItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Receives the same percentages and pixel sizes that are then passed on to the base
            // model.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public KeysBackupSettingFooterItem_ id(long id) {
        // Each id overload delegates to the base class and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public KeysBackupSettingFooterItem_ id(CharSequence key1, CharSequence... others) {
        super.id(key1, others);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeysBackupSettingFooterItem_)) return false;
        // Base fields are compared first; the fields of this class are checked only if those
        // match.
        if (!super.equals(o)) return false;

        KeysBackupSettingFooterItem_ that = (KeysBackupSettingFooterItem_)o;

        // Listeners and callbacks count only as set or unset, so two models with different click
        // lambdas are equal, and swapping only a callback leaves the model equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Labels compare by value, and null equals null: "Restore" against "Restore" matches, but
        // "Restore" against null does not.
        if (getTextButton1() != null ? !getTextButton1().equals(that.getTextButton1()) : that.getTextButton1() != null) return false;
        if ((getClickOnButton1() == null) != (that.getClickOnButton1() == null)) return false;
        if (getTextButton2() != null ? !getTextButton2().equals(that.getTextButton2()) : that.getTextButton2() != null) return false;
        if ((getClickOnButton2() == null) != (that.getClickOnButton2() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal models hash alike. For example, with only onBind set and base
        // hash h, the first step gives 31h + 1, and each later step multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTextButton1() != null ? getTextButton1().hashCode() : 0);
        result = 31 * result + (getClickOnButton1() != null ? 1 : 0);
        result = 31 * result + (getTextButton2() != null ? getTextButton2().hashCode() : 0);
        result = 31 * result + (getClickOnButton2() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the two labels and then the base model's string; callbacks and listeners are
        // left out.
        return "KeysBackupSettingFooterItem_{" +
                "textButton1=" + getTextButton1() +
                ", textButton2=" + getTextButton2() +
        "}" + super.toString();
    }
}
