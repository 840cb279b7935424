/*
 * Binds the new-chat sheet: inflate creates bottom_sheet_new_chat and passes it to bind, which
 * looks up the three option rows and builds the binding only if all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for bottom_sheet_new_chat: the ways to a new chat, a direct chat, a new room or the directory.
 */
public final class BottomSheetNewChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startChat;

  @NonNull
  public final TextView createRoom;

  @NonNull
  public final TextView exploreRooms;

  public BottomSheetNewChatBinding(@NonNull LinearLayout rootView, @NonNull TextView startChat,
      @NonNull TextView createRoom, @NonNull TextView exploreRooms) {
    this.rootView = rootView;
    this.startChat = startChat;
    this.createRoom = createRoom;
    this.exploreRooms = exploreRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but the inflater does not attach it, so the branch
    // below adds it, which requires parent to be non-null.
    View root = inflater.inflate(io.valleria.app.R.layout.bottom_sheet_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewChatBinding bind(@NonNull View rootView) {
    // All three lookups run before any check, and each searches only beneath the root.
    TextView startChat = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.newChatStartChat);
    TextView createRoom = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.newChatCreateRoom);
    TextView exploreRooms = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.newChatExploreRooms);
    // One combined check: a single missing row fails the whole bind, and the message does not say
    // which of the three it was.
    if (startChat == null || createRoom == null || exploreRooms == null) {
      throw new NullPointerException("Missing required view in bottom_sheet_new_chat");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new BottomSheetNewChatBinding((LinearLayout) rootView, startChat, createRoom, exploreRooms);
  }
}
