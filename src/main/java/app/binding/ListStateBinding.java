/*
 * Binds a list screen layout rooted at a ConstraintLayout, holding a checkable layout, a
 * RecyclerView, an empty-state layout, a StateView, a status bar holder and a title. inflate
 * builds the tree from AppResourceIds.listState and passes it to bind. bind checks the six
 * children in declaration order and throws on the first one absent. A binding's fields are final,
 * so it stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.StatusBarHolderView;
import io.valleria.core.base.CheckableConstraintLayout;
import io.valleria.core.platform.StateView;

 public final class ListStateBinding
   implements ViewBinding
 {
   @NonNull
   public final ConstraintLayout rootLayout;
 
   @NonNull
   public final CheckableConstraintLayout checkableLayout;
 
   @NonNull
   public final RecyclerView recyclerView;
 
   @NonNull
   public final ConstraintLayout emptyLayout;
 
   @NonNull
   public final StateView stateView;
 
   @NonNull
   public final StatusBarHolderView statusBarHolder;
 
   @NonNull
   public final TextView titleText;
 
   public ListStateBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull CheckableConstraintLayout checkableLayout, @NonNull RecyclerView recyclerView,
       @NonNull ConstraintLayout emptyLayout, @NonNull StateView stateView,
       @NonNull StatusBarHolderView statusBarHolder, @NonNull TextView titleText) {
     this.rootLayout = rootLayout;
     this.checkableLayout = checkableLayout;
     this.recyclerView = recyclerView;
     this.emptyLayout = emptyLayout;
     this.stateView = stateView;
     this.statusBarHolder = statusBarHolder;
     this.titleText = titleText;
   }
 
   @NonNull
   @Override
  public ConstraintLayout getRoot() {
     return rootLayout;
   }
 
   @NonNull
   public static ListStateBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent is used only for layout params here; the returned view is the inflated root,
     // attached below when requested.
     View root = inflater.inflate(AppResourceIds.listState, parent, false);
     if (attachToParent) {
       // Throws NullPointerException if attachToParent is true and parent is null.
       parent.addView(root);
     }
     return bind(root);
   }
 
   @NonNull
   public static ListStateBinding bind(@NonNull View rootView) {
         int id;
     // Leaves the block at the first required child that is missing.
     missingId: {
         // Lookups run in field order, so if both the RecyclerView and the title are missing, only
         // the RecyclerView id is reported.
         id = ViewIds.listCheckableLayout;
       CheckableConstraintLayout checkableLayout = ViewBindings.findChildViewById(rootView, id);
       if (checkableLayout == null) {
         break missingId;
       }
 
         id = ViewIds.listRecyclerView;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }
 
         id = ViewIds.listEmptyLayout;
       // The result is assigned to a ConstraintLayout, so a child under this id of another view
       // type fails with ClassCastException rather than the missing-view exception.
       ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
       if (emptyLayout == null) {
         break missingId;
       }
 
         id = ViewIds.listStateView;
       StateView stateView = ViewBindings.findChildViewById(rootView, id);
       if (stateView == null) {
         break missingId;
       }
 
         id = ViewIds.listStatusBarHolder;
       StatusBarHolderView statusBarHolder = ViewBindings.findChildViewById(rootView, id);
       if (statusBarHolder == null) {
         break missingId;
       }
 
         id = ViewIds.listTitleText;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }
 
       // The root is cast only after all children are found, so a root that is not a
       // ConstraintLayout but also lacks a child still reports the missing id first.
       return new ListStateBinding((ConstraintLayout) rootView, checkableLayout, recyclerView,
           emptyLayout, stateView, statusBarHolder, titleText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
