/*
 * Binds a progress layout rooted at a ConstraintLayout: an image, a ProgressBar, a title, an
 * action Button, a constraint Group and a message text. inflate creates the tree from
 * AppResourceIds.progressGroup and calls bind. bind resolves the six children in order and throws
 * on the first missing id. The ids for its image, progress bar and title are the same ones
 * MemberDetailBinding looks up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

 public final class ProgressGroupBinding
   implements ViewBinding
 {
   @NonNull
   public final ConstraintLayout rootLayout;
 
   @NonNull
   public final ImageView imageView;
 
   @NonNull
   public final ProgressBar progressBar;
 
   @NonNull
   public final TextView titleText;
 
   @NonNull
   public final Button actionButton;
 
   /**
    * A constraint Group is a View, found and required like the others; bind checks only that one
    * exists under the id.
    */
   @NonNull
   public final Group contentGroup;
 
   @NonNull
   public final TextView messageText;
 
   public ProgressGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
       @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull Button actionButton,
       @NonNull Group contentGroup, @NonNull TextView messageText) {
     this.rootLayout = rootLayout;
     this.imageView = imageView;
     this.progressBar = progressBar;
     this.titleText = titleText;
     this.actionButton = actionButton;
     this.contentGroup = contentGroup;
     this.messageText = messageText;
   }
 
   @NonNull
   @Override
  public ConstraintLayout getRoot() {
     return rootLayout;
   }
 
   @NonNull
   public static ProgressGroupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Not attached during inflation, so the result is the ConstraintLayout root; parent only
     // supplies layout params.
     View root = inflater.inflate(AppResourceIds.progressGroup, parent, false);
     if (attachToParent) {
       // parent must be non-null when attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }
 
   @NonNull
   public static ProgressGroupBinding bind(@NonNull View rootView) {
         int id;
     // Leaves the block at the first required child that is missing.
     missingId: {
         // Same id that MemberDetailBinding binds as imageEight; in both bindings the child must
         // be an ImageView.
         id = ViewIds.progressImage;
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }
 
         id = ViewIds.progressBar;
       ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }
 
         // Bound as titleText here; MemberDetailBinding binds the same id as textTwo.
         id = ViewIds.progressTitleText;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }
 
         id = ViewIds.progressActionButton;
       Button actionButton = ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }
 
         id = ViewIds.progressContentGroup;
       Group contentGroup = ViewBindings.findChildViewById(rootView, id);
       if (contentGroup == null) {
         break missingId;
       }
 
         id = ViewIds.progressMessageText;
       TextView messageText = ViewBindings.findChildViewById(rootView, id);
       if (messageText == null) {
         break missingId;
       }
 
       // The root cast comes after all six lookups, so a missing child is reported even when the
       // root has the wrong type.
       return new ProgressGroupBinding((ConstraintLayout) rootView, imageView, progressBar,
           titleText, actionButton, contentGroup, messageText);
     }
     // For example, a tree lacking only messageText passes five lookups and the message names
     // ViewIds.progressMessageText.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
