/*
 * Gives LoginTitleSmallItem the members an Epoxy controller works with: setters typed to this
 * subclass for chaining, fields for optional bound, unbound and visibility listeners, and equality
 * built from the text and from whether listeners are set. Storing the text or a listener first
 * calls onMutation, and the bind hooks compare the model with its recorded state before and after
 * bind, so a model altered after being added is reported. Each hook passes its event on to its
 * listener only when one is set, and createNewHolder gives every new view its own holder.
 */
package io.valleria.app.features.signout.soft.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public class LoginTitleSmallItem_ extends LoginTitleSmallItem
        implements GeneratedModel<LoginTitleSmallItem.Holder>, LoginTitleSmallItemBuilder {
    /**
     * None of these is compared by value: equals and hashCode use at most whether one is null.
     */
    private OnModelBoundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public LoginTitleSmallItem.Holder createNewHolder(ViewParent parent) {
        // Every new view gets its own holder, which later binds reuse.
        return new LoginTitleSmallItem.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoginTitleSmallItem.Holder object,
                              final int position) {
        // Fails with this message when debug validation is on and the model's hash no longer
        // matches the one recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to "
                + "the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LoginTitleSmallItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs after bind has filled the view, and the check that follows also
            // catches a change the listener makes.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ id(long id) {
        // These overloads hand the id to Epoxy unchanged and return this subclass, so text and
        // listeners can follow in the same chain.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ id(@NonNull CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ id(@NonNull CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state only after it is added, for the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ text(String text) {
        // Flags the change before the text is stored, so a change to a model already added can be
        // reported at the setter.
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * A getter named like the setter, for reading the text in chained style.
     */
    public String text() {
        return super.getText();
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ onBind(
            OnModelBoundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener) {
        // Storing a listener is a mutation as well, since being set or not shows in hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ onUnbind(
            OnModelUnboundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(LoginTitleSmallItem.Holder object) {
        // The listener hears the unbind only after the base model has finished it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, LoginTitleSmallItem.Holder object) {
        // The listener gets the visible percentages and pixel sizes first, then the base model.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoginTitleSmallItem.Holder object) {
        // As with visibility changes, the listener hears the new state before the base model.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @NonNull
    @Override
    public LoginTitleSmallItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoginTitleSmallItem_ reset() {
        // Nulls the listener fields set below and the text, then lets the base model reset its own
        // fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Nothing but another LoginTitleSmallItem_ is equal, and the base fields must match before
        // anything here is compared.
        if (!(o instanceof LoginTitleSmallItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoginTitleSmallItem_ that = (LoginTitleSmallItem_) o;
        // A set listener equals any other set listener; only null against set makes the models
        // differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null text matches only null text; otherwise String.equals decides.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a base hash of 7, no listeners and a null text, each of the five steps multiplies
        // by 31: 7 times 28629151 gives 200404057.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null text gives LoginTitleSmallItem_{text=null} and then the base model's string.
        return "LoginTitleSmallItem_{"
                + "text=" + getText()
                + "}"
                + super.toString();
    }
}
