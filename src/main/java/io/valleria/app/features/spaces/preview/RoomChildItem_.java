/*
 * Epoxy model for one child room row, layered over RoomChildItem. Its chained setters call
 * onMutation before writing to the superclass fields, and it stores optional bind, unbind and
 * visibility listeners. Epoxy drives handlePreBind, then the bind, then handlePostBind, and later
 * unbind. The pre-bind and post-bind hooks fail if the model's state changed after it was added to
 * a controller. equals and hashCode cover the seven fields plus whether each listener is set,
 * which decides whether Epoxy treats two models as the same content. reset clears all of it so an
 * instance can be reused.
 */
package io.valleria.app.features.spaces.preview;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RoomChildItem_ extends RoomChildItem implements GeneratedModel<RoomChildItem.Holder>, RoomChildItemBuilder {
    /**
     * A null listener means none is set. Only whether a listener is present, not which one, enters
     * equals and hashCode.
     */
    private OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    public RoomChildItem_() {
        super();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomChildItem.Holder holder, final int position) {
        // Compares the model's state now with the state recorded when it was added. A setter
        // called between the add and this bind fails here, with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RoomChildItem.Holder holder, int position) {
        // The bound listener runs first; the state is then checked again, so an edit made during
        // the bind or inside the listener is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public RoomChildItem_ roomId(String roomId) {
        // onMutation runs before the write. Once the model has been added with debug validation
        // on, the change is rejected before the field is touched.
        onMutation();
        super.setRoomId(roomId);
        return this;
    }

    /**
     * Unchained getter, named like the setter, that reads the superclass field.
     */
    public String roomId() {
        return super.getRoomId();
    }

    @Override
    public RoomChildItem_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }

    @Override
    public RoomChildItem_ topic(String topic) {
        onMutation();
        super.setTopic(topic);
        return this;
    }

    public String topic() {
        return super.getTopic();
    }

    @Override
    public RoomChildItem_ memberCount(String memberCount) {
        // Stores the text exactly as given; no formatting happens here.
        onMutation();
        super.setMemberCount(memberCount);
        return this;
    }

    public String memberCount() {
        return super.getMemberCount();
    }

    @Override
    public RoomChildItem_ avatarUrl(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    public String avatarUrl() {
        return super.getAvatarUrl();
    }

    @Override
    public RoomChildItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public RoomChildItem_ depth(int depth) {
        onMutation();
        // No range check, so any int, including a negative one, is stored.
        super.setDepth(depth);
        return this;
    }

    public int depth() {
        return super.getDepth();
    }

    @Override
    public void unbind(RoomChildItem.Holder holder) {
        // The superclass unbind runs first; the unbound listener then sees a holder that has
        // already been unbound.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public RoomChildItem.Holder createNewHolder(ViewParent parent) {
        // Creates a fresh empty holder each time Epoxy asks for one; nothing is shared between
        // rows.
        return new RoomChildItem.Holder();
    }

    @Override
    public RoomChildItem_ id(long id) {
        // The id, span-size and layout overrides only narrow the return type to RoomChildItem_, so
        // a chain keeps its full type. The superclass still applies its own checks.
        super.id(id);
        return this;
    }

    @Override
    public RoomChildItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomChildItem_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public RoomChildItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomChildItem_ id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public RoomChildItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomChildItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RoomChildItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomChildItem_ onBind(OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> listener) {
        // Listener setters also call onMutation, because whether a listener is present counts in
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomChildItem_ onUnbind(OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomChildItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomChildItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomChildItem_ show() {
        // show, show(boolean) and hide only narrow the return type; visibility itself is kept by
        // the superclass.
        super.show();
        return this;
    }

    @Override
    public RoomChildItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomChildItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomChildItem_ reset() {
        // Listeners and fields return to null or 0 before the superclass reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Goes through the super setters, not the chained ones, so reset does not trigger
        // onMutation.
        super.setRoomId(null);
        super.setTitle(null);
        super.setTopic(null);
        super.setMemberCount(null);
        super.setAvatarUrl(null);
        super.setAvatarRenderer(null);
        super.setDepth(0);
        // The superclass reset runs last and restores the base model state.
        super.reset();
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // After the normal add, this registers the model for Epoxy's debug validation against the
        // controller. That is what arms the onMutation and bind-time checks.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RoomChildItem.Holder object) {
        // The listener is told before the superclass handles the event. unbind uses the opposite
        // order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RoomChildItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof RoomChildItem_ means a plain RoomChildItem is never equal. super.equals
        // covers the base model state.
        if (!(o instanceof RoomChildItem_)) return false;
        if (!super.equals(o)) return false;
        RoomChildItem_ that = (RoomChildItem_) o;
        // Listeners are compared by null-ness only: replacing one listener with another keeps two
        // models equal, while adding or removing one does not.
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
        // Null-safe comparison: two nulls are equal, and null against a value is not.
        if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
            return false;
        }
        if (getMemberCount() != null ? !getMemberCount().equals(that.getMemberCount()) : that.getMemberCount() != null) {
            return false;
        }
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        // The renderer is compared with its own equals, so two distinct instances match only if
        // that method says so.
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getDepth() != that.getDepth()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. For example, from result r with only onBind
        // set, the first step gives 31r + 1 and the next gives 31(31r + 1) + 0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
        result = 31 * result + (getMemberCount() != null ? getMemberCount().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        // depth is added as the raw int, so a negative depth lowers the hash.
        result = 31 * result + getDepth();
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's seven fields, then appends the superclass string.
        return "RoomChildItem_{" +
                "roomId=" + getRoomId() +
                ", title=" + getTitle() +
                ", topic=" + getTopic() +
                ", memberCount=" + getMemberCount() +
                ", avatarUrl=" + getAvatarUrl() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", depth=" + getDepth() +
                "}" + super.toString();
    }
}
