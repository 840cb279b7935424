/*
 * Binds a message bubble view to typed references for nineteen required children, the last of
 * which is the root of an included layout bound in turn by ViewStubsBinding. The root stays a
 * plain View: bind never casts it, and there is no inflate, so callers pass a view they already
 * inflated. bind checks the ids in a fixed nested order and wraps the included root in its own
 * binding as the final step. It throws, naming the first id it could not find, before any binding
 * is built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import io.valleria.app.ViewIds;
import io.valleria.app.core.ui.views.SendStateImageView;
import io.valleria.app.features.home.room.detail.timeline.view.MessageBubbleContentLayout;
import io.valleria.core.base.CheckableView;
import io.valleria.core.views.ShieldImageView;

public final class MessageBubbleBinding implements ViewBinding {

    /**
     * Each view field is set once by bind from its own lookup and is non-null in any binding that
     * bind returns.
     */
    public final View view1;
    /**
     * bind requires the view under messageBubbleContent to be this custom layout class or a
     * subclass, since it is cast on lookup.
     */
    public final MessageBubbleContentLayout messageBubbleContent;
    public final FrameLayout frameLayout1;
    public final Space space;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    /**
     * ShieldImageView, CheckableView and SendStateImageView are custom view types from other
     * packages, and bind matches each by cast like the framework widgets.
     */
    public final ShieldImageView shieldImageView;
    public final FrameLayout frameLayout2;
    public final TextView textView1;
    public final View view3;
    public final CheckableView checkableView;
    public final SendStateImageView sendStateImageView;
    public final View view4;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout3;
    public final TextView textView2;
    public final FlexboxLayout flexboxLayout;
    /**
     * The view found under messageBubbleStubs is not stored; only the binding built from it is
     * kept here.
     */
    public final ViewStubsBinding includedBinding;
    /**
     * The view passed to bind, kept uncast, so any View type is accepted as the root and returned
     * by getRoot.
     */
    public final View rootView;

    /**
     * Takes the root first, then the children in lookup order, with the included binding last. No
     * checks are made, so a direct caller is responsible for passing real views.
     */
    public MessageBubbleBinding(
            final View rootView,
            final View view1,
            final MessageBubbleContentLayout messageBubbleContent,
            final FrameLayout frameLayout1,
            final Space space,
            final ProgressBar progressBar,
            final LinearLayout linearLayout,
            final ImageView imageView,
            final ShieldImageView shieldImageView,
            final FrameLayout frameLayout2,
            final TextView textView1,
            final View view3,
            final CheckableView checkableView,
            final SendStateImageView sendStateImageView,
            final View view4,
            final ConstraintLayout constraintLayout,
            final FrameLayout frameLayout3,
            final TextView textView2,
            final FlexboxLayout flexboxLayout,
            final ViewStubsBinding includedBinding) {
        this.rootView = rootView;
        this.view1 = view1;
        this.messageBubbleContent = messageBubbleContent;
        this.frameLayout1 = frameLayout1;
        this.space = space;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.shieldImageView = shieldImageView;
        this.frameLayout2 = frameLayout2;
        this.textView1 = textView1;
        this.view3 = view3;
        this.checkableView = checkableView;
        this.sendStateImageView = sendStateImageView;
        this.view4 = view4;
        this.constraintLayout = constraintLayout;
        this.frameLayout3 = frameLayout3;
        this.textView2 = textView2;
        this.flexboxLayout = flexboxLayout;
        this.includedBinding = includedBinding;
    }

    public static MessageBubbleBinding bind(final View rootView) {
        // Holds the id of the current lookup so the shared failure path below can name the first
        // view that was absent.
        int id;
        id = ViewIds.messageBubbleView1;
        // view1, view3 and view4 are bound as plain View, so their lookups need no cast and accept
        // any view type.
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 != null) {
            id = ViewIds.messageBubbleContent;
            MessageBubbleContentLayout messageBubbleContent = (MessageBubbleContentLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageBubbleContent != null) {
                id = ViewIds.messageBubbleFrame1;
                FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout1 != null) {
                    id = ViewIds.messageBubbleSpace;
                    Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {
                        id = ViewIds.messageBubbleProgress;
                        // The progress bar is only looked up once view1, the content layout,
                        // frameLayout1 and the space exist; every later step depends on all
                        // earlier ones the same way.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = ViewIds.messageBubbleLinearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = ViewIds.messageBubbleImage;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView != null) {
                                    id = ViewIds.messageBubbleShield;
                                    ShieldImageView shieldImageView = (ShieldImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (shieldImageView != null) {
                                        id = ViewIds.messageBubbleFrame2;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (frameLayout2 != null) {
                                            id = ViewIds.messageBubbleText1;
                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView1 != null) {
                                                id = ViewIds.messageBubbleView3;
                                                View view3 = ViewBindings.findChildViewById(rootView, id);
                                                if (view3 != null) {
                                                    id = ViewIds.messageBubbleCheckable;
                                                    CheckableView checkableView = (CheckableView) ViewBindings.findChildViewById(rootView, id);
                                                    if (checkableView != null) {
                                                        id = ViewIds.messageBubbleSendState;
                                                        SendStateImageView sendStateImageView = (SendStateImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (sendStateImageView != null) {
                                                            id = ViewIds.messageBubbleView4;
                                                            View view4 = ViewBindings.findChildViewById(rootView, id);
                                                            if (view4 != null) {
                                                                id = ViewIds.messageBubbleConstraintLayout;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (constraintLayout != null) {
                                                                    id = ViewIds.messageBubbleFrame3;
                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (frameLayout3 != null) {
                                                                        id = ViewIds.messageBubbleText2;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView2 != null) {
                                                                            id = ViewIds.messageBubbleFlexbox;
                                                                            // FlexboxLayout comes from the Google flexbox
                                                                            // library and is matched by cast like the framework
                                                                            // views.
                                                                            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (flexboxLayout != null) {
                                                                                id = ViewIds.messageBubbleStubs;
                                                                                // The included layout's root is looked up like any
                                                                                // other child. A null here reports
                                                                                // messageBubbleStubs as missing before
                                                                                // ViewStubsBinding is ever called.
                                                                                View includedRootView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (includedRootView != null) {
                                                                                    // Binding the included layout is delegated. Any
                                                                                    // exception thrown inside ViewStubsBinding.bind
                                                                                    // propagates unchanged and does not pass through the
                                                                                    // missing-id message below.
                                                                                    ViewStubsBinding includedBinding = ViewStubsBinding.bind(includedRootView);
                                                                                    // rootView is passed as is, with no cast, so unlike
                                                                                    // the child casts this step cannot throw
                                                                                    // ClassCastException.
                                                                                    return new MessageBubbleBinding(rootView, view1, messageBubbleContent, frameLayout1, space, progressBar, linearLayout, imageView, shieldImageView, frameLayout2, textView1, view3, checkableView, sendStateImageView, view4, constraintLayout, frameLayout3, textView2, flexboxLayout, includedBinding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id is the first missing one. For example,
        // it is messageBubbleProgress if the first four views exist but the progress bar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
