/*
 * Inflates or wraps fragment_timeline and holds eleven views: the root, the toolbar row with its
 * title, subtitle and three text buttons, the timeline list, the composer's fragment container,
 * the calls bar and the invite banner. inflate builds the tree unattached and hands it to bind.
 * bind looks up each child in a fixed order inside a labelled block and returns the binding only
 * if every lookup succeeds. The first absent view stops the search and is named in the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.app.core.ui.views.CurrentCallsView;
import io.valleria.app.features.invite.VectorInviteView;

/**
 * Binding for R.layout.fragment_timeline: the room's bar (name and topic), its timeline and the
 * container of its composer.
 */
public final class FragmentTimelineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held under the name actionBar but looked up by the id roomToolbar in bind.
     */
    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final TextView roomToolbarTitleView;

    @NonNull
    public final TextView roomToolbarSubtitleView;

    @NonNull
    public final TextView roomToolbarThreadsButton;

    @NonNull
    public final RecyclerView timelineRecyclerView;

    @NonNull
    public final FragmentContainerView composerContainer;

    @NonNull
    public final TextView roomToolbarSearchButton;

    @NonNull
    public final TextView roomToolbarWidgetsButton;

    /** The bar of the calls that last, over the timeline. */
    @NonNull
    public final CurrentCallsView currentCalls;

    /** The banner of a room the user is invited to, over the composer. */
    @NonNull
    public final VectorInviteView inviteView;

    /**
     * Arguments are stored unchanged, so the non-null guarantee holds for instances that bind
     * creates after its checks.
     */
    public FragmentTimelineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
            @NonNull TextView roomToolbarTitleView, @NonNull TextView roomToolbarSubtitleView, @NonNull TextView roomToolbarThreadsButton,
            @NonNull RecyclerView timelineRecyclerView, @NonNull FragmentContainerView composerContainer, @NonNull TextView roomToolbarSearchButton,
            @NonNull TextView roomToolbarWidgetsButton, @NonNull CurrentCallsView currentCalls, @NonNull VectorInviteView inviteView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.roomToolbarTitleView = roomToolbarTitleView;
        this.roomToolbarSubtitleView = roomToolbarSubtitleView;
        this.roomToolbarThreadsButton = roomToolbarThreadsButton;
        this.timelineRecyclerView = timelineRecyclerView;
        this.composerContainer = composerContainer;
        this.roomToolbarSearchButton = roomToolbarSearchButton;
        this.roomToolbarWidgetsButton = roomToolbarWidgetsButton;
        this.currentCalls = currentCalls;
        this.inviteView = inviteView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the root is added to the parent by
        // hand, and bind then runs the same lookups in both cases.
        View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimelineBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was absent.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; only the return
        // inside the block avoids the exception.
        missingId: {
            // Lookup order decides which view is reported when several are absent. For example, if
            // both the composer container and the calls bar are missing, the break happens at
            // composerContainer, so only that name appears in the message.
            id = R.id.roomToolbar;
            LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.roomToolbarTitleView;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.roomToolbarSubtitleView;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.roomToolbarThreadsButton;
            TextView threadsButton = ViewBindings.findChildViewById(rootView, id);
            if (threadsButton == null) {
                break missingId;
            }
            id = R.id.timelineRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.composerContainer;
            FragmentContainerView composerContainer = ViewBindings.findChildViewById(rootView, id);
            if (composerContainer == null) {
                break missingId;
            }
            id = R.id.roomToolbarSearchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.roomToolbarWidgetsButton;
            TextView widgetsButton = ViewBindings.findChildViewById(rootView, id);
            if (widgetsButton == null) {
                break missingId;
            }
            id = R.id.currentCalls;
            CurrentCallsView currentCalls = ViewBindings.findChildViewById(rootView, id);
            if (currentCalls == null) {
                break missingId;
            }
            id = R.id.inviteView;
            VectorInviteView inviteView = ViewBindings.findChildViewById(rootView, id);
            if (inviteView == null) {
                break missingId;
            }
            // Reached only when all ten children were found. The root is cast to LinearLayout
            // here, so a root of another type fails with ClassCastException rather than with the
            // message below.
            return new FragmentTimelineBinding((LinearLayout) rootView, actionBar, title, subtitle, threadsButton, recyclerView, composerContainer, searchButton,
                    widgetsButton, currentCalls, inviteView);
        }
        // getResourceName turns the id saved before the break into its resource name, in the form
        // package:id/name, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
