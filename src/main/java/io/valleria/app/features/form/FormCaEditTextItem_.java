/*
 * Epoxy model for the FormCaEditTextItem form row, which also implements the
 * FormCaEditTextItemBuilder interface. Every fluent setter calls onMutation(), writes through to
 * the parent's Kotlin setter and returns this, so calls can be chained without losing the concrete
 * type. During binding, Epoxy calls handlePreBind, the parent bind, then handlePostBind, and
 * unbind on recycle; the four optional listener fields are called at those points. equals and
 * hashCode compare data properties by value but callbacks only by whether they are set, and Epoxy
 * uses them for diffing and mutation checks. reset puts every property back to its default.
 */
package io.valleria.app.features.form;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.TokenInfo;

import kotlin.jvm.functions.Function1;

/**
 * A annotation processor generated Model implementation to build FormCaEditTextItem.
 *
 */
public class FormCaEditTextItem_ extends FormCaEditTextItem
        implements GeneratedModel<FormCaEditTextItem.Holder>, FormCaEditTextItemBuilder {
    /**
     * Optional callback run from handlePostBind after a bind; null means no callback. Like the
     * other three listener fields, only whether it is set counts in equals and hashCode.
     */
    private OnModelBoundListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Optional callback run from unbind after the parent's unbind; null means none.
     */
    private OnModelUnboundListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Optional callback run by onVisibilityStateChanged before the parent handler; null means
     * none.
     */
    private OnModelVisibilityStateChangedListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Optional callback run by onVisibilityChanged before the parent handler; null means none.
     */
    private OnModelVisibilityChangedListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * @param avatarRenderer Set value for avatarRenderer property
     * @see FormCaEditTextItem#getAvatarRenderer()
     */
    @Override
    public FormCaEditTextItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        // onMutation() comes before the write, so Epoxy can flag a change made after the model was
        // added to a controller before any state has changed.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * @param boxBackgroundColor Set value for boxBackgroundColor property
     * @see FormCaEditTextItem#getBoxBackgroundColor()
     */
    @Override
    public FormCaEditTextItem_ boxBackgroundColor(Integer boxBackgroundColor) {
        onMutation();
        // Nullable Integer. Two models with null colours count as equal, and reset stores null
        // here.
        super.setBoxBackgroundColor(boxBackgroundColor);
        return this;
    }

    /**
     * @param caNetworkChecked Set value for caNetworkChecked property
     * @see FormCaEditTextItem#getCaNetworkChecked()
     */
    @Override
    public FormCaEditTextItem_ caNetworkChecked(boolean caNetworkChecked) {
        onMutation();
        // Compared by value in equals and reset to false, so a model that was reset reports the
        // network check as off.
        super.setCaNetworkChecked(caNetworkChecked);
        return this;
    }

    /**
     * @param editorActionListener Set value for editorActionListener property
     * @see FormCaEditTextItem#getEditorActionListener()
     */
    @Override
    public FormCaEditTextItem_ editorActionListener(
            TextView.OnEditorActionListener editorActionListener) {
        onMutation();
        // Only whether this is null matters to equals and hashCode, so swapping one non-null
        // listener for another leaves the model equal to its previous build.
        super.setEditorActionListener(editorActionListener);
        return this;
    }

    /**
     * @param enabled Set value for enabled property
     * @see FormCaEditTextItem#getEnabled()
     */
    @Override
    public FormCaEditTextItem_ enabled(boolean enabled) {
        onMutation();
        // enabled goes back to false on reset, so a reused model starts disabled until this is
        // called again.
        super.setEnabled(enabled);
        return this;
    }

    /**
     * @param errorMessage Set value for errorMessage property
     * @see FormCaEditTextItem#getErrorMessage()
     */
    @Override
    public FormCaEditTextItem_ errorMessage(String errorMessage) {
        onMutation();
        super.setErrorMessage(errorMessage);
        return this;
    }

    /**
     * @param forceUpdateValue Set value for forceUpdateValue property
     * @see FormCaEditTextItem#getForceUpdateValue()
     */
    @Override
    public FormCaEditTextItem_ forceUpdateValue(boolean forceUpdateValue) {
        onMutation();
        // Compared by value, so flipping this flag alone makes the model differ from its previous
        // build.
        super.setForceUpdateValue(forceUpdateValue);
        return this;
    }

    /**
     * @param hint Set value for hint property
     * @see FormCaEditTextItem#getHint()
     */
    @Override
    public FormCaEditTextItem_ hint(String hint) {
        onMutation();
        super.setHint(hint);
        return this;
    }

    /**
     * @param listener Set value for listener property
     * @see FormCaEditTextItem#getListener()
     */
    @Override
    public FormCaEditTextItem_ listener(Function1 listener) {
        onMutation();
        // Raw Function1; like onTextChange and onFocusChange, only its presence counts in equals
        // and hashCode.
        super.setListener(listener);
        return this;
    }

    /**
     * @param onFocusChange Set value for onFocusChange property
     * @see FormCaEditTextItem#getOnFocusChange()
     */
    @Override
    public FormCaEditTextItem_ onFocusChange(Function1 onFocusChange) {
        onMutation();
        super.setOnFocusChange(onFocusChange);
        return this;
    }

    /**
     * @param selectTokenInfo Set value for selectTokenInfo property
     * @see FormCaEditTextItem#getSelectTokenInfo()
     */
    @Override
    public FormCaEditTextItem_ selectTokenInfo(TokenInfo selectTokenInfo) {
        onMutation();
        // Compared with TokenInfo.equals, so a change in the selected token makes the model
        // unequal to its previous build.
        super.setSelectTokenInfo(selectTokenInfo);
        return this;
    }

    /**
     * @param onTextChange Set value for onTextChange property
     * @see FormCaEditTextItem#getOnTextChange()
     */
    @Override
    public FormCaEditTextItem_ onTextChange(Function1 onTextChange) {
        onMutation();
        super.setOnTextChange(onTextChange);
        return this;
    }

    /**
     * @param value Set value for value property
     * @see FormCaEditTextItem#getValue()
     */
    @Override
    public FormCaEditTextItem_ value(String value) {
        onMutation();
        // Compared with String.equals, so a new text value makes the model differ from the last
        // one bound.
        super.setValue(value);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder, final FormCaEditTextItem.Holder object, final int position) {
        // Runs before the parent bind. With debug validation on, it checks that the hashCode still
        // matches the one recorded in addWithDebugValidation, and throws with this message if the
        // model changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FormCaEditTextItem.Holder createNewHolder(ViewParent parent) {
        // Each call returns a new, empty Holder; Epoxy attaches the inflated view to it
        // afterwards.
        return new FormCaEditTextItem.Holder();
    }

    @Override
    @SuppressWarnings({ "unchecked", "ConstantConditions" })
    public void handlePostBind(final FormCaEditTextItem.Holder holder, final int position) {
        // The bound listener runs only after the parent bind has filled the holder, and it
        // receives the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // This second check comes after the listener, so it also catches a property changed by the
        // bind itself or by the listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(FormCaEditTextItem.Holder holder) {
        // The parent unbind runs first, so the unbound listener sees the holder after the parent's
        // own cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public FormCaEditTextItem_ onBind(
            OnModelBoundListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onBind) {
        // Listener setters call onMutation too, because whether a listener is set feeds equals and
        // hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public FormCaEditTextItem_ onUnbind(
            OnModelUnboundListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onUnbind) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public FormCaEditTextItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onVisibilityStateChanged) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         FormCaEditTextItem.Holder holder) {
        // The user listener runs before the parent's handler and receives the raw visibility state
        // value.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public FormCaEditTextItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FormCaEditTextItem_, FormCaEditTextItem.Holder> onVisibilityChanged) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                     int visibleHeight, int visibleWidth, FormCaEditTextItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Forwards the visible fractions and pixel sizes unchanged, then lets the parent
            // react.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public FormCaEditTextItem_ id(long id) {
        // The id overloads only delegate to EpoxyModel and narrow the return type, so builder
        // chains such as id(1).hint(h) keep FormCaEditTextItem_.
        super.id(id);
        return this;
    }

    @Override
    public FormCaEditTextItem_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormCaEditTextItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FormCaEditTextItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FormCaEditTextItem_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        // Varargs form: the first key plus any further keys are passed together to the base id
        // method.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FormCaEditTextItem_ id(Number... ids) {
        // A list of numbers passed to the base id method as one id.
        super.id(ids);
        return this;
    }

    @Override
    public FormCaEditTextItem_ layout(@LayoutRes int layoutRes) {
        // Overrides the layout resource; the return is narrowed for chaining, as with the id
        // methods.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FormCaEditTextItem_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Getters without the get prefix mirror the builder's setter names; they only read through to
     * the parent and do not call onMutation.
     */
    public String hint() {
        return super.getHint();
    }

    public String value() {
        return super.getValue();
    }

    public boolean forceUpdateValue() {
        return super.getForceUpdateValue();
    }

    public String errorMessage() {
        return super.getErrorMessage();
    }

    public boolean enabled() {
        return super.getEnabled();
    }

    public Function1 onTextChange() {
        return super.getOnTextChange();
    }

    public TextView.OnEditorActionListener editorActionListener() {
        return super.getEditorActionListener();
    }

    public Function1 onFocusChange() {
        return super.getOnFocusChange();
    }

    public Integer boxBackgroundColor() {
        return super.getBoxBackgroundColor();
    }

    public TokenInfo selectTokenInfo() {
        return super.getSelectTokenInfo();
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public boolean caNetworkChecked() {
        return super.getCaNetworkChecked();
    }

    public Function1 listener() {
        return super.getListener();
    }

    /**
     * Adds the model to the controller via the parent, then registers it with debug validation,
     * which records the state that handlePreBind and handlePostBind later check.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public FormCaEditTextItem_ show() {
        // show, show(boolean) and hide only narrow the return type of the EpoxyModel methods for
        // chaining.
        super.show();
        return this;
    }

    @Override
    public FormCaEditTextItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormCaEditTextItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run from cheapest to most specific: identity, type, base EpoxyModel state, then
        // listener presence, then each property.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormCaEditTextItem_)) {
            return false;
        }
        // super.equals compares the base model state, so two items with the same data but
        // different ids still differ.
        if (!super.equals(o)) {
            return false;
        }
        FormCaEditTextItem_ that = (FormCaEditTextItem_) o;
        // A null-ness mismatch means one model has the listener and the other does not. Two
        // different non-null listeners still pass this check.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: both null gives equal; hint "a" against null returns false from
        // the first branch; null against "a" returns false from the second.
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        if (getForceUpdateValue() != that.getForceUpdateValue()) {
            return false;
        }
        if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        // Callbacks count only as present or absent, so a freshly created lambda on every build
        // does not make an otherwise identical model unequal.
        if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
            return false;
        }
        if ((getEditorActionListener() == null) != (that.getEditorActionListener() == null)) {
            return false;
        }
        if ((getOnFocusChange() == null) != (that.getOnFocusChange() == null)) {
            return false;
        }
        // Integer.equals compares the boxed colour by value, so two equal colours compare equal
        // here.
        if (getBoxBackgroundColor() != null ? !getBoxBackgroundColor().equals(that.getBoxBackgroundColor()) : that.getBoxBackgroundColor() != null) {
            return false;
        }
        if (getSelectTokenInfo() != null ? !getSelectTokenInfo().equals(that.getSelectTokenInfo()) : that.getSelectTokenInfo() != null) {
            return false;
        }
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getCaNetworkChecked() != that.getCaNetworkChecked()) {
            return false;
        }
        // listener, the last field checked, counts only by presence; reaching the next line means
        // every check passed.
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and the same presence-only rule for callbacks as equals, so models
        // that are equal always get the same hash.
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the field's part. For example, a running result of 7
        // with a bound listener set becomes 31 * 7 + 1 = 218.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        // Booleans add 1 or 0, like callback presence, so flipping forceUpdateValue changes the
        // hash.
        result = 31 * result + (getForceUpdateValue() ? 1 : 0);
        result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getOnTextChange() != null ? 1 : 0);
        result = 31 * result + (getEditorActionListener() != null ? 1 : 0);
        result = 31 * result + (getOnFocusChange() != null ? 1 : 0);
        // A null colour adds 0, the same as any other null object field here.
        result = 31 * result + (getBoxBackgroundColor() != null ? getBoxBackgroundColor().hashCode() : 0);
        result = 31 * result + (getSelectTokenInfo() != null ? getSelectTokenInfo().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getCaNetworkChecked() ? 1 : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data fields and editorActionListener but leaves out onTextChange,
        // onFocusChange, listener and the four model listeners. The base model's own toString is
        // appended at the end.
        return "FormCaEditTextItem_{" +
                "hint=" + getHint() +
                ", value=" + getValue() +
                ", forceUpdateValue=" + getForceUpdateValue() +
                ", errorMessage=" + getErrorMessage() +
                ", enabled=" + getEnabled() +
                ", editorActionListener=" + getEditorActionListener() +
                ", boxBackgroundColor=" + getBoxBackgroundColor() +
                ", selectTokenInfo=" + getSelectTokenInfo() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", caNetworkChecked=" + getCaNetworkChecked() +
                "}" + super.toString();
    }

    @Override
    public FormCaEditTextItem_ reset() {
        // Clears the four listener fields first, then writes each property's default directly
        // through the parent setters.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHint(null);
        super.setValue(null);
        super.setForceUpdateValue(false);
        super.setErrorMessage(null);
        // Booleans go back to false, so a reset model has enabled, forceUpdateValue and
        // caNetworkChecked all false.
        super.setEnabled(false);
        super.setOnTextChange(null);
        super.setEditorActionListener(null);
        super.setOnFocusChange(null);
        super.setBoxBackgroundColor(null);
        super.setSelectTokenInfo(null);
        super.setAvatarRenderer(null);
        super.setCaNetworkChecked(false);
        super.setListener(null);
        // The base reset runs last, after every subclass property is back at its default.
        super.reset();
        return this;
    }
}
