/*
 * Gives typed, final references to the views of a scrollable single-input form, so screen code can
 * reach them without doing its own lookups. An instance comes either from inflate, which builds
 * the layout and hands its root to bind, or from bind alone on a view tree that already exists.
 * bind resolves every required child in a fixed order and either returns a fully populated
 * instance or throws, so an instance obtained through bind has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class CompactFormBinding implements ViewBinding {
    /**
     * The layout root itself, taken from the view passed to bind; getRoot hands this back so
     * callers can attach or show the whole form.
     */
    public final NestedScrollView rootView;
    public final Space topSpacer;
    public final Space bottomSpacer;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputLayout inputLayout;
    public final Button confirmButton;
    public final Space footerSpacer;

    /**
     * Stores each view as given, with no checks; only bind guarantees non-null arguments, so code
     * that calls this constructor directly carries that duty itself.
     */
    public CompactFormBinding(
            NestedScrollView rootView,
            Space topSpacer,
            Space bottomSpacer,
            Guideline startGuideline,
            Guideline endGuideline,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            TextInputLayout inputLayout,
            Button confirmButton,
            Space footerSpacer
    ) {
        this.rootView = rootView;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputLayout = inputLayout;
        this.confirmButton = confirmButton;
        this.footerSpacer = footerSpacer;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below the given root but not
     * the root itself. Each next lookup runs only after the previous one succeeds. The root must
     * be a NestedScrollView, or the cast that builds the result throws ClassCastException.
     */
    public static CompactFormBinding bind(View view) {
        // id is reassigned before every lookup, so a failed lookup leaves its own id behind; if
        // both spacers are found but the start guideline is not, id ends as
        // ViewIds.compactFormStartGuideline and the thrown message names that resource.
        int id = ViewIds.topSpacer;
        Space topSpacer = ViewBindings.findChildViewById(view, id);
        if (topSpacer != null) {
            id = ViewIds.bottomSpacer;
            Space bottomSpacer = ViewBindings.findChildViewById(view, id);
            if (bottomSpacer != null) {
                id = ViewIds.compactFormStartGuideline;
                Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                if (startGuideline != null) {
                    id = ViewIds.compactFormEndGuideline;
                    Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                    if (endGuideline != null) {
                        id = ViewIds.compactFormIcon;
                        ImageView iconImage = ViewBindings.findChildViewById(view, id);
                        if (iconImage != null) {
                            id = ViewIds.compactFormTitle;
                            TextView titleText = ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = ViewIds.compactFormSubtitle;
                                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                if (subtitleText != null) {
                                    id = ViewIds.compactFormInputLayout;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                                    if (inputLayout != null) {
                                        id = ViewIds.compactFormConfirmButton;
                                        Button confirmButton = ViewBindings.findChildViewById(view, id);
                                        if (confirmButton != null) {
                                            id = ViewIds.footerSpacer;
                                            Space footerSpacer = ViewBindings.findChildViewById(view, id);
                                            if (footerSpacer != null) {
                                                return new CompactFormBinding(
                                                        (NestedScrollView) view,
                                                        topSpacer,
                                                        bottomSpacer,
                                                        startGuideline,
                                                        endGuideline,
                                                        iconImage,
                                                        titleText,
                                                        subtitleText,
                                                        inputLayout,
                                                        confirmButton,
                                                        footerSpacer
                                                );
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
        // Reached by falling out of whichever check failed first; getResourceName turns the
        // numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates without attaching and then adds the view by hand, because LayoutInflater.inflate
     * returns the parent rather than the new layout when it attaches, and bind needs the layout's
     * own root. A non-null parent still supplies layout parameters; parent must be non-null
     * whenever attachToParent is true, since addView is called on it.
     */
    public static CompactFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.compactFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
