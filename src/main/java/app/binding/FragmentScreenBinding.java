/*
 * Binds the fragment_screen layout: a NestedScrollView root holding an image, a title and a
 * FragmentContainerView. inflate builds the tree and passes it to bind, which finds the three
 * children in order and throws, naming the first one that is absent. The root is recorded twice,
 * as scrollView and as contentScroll.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

public final class FragmentScreenBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * This is the same object as scrollView. bind does not look it up by id but reuses the cast
     * root, so it can never be absent.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    public FragmentScreenBinding(@NonNull NestedScrollView scrollView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull FragmentContainerView fragmentContainer,
            @NonNull NestedScrollView contentScroll) {
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
        this.contentScroll = contentScroll;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return scrollView;
    }

    @NonNull
    public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because the view is inflated detached
        // and then added with addView.
        View root = inflater.inflate(R.layout.fragment_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.fragment_screen_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.fragment_screen_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.fragment_screen_container;
                FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer != null) {
                    // Reuses the root view. A root that is not a NestedScrollView throws
                    // ClassCastException here, after all three children were found.
                    NestedScrollView contentScroll = (NestedScrollView) rootView;
                    return new FragmentScreenBinding((NestedScrollView) rootView, imageView, titleText,
                            fragmentContainer, contentScroll);
                }
            }
        }
        // Example: if the image and title are found but fragment_screen_container is not, id still
        // holds the container's id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
