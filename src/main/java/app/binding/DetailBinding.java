/*
 * Maps the detail layout onto two buttons, an image, three texts and a footer under a ScrollView
 * root. bind casts the root first, then finds eight children in order. rootScroll and scrollView
 * end up holding the same ScrollView object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

public final class DetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootScroll;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView captionText;
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView footerText;

    /**
     * The first two parameters are separate in the signature, but bind passes the same ScrollView
     * for both.
     */
    public DetailBinding(@NonNull ScrollView rootScroll, @NonNull ScrollView scrollView,
                          @NonNull Button primaryButton,
                          @NonNull Button secondaryButton,
            @NonNull ImageView image,
            @NonNull TextView titleText,
                          @NonNull TextView bodyText,
            @NonNull TextView captionText,
            @NonNull LinearLayout footer,
                          @NonNull TextView footerText) {
        this.rootScroll = rootScroll;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footer = footer;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScroll;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false yields the layout root rather than parent. The optional addView
        // attaches it afterwards.
        View root = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ScrollView throws
        // ClassCastException before any child is checked.
        ScrollView rootScroll = (ScrollView) rootView;
        // Order: primary button, secondary button, icon, title, body, caption, footer layout,
        // footer text. Each step overwrites id so a failure can be named.
        int id = R.id.detailPrimaryButton;
        Button primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = R.id.detailSecondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = R.id.detailIcon;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.detailTitle;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.detailBody;
                        TextView bodyText = ViewBindings.findChildViewById(rootView, id);
                        if (bodyText != null) {
                            id = R.id.detailCaption;
                            TextView captionText = ViewBindings.findChildViewById(rootView, id);
                            if (captionText != null) {
                                id = R.id.detailFooter;
                                LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                                if (footer != null) {
                                    id = R.id.detailFooterText;
                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        // rootScroll is passed twice, so rootScroll and scrollView
                                        // are one object. Changes made through either field affect
                                        // the same view.
                                        return new DetailBinding(rootScroll, rootScroll,
                                                primaryButton, secondaryButton, image, titleText, bodyText, captionText, footer,
                                                footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName reports the id left in id, for example
        // R.id.detailFooterText when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
