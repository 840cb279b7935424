/*
 * Turns the call screen layout into a holder of typed views, so callers reach each widget through
 * a final field instead of repeated ID lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up fifteen required children one after another and fails on
 * the first absent ID. The resulting object only keeps references and never reassigns them.
 * rootView and container end up pointing at the same ConstraintLayout, and callers that need the
 * whole tree use getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import io.valleria.app.ViewIds;
import io.valleria.app.AppResourceIds;
import io.valleria.app.features.call.CallControlsView;

import org.webrtc.SurfaceViewRenderer;

public final class CallScreenBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the given view to ConstraintLayout, so a layout whose
     * top element is any other type fails there with ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ImageView avatar;
    public final ImageView remotePlaceholder;
    public final MaterialCardView remoteCardImpl;
    public final ImageView localPlaceholder;
    public final MaterialCardView localCardImpl;
    public final ImageView muteIcon;

    public final CallControlsView callControls;
    public final Button actionButton;
    public final Group group;
    public final ImageView videoIcon;
    public final TextView nameLabel;

    /**
     * These renderers come from the WebRTC library. Which one is local and which is remote is
     * decided only by the ID bind used for it: callLocalRenderer or callRemoteRenderer.
     */
    public final SurfaceViewRenderer remoteRenderer;
    public final SurfaceViewRenderer localRenderer;
    public final MaterialToolbar toolbar;
    /**
     * Same object as rootView, because bind passes the cast root in both slots instead of looking
     * up a child.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout overlay;

    /**
     * Parameters follow the order in which bind finds the views, not the field order. The generic
     * names map as follows: liveView to localRenderer, avatar2 to localPlaceholder, placeholder to
     * localCardImpl, liveView2 to remoteRenderer, placeholder2 to remoteCardImpl and avatar3 to
     * remotePlaceholder. If the arguments are reordered without changing bind, views of the same
     * type swap silently.
     */
    public CallScreenBinding(@NonNull ConstraintLayout root,
                             @NonNull ImageView avatar,
                             @NonNull Button actionButton,
                             @NonNull CallControlsView callControls,
                             @NonNull Group group,
                             @NonNull MaterialToolbar toolbar,
                             @NonNull ConstraintLayout container,
                             @NonNull SurfaceViewRenderer liveView,
                             @NonNull ImageView avatar2,
                             @NonNull MaterialCardView placeholder,
                             @NonNull ImageView muteIcon,
                             @NonNull ImageView videoIcon,
                             @NonNull TextView nameLabel,
                             @NonNull ConstraintLayout overlay,
                             @NonNull SurfaceViewRenderer liveView2,
                             @NonNull MaterialCardView placeholder2,
                             @NonNull ImageView avatar3) {
        this.rootView = root;
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.callControls = callControls;
        this.group = group;
        this.toolbar = toolbar;
        this.container = container;
        this.localRenderer = liveView;
        this.localPlaceholder = avatar2;
        this.localCardImpl = placeholder;
        this.muteIcon = muteIcon;
        this.videoIcon = videoIcon;
        this.nameLabel = nameLabel;
        this.overlay = overlay;
        this.remoteRenderer = liveView2;
        this.remoteCardImpl = placeholder2;
        this.remotePlaceholder = avatar3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached; the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is left to the explicit addView below, so the return value stays the inflated
        // root and not the parent.
        View root = inflater.inflate(AppResourceIds.callScreen, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only once the root is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static CallScreenBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. Because the chain stops at the first null, on
        // failure it names exactly the first missing view.
        int id;
        id = ViewIds.callAvatar;
        // findChildViewById searches beneath the root, so the root's own ID is never matched.
        // Every lookup below must succeed for the binding to be built.
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {

            id = ViewIds.callActionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);

            if (actionButton != null) {

                id = ViewIds.callControls;
                CallControlsView callControls = ViewBindings.findChildViewById(rootView, id);

                if (callControls != null) {


                    id = ViewIds.callGroup;
                    Group group = ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {

                        id = ViewIds.callToolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {

                            // The root itself serves as container. This cast comes after five
                            // lookups, so a root of the wrong type surfaces as ClassCastException
                            // only when those earlier views exist.
                            ConstraintLayout container = (ConstraintLayout)rootView;

                            id = ViewIds.callLocalRenderer;
                            SurfaceViewRenderer liveView = ViewBindings.findChildViewById(rootView, id);
                            if (liveView != null) {


                                id = ViewIds.callLocalPlaceholder;
                                ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
                                if (avatar2 != null) {


                                    id = ViewIds.callLocalCard;
                                    MaterialCardView placeholder = ViewBindings.findChildViewById(rootView, id);
                                    if (placeholder != null) {


                                        id = ViewIds.callMuteIcon;
                                        ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (muteIcon != null) {


                                            id = ViewIds.callVideoIcon;
                                            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (videoIcon != null) {


                                                id = ViewIds.callNameLabel;
                                                TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (nameLabel != null) {


                                                    id = ViewIds.callOverlay;
                                                    ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
                                                    if (overlay != null) {


                                                        id = ViewIds.callRemoteRenderer;
                                                        SurfaceViewRenderer liveView2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (liveView2 != null) {


                                                            id = ViewIds.callRemoteCard;
                                                            MaterialCardView placeholder2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (placeholder2 != null) {


                                                                id = ViewIds.callRemotePlaceholder;
                                                                ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (avatar3 != null) {


                                                                    // The root is cast again here and passed in both the
                                                                    // root slot and the container slot, which gives two
                                                                    // fields holding one object.
                                                                    return new CallScreenBinding(
                                                                            (ConstraintLayout)rootView,
                                                                            avatar,
                                                                            actionButton,
                                                                            callControls,
                                                                            group,
                                                                            toolbar,
                                                                            container,
                                                                            liveView,
                                                                            avatar2,
                                                                            placeholder,
                                                                            muteIcon,
                                                                            videoIcon,
                                                                            nameLabel,
                                                                            overlay,
                                                                            liveView2,
                                                                            placeholder2,
                                                                            avatar3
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

                        }

                    }

                }

            }

        }

        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its package:type/name form for the message. For example, if every view up to the video
        // icon exists but the name label is missing, id still holds ViewIds.callNameLabel and that
        // resource's name appears in the message.
        String resName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
