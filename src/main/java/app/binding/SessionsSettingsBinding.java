/*
 * Binds the AppResourceIds.sessions_settings layout, whose ScrollView root holds a current session
 * view, four list headers, two recommendation views, an other-sessions list, two buttons, two
 * dividers and a progress panel. inflate builds the tree and bind resolves twelve direct views
 * plus the nested ProgressPairBinding, throwing on the first one missing. The constructor and the
 * lookups share one order while the fields are declared in another, so adding a view means keeping
 * bind and the constructor in step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView;
import io.valleria.app.features.settings.devices.v2.list.SecurityRecommendationView;
import io.valleria.app.features.settings.devices.v2.list.SessionInfoView;
import io.valleria.app.features.settings.devices.v2.list.SessionsListHeaderView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import app.binding2.ProgressPairBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SessionsSettingsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final SessionInfoView currentHeader;

    /**
     * A plain View located by id; only its presence is checked, not its type.
     */
    @NonNull
    public final View currentDivider;

    @NonNull
    public final SessionsListHeaderView fourthHeader;

    @NonNull
    public final SecurityRecommendationView bottomRecommendation;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final OtherSessionsView otherSessions;

    @NonNull
    public final SessionsListHeaderView secondHeader;

    @NonNull
    public final SessionsListHeaderView thirdHeader;

    /**
     * Bound through ProgressPairBinding from the child with ViewIds.progressPanel, the same id
     * other bindings use for their panels.
     */
    @NonNull
    public final ProgressPairBinding headerPanel;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final SessionsListHeaderView otherHeader;

    @NonNull
    public final Button revokeButton;

    @NonNull
    public final SecurityRecommendationView topRecommendation;

    /**
     * Parameter order is the lookup order of bind, with the nested panel binding last; it does not
     * follow the field order.
     */
    public SessionsSettingsBinding(@NonNull ScrollView rootView,
                                   @NonNull SessionInfoView currentHeader,
                                   @NonNull View currentDivider,
                                   @NonNull SessionsListHeaderView otherHeader,
                                   @NonNull SessionsListHeaderView secondHeader,
                                   @NonNull Button revokeButton,
                                   @NonNull SessionsListHeaderView thirdHeader,
                                   @NonNull Button logoutButton,
                                   @NonNull SessionsListHeaderView fourthHeader,
                                   @NonNull SecurityRecommendationView topRecommendation,
                                   @NonNull OtherSessionsView otherSessions,
                                   @NonNull View bottomDivider,
                                   @NonNull SecurityRecommendationView bottomRecommendation,
                                   @NonNull ProgressPairBinding headerPanel) {
        this.rootView = rootView;
        this.currentHeader = currentHeader;
        this.currentDivider = currentDivider;
        this.fourthHeader = fourthHeader;
        this.bottomRecommendation = bottomRecommendation;
        this.bottomDivider = bottomDivider;
        this.otherSessions = otherSessions;
        this.secondHeader = secondHeader;
        this.thirdHeader = thirdHeader;
        this.headerPanel = headerPanel;
        this.logoutButton = logoutButton;
        this.otherHeader = otherHeader;
        this.revokeButton = revokeButton;
        this.topRecommendation = topRecommendation;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached so bind works on the new root; with attachToParent true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(AppResourceIds.sessions_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionsSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so the throw below reports the view that failed;
        // for example, if every view exists except the revoke button, four lookups succeed and the
        // message names its id.
        missingId: {
            id = ViewIds.sessionsCurrentHeader;
            SessionInfoView currentHeader = (SessionInfoView) ViewBindings.findChildViewById(rootView, id);
            if (currentHeader == null) {
                break missingId;
            }

            id = ViewIds.sessionsCurrentDivider;
            View currentDivider = ViewBindings.findChildViewById(rootView, id);
            if (currentDivider == null) {
                break missingId;
            }

            id = ViewIds.sessionsOtherHeader;
            // A view under this id that is not a SessionsListHeaderView makes the cast throw
            // ClassCastException rather than the missing-view exception.
            SessionsListHeaderView otherHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (otherHeader == null) {
                break missingId;
            }

            id = ViewIds.sessionsSecondHeader;
            SessionsListHeaderView secondHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (secondHeader == null) {
                break missingId;
            }

            id = ViewIds.sessionsRevokeButton;
            Button revokeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (revokeButton == null) {
                break missingId;
            }

            id = ViewIds.sessionsThirdHeader;
            SessionsListHeaderView thirdHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (thirdHeader == null) {
                break missingId;
            }

            id = ViewIds.sessionsLogoutButton;
            Button logoutButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = ViewIds.sessionsFourthHeader;
            SessionsListHeaderView fourthHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (fourthHeader == null) {
                break missingId;
            }

            id = ViewIds.sessionsTopRecommendation;
            SecurityRecommendationView topRecommendation = (SecurityRecommendationView) ViewBindings.findChildViewById(rootView, id);
            if (topRecommendation == null) {
                break missingId;
            }

            id = ViewIds.sessionsOtherSessions;
            OtherSessionsView otherSessions = (OtherSessionsView) ViewBindings.findChildViewById(rootView, id);
            if (otherSessions == null) {
                break missingId;
            }

            id = ViewIds.sessionsBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ViewIds.sessionsBottomRecommendation;
            SecurityRecommendationView bottomRecommendation = (SecurityRecommendationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomRecommendation == null) {
                break missingId;
            }

            // Only the panel root is checked here; the panel's own children are left to
            // ProgressPairBinding.bind, and an exception from there propagates out of this bind.
            id = ViewIds.progressPanel;
            View headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }
            ProgressPairBinding binding_headerPanel = ProgressPairBinding.bind(headerPanel);

            // The ScrollView cast happens only after all lookups pass, so a root of another type
            // fails here.
            return new SessionsSettingsBinding((ScrollView) rootView,
                currentHeader,
                currentDivider,
                otherHeader,
                secondHeader,
                revokeButton,
                thirdHeader,
                logoutButton,
                fourthHeader,
                topRecommendation,
                otherSessions,
                bottomDivider,
                bottomRecommendation,
                binding_headerPanel);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
