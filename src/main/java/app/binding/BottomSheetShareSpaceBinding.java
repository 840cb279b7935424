/*
 * Binds the space sharing sheet: inflate creates bottom_sheet_share_space and passes it to bind,
 * which fills the title, the four invite options and the app list in one constructor call. The
 * children are fetched with findViewById in the order in which the private constructor takes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for bottom_sheet_share_space: the space's name, the ways to invite (share the link, copy
 * it, show it as a QR code, invite a user by id) and the apps to share to.
 */
public final class BottomSheetShareSpaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView inviteByLink;
  @NonNull
  public final TextView copyLink;
  @NonNull
  public final TextView inviteByQrCode;
  @NonNull
  public final TextView inviteByMxId;
  @NonNull
  public final RecyclerView appList;

  /**
   * Private, so bind is the only way to create a binding; several arguments share the TextView
   * type, so their order must match the lookups in bind or views would land in the wrong fields.
   */
  private BottomSheetShareSpaceBinding(LinearLayout rootView, TextView title, TextView inviteByLink,
      TextView copyLink, TextView inviteByQrCode, TextView inviteByMxId, RecyclerView appList) {
    this.rootView = rootView;
    this.title = title;
    this.inviteByLink = inviteByLink;
    this.copyLink = copyLink;
    this.inviteByQrCode = inviteByQrCode;
    this.inviteByMxId = inviteByMxId;
    this.appList = appList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params; the branch below attaches it and
    // needs parent to be non-null.
    View root = inflater.inflate(io.valleria.app.R.layout.bottom_sheet_share_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareSpaceBinding bind(@NonNull View rootView) {
    // Each findViewById searches the root and its descendants, and the cast requires the layout's
    // root to be a LinearLayout.
    return new BottomSheetShareSpaceBinding((LinearLayout) rootView,
        rootView.findViewById(io.valleria.app.R.id.shareSpaceTitle),
        rootView.findViewById(io.valleria.app.R.id.shareSpaceInviteByLink),
        rootView.findViewById(io.valleria.app.R.id.shareSpaceCopyLink),
        rootView.findViewById(io.valleria.app.R.id.shareSpaceInviteByQrCode),
        rootView.findViewById(io.valleria.app.R.id.shareSpaceInviteByMxId),
        rootView.findViewById(io.valleria.app.R.id.shareSpaceApps));
  }
}
