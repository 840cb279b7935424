/*
 * Binds a ScrollView screen holding header, subtitle, body and footer texts, an action button, a
 * cancel button and a ConstraintLayout Flow helper, each in a final field. inflate builds the tree
 * from AppResourceIds.scroll_content and passes it to bind. bind resolves the seven children in a
 * fixed order, throws an exception naming the first missing id, and otherwise casts the root and
 * passes it as both root and scrollContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ScrollContentBinding3 implements ViewBinding {
    @NonNull
    public final ScrollView root;

    /**
     * The same object as root. bind casts rootView for both the first and the last constructor
     * parameter.
     */
    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Flow is a ConstraintLayout helper that is itself a View, so bind finds it by id and requires
     * it like the visible children.
     */
    @NonNull
    public final Flow tagFlow;

    /**
     * The parameter order follows the lookup order in bind, with scrollContainer last, and not the
     * field order. Four TextView and two Button parameters share types, so a swapped argument
     * compiles but binds the wrong view.
     */
    public ScrollContentBinding3(@NonNull ScrollView root, @NonNull TextView headerText,
            @NonNull Flow tagFlow, @NonNull TextView subtitleText,
            @NonNull Button actionButton, @NonNull Button cancelButton,
            @NonNull TextView bodyText, @NonNull TextView footerText,
            @NonNull ScrollView scrollContainer) {
        this.root = root;
        this.scrollContainer = scrollContainer;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.tagFlow = tagFlow;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollContentBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. When attachToParent is true
        // the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.scroll_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollContentBinding3 bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // viewId is updated before each lookup so the throw after the block names whichever
            // child was missing.
            viewId = ViewIds.scroll_content_header;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (headerText == null) {
                break missingId;
            }

            viewId = ViewIds.scroll_content_tags;
            // A view under this id that is not a Flow fails the cast with ClassCastException and
            // does not reach the missing-id throw.
            Flow tagFlow = (Flow) ViewBindings.findChildViewById(rootView, viewId);
            if (tagFlow == null) {
                break missingId;
            }

            viewId = ViewIds.scroll_content_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText == null) {
                break missingId;
            }

            viewId = ViewIds.scroll_content_action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (actionButton == null) {
                break missingId;
            }

            viewId = ViewIds.scroll_content_cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (cancelButton == null) {
                break missingId;
            }

            viewId = ViewIds.scroll_content_body;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (bodyText == null) {
                break missingId;
            }

            viewId = ViewIds.scroll_content_footer;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (footerText == null) {
                break missingId;
            }

            // rootView is cast twice, once for root and once for scrollContainer. Both casts
            // succeed or both fail, and only after every child is found.
            return new ScrollContentBinding3((ScrollView) rootView, headerText, tagFlow, subtitleText, actionButton, cancelButton, bodyText, footerText, (ScrollView) rootView);
        }
        // Reached only through a break, naming the first of the seven ids that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
