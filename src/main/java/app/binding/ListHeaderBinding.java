/*
 * Binds the views of a scrolling list header: an actions container, an embedded presence card, a
 * recycler and an add button. inflate creates the layout detached, adds it to the parent when
 * asked, and passes it to bind. bind fetches each child by id in turn and throws naming the first
 * one that is missing. The root must be a NestedScrollView, which bind casts without a lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final PresenceShieldBinding cardOwnerHealth;

  @NonNull
  public final RecyclerView contactsRecycler;

  @NonNull
  public final ImageButton fabAdd;

  public ListHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull PresenceShieldBinding cardOwnerHealth,
      @NonNull RecyclerView contactsRecycler, @NonNull ImageButton fabAdd) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.cardOwnerHealth = cardOwnerHealth;
    this.contactsRecycler = contactsRecycler;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(io.valleria.app.AppResourceIds.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break carries the failed id out to the error code after the block; each lookup runs only
    // if all earlier ones found their view.
    missingId: {
      id = io.valleria.app.ViewIds.actions_container;
      ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.card_owner_health;
      View cardOwnerHealth = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerHealth == null) {
        break missingId;
      }
      // The card is an included layout, so its raw View is wrapped in PresenceShieldBinding, whose
      // bind checks the card's own children.
      PresenceShieldBinding binding_cardOwnerHealth = PresenceShieldBinding.bind(cardOwnerHealth);

      id = io.valleria.app.ViewIds.contacts_recycler;
      RecyclerView contactsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecycler == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.fab_add;
      ImageButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      // The cast is the only check on the root type, so a root of another class throws
      // ClassCastException here, after every lookup has passed.
      return new ListHeaderBinding((NestedScrollView) rootView, actionsContainer,
          binding_cardOwnerHealth, contactsRecycler, fabAdd);
    }
    // The id left by the failing step is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
