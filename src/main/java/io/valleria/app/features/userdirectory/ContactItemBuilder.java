package io.valleria.app.features.userdirectory;

import contacts.MappedContact;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ContactItem_ }.
 */
public interface ContactItemBuilder {

    /**
     * Each overload sets the stable id Epoxy uses to match this model across rebuilds. They differ
     * only in whether the id is formed from numbers or from keys.
     */
    ContactItemBuilder id(long id);

    ContactItemBuilder id(long id, long id2);

    ContactItemBuilder id(java.lang.CharSequence key);

    ContactItemBuilder id(java.lang.CharSequence key, long id);

    ContactItemBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

    ContactItemBuilder id(java.lang.Number... ids);

    /**
     * Chooses the layout resource inflated for this item.
     */
    ContactItemBuilder layout(int layoutRes);

    /**
     * Set a callback to be executed when this item is bound to a view.
     *
     */
    ContactItemBuilder onBind(
            OnModelBoundListener<ContactItem_, ContactItem.Holder> callback);

    /**
     * Set a callback to be executed when this item is unbound from a view.
     *
     */
    ContactItemBuilder onUnbind(
            OnModelUnboundListener<ContactItem_, ContactItem.Holder> callback);

    /**
     * Set a callback to be executed when this item becomes visible on the screen.
     *
     */
    ContactItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> callback);

    /**
     * Set a callback to be executed when the visibility state of this item changes.
     *
     */
    ContactItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> callback);

    /**
     * Set a resolver for this model which determines what span size it will use.
     */
    ContactItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * mappedContact and avatarRenderer both take part in equals, so changing either one leads to a
     * rebind.
     */
    ContactItemBuilder mappedContact(MappedContact mappedContact);

    ContactItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
}
