/*
 * Generated Epoxy model for a settings row. It extends SettingsItem with chainable setters, four
 * optional lifecycle listener fields, and the equals and hashCode that Epoxy uses to diff models.
 * Each content or listener setter calls onMutation before writing, so Epoxy can catch a change
 * made after the model was added to a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind check that this state is unchanged around binding. reset nulls
 * the row fields and stored listeners so the instance can be reused.
 */
package io.valleria.app.features.discovery;

import android.view.ViewParent;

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
 * Generated file. Do not modify! */
public class SettingsItem_ extends SettingsItem implements GeneratedModel<SettingsItem.Holder>, SettingsItemBuilder {
    /**
     * Each listener is optional and is called only when it is non-null. In hashCode each listener
     * counts only as present or absent, never by identity.
     */
    private OnModelBoundListener<SettingsItem_, SettingsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public SettingsItem.Holder createNewHolder(ViewParent parent) {
        // A fresh Holder is made each time Epoxy needs a new view holder for this model type.
        return new SettingsItem.Holder();
    }

    @Override
    public SettingsItem_ description(String description) {
        // onMutation comes before the write so that a change to a model already added to a
        // controller can be caught by Epoxy's validation instead of silently altering a diffed
        // row.
        onMutation();
        super.setDescription(description);
        return this;
    }

    @Override
    public SettingsItem_ descriptionResId(Integer descriptionResId) {
        onMutation();
        super.setDescriptionResId(descriptionResId);
        return this;
    }

    @Override
    public void handlePostBind(final SettingsItem.Holder object, int position) {
        // This runs after binding and passes this model, the holder and the adapter position. The
        // validation after it catches a listener or bind code that changed the model during the
        // bind.
        OnModelBoundListener<SettingsItem_, SettingsItem.Holder> l = onModelBoundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, final SettingsItem.Holder object,
            int position) {
        // This runs before binding. If anything changed the model since addTo recorded it, Epoxy
        // reports it with this message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SettingsItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SettingsItem_ itemClickListener(
            Function1 itemClickListener) {
        onMutation();
        super.setItemClickListener(itemClickListener);
        return this;
    }

    @Override
    public SettingsItem_ onBind(OnModelBoundListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsItem_ onUnbind(OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsItem_ reset() {
        // The bound, unbound and visibility-state listeners and all five row fields are nulled
        // before the base reset, so a reused instance keeps no content from its last use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setTitle(null);
        super.setTitleResId(null);
        super.setDescriptionResId(null);
        super.setDescription(null);
        super.setItemClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public SettingsItem_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public SettingsItem_ titleResId(Integer titleResId) {
        onMutation();
        super.setTitleResId(titleResId);
        return this;
    }

    @Override
    public SettingsItem_ layout(int layoutRes) {
        // Like show, hide and spanSizeOverride, this delegates to the base and returns this typed
        // as SettingsItem_ so that chaining keeps the generated type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SettingsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The getters read the base fields and, unlike the setters, do not call onMutation, so reading
     * a model after it was added does not count as a change.
     */
    public String description() {
        return super.getDescription();
    }

    public Integer descriptionResId() {
        return super.getDescriptionResId();
    }

    public Function1 itemClickListener() {
        return super.getItemClickListener();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SettingsItem.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SettingsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    public Integer titleResId() {
        return super.getTitleResId();
    }

    @Override
    public void unbind(final SettingsItem.Holder holder) {
        // The base unbind runs first, then the unbound listener, so the listener sees the holder
        // after SettingsItem's own unbind.
        super.unbind(holder);
        OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> l = onModelUnboundListener_epoxyGeneratedModel;
        if (l != null) {
            l.onModelUnbound(this, holder);
        }
    }

    @Override
    public SettingsItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingsItem.Holder holder) {
        // The state listener is told before the base handler runs. visibilityState is one of
        // Epoxy's VisibilityState constants.
        OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> l = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (l != null) {
            l.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SettingsItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsItem_ id(long id) {
        // Each id overload delegates to the base id method and returns this typed as
        // SettingsItem_.
        super.id(id);
        return this;
    }

    @Override
    public SettingsItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingsItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingsItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SettingsItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo adds the model, and addWithDebugValidation then records its state so the
        // pre-bind and post-bind checks can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects any other model class, so two row types with the same content never
        // compare equal.
        if (!(o instanceof SettingsItem_)) {
            return false;
        }
        // super.equals covers Epoxy's base model state, such as the id, before the row's own
        // fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        SettingsItem_ that = (SettingsItem_) o;
        // Listeners compare by presence only. A new lambda on each rebuild keeps the model equal
        // as long as a listener was set both times.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // This is a null-safe comparison: two nulls match, while a null and a value do not. The
        // same pattern is used for each text and resource-id field.
        if ((getTitle() != null) ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if ((getTitleResId() != null) ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
            return false;
        }
        if ((getDescriptionResId() != null) ? !getDescriptionResId().equals(that.getDescriptionResId()) : that.getDescriptionResId() != null) {
            return false;
        }
        if ((getDescription() != null) ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        // The click callback follows the same presence-only rule as the listeners.
        return (getItemClickListener() == null) == (that.getItemClickListener() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds 1 for a set listener. For example, with a base hash
        // of 0 and only the bound listener set, the first four steps give 1, 31, 961 and 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
        result = 31 * result + (getDescriptionResId() != null ? getDescriptionResId().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getItemClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The click callback is left out of the text, and the base toString is appended after the
        // closing brace.
        return "SettingsItem_{" +
                "title=" + getTitle() +
                ", titleResId=" + getTitleResId() +
                ", descriptionResId=" + getDescriptionResId() +
                ", description=" + getDescription() +
                "}" + super.toString();
    }
}
