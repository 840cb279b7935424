/*
 * Builds one Epoxy list-row model for an AI agent in a space. Callers chain the fluent setters
 * (agentId, matrixItem, avatarRenderer, listener, itemClickListener, id and the bind callbacks)
 * and then call addTo to register the row. Each row-data setter calls onMutation before storing
 * its value in the base class. Epoxy then drives createNewHolder, handlePreBind, the bind,
 * handlePostBind, the visibility callbacks and unbind, and this class relays bind, unbind and
 * visibility-state events to optional listeners. equals and hashCode decide whether a row must be
 * rebound: matrixItem and agentId are compared by value, and the other members only by whether
 * they are set.
 */
package io.valleria.app.features.spaces.manage.agents;

import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import app.matrix.MatrixItem;

public class SpaceAiAgentsListItem_ extends SpaceAiAgentsListItem implements GeneratedModel<SpaceAiAgentsListItem.Holder>, SpaceAiAgentsListItemBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged. reset clears three of them, and equals and hashCode look only at
     * whether each is null, never at which callback it is.
     */
    private OnModelBoundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public SpaceAiAgentsListItem_ agentId(String agentId) {
        // onMutation runs before the value is stored, so Epoxy can detect a change made after the
        // model was added to a controller, when its captured state is already used for diffing.
        onMutation();
        super.setAgentId(agentId);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem.Holder createNewHolder(ViewParent viewParent) {
        // viewParent is ignored here; every new row gets a fresh, empty holder.
        return new SpaceAiAgentsListItem.Holder();
    }

    public void handlePostBind(SpaceAiAgentsListItem.Holder object, int position) {
        OnModelBoundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            // The callback receives this model, the holder and the adapter position.
            onModelBoundListener.onModelBound(this, object, position);
        }
        // The check runs after the bound listener, so a listener that changes the model during
        // binding is reported with the position, rather than leaving the row out of step with its
        // diff state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, SpaceAiAgentsListItem.Holder object, int position) {
        // This catches changes made between addTo and the start of binding, before any view is
        // touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SpaceAiAgentsListItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ itemClickListener(Function1 itemClickListener) {
        onMutation();
        super.setItemClickListener(itemClickListener);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ listener(Function1 listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ onBind(OnModelBoundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ onUnbind(OnModelUnboundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ reset() {
        // All five row fields are set back to null, along with three of the callbacks, before
        // super.reset runs. A reused model therefore carries none of the previous agent's data
        // into the next build.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setAgentId(null);
        super.setListener(null);
        super.setItemClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public String agentId() {
        return super.getAgentId();
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public Function1<View, Unit> itemClickListener() {
        return super.getItemClickListener();
    }

    public Function1<View, Unit> listener() {
        return super.getListener();
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SpaceAiAgentsListItem.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public SpaceAiAgentsListItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, SpaceAiAgentsListItem.Holder object) {
        // The listener fires before the base class handles the new state, and it receives the
        // state value unchanged.
        OnModelVisibilityStateChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SpaceAiAgentsListItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ id(CharSequence firstKey) {
        super.id(firstKey);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ id(CharSequence firstKey, CharSequence... otherKeys) {
        super.id(firstKey, otherKeys);
        return this;
    }

    @Override
    public SpaceAiAgentsListItem_ id(CharSequence firstKey, long secondKey) {
        super.id(firstKey, secondKey);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first and then handed to Epoxy's debug validation for the same
        // controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals first compares the base model state, such as id and layout. Only a model of
        // this exact generated type can match.
        if (!(o instanceof SpaceAiAgentsListItem_) || !super.equals(o)) {
            return false;
        }
        SpaceAiAgentsListItem_ that = (SpaceAiAgentsListItem_) o;
        // Callbacks are matched by presence alone. For example, two models that each hold a
        // different non-null listener lambda are equal, so rebuilding with a fresh lambda does not
        // force a rebind. The flip side is that swapping one callback for another is not seen as a
        // change.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The renderer counts only by presence, like the callbacks.
        if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
            return false;
        }
        // matrixItem and agentId are the only members compared by value, and null matches only
        // null. A change in either one makes Epoxy rebind the row.
        if (getMatrixItem() != null) {
            if (!getMatrixItem().equals(that.getMatrixItem())) {
                return false;
            }
        } else if (that.getMatrixItem() != null) {
            return false;
        }
        if (getAgentId() != null) {
            if (!getAgentId().equals(that.getAgentId())) {
                return false;
            }
        } else if (that.getAgentId() != null) {
            return false;
        }
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash mirrors equals. Each callback, the renderer and each listener adds 1 or 0 for
        // presence, while matrixItem and agentId add their own hash codes. The 961 factor is 31
        // times 31, the same as two 31-steps with a zero term between them.
        return (((((((((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961) + (getAvatarRenderer() != null ? 1 : 0)) * 31) + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0)) * 31) + (getAgentId() != null ? getAgentId().hashCode() : 0)) * 31) + (getListener() != null ? 1 : 0)) * 31) + (getItemClickListener() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Only the renderer, matrixItem and agentId are printed; the listeners are left out, and
        // the base model's text follows.
        return "SpaceAiAgentsListItem_{avatarRenderer=" + getAvatarRenderer() + ", matrixItem=" + getMatrixItem() + ", agentId=" + getAgentId() + "}" + super.toString();
    }

    @Override
    public void unbind(SpaceAiAgentsListItem.Holder spaceAiAgentsListItemHolder) {
        // The base unbind runs first, so the unbound listener sees the holder after the base class
        // has cleaned it up.
        super.unbind(spaceAiAgentsListItemHolder);
        OnModelUnboundListener<SpaceAiAgentsListItem_, SpaceAiAgentsListItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, spaceAiAgentsListItemHolder);
        }
    }
}
