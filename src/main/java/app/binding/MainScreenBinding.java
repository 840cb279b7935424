/*
 * Binds the main screen layout, whose ConstraintLayout root holds bottom navigation, a fragment
 * container, a banner, badges, a floating action button and two barriers. inflate builds the tree
 * and passes its root to bind. bind looks up ten required children in a fixed chain and throws on
 * the first absent one. Only the three-argument inflate exists here, so callers without a parent
 * pass null and false themselves. The finished object just exposes final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.valleria.app.ViewIds;
import io.valleria.app.AppResourceIds;
import io.valleria.app.core.ui.views.CurrentCallsView;
import io.valleria.app.core.ui.views.KeysBackupBanner;
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView;
import io.valleria.app.features.sync.widget.SyncStateView;

public final class MainScreenBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout only when building the object, so a layout with
     * another top element fails with ClassCastException after all lookups succeed.
     */
    public final ConstraintLayout rootView;

    public final CurrentCallsView currentCalls;
    public final FragmentContainerView fragmentContainer;
    public final BottomNavigationView bottomNav;
    public final KeysBackupBanner keysBackupBanner;
    public final SyncStateView syncState;
    public final FloatingActionButton fab;

    /**
     * Barriers are ConstraintLayout helpers that other views constrain against. bind still
     * requires both to be present.
     */
    public final Barrier secondBarrier;
    public final Barrier barrier;
    /**
     * Two badges of the same type, told apart only by the ID bind used: mainUnreadBadge for
     * unreadBadge and mainUnreadBadgeTab for unreadBadgeTab.
     */
    public final UnreadCounterBadgeView unreadBadge;
    public final UnreadCounterBadgeView unreadBadgeTab;

    public MainScreenBinding(ConstraintLayout rootView,
                             BottomNavigationView bottomNavigationView,
                             CurrentCallsView currentCallsView,
                             UnreadCounterBadgeView unreadCounterBadgeView,
                             Barrier barrier,
                             FragmentContainerView fragmentContainerView,
                             KeysBackupBanner keysBackupBannerView,
                             FloatingActionButton fab,
                             Barrier secondBarrier,
                             UnreadCounterBadgeView unreadCounterBadgeTabView,
                             SyncStateView syncStateView) {
        this.rootView = rootView;
        this.currentCalls = currentCallsView;
        this.fragmentContainer = fragmentContainerView;
        this.bottomNav = bottomNavigationView;
        this.keysBackupBanner = keysBackupBannerView;
        this.syncState = syncStateView;
        this.fab = fab;
        this.secondBarrier = secondBarrier;
        this.barrier = barrier;
        this.unreadBadge = unreadCounterBadgeView;
        this.unreadBadgeTab = unreadCounterBadgeTabView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent lets the inflater create layout params for it, while attaching happens
        // separately below. Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(AppResourceIds.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View view) {
        // Updated before each lookup, so on failure it names the first missing view. With
        // everything but the sync state present, it ends as ViewIds.mainSyncState.
        int id;

        // Lookups run in the same order as the constructor parameters, which makes the final call
        // easy to check against the signature.
        id = ViewIds.mainBottomNav;
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, id);
        if (bottomNav != null) {

            id = ViewIds.mainCurrentCalls;
            CurrentCallsView currentCalls = ViewBindings.findChildViewById(view, id);

            if (currentCalls != null) {

                id = ViewIds.mainUnreadBadge;
                UnreadCounterBadgeView unreadBadgeView = ViewBindings.findChildViewById(view, id);

                if (unreadBadgeView != null) {

                    id = ViewIds.mainBarrier;
                    Barrier barrier = ViewBindings.findChildViewById(view, id);

                    if (barrier != null) {

                        id = ViewIds.mainFragmentContainer;
                        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, id);

                        if (fragmentContainerView != null) {

                            id = ViewIds.mainKeysBackupBanner;
                            KeysBackupBanner keysBackupBannerView = ViewBindings.findChildViewById(view, id);

                            if (keysBackupBannerView != null) {

                                id = ViewIds.mainFab;
                                FloatingActionButton fab = ViewBindings.findChildViewById(view, id);

                                if (fab != null) {

                                    id = ViewIds.mainSecondBarrier;
                                    Barrier secondBarrier = ViewBindings.findChildViewById(view, id);

                                    if (secondBarrier != null) {

                                        id = ViewIds.mainUnreadBadgeTab;
                                        UnreadCounterBadgeView unreadCounterBadgeTabView = ViewBindings.findChildViewById(view, id);

                                        if (unreadCounterBadgeTabView != null) {

                                            id = ViewIds.mainSyncState;
                                            SyncStateView syncStateView = ViewBindings.findChildViewById(view, id);

                                            if (syncStateView != null) {
                                                // The root is cast and the binding built only here,
                                                // after all ten views exist.
                                                return new MainScreenBinding(
                                                        (ConstraintLayout) view,
                                                        bottomNav,
                                                        currentCalls,
                                                        unreadBadgeView,
                                                        barrier,
                                                        fragmentContainerView,
                                                        keysBackupBannerView,
                                                        fab,
                                                        secondBarrier,
                                                        unreadCounterBadgeTabView,
                                                        syncStateView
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

        // Shared failure path for every branch: the resource name of the recorded ID goes into the
        // exception message.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
