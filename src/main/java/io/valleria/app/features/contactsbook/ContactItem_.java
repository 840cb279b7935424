/*
 * Wraps the contact row model with chainable setters that return this type, listener hooks around
 * bind, unbind and visibility, and value equality so Epoxy can diff rows. Each setter that changes
 * data or a listener calls onMutation before writing, and bind is bracketed by checks that the
 * model's state still matches what it had when added to a controller. The avatar renderer and
 * mapped contact live in the parent and are reached through its getters and setters, while the
 * three listener fields stay here. equals and hashCode count only whether each listener is set,
 * alongside the two data values.
 */
package io.valleria.app.features.contactsbook;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ContactItem_ extends ContactItem
        implements GeneratedModel<ContactItem.Holder>, ContactItemBuilder {
    /**
     * Called from handlePostBind once the holder is bound; null means no callback.
     */
    private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the parent's own unbind has run.
     */
    private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Called from onVisibilityStateChanged before the parent sees the new state.
     */
    private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public ContactItem_ avatarRenderer(io.valleria.app.features.home.AvatarRenderer avatarRenderer) {
        // onMutation comes before the write so Epoxy can flag a change to a model that was already
        // added to a controller.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new ContactItem.Holder();
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        // Epoxy calls this after bind, so the listener sees a holder that is already filled.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the listener, so a listener that changes this model during bind is
        // reported here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder object,
                                 int position) {
        // Compares the model's current state with the state recorded when it was added, catching
        // edits made between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ContactItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContactItem_ mappedContact(contacts.MappedContact mappedContact) {
        onMutation();
        super.setMappedContact(mappedContact);
        return this;
    }

    @Override
    public ContactItem_ onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ reset() {
        // Every listener field and both data values go back to null before the parent resets its
        // own state, so a reused model starts empty.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMappedContact(null);
        super.reset();
        return this;
    }

    @Override
    public ContactItem_ layout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public ContactItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
        // Reads go straight to the parent and never call onMutation.
        return super.getAvatarRenderer();
    }

    public contacts.MappedContact mappedContact() {
        return super.getMappedContact();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContactItem.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ContactItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public void unbind(ContactItem.Holder object) {
        // The parent unbinds first, so the listener runs only after that work is done.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ContactItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> ignored) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContactItem.Holder object) {
        // The listener hears the new state before the parent's own handler runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ContactItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ id(long id) {
        // Each id overload only forwards to the parent and narrows the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public ContactItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ContactItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ContactItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent registers the model first, then addWithDebugValidation runs Epoxy's checks on
        // that add.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The check is against ContactItem_, so a plain ContactItem holding the same data is never
        // equal.
        if (!(o instanceof ContactItem_)) return false;
        if (!super.equals(o)) return false;
        ContactItem_ that = (ContactItem_) o;
        // Listeners are compared only by whether they are set: two models holding different
        // non-null bound listeners still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: both null matches, one null does not, otherwise the value's own
        // equals decides.
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer())
                : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getMappedContact() != null ? !getMappedContact().equals(that.getMappedContact())
                : that.getMappedContact() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same terms as equals, in the same order, so equal models get equal hashes; each listener
        // term adds 1 when set and 0 when not.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // 961 is 31 times 31, so the running result is scaled by two steps here instead of one; a
        // result of 2 becomes 1922 before the renderer's hash is added.
        result = 961 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMappedContact() != null ? getMappedContact().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text; only the two data values appear before the parent's
        // string.
        return "ContactItem_{"
                + "avatarRenderer=" + getAvatarRenderer()
                + ", mappedContact=" + getMappedContact()
                + "}"
                + super.toString();
    }
}
