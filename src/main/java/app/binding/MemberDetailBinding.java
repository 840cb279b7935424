/*
 * Binds a member detail screen rooted at a NestedScrollView, exposing thirty views as final
 * fields, among them images, texts, two ButtonStateViews, an ExpandableTextView, a
 * MatrixMembersView, layouts, a Barrier and a ProgressBar. inflate builds the tree from
 * AppResourceIds.memberDetail and calls bind. bind resolves the twenty-nine children by id in a
 * fixed order and fails on the first absent one; the root is cast rather than looked up. Three
 * lookups reuse the ids that ProgressGroupBinding uses for its image, progress bar and title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.MatrixMembersView;
import io.valleria.core.base.ButtonStateView;

 public final class MemberDetailBinding
   implements ViewBinding
 {
   /**
    * Root of the tree and the value returned by getRoot; it is the only field not found by a child
    * lookup.
    */
   @NonNull
   public final NestedScrollView scrollView;
 
   @NonNull
   public final ImageView imageOne;
 
   @NonNull
   public final ImageView imageTwo;
 
   @NonNull
   public final ImageView imageThree;
 
   @NonNull
   public final ImageView imageFour;
 
   @NonNull
   public final ImageView imageFive;
 
   @NonNull
   public final ImageView imageSix;
 
   /**
    * Inner ConstraintLayout found by id, a separate view from the NestedScrollView root.
    */
   @NonNull
   public final ConstraintLayout contentLayout;
 
   @NonNull
   public final ImageView imageSeven;
 
   @NonNull
   public final TextView titleText;
 
   @NonNull
   public final TextView subtitleText;
 
   /**
    * Found under ViewIds.progressImage, not a member-specific id.
    */
   @NonNull
   public final ImageView imageEight;
 
   /**
    * A Barrier is itself a View, so it is looked up and required like any other child.
    */
   @NonNull
   public final Barrier barrier;
 
   @NonNull
   public final ProgressBar progressBar;
 
   @NonNull
   public final ConstraintLayout headerLayout;
 
   @NonNull
   public final ConstraintLayout footerLayout;
 
   @NonNull
   public final TextView textOne;
 
   /**
    * buttonOne and buttonTwo share the ButtonStateView type but are found under separate ids.
    */
   @NonNull
   public final ButtonStateView buttonOne;
 
   /**
    * Found under ViewIds.progressTitleText, the id ProgressGroupBinding binds as its titleText.
    */
   @NonNull
   public final TextView textTwo;
 
   @NonNull
   public final ButtonStateView buttonTwo;
 
   @NonNull
   public final LinearLayout actionsLayout;
 
   @NonNull
   public final TextView textThree;
 
   @NonNull
   public final ImageView imageNine;
 
   @NonNull
   public final ConstraintLayout panelLayout;
 
   @NonNull
   public final ImageView imageTen;
 
   @NonNull
   public final TextView textFour;
 
   /**
    * bind requires a child of the expandable text view library's type under
    * ViewIds.memberDescriptionText.
    */
   @NonNull
   public final ExpandableTextView descriptionText;
 
   @NonNull
   public final MatrixMembersView membersView;
 
   @NonNull
   public final TextView textFive;
 
   @NonNull
   public final TextView textSix;
 
   /**
    * Assigns all thirty references without checks; many parameters share a type, so arguments
    * passed in the wrong order would still compile and bind the wrong views.
    */
   public MemberDetailBinding(@NonNull NestedScrollView scrollView, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageSeven, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView imageEight, @NonNull Barrier barrier, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout, @NonNull TextView textOne, @NonNull ButtonStateView buttonOne, @NonNull TextView textTwo, @NonNull ButtonStateView buttonTwo, @NonNull LinearLayout actionsLayout, @NonNull TextView textThree, @NonNull ImageView imageNine, @NonNull ConstraintLayout panelLayout, @NonNull ImageView imageTen, @NonNull TextView textFour, @NonNull ExpandableTextView descriptionText, @NonNull MatrixMembersView membersView, @NonNull TextView textFive, @NonNull TextView textSix) {
     this.scrollView = scrollView;
     this.imageOne = imageOne;
     this.imageTwo = imageTwo;
     this.imageThree = imageThree;
     this.imageFour = imageFour;
     this.imageFive = imageFive;
     this.imageSix = imageSix;
     this.contentLayout = contentLayout;
     this.imageSeven = imageSeven;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.imageEight = imageEight;
     this.barrier = barrier;
     this.progressBar = progressBar;
     this.headerLayout = headerLayout;
     this.footerLayout = footerLayout;
     this.textOne = textOne;
     this.buttonOne = buttonOne;
     this.textTwo = textTwo;
     this.buttonTwo = buttonTwo;
     this.actionsLayout = actionsLayout;
     this.textThree = textThree;
     this.imageNine = imageNine;
     this.panelLayout = panelLayout;
     this.imageTen = imageTen;
     this.textFour = textFour;
     this.descriptionText = descriptionText;
     this.membersView = membersView;
     this.textFive = textFive;
     this.textSix = textSix;
   }
 
   @NonNull
   @Override
  public NestedScrollView getRoot() {
     // Typed as NestedScrollView so callers can use scrolling methods without casting.
     return scrollView;
   }
 
   @NonNull
   public static MemberDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates without attaching so the returned view is the NestedScrollView root itself; parent
     // only supplies layout params.
     View root = inflater.inflate(AppResourceIds.memberDetail, parent, false);
     if (attachToParent) {
       // Needs a non-null parent whenever attachToParent is true.
       parent.addView(root);
     }
     // The inflated tree goes straight to bind, so a layout missing any of the twenty-nine ids
     // throws from inflate too.
     return bind(root);
   }
 
   @NonNull
   public static MemberDetailBinding bind(@NonNull View rootView) {
         int id;
     // Leaves the block at the first required child that is missing.
     missingId: {
         // Each step sets id, looks the child up and breaks out on null; id must be set first so
         // the code after the block can report it.
         id = ViewIds.memberImageOne;
       ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
       if (imageOne == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageTwo;
       ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
       if (imageTwo == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageThree;
       ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
       if (imageThree == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageFour;
       ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
       if (imageFour == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageFive;
       ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
       if (imageFive == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageSix;
       ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
       if (imageSix == null) {
         break missingId;
       }
 
         // contentLayout is seventh; if it and any later view are both absent, only
         // contentLayout's id is reported.
         id = ViewIds.memberContentLayout;
       ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageSeven;
       ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
       if (imageSeven == null) {
         break missingId;
       }
 
         id = ViewIds.memberTitleText;
       TextView titleText = ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }
 
         id = ViewIds.memberSubtitleText;
       TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
       if (subtitleText == null) {
         break missingId;
       }
 
         // This id is shared with ProgressGroupBinding; the child found under it must be an
         // ImageView or the assignment throws ClassCastException.
         id = ViewIds.progressImage;
       ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
       if (imageEight == null) {
         break missingId;
       }
 
         id = ViewIds.memberBarrier;
       Barrier barrier = ViewBindings.findChildViewById(rootView, id);
       if (barrier == null) {
         break missingId;
       }
 
         // Also a shared id; the child found must be a ProgressBar.
         id = ViewIds.progressBar;
       ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }
 
         id = ViewIds.memberHeaderLayout;
       ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
       if (headerLayout == null) {
         break missingId;
       }
 
         id = ViewIds.memberFooterLayout;
       ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
       if (footerLayout == null) {
         break missingId;
       }
 
         id = ViewIds.memberTextOne;
       TextView textOne = ViewBindings.findChildViewById(rootView, id);
       if (textOne == null) {
         break missingId;
       }
 
         id = ViewIds.memberButtonOne;
       ButtonStateView buttonOne = ViewBindings.findChildViewById(rootView, id);
       if (buttonOne == null) {
         break missingId;
       }
 
         // The third shared id, bound here as textTwo, although ProgressGroupBinding names the
         // same id titleText.
         id = ViewIds.progressTitleText;
       TextView textTwo = ViewBindings.findChildViewById(rootView, id);
       if (textTwo == null) {
         break missingId;
       }
 
         id = ViewIds.memberButtonTwo;
       ButtonStateView buttonTwo = ViewBindings.findChildViewById(rootView, id);
       if (buttonTwo == null) {
         break missingId;
       }
 
         id = ViewIds.memberActionsLayout;
       LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
       if (actionsLayout == null) {
         break missingId;
       }
 
         id = ViewIds.memberTextThree;
       TextView textThree = ViewBindings.findChildViewById(rootView, id);
       if (textThree == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageNine;
       ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
       if (imageNine == null) {
         break missingId;
       }
 
         id = ViewIds.memberPanelLayout;
       ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
       if (panelLayout == null) {
         break missingId;
       }
 
         id = ViewIds.memberImageTen;
       ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
       if (imageTen == null) {
         break missingId;
       }
 
         id = ViewIds.memberTextFour;
       TextView textFour = ViewBindings.findChildViewById(rootView, id);
       if (textFour == null) {
         break missingId;
       }
 
         id = ViewIds.memberDescriptionText;
       ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
       if (descriptionText == null) {
         break missingId;
       }
 
         // MatrixMembersView is required like the platform views; no child in this binding is
         // optional.
         id = ViewIds.membersView;
       MatrixMembersView membersView = ViewBindings.findChildViewById(rootView, id);
       if (membersView == null) {
         break missingId;
       }
 
         id = ViewIds.memberTextFive;
       TextView textFive = ViewBindings.findChildViewById(rootView, id);
       if (textFive == null) {
         break missingId;
       }
 
         id = ViewIds.memberTextSix;
       TextView textSix = ViewBindings.findChildViewById(rootView, id);
       if (textSix == null) {
         break missingId;
       }
 
       // The root is cast to NestedScrollView only after all twenty-nine lookups succeed; a root
       // of another type throws ClassCastException here.
       return new MemberDetailBinding((NestedScrollView) rootView, imageOne, imageTwo, imageThree,
           imageFour, imageFive, imageSix, contentLayout, imageSeven, titleText, subtitleText,
           imageEight, barrier, progressBar, headerLayout, footerLayout, textOne, buttonOne,
           textTwo, buttonTwo, actionsLayout, textThree, imageNine, panelLayout, imageTen, textFour,
           descriptionText, membersView, textFive, textSix);
     }
     // Reached only through a break. For example, if textSix alone is missing, all twenty-eight
     // earlier lookups pass and the message names ViewIds.memberTextSix.
     String missingId = rootView.getResources().getResourceName(id);
     // Throwing instead of returning null means callers never receive a partly filled binding.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
