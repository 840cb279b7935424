/*
 * Wraps FormEditTextItem as an Epoxy model with chainable setters, value-based equality, and hooks
 * for bind, unbind and visibility. Each setter calls onMutation before it writes through to the
 * parent's property. addTo records the model's state so that handlePreBind and handlePostBind can
 * check nothing changed between adding and binding, or during the bind itself. equals and hashCode
 * compare text and option properties by value but compare callbacks and listeners only by whether
 * they are set, and this decides when Epoxy treats the row as changed. reset puts every property
 * and listener back to null or false before it defers to the parent.
 */
package io.valleria.app.features.form;

import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Implements GeneratedModel, whose hooks Epoxy calls around binding, and FormEditTextItemBuilder,
 * so that chained builder calls return this same instance.
 */
public class FormEditTextItem_ extends FormEditTextItem implements GeneratedModel<FormEditTextItem.Holder>, FormEditTextItemBuilder {
    /**
     * The bound, unbound and visibility-state listeners live here rather than in the parent, and
     * whether each one is set counts toward equals and hashCode.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Each id overload forwards to the base model and returns this with the narrowed type, so a
     * chain such as id("email").hint("Email") keeps access to this class's setters.
     */
    @NonNull
    @Override
    public FormEditTextItem_ id(long id) {
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public FormEditTextItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public FormEditTextItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public FormEditTextItem_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @NonNull
    @Override
    public FormEditTextItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public FormEditTextItem_ id(@Nullable Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController controller) {
        // super.addTo runs first, and addWithDebugValidation then records the state that the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check rejects other model types, and super.equals covers the base model's
        // own state before any field here is looked at.
        if (!(o instanceof FormEditTextItem_)) return false;
        if (!super.equals(o)) return false;
        FormEditTextItem_ that = (FormEditTextItem_) o;
        // Listeners match when both sides have one or both lack one, not by identity, so two
        // models holding different non-null bound listeners still count as equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (((FormEditTextItem_) o).onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (((FormEditTextItem_) o).onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (((FormEditTextItem_) o).onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        // Nullable properties use a null-safe comparison: both null is equal, exactly one null is
        // unequal, and otherwise the value's own equals decides.
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        // Primitive boolean properties are compared directly with !=.
        if (getForceUpdateValue() != that.getForceUpdateValue()) {
            return false;
        }
        if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
            return false;
        }
        if (getSingleLine() != that.getSingleLine()) {
            return false;
        }
        if (getAutoCapitalize() != that.getAutoCapitalize()) {
            return false;
        }
        if (getImeOptions() != null ? !getImeOptions().equals(that.getImeOptions()) : that.getImeOptions() != null) {
            return false;
        }
        if (getEndIconMode() != null ? !getEndIconMode().equals(that.getEndIconMode()) : that.getEndIconMode() != null) {
            return false;
        }
        // Callbacks are treated like the listeners: set versus unset is all that counts. A fresh
        // lambda passed on every rebuild therefore does not by itself make the model differ.
        if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
            return false;
        }
        if ((getEditorActionListener() == null) != (that.getEditorActionListener() == null)) {
            return false;
        }
        if ((getOnFocusChange() == null) != (that.getOnFocusChange() == null)) {
            return false;
        }
        if (getPrefixText() != null ? !getPrefixText().equals(that.getPrefixText()) : that.getPrefixText() != null) {
            return false;
        }
        if (getSuffixText() != null ? !getSuffixText().equals(that.getSuffixText()) : that.getSuffixText() != null) {
            return false;
        }
        if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
            return false;
        }
        if (getOnlyCharAndNum() != that.getOnlyCharAndNum()) {
            return false;
        }
        if (getOnlyNumber() != that.getOnlyNumber()) {
            return false;
        }
        if (getBoxBackgroundColor() != null ? !getBoxBackgroundColor().equals(that.getBoxBackgroundColor()) : that.getBoxBackgroundColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the hash in the same order as equals, multiplying by 31 at each
        // step. Listeners and callbacks add 1 when set and 0 when not, which keeps the hash
        // consistent with equals. For example, with only the bound listener set, the first step
        // gives 31*base+1 and the next two add nothing.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // the visibility-changed listener is never stored, so its slot adds nothing
        result = 31 * result;
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        // Boolean properties add 1 for true and 0 for false.
        result = 31 * result + (getForceUpdateValue() ? 1 : 0);
        result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
        result = 31 * result + (getSingleLine() ? 1 : 0);
        result = 31 * result + (getAutoCapitalize() ? 1 : 0);
        result = 31 * result + (getImeOptions() != null ? getImeOptions().hashCode() : 0);
        result = 31 * result + (getEndIconMode() != null ? getEndIconMode().hashCode() : 0);
        result = 31 * result + (getOnTextChange() != null ? 1 : 0);
        result = 31 * result + (getEditorActionListener() != null ? 1 : 0);
        result = 31 * result + (getOnFocusChange() != null ? 1 : 0);
        result = 31 * result + (getPrefixText() != null ? getPrefixText().hashCode() : 0);
        result = 31 * result + (getSuffixText() != null ? getSuffixText().hashCode() : 0);
        result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
        result = 31 * result + (getOnlyCharAndNum() ? 1 : 0);
        result = 31 * result + (getOnlyNumber() ? 1 : 0);
        result = 31 * result + (getBoxBackgroundColor() != null ? getBoxBackgroundColor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the properties through their getters after the class name and then appends the
        // base model's own text.
        return "FormEditTextItem_{" +
                "hint=" + getHint() +
                ", value=" + getValue() +
                ", forceUpdateValue=" + getForceUpdateValue() +
                ", errorMessage=" + getErrorMessage() +
                ", enabled=" + getEnabled() +
                ", inputType=" + getInputType() +
                ", singleLine=" + getSingleLine() +
                ", autoCapitalize=" + getAutoCapitalize() +
                ", imeOptions=" + getImeOptions() +
                ", endIconMode=" + getEndIconMode() +
                ", editorActionListener=" + getEditorActionListener() +
                ", prefixText=" + getPrefixText() +
                ", suffixText=" + getSuffixText() +
                ", maxLength=" + getMaxLength() +
                ", onlyCharAndNum=" + getOnlyCharAndNum() +
                ", onlyNumber=" + getOnlyNumber() +
                ", boxBackgroundColor=" + getBoxBackgroundColor() +
                "}" + super.toString();
    }

    @Override
    public FormEditTextItem.Holder createNewHolder(ViewParent parent) {
        // A new Holder is made for every new view, and the parent argument is not used.
        return new FormEditTextItem.Holder();
    }

    @Override
    public void unbind(@NonNull FormEditTextItem.Holder holder) {
        // The parent unbinds first, and only then is any unbound listener given this model and the
        // holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Each setter calls onMutation before writing, so the base model can check that the change is
     * allowed. It then stores the value through the parent's setter and returns this for chaining.
     * The matching no-argument method reads the value back.
     */
    public FormEditTextItem_ hint(String hint) {
        onMutation();
        super.setHint(hint);
        return this;
    }

    public String hint() {
        return super.getHint();
    }

    public FormEditTextItem_ value(String value) {
        onMutation();
        super.setValue(value);
        return this;
    }

    public String value() {
        return super.getValue();
    }

    public FormEditTextItem_ forceUpdateValue(boolean forceUpdateValue) {
        onMutation();
        super.setForceUpdateValue(forceUpdateValue);
        return this;
    }

    public boolean forceUpdateValue() {
        return super.getForceUpdateValue();
    }

    public FormEditTextItem_ errorMessage(String errorMessage) {
        onMutation();
        super.setErrorMessage(errorMessage);
        return this;
    }

    public String errorMessage() {
        return super.getErrorMessage();
    }

    public FormEditTextItem_ enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    public boolean enabled() {
        return super.getEnabled();
    }

    /**
     * inputType, imeOptions, endIconMode, maxLength and boxBackgroundColor are boxed Integers, so
     * they can hold null, which is the value reset restores and which equals handles.
     */
    public FormEditTextItem_ inputType(Integer inputType) {
        onMutation();
        super.setInputType(inputType);
        return this;
    }

    public Integer inputType() {
        return super.getInputType();
    }

    public FormEditTextItem_ singleLine(boolean singleLine) {
        onMutation();
        super.setSingleLine(singleLine);
        return this;
    }

    public boolean singleLine() {
        return super.getSingleLine();
    }

    public FormEditTextItem_ autoCapitalize(boolean autoCapitalize) {
        onMutation();
        super.setAutoCapitalize(autoCapitalize);
        return this;
    }

    public boolean autoCapitalize() {
        return super.getAutoCapitalize();
    }

    public FormEditTextItem_ imeOptions(Integer imeOptions) {
        onMutation();
        super.setImeOptions(imeOptions);
        return this;
    }

    public Integer imeOptions() {
        return super.getImeOptions();
    }

    public FormEditTextItem_ endIconMode(Integer endIconMode) {
        onMutation();
        super.setEndIconMode(endIconMode);
        return this;
    }

    public Integer endIconMode() {
        return super.getEndIconMode();
    }

    /**
     * The Function1 here is raw, so the compiler does not check the argument type of the function
     * passed in.
     */
    public FormEditTextItem_ onTextChange(Function1 onTextChange) {
        onMutation();
        super.setOnTextChange(onTextChange);
        return this;
    }

    public Function1 onTextChange() {
        return super.getOnTextChange();
    }

    public FormEditTextItem_ editorActionListener(TextView.OnEditorActionListener editorActionListener) {
        onMutation();
        super.setEditorActionListener(editorActionListener);
        return this;
    }

    public TextView.OnEditorActionListener editorActionListener() {
        return super.getEditorActionListener();
    }

    public FormEditTextItem_ onFocusChange(Function1 onFocusChange) {
        onMutation();
        super.setOnFocusChange(onFocusChange);
        return this;
    }

    public Function1 onFocusChange() {
        return super.getOnFocusChange();
    }

    public FormEditTextItem_ prefixText(String prefixText) {
        onMutation();
        super.setPrefixText(prefixText);
        return this;
    }

    public String prefixText() {
        return super.getPrefixText();
    }

    public FormEditTextItem_ suffixText(String suffixText) {
        onMutation();
        super.setSuffixText(suffixText);
        return this;
    }

    public String suffixText() {
        return super.getSuffixText();
    }

    public FormEditTextItem_ maxLength(Integer maxLength) {
        onMutation();
        super.setMaxLength(maxLength);
        return this;
    }

    public Integer maxLength() {
        return super.getMaxLength();
    }

    public FormEditTextItem_ onlyCharAndNum(boolean onlyCharAndNum) {
        onMutation();
        super.setOnlyCharAndNum(onlyCharAndNum);
        return this;
    }

    public boolean onlyCharAndNum() {
        return super.getOnlyCharAndNum();
    }

    public FormEditTextItem_ onlyNumber(boolean onlyNumber) {
        onMutation();
        super.setOnlyNumber(onlyNumber);
        return this;
    }

    public boolean onlyNumber() {
        return super.getOnlyNumber();
    }

    public FormEditTextItem_ boxBackgroundColor(Integer boxBackgroundColor) {
        onMutation();
        super.setBoxBackgroundColor(boxBackgroundColor);
        return this;
    }

    public Integer boxBackgroundColor() {
        return super.getBoxBackgroundColor();
    }

    @Override
    public FormEditTextItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override    
    public FormEditTextItem_ onBind(OnModelBoundListener onModelBoundListener) {
        // Storing a listener counts as a mutation too, because whether it is set takes part in
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public FormEditTextItem_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override    
    public FormEditTextItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }    

    @Override
    public FormEditTextItem_ onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FormEditTextItem.Holder holder) {
        // The listener hears about the new state before the parent handles it. When no listener is
        // set, only the parent runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * show, hide and spanSizeOverride forward to the base model and return this typed as this
     * class.
     */
    @Override
    public FormEditTextItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FormEditTextItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormEditTextItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FormEditTextItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public FormEditTextItem_ reset() {
        // Clears the three listeners and every property to null or false, then lets the parent
        // clear its own state. enabled ends up false, so it must be set again after a reset
        // wherever it should be true.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setHint(null);
        super.setValue(null);
        super.setForceUpdateValue(false);
        super.setErrorMessage(null);
        super.setEnabled(false);
        super.setInputType(null);
        super.setSingleLine(false);
        super.setAutoCapitalize(false);
        super.setImeOptions(null);
        super.setEndIconMode(null);
        super.setOnTextChange(null);
        super.setEditorActionListener(null);
        super.setOnFocusChange(null);
        super.setPrefixText(null);
        super.setSuffixText(null);
        super.setMaxLength(null);
        super.setOnlyCharAndNum(false);
        super.setOnlyNumber(false);
        super.setBoxBackgroundColor(null);
        super.reset();
        return this;
    }

    /**
     * Runs after binding at the given adapter position. Any bound listener gets this model, the
     * holder and the position, and then the state check runs, so a change made during the bind,
     * including one made by that listener, is reported.
     */
    public void handlePostBind(final FormEditTextItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding. It only checks that the state still matches what addTo recorded, and
     * the EpoxyViewHolder argument is not used.
     */
    public void handlePreBind(final EpoxyViewHolder controller, final FormEditTextItem.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override    
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, FormEditTextItem.Holder object) {
        // Forwards the visibility figures to the parent unchanged; no listener is called here.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }
}
