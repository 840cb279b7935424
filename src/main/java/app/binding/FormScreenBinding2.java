/*
 * Collects the required views of a form screen rooted at a ConstraintLayout: texts, images, two
 * buttons, a background container and a TextInputLayout with a hint text. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind. bind looks up
 * thirteen child views in a fixed order, nesting each next lookup inside the null check of the one
 * before. Only when all are present does it cast the root and build the binding; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class FormScreenBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionText0;

    @NonNull
    public final ImageView actionImage0;

    @NonNull
    public final TextView contentText0;

    @NonNull
    public final TextView contentText1;

    @NonNull
    public final ImageView actionImage1;

    @NonNull
    public final ImageView actionImage2;

    @NonNull
    public final Button actionButton0;

    @NonNull
    public final ImageView imageHead;

    /**
     * root is the same ConstraintLayout as rootView; bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView contentText2;

    @NonNull
    public final ConstraintLayout backgroundSrc;

    @NonNull
    public final Button actionButton1;

    @NonNull
    public final TextInputLayout inputText;

    @NonNull
    public final TextView inputTextHint;

    /**
     * Stores each argument as given; bind passes the same root object as both the first and the
     * tenth argument.
     */
    public FormScreenBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView actionText0,
            @NonNull ImageView actionImage0,
            @NonNull TextView contentText0,
            @NonNull TextView contentText1,
            @NonNull ImageView actionImage1,
            @NonNull ImageView actionImage2,
            @NonNull Button actionButton0,
            @NonNull ImageView imageHead,
            @NonNull ConstraintLayout root,
            @NonNull TextView contentText2,
            @NonNull ConstraintLayout backgroundSrc,
            @NonNull Button actionButton1,
            @NonNull TextInputLayout inputText,
            @NonNull TextView inputTextHint
    ) {
        this.rootView = rootView;
        this.actionText0 = actionText0;
        this.actionImage0 = actionImage0;
        this.contentText0 = contentText0;
        this.contentText1 = contentText1;
        this.actionImage1 = actionImage1;
        this.actionImage2 = actionImage2;
        this.actionButton0 = actionButton0;
        this.imageHead = imageHead;
        this.root = root;
        this.contentText2 = contentText2;
        this.backgroundSrc = backgroundSrc;
        this.actionButton1 = actionButton1;
        this.inputText = inputText;
        this.inputTextHint = inputTextHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the root of the form layout; binding any other view fails at the first
     * lookup that finds nothing, or at a cast.
     */
    @NonNull
    public static FormScreenBinding2 bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null result skips the rest of the nesting and falls through to the
        // throw after the block, with id still set to the view that was missing.
        missingId:
        {
            id = ViewIds.actionText0;
            TextView actionText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText0 != null) {
                id = ViewIds.actionImage0;
                ImageView actionImage0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (actionImage0 != null) {
                    id = ViewIds.contentText0;
                    TextView contentText0 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (contentText0 != null) {
                        id = ViewIds.contentText1;
                        TextView contentText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (contentText1 != null) {
                            // actionImage1 is looked up under ViewIds.headerImage and actionImage2
                            // below under ViewIds.iconImage, so the field names do not match their
                            // ids; renaming either id means changing these lines.
                            id = ViewIds.headerImage;
                            ImageView actionImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (actionImage1 != null) {
                                id = ViewIds.iconImage;
                                ImageView actionImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (actionImage2 != null) {
                                    id = ViewIds.actionButton0;
                                    Button actionButton0 = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (actionButton0 != null) {
                                        id = ViewIds.imageHead;
                                        ImageView imageHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageHead != null) {
                                            // The cast sits after the imageHead check, so a root
                                            // that is not a ConstraintLayout surfaces as
                                            // ClassCastException only once the first eight lookups
                                            // have succeeded; a missing earlier view is reported
                                            // first.
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            id = ViewIds.contentText2;
                                            TextView contentText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (contentText2 != null) {
                                                id = ViewIds.backgroundSrc;
                                                // backgroundSrc is found among the root's children
                                                // by id, so it is a separate ConstraintLayout inside
                                                // root, not root itself.
                                                ConstraintLayout backgroundSrc = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (backgroundSrc != null) {
                                                    id = ViewIds.actionButton1;
                                                    Button actionButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
                                                    if (actionButton1 != null) {
                                                        id = ViewIds.inputText;
                                                        TextInputLayout inputText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (inputText != null) {
                                                            // The hint text is found under ViewIds.hintText, the
                                                            // same id ImageTextItemBinding2 uses for its
                                                            // trailing text.
                                                            id = ViewIds.hintText;
                                                            TextView inputTextHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (inputTextHint != null) {
                                                                // Argument order must match the constructor: root
                                                                // goes in as rootView and again as root, between
                                                                // imageHead and contentText2.
                                                                return new FormScreenBinding2(root, actionText0,
                                                                        actionImage0, contentText0, contentText1, actionImage1, actionImage2, actionButton0,
                                                                        imageHead, root, contentText2, backgroundSrc, actionButton1, inputText, inputTextHint);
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
            break missingId;
        }
        // Example: if every view through actionButton0 is found but imageHead is absent, id is
        // ViewIds.imageHead here and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
