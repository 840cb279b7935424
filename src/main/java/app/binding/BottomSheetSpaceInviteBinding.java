/*
 * Binds the space invitation sheet: inflate creates bottom_sheet_space_invite and passes it to
 * bind, which fetches the avatar, name, topic, inviter text and both buttons and hands them, in
 * that order, to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for bottom_sheet_space_invite: the invited space (avatar, name, topic), who invited the
 * user, and the accept and decline buttons.
 */
public final class BottomSheetSpaceInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView spaceAvatar;
  @NonNull
  public final TextView spaceName;
  @NonNull
  public final TextView spaceTopic;
  @NonNull
  public final TextView inviterText;
  @NonNull
  public final Button acceptButton;
  @NonNull
  public final Button declineButton;

  /**
   * Private, so a binding exists only through bind; the argument order must match the lookup order
   * there, because several arguments share a type and a swap would still compile.
   */
  private BottomSheetSpaceInviteBinding(LinearLayout rootView, ImageView spaceAvatar, TextView spaceName,
      TextView spaceTopic, TextView inviterText, Button acceptButton, Button declineButton) {
    this.rootView = rootView;
    this.spaceAvatar = spaceAvatar;
    this.spaceName = spaceName;
    this.spaceTopic = spaceTopic;
    this.inviterText = inviterText;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpaceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent provides layout params only; the attach branch below requires a non-null parent.
    View root = inflater.inflate(io.valleria.app.R.layout.bottom_sheet_space_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpaceInviteBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout and looks up each child with findViewById, which searches the
    // root and everything beneath it.
    return new BottomSheetSpaceInviteBinding((LinearLayout) rootView,
        rootView.findViewById(io.valleria.app.R.id.spaceInviteAvatar),
        rootView.findViewById(io.valleria.app.R.id.spaceInviteName),
        rootView.findViewById(io.valleria.app.R.id.spaceInviteTopic),
        rootView.findViewById(io.valleria.app.R.id.spaceInviteInviter),
        rootView.findViewById(io.valleria.app.R.id.spaceInviteAccept),
        rootView.findViewById(io.valleria.app.R.id.spaceInviteDecline));
  }
}
