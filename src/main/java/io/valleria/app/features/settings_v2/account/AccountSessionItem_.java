/*
 * Extends AccountSessionItem into an Epoxy model with chainable setters, four optional listeners
 * and Epoxy's state checks around binding. Each setter calls onMutation() before changing
 * anything, so Epoxy can catch changes made after the model was added. In a bind, handlePreBind
 * checks that the state is unchanged, the superclass binds, then handlePostBind calls the bound
 * listener and checks the state again; unbind runs the superclass first, then the unbound
 * listener. equals and hashCode look at each listener only as null or not null, so swapping one
 * non-null listener for another leaves two models equal.
 */
package io.valleria.app.features.settings_v2.account;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

public class AccountSessionItem_
        extends AccountSessionItem
        implements GeneratedModel<AccountSessionItem.Holder>, AccountSessionItemBuilder {
    /**
     * A null listener field means no callback. The fields are cleared by reset and compared only
     * by null-ness in equals.
     */
    private OnModelBoundListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public AccountSessionItem.Holder createNewHolder(ViewParent parent) {
        return new AccountSessionItem.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
                              final AccountSessionItem.Holder object, final int position) {
        // Runs before binding and fails if the model changed after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(final AccountSessionItem.Holder holder) {
        // The superclass unbinds the holder first, so the listener sees the holder after
        // unbinding.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AccountSessionItem_ onBind(
            OnModelBoundListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelBoundListener) {
        // onMutation runs before the assignment, so a change to an added model is reported before
        // any state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AccountSessionItem_ onUnbind(OnModelUnboundListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public AccountSessionItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public AccountSessionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<io.valleria.app.features.settings_v2.account.AccountSessionItem_, AccountSessionItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState,
                                         final AccountSessionItem.Holder holder) {
        // The listener runs before the superclass handler, receiving this model, the holder and
        // the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
                                    final float percentVisibleWidth, final int visibleHeight,
                                    final int visibleWidth, final AccountSessionItem.Holder holder) {
        // The listener receives the visible percentages and pixel sizes in the same order as this
        // method, then the superclass handles the change.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AccountSessionItem_ signedOutClickListener(
            Function1 signedOutClickListener) {
        // The value lives in the superclass property, and the no-argument overload below reads it
        // back from there.
        onMutation();
        super.setSignedOutClickListener(signedOutClickListener);
        return this;
    }

    public Function1 signedOutClickListener() {
        return super.getSignedOutClickListener();
    }

    @Override
    public AccountSessionItem_ deleteAccountListener(
            Function1 deleteAccountListener) {
        // Same pattern as signedOutClickListener: it calls onMutation, stores the value in the
        // superclass, and the getter overload reads it back.
        onMutation();
        super.setDeleteAccountListener(deleteAccountListener);
        return this;
    }

    public Function1 deleteAccountListener() {
        return super.getDeleteAccountListener();
    }

    @Override
    public void handlePostBind(final AccountSessionItem.Holder holder, final int position) {
        // The listener runs before the second check, so a change the listener makes to the model
        // is caught by it.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AccountSessionItem_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chains
        // keep the AccountSessionItem_ type.
        super.id(id);
        return this;
    }

    @Override
    public AccountSessionItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AccountSessionItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AccountSessionItem_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public AccountSessionItem_ id(CharSequence id1, CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public AccountSessionItem_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public AccountSessionItem_ hide() {
        // hide, show and show(boolean) change visibility through the superclass and return this
        // for chaining.
        super.hide();
        return this;
    }

    @Override
    public AccountSessionItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AccountSessionItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AccountSessionItem_ layout(int layoutRes) {
        // layout and spanSizeOverride also delegate unchanged and narrow the return type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AccountSessionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public AccountSessionItem_ reset() {
        // The six listener and callback values are cleared before super.reset, so a reset model
        // has no callbacks left.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setSignedOutClickListener(null);
        super.setDeleteAccountListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountSessionItem_)) return false;
        // The superclass compares the base model state first, and only then are the listeners
        // compared.
        if (!super.equals(o)) return false;
        AccountSessionItem_ that = (AccountSessionItem_) o;
        // Only null-ness counts. If this model has listener A and the other has B, they pass this
        // step; if the other has none, equals returns false.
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
        if ((getSignedOutClickListener() == null) != (that.getSignedOutClickListener() == null)) {
            return false;
        }
        if ((getDeleteAccountListener() == null) != (that.getDeleteAccountListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Each step multiplies by 31 and adds 1 if that listener is set, so with
        // only the delete listener set the result is 31^6·h + 1 (wrapping on int overflow), where
        // h is the superclass hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getSignedOutClickListener() != null ? 1 : 0);
        result = 31 * result + (getDeleteAccountListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of its own are listed; the superclass string follows the empty braces.
        return "AccountSessionItem_{" +
                "}" + super.toString();
    }
}
