/*
 * Fluent builder for an Epoxy list item that shows an invite. Each setter returns the builder so
 * calls can be chained. It sets the MatrixItem, avatar renderer, invite text, event time and
 * membership-change state, the accept, reject and general listener callbacks, and the usual Epoxy
 * id, layout, lifecycle and span-size hooks.
 */
package io.valleria.app.features.home.room.list.home.invites;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import membership.ChangeMembershipState;

public interface InvitesItemBuilder {
    /**
     * The id overloads build the Epoxy model id from a string, numbers or several keys; Epoxy
     * treats models with equal ids as the same item when it diffs the list.
     */
    InvitesItemBuilder id(CharSequence key);

    InvitesItemBuilder id(CharSequence key, long secondaryKey);

    InvitesItemBuilder id(long id);

    InvitesItemBuilder id(long key1, long key2);

    InvitesItemBuilder id(Number... ids);

    InvitesItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    InvitesItemBuilder matrixItem(MatrixItem matrixItem);

    InvitesItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    InvitesItemBuilder inviteContent(String inviteContent);

    InvitesItemBuilder eventTime(String eventTime);

    InvitesItemBuilder changeMembershipState(ChangeMembershipState changeMembershipState);

    /**
     * Function1 is used as a raw type, so this interface does not fix the argument type each
     * callback receives.
     */
    InvitesItemBuilder acceptListener(Function1 acceptListener);

    InvitesItemBuilder rejectListener(Function1 rejectListener);

    InvitesItemBuilder listener(Function1 listener);

    InvitesItemBuilder layout(int layoutRes);

    /**
     * The bind, unbind and visibility listeners receive the concrete InvitesItem_ model together
     * with its InvitesItem.Holder.
     */
    InvitesItemBuilder onBind(OnModelBoundListener<InvitesItem_, InvitesItem.Holder> onModelBoundListener);

    InvitesItemBuilder onUnbind(OnModelUnboundListener<InvitesItem_, InvitesItem.Holder> onModelUnboundListener);

    InvitesItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InvitesItem_, InvitesItem.Holder> onModelVisibilityStateChangedListener);

    InvitesItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InvitesItem_, InvitesItem.Holder> onModelVisibilityChangedListener);

    /**
     * Lets the item report its own span count when it is shown in a grid layout.
     */
    InvitesItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
