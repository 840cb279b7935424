/*
 * Binds a room invite screen: a scrolling root holding a card with a QR code, room name, avatar,
 * status texts, a members view and action buttons. inflate creates the layout detached, attaches
 * it on request, and calls bind. bind checks seventeen required children in declaration order and
 * throws naming the first absent id. The constructor also adds three optional buttons by looking
 * them up itself. Unlike the required views, those fields may be null when the layout lacks them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.valleria.app.core.ui.views.QrCodeImageView;
import io.valleria.app.core.ui.views.MatrixMembersView;

public final class RoomInviteBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final MaterialCardView cardRoomInvite;

  @NonNull
  public final FrameLayout qrContainer;

  @NonNull
  public final TextView roomDisplayName;

  @NonNull
  public final FrameLayout spaceContainer;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final MatrixMembersView cardMembers;

  @NonNull
  public final TextView txtCodeLabel;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusHint;

  @NonNull
  public final Button btnAddMember;

  @NonNull
  public final Button btnOpenRoom;

  @NonNull
  public final QrCodeImageView homeRoomQr;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView roomAvatar;

  public final Button shareRoomLink;

  /**
   * Same optional lookup as shareRoomLink, and null when absent.
   */
  public final Button shareQrCode;

  /**
   * Also optional and possibly null.
   */
  public final Button savePicture;

  /**
   * Takes the seventeen required views from bind, then resolves the three optional buttons from
   * rootView itself, so even a direct construction depends on the tree under rootView.
   */
  public RoomInviteBinding(@NonNull NestedScrollView rootView, @NonNull Barrier actionBarrier,
      @NonNull MaterialCardView cardRoomInvite, @NonNull FrameLayout qrContainer,
      @NonNull TextView roomDisplayName, @NonNull FrameLayout spaceContainer,
      @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull TextView txtCreatedAt, @NonNull MatrixMembersView cardMembers,
      @NonNull TextView txtCodeLabel, @NonNull TextView txtStatus, @NonNull TextView txtStatusHint,
      @NonNull Button btnAddMember, @NonNull Button btnOpenRoom,
      @NonNull QrCodeImageView homeRoomQr, @NonNull TextView roomName,
      @NonNull ImageView roomAvatar) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.cardRoomInvite = cardRoomInvite;
    this.qrContainer = qrContainer;
    this.roomDisplayName = roomDisplayName;
    this.spaceContainer = spaceContainer;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.txtCreatedAt = txtCreatedAt;
    this.cardMembers = cardMembers;
    this.txtCodeLabel = txtCodeLabel;
    this.txtStatus = txtStatus;
    this.txtStatusHint = txtStatusHint;
    this.btnAddMember = btnAddMember;
    this.btnOpenRoom = btnOpenRoom;
    this.homeRoomQr = homeRoomQr;
    this.roomName = roomName;
    this.roomAvatar = roomAvatar;
    // No null check follows, so a missing button leaves its field null instead of throwing as a
    // required view would.
    this.shareRoomLink = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.shareRoomLink);
    this.shareQrCode = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.shareQrCode);
    this.savePicture = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.savePicture);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but not attached; attaching
    // happens below only when asked.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.room_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInviteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The failed id survives the break, so the message names exactly the view that was not found;
    // a layout missing several views reports only the first in this order, starting with
    // action_barrier.
    missingId: {
      id = io.valleria.app.ViewIds.action_barrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.card_room_invite;
      MaterialCardView cardRoomInvite = ViewBindings.findChildViewById(rootView, id);
      if (cardRoomInvite == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.qr_container;
      FrameLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.room_display_name;
      TextView roomDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayName == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.space_container;
      FrameLayout spaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceContainer == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.top_panel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.txt_created_at;
      TextView txtCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAt == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.card_members;
      // The result is typed by the assignment, so an id that belongs to a view of another class
      // throws ClassCastException here rather than the named-id error.
      MatrixMembersView cardMembers = ViewBindings.findChildViewById(rootView, id);
      if (cardMembers == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.txt_code_label;
      TextView txtCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeLabel == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.txt_status_hint;
      TextView txtStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusHint == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.btn_add_member;
      Button btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.btn_open_room;
      Button btnOpenRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRoom == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.home_room_qr;
      // Same typed assignment as for cardMembers: the view with this id must be a QrCodeImageView
      // or a ClassCastException follows.
      QrCodeImageView homeRoomQr = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomQr == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.room_avatar;
      ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here; the optional buttons are looked up only
      // afterwards, inside the constructor.
      return new RoomInviteBinding((NestedScrollView) rootView, actionBarrier, cardRoomInvite,
          qrContainer, roomDisplayName, spaceContainer, topPanel, bottomPanel, txtCreatedAt,
          cardMembers, txtCodeLabel, txtStatus, txtStatusHint, btnAddMember, btnOpenRoom,
          homeRoomQr, roomName, roomAvatar);
    }
    // Resolves the id left by the failing step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
