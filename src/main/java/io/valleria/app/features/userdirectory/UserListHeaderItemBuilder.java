/*
 * Describes the chainable setters for the header item model. Every method returns the builder so
 * that calls can be chained. The interface covers the id overloads, the four lifecycle listeners
 * typed to UserListHeaderItem_ and its Holder, layout, span size and the header text.
 */
package io.valleria.app.features.userdirectory;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface UserListHeaderItemBuilder {
    /**
     * The six id overloads each return the builder, so an id can be set anywhere in a chain.
     */
    UserListHeaderItemBuilder id(long id);

    UserListHeaderItemBuilder id(long id, long id2);

    UserListHeaderItemBuilder id(CharSequence key);

    UserListHeaderItemBuilder id(CharSequence key, long id);

    UserListHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

    UserListHeaderItemBuilder id(Number... ids);

    UserListHeaderItemBuilder onBind(OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> callback);

    UserListHeaderItemBuilder onUnbind(OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> callback);

    UserListHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> callback);

    UserListHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> callback);

    UserListHeaderItemBuilder layout(int layoutRes);

    UserListHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the only content value of this builder, the header string.
     */
    UserListHeaderItemBuilder header(String header);
}
