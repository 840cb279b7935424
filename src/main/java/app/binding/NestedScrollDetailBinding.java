/*
 * Binds a detail screen wrapped in a NestedScrollView and exposes seventeen descendants: twelve
 * text views, an image, two buttons, a progress bar and a LinearLayout. bind resolves these one at
 * a time in the order of its nested checks and builds the binding only when all seventeen are
 * found. The first absence aborts with a NullPointerException naming that id. inflate produces the
 * tree from the layout resource, attaches it to the parent on request and then binds it, and
 * getRoot returns the scroll view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class NestedScrollDetailBinding implements ViewBinding {
    /**
     * A NestedScrollView holds at most one direct child, so the seventeen views below are reached
     * through that child rather than sitting directly on the root.
     */
    public final NestedScrollView root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView imageView;

    public final TextView valueView;

    public final TextView labelView;

    public final TextView detailView;

    public final TextView captionView;

    public final Button primaryButton;

    public final ProgressBar progressBar;

    public final Button secondaryButton;

    public final TextView footerView;

    public final TextView statusView;

    public final TextView extraView;

    /**
     * Typed as LinearLayout, so the view with this id must be that class or a subclass, or bind
     * fails on the cast.
     */
    public final LinearLayout infoLayout;

    public final TextView tagView;

    public final TextView noteView;

    public final TextView footnoteView;

    /**
     * The parameters follow the same order as the fields, the lookups in bind and the arguments of
     * the call that builds the binding. Swapping two TextView arguments still compiles but wires
     * the wrong views.
     */
    public NestedScrollDetailBinding(NestedScrollView root,
            TextView titleView, TextView subtitleView,
            ImageView imageView, TextView valueView,
            TextView labelView, TextView detailView,
            TextView captionView, Button primaryButton,
            ProgressBar progressBar, Button secondaryButton,
            TextView footerView, TextView statusView,
            TextView extraView, LinearLayout infoLayout,
            TextView tagView, TextView noteView, TextView footnoteView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.statusView = statusView;
        this.extraView = extraView;
        this.infoLayout = infoLayout;
        this.tagView = tagView;
        this.noteView = noteView;
        this.footnoteView = footnoteView;
    }

    /**
     * Seventeen nested checks run in a fixed order: title, subtitle, image, value, label, detail
     * text, caption, primary button, progress, secondary button, footer, status, extra, info
     * layout, tag, note, footnote. Each null check must pass before the next lookup starts, so
     * only one missing id is ever reported even when several are absent.
     */
    public static NestedScrollDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Because it is reassigned just before each
        // search, its value at the throw is exactly the id that failed.
        int viewId;
        viewId = ViewIds.detailTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleView != null) {
            viewId = ViewIds.detailSubtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleView != null) {
                viewId = ViewIds.detailImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (imageView != null) {
                    viewId = ViewIds.detailValue;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (valueView != null) {
                        viewId = ViewIds.detailLabel;
                        TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (labelView != null) {
                            viewId = ViewIds.detailText;
                            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (detailView != null) {
                                viewId = ViewIds.detailCaption;
                                TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (captionView != null) {
                                    viewId = ViewIds.detailPrimaryButton;
                                    Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                                    if (primaryButton != null) {
                                        // For example, if the layout lacks both the progress bar
                                        // and the footnote, the walk stops here with viewId equal
                                        // to detailProgress, and the footnote is never checked.
                                        viewId = ViewIds.detailProgress;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                                        if (progressBar != null) {
                                            viewId = ViewIds.detailSecondaryButton;
                                            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                                            if (secondaryButton != null) {
                                                viewId = ViewIds.detailFooter;
                                                TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (footerView != null) {
                                                    viewId = ViewIds.detailStatus;
                                                    TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (statusView != null) {
                                                        viewId = ViewIds.detailExtra;
                                                        TextView extraView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (extraView != null) {
                                                            viewId = ViewIds.detailInfoLayout;
                                                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (infoLayout != null) {
                                                                viewId = ViewIds.detailTag;
                                                                TextView tagView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (tagView != null) {
                                                                    viewId = ViewIds.detailNote;
                                                                    TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (noteView != null) {
                                                                        // This is the last check; reaching the return
                                                                        // requires all seventeen lookups to have returned
                                                                        // non-null.
                                                                        viewId = ViewIds.detailFootnote;
                                                                        TextView footnoteView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (footnoteView != null) {
                                                                            // The root is cast to NestedScrollView only at the
                                                                            // end, so a root of another type throws a
                                                                            // ClassCastException here rather than earlier.
                                                                            return new NestedScrollDetailBinding((NestedScrollView) rootView, titleView, subtitleView, imageView, valueView, labelView, detailView, captionView, primaryButton, progressBar, secondaryButton, footerView, statusView, extraView, infoLayout, tagView, noteView, footnoteView);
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
        // The message is the fixed prefix followed by the full resource name of viewId, as
        // produced by getResourceName.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }

    public static NestedScrollDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root, which
        // bind then casts to NestedScrollView.
        View rootView = inflater.inflate(AppResourceIds.nestedScrollDetail, parent, false);
        // When this is true, parent must be non-null; the view is added as its last child before
        // bind runs.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Returns the stored field, which is the same object bind cast from rootView.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
