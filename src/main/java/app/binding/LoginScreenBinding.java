/*
 * Binds the login screen layout, whose root is a ConstraintLayout, to typed references for its
 * nineteen required children: spacers, guidelines, images, texts, two inner ConstraintLayouts, a
 * plain view and a SocialLoginButtonsView. inflate builds the view from the layout resource and
 * passes it to bind. bind walks the ids in a fixed nested order and either returns a binding
 * holding every child or throws, naming the first id it could not find. The fields are final and
 * set only by the constructor, so a binding keeps the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.login.SocialLoginButtonsView;

public final class LoginScreenBinding implements ViewBinding {

    /**
     * Each field below is set once from the matching lookup in bind. None is null in a binding
     * that bind returns, because bind throws before construction if any lookup fails.
     */
    public final Space spaceTop;
    public final ConstraintLayout contentLayout;
    public final Space spaceBottom;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final TextView textView1;
    public final ImageView imageView3;
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout layout2;
    public final TextView textView4;
    public final Space space2;
    public final Space space3;
    /**
     * Kept as a plain View because bind takes it without a cast, so any view type carrying the
     * loginView id is accepted.
     */
    public final View view;
    /**
     * bind casts the found view to this custom type, so a view of a different class under the same
     * id fails with ClassCastException.
     */
    public final SocialLoginButtonsView socialLoginButtons;
    public final Space space4;
    public final TextView textView5;
    /**
     * The root passed to bind and returned by getRoot; it is not looked up by id.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Takes the root first and then the children in the same order bind looks them up. It does no
     * null checks of its own, so a direct caller must pass real views.
     */
    public LoginScreenBinding(
            final ConstraintLayout rootLayout,
            final Space spaceTop,
            final ConstraintLayout contentLayout,
            final Space spaceBottom,
            final ImageView imageView1,
            final ImageView imageView2,
            final Guideline guidelineStart,
            final Guideline guidelineEnd,
            final TextView textView1,
            final ImageView imageView3,
            final TextView textView2,
            final TextView textView3,
            final ConstraintLayout layout2,
            final TextView textView4,
            final Space space2,
            final Space space3,
            final View view,
            final SocialLoginButtonsView socialLoginButtons,
            final Space space4,
            final TextView textView5) {
        this.rootLayout = rootLayout;
        this.spaceTop = spaceTop;
        this.contentLayout = contentLayout;
        this.spaceBottom = spaceBottom;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.textView1 = textView1;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layout2 = layout2;
        this.textView4 = textView4;
        this.space2 = space2;
        this.space3 = space3;
        this.view = view;
        this.socialLoginButtons = socialLoginButtons;
        this.space4 = space4;
        this.textView5 = textView5;
    }

    public static LoginScreenBinding bind(final View rootView) {
        // Updated before each lookup, so after a failure it still holds the id of the view that
        // was missing; later ids are never tried.
        int id;
        id = ViewIds.loginSpaceTop;
        // findChildViewById searches the views under rootView. The cast to Space assumes the
        // layout declares that type under this id.
        Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
        if (spaceTop != null) {
            // contentLayout is fetched only once spaceTop is found. Every later lookup is nested
            // the same way, which fixes the order in which missing views are reported.
            id = ViewIds.loginContentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.loginSpaceBottom;
                Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
                if (spaceBottom != null) {
                    id = ViewIds.loginImage1;
                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView1 != null) {
                        id = ViewIds.loginImage2;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = ViewIds.loginGuidelineStart;
                            // Guidelines are views inside the ConstraintLayout, so they are found
                            // and required the same way as the visible children.
                            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guidelineStart != null) {
                                id = ViewIds.loginGuidelineEnd;
                                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineEnd != null) {
                                    id = ViewIds.loginText1;
                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView1 != null) {
                                        id = ViewIds.loginImage3;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView3 != null) {
                                            id = ViewIds.loginText2;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView2 != null) {
                                                id = ViewIds.loginText3;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView3 != null) {
                                                    id = ViewIds.loginLayout2;
                                                    ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (layout2 != null) {
                                                        id = ViewIds.loginText4;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView4 != null) {
                                                            id = ViewIds.loginSpace2;
                                                            Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
                                                            if (space2 != null) {
                                                                id = ViewIds.loginSpace3;
                                                                Space space3 = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                if (space3 != null) {
                                                                    id = ViewIds.loginView;
                                                                    View view = ViewBindings.findChildViewById(rootView, id);
                                                                    if (view != null) {
                                                                        id = ViewIds.loginSocialButtons;
                                                                        SocialLoginButtonsView socialLoginButtons = (SocialLoginButtonsView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (socialLoginButtons != null) {
                                                                            id = ViewIds.loginSpace4;
                                                                            Space space4 = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                            if (space4 != null) {
                                                                                id = ViewIds.loginText5;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView5 != null) {
                                                                                    // Reached only when all nineteen lookups returned a
                                                                                    // view. The root is cast to ConstraintLayout here,
                                                                                    // after the children, so a wrong root type is
                                                                                    // reported only once every child is present.
                                                                                    return new LoginScreenBinding((ConstraintLayout) rootView, spaceTop, contentLayout, spaceBottom, imageView1, imageView2, guidelineStart, guidelineEnd, textView1, imageView3, textView2, textView3, layout2, textView4, space2, space3, view, socialLoginButtons, space4, textView5);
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
        // This is the shared failure path for every branch. The message appends the resource name
        // of the failed id; for example, it names loginSpace3 when every earlier view exists and
        // only space3 is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false, so the result is the layout's own root and parent only
     * lends layout parameters. When attachToParent is true the view is added afterwards, so parent
     * must then be non-null.
     */
    public static LoginScreenBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.layoutLoginScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding describes the same tree that now
        // sits in parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
