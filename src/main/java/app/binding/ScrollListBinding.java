/*
 * Binds a scrolling list screen rooted at a NestedScrollView that holds a ConstraintLayout with
 * spaces, guidelines, a RecyclerView, an image, two texts and an action Button. inflate builds the
 * tree from AppResourceIds.scrollList and hands it to bind. bind resolves eleven children by id in
 * field order and throws on the first absent one. Fields are final and set once, so each binding
 * stays tied to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

 public final class ScrollListBinding
   implements ViewBinding
 {
   /**
    * Root returned by getRoot; bind casts it rather than looking it up.
    */
   @NonNull
   public final NestedScrollView scrollView;
 
   @NonNull
   public final ConstraintLayout contentLayout;
 
   /**
    * Space and Guideline views show no content but are still required; a layout without them fails
    * bind.
    */
   @NonNull
   public final Space topSpace;
 
   @NonNull
   public final Space bottomSpace;
 
   @NonNull
   public final RecyclerView recyclerView;
 
   @NonNull
   public final Guideline startGuideline;
 
   @NonNull
   public final Guideline endGuideline;
 
   @NonNull
   public final ImageView imageView;
 
   @NonNull
   public final TextView titleText;
 
   @NonNull
   public final TextView subtitleText;
 
   @NonNull
   public final Button actionButton;
 
   @NonNull
   public final Space footerSpace;
 
   /**
    * Stores references as given; the three spaces, the two guidelines and the two texts share
    * types, so swapped arguments would still compile.
    */
   public ScrollListBinding(@NonNull NestedScrollView scrollView,
       @NonNull ConstraintLayout contentLayout, @NonNull Space topSpace,
       @NonNull Space bottomSpace, @NonNull RecyclerView recyclerView,
       @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
       @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText,
       @NonNull Button actionButton, @NonNull Space footerSpace) {
     this.scrollView = scrollView;
     this.contentLayout = contentLayout;
     this.topSpace = topSpace;
     this.bottomSpace = bottomSpace;
     this.recyclerView = recyclerView;
     this.startGuideline = startGuideline;
     this.endGuideline = endGuideline;
     this.imageView = imageView;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.actionButton = actionButton;
     this.footerSpace = footerSpace;
   }
 
   @NonNull
   @Override
  public NestedScrollView getRoot() {
     return scrollView;
   }
 
   @NonNull
   public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Not attached during inflation, so the call returns the NestedScrollView itself; parent only
     // supplies layout params.
     View root = inflater.inflate(AppResourceIds.scrollList, parent, false);
     if (attachToParent) {
       // A null parent with attachToParent true throws here.
       parent.addView(root);
     }
     // The inflated tree goes straight to bind, so a missing id surfaces from inflate as well.
     return bind(root);
   }
 
   @NonNull
   public static ScrollListBinding bind(@NonNull View rootView) {
         int id;
     // Leaves the block at the first required child that is missing.
     missingId: {
         // The inner ConstraintLayout is checked first; if it is absent, no later id is checked.
         id = ViewIds.scrollContentLayout;
       ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }
 
         id = ViewIds.scrollTopSpace;
       Space topSpace = ViewBindings.findChildViewById(rootView, id);
       if (topSpace == null) {
         break missingId;
       }
 
         id = ViewIds.scrollBottomSpace;
       Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
       if (bottomSpace == null) {
         break missingId;
       }
 
         // bind sets no adapter or layout manager on the RecyclerView; it only finds it.
         id = ViewIds.scrollRecyclerView;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }
 
         id = ViewIds.scrollStartGuideline;
       Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
       if (startGuideline == null) {
         break missingId;
       }
 
         id = ViewIds.scrollEndGuideline;
       Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
       if (endGuideline == null) {
         break missingId;
       }
 
         id = ViewIds.scrollImage;
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }
 
         id = ViewIds.scrollTitleText;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }
 
         id = ViewIds.scrollSubtitleText;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }
 
         // The child is assigned to a Button, so a view of another type under this id throws
         // ClassCastException here.
         id = ViewIds.scrollActionButton;
       Button actionButton = ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }
 
         id = ViewIds.scrollFooterSpace;
       Space footerSpace = ViewBindings.findChildViewById(rootView, id);
       if (footerSpace == null) {
         break missingId;
       }
 
       // The cast to NestedScrollView comes after all eleven lookups, so for a wrong-typed root
       // with a missing child, the missing id is reported first.
       return new ScrollListBinding((NestedScrollView) rootView, contentLayout, topSpace,
           bottomSpace, recyclerView, startGuideline, endGuideline, imageView, titleText,
           subtitleText, actionButton, footerSpace);
     }
     // For example, with scrollTopSpace missing, contentLayout passes, id is left at
     // ViewIds.scrollTopSpace, and its resource name goes into the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
