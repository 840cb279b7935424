/*
 * Maps integer ids to assisted view model factories for a session-level Dagger component. A
 * SwitchingProvider is built with an id, the app-level AppComponent and a SessionComponentImpl2,
 * and answers get() by switching on that id and returning a fresh anonymous Factory. Each
 * Factory's create method takes only the view state and fetches every other constructor argument
 * at that moment, from AppComponent's static getters and Provider lookups or from
 * SessionComponentImpl2's static getters. Nothing in this code caches a factory, so two get()
 * calls on one provider yield two distinct factory objects. An id outside 100 to 130 ends in an
 * AssertionError.
 */
package app.di;

import dagger.internal.Provider;
import io.valleria.app.features.attachments.AttachmentTypeSelectorViewModel;
import io.valleria.app.features.attachments.AttachmentTypeSelectorViewState;
import io.valleria.app.features.crypto.recover.BootstrapSharedViewModel;
import io.valleria.app.features.crypto.recover.BootstrapViewState;
import io.valleria.app.features.crypto.verification.self.SelfVerificationViewModel;
import io.valleria.app.features.crypto.verification.self.SelfVerificationViewState;
import io.valleria.app.features.crypto.verification.user.UserVerificationViewModel;
import io.valleria.app.features.crypto.verification.user.UserVerificationViewState;
import io.valleria.app.features.home.NewHomeDetailViewModel;
import io.valleria.app.features.home.NewHomeDetailViewState;
import io.valleria.app.features.home.me.MeViewModel;
import io.valleria.app.features.home.me.MeViewState;
import io.valleria.app.features.home.room.detail.composer.link.SetLinkViewModel;
import io.valleria.app.features.home.room.detail.composer.link.SetLinkViewState;
import io.valleria.app.features.home.room.list.home.HomeRoomListViewModel;
import io.valleria.app.features.home.room.list.home.HomeRoomListViewState;
import io.valleria.app.features.home.room.list.home.invites.InvitesViewModel;
import io.valleria.app.features.home.room.list.home.invites.InvitesViewState;
import io.valleria.app.features.home.room.list.home.release.ReleaseNotesViewModel;
import io.valleria.app.features.location.LocationSharingViewModel;
import io.valleria.app.features.location.LocationTracker;
import io.valleria.app.features.location.live.map.LiveLocationMapViewModel;
import io.valleria.app.features.location.live.map.LiveLocationMapViewState;
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection;
import io.valleria.app.features.location.preview.LocationPreviewViewModel;
import io.valleria.app.features.location.preview.LocationPreviewViewState;
import io.valleria.app.features.login.qr.QrCodeLoginViewModel;
import io.valleria.app.features.login.qr.QrCodeLoginViewState;
import io.valleria.app.features.media.VectorAttachmentViewerViewModel;
import io.valleria.app.features.poll.create.CreatePollViewModel;
import io.valleria.app.features.poll.create.CreatePollViewState;
import io.valleria.app.features.roomprofile.polls.RoomPollsViewModel;
import io.valleria.app.features.roomprofile.polls.RoomPollsViewState;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewState;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsViewModel;
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsViewState;
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreViewModel;
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreViewState;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewState;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewModel;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewState;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewModel;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewState;
import io.valleria.app.features.settings.font.FontScaleSettingViewModel;
import io.valleria.app.features.settings.font.FontScaleSettingViewState;
import io.valleria.app.features.settings.labs.VectorSettingsLabsViewModel;
import io.valleria.app.features.settings.labs.VectorSettingsLabsViewState;
import io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel;
import io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel;
import io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewState;
import io.valleria.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase;
import io.valleria.app.features.settings_v2.RootSettingsViewModel;
import io.valleria.app.features.settings_v2.RootSettingsViewState;
import io.valleria.app.features.spaces.banner.SpaceBannerEditState;
import io.valleria.app.features.spaces.banner.SpaceBannerEditViewModel;
import io.valleria.app.features.spaces.search.SearchSpaceState;
import io.valleria.app.features.spaces.search.SearchSpaceViewModel;
import io.valleria.app.features.systemnotification.SystemNotificationViewModel;
import io.valleria.app.features.systemnotification.SystemNotificationViewState;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.EmptyViewState;
import io.valleria.core.notification.NotificationDrawerManager;
import locationpin.LocationPinLoader;
import app.chat.message.LocationSharingState;
import rootsettings.SettingsRouter;
import io.valleria.app.core.di.ActiveSessionHolder;
import sessions.DefaultsHolder;
import verification.VerificationHelper;

/**
 * Abstract and without members of its own, so it cannot be instantiated; it only encloses the
 * nested session component and its provider.
 */
public abstract class ActivityInjectors {

    /**
     * Holds the parent AppComponent plus a block of Provider slots. Its nested SwitchingProvider
     * reads a parent and an instance of this class to assemble view models, so both must be fully
     * constructed before any factory's create runs.
     */
    public static final class SessionComponentImpl2 extends ViewModelInjectorBase {
        /**
         * Refers to this very instance. Because the initializer runs during construction and the
         * field is final, it is never null or different from this once the constructor returns.
         */
        public final SessionComponentImpl2 self = this;

        /**
         * Set once by the constructor and never reassigned. SwitchingProvider keeps its own parent
         * reference, so the providers read that copy rather than this field.
         */
        public final AppComponent parentComponent;

        /**
         * Package-private, so only code in app.di can create the component. The argument is stored
         * as given with no null check, so a null parent fails only later, when it is first
         * dereferenced.
         */
        SessionComponentImpl2(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        /**
         * These numbered Provider fields are raw, public, non-final and have no initializer, so
         * each reads as null until something assigns it. A reader must cast whatever get()
         * returns, because the raw type gives back Object.
         */
        public Provider factoryProvider;

        public Provider factoryProvider2;

        public Provider factoryProvider3;

        public Provider factoryProvider4;

        public Provider factoryProvider5;

        public Provider factoryProvider6;

        public Provider factoryProvider7;

        public Provider factoryProvider8;

        public Provider factoryProvider9;

        public Provider factoryProvider10;

        public Provider factoryProvider11;

        public Provider factoryProvider12;

        public Provider factoryProvider13;

        public Provider factoryProvider14;

        public Provider factoryProvider15;

        public Provider factoryProvider16;

        public Provider factoryProvider17;

        public Provider factoryProvider18;

        public Provider factoryProvider19;

        public Provider factoryProvider20;

        public Provider factoryProvider21;

        public Provider factoryProvider22;

        public Provider factoryProvider23;

        public Provider factoryProvider24;

        public Provider factoryProvider25;

        public Provider factoryProvider26;

        public Provider factoryProvider27;

        public Provider factoryProvider28;

        public Provider factoryProvider29;

        public Provider factoryProvider30;

        public Provider factoryProvider31;

        public Provider factoryProvider32;

        public Provider factoryProvider33;

        public Provider factoryProvider34;

        public Provider factoryProvider35;

        public Provider factoryProvider36;

        public Provider factoryProvider37;

        public Provider factoryProvider38;

        public Provider factoryProvider39;

        public Provider factoryProvider40;

        public Provider factoryProvider41;

        public Provider factoryProvider42;

        public Provider factoryProvider43;

        public Provider factoryProvider44;

        public Provider factoryProvider45;

        public Provider factoryProvider46;

        public Provider factoryProvider47;

        public Provider factoryProvider48;

        public Provider factoryProvider49;

        public Provider factoryProvider50;

        public Provider factoryProvider51;

        /**
         * One class stands in for many factory types. The int id chosen at construction decides
         * which Factory each get() returns, so no separate Provider subclass is needed for each
         * view model.
         */
        public static final class SwitchingProvider implements Provider {
            /**
             * Source of app-wide dependencies such as the session, crypto, space, verification and
             * push services, reached through AppComponent's static getters.
             */
            public final AppComponent parentComponent;

            /**
             * Source of session-level use cases, mappers, handlers and repositories, reached
             * through SessionComponentImpl2's static getters.
             */
            public final SessionComponentImpl2 componentImpl;

            /**
             * Selects the branch in createFactory. Only 100 through 130 are handled, and any other
             * value makes every get() on this provider throw.
             */
            public final int factoryId;

            /**
             * Stores its three arguments without checks. A bad id or a null component is therefore
             * detected only on the first get() or the first create, never here.
             */
            SwitchingProvider(AppComponent parentComponent, SessionComponentImpl2 componentImpl,
                    int factoryId) {
                this.parentComponent = parentComponent;
                this.componentImpl = componentImpl;
                this.factoryId = factoryId;
            }

            /**
             * Delegates straight to createFactory with no stored result. Every call builds and
             * returns a new factory object, even for the same id.
             */
            @Override
            public Object get() {
                return createFactory();
            }

            /**
             * Static accessor used inside the anonymous factories. Called with
             * SwitchingProvider.this, it reaches the enclosing provider's parent component from
             * within the inner class body.
             */
            private static AppComponent getParentComponent(SwitchingProvider provider) {
                return provider.parentComponent;
            }

            /**
             * Counterpart of getParentComponent for the session component. The anonymous factories
             * pass SwitchingProvider.this to read the enclosing provider's componentImpl.
             */
            private static SessionComponentImpl2 getFeatureComponent(SwitchingProvider provider) {
                return provider.componentImpl;
            }

            // Builds the assisted view model factory registered under this provider's id.
            public final Object createFactory() {
                // Every case returns directly, so none falls through. Each returned factory
                // captures this provider, and its dependencies are looked up only when create
                // runs, not when the factory is built. Example: id 103 returns a
                // CreatePollViewModel.Factory, and create(state) then calls getSession on the
                // parent and yields a CreatePollViewModel built from state and that session.
                switch (factoryId) {
                    // Seven dependencies follow the state. The space service, error formatter,
                    // session and crypto service come from the parent; the cross-signing bootstrap
                    // task, backup migration task and pending auth handler come from the session
                    // component.
                    case 100: {
                    return new BootstrapSharedViewModel.Factory() {
                        @Override
                        public BootstrapSharedViewModel create(
                                BootstrapViewState viewState) {
                            return new BootstrapSharedViewModel(viewState, AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getErrorFormatter(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getCryptoService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getBootstrapCrossSigningTask(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getBackupMigrationTask(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getPendingAuthHandler(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // VerificationHelper comes from a Provider and is cast. The cast checks the
                    // runtime type when create runs, so a provider bound to another type raises
                    // ClassCastException then, not when the factory is returned.
                    case 101: {
                    return new UserVerificationViewModel.Factory() {
                        @Override
                        public UserVerificationViewModel create(
                                UserVerificationViewState viewState) {
                            return new UserVerificationViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getVerificationService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (VerificationHelper) AppComponent.getVerificationHelperProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // Uses the same sources as the user verification case plus the crypto service.
                    // The VerificationHelper Provider is queried again on every create call rather
                    // than once per factory.
                    case 102: {
                    return new SelfVerificationViewModel.Factory() {
                        @Override
                        public SelfVerificationViewModel create(
                                SelfVerificationViewState viewState) {
                            return new SelfVerificationViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getVerificationService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getCryptoService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (VerificationHelper) AppComponent.getVerificationHelperProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // Only the session is needed beyond the state, so the session component is
                    // never touched in this branch.
                    case 103: {
                    return new CreatePollViewModel.Factory() {
                        @Override
                        public CreatePollViewModel create(
                                CreatePollViewState viewState) {
                            return new CreatePollViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // The location tracker and pin loader are drawn from Providers and cast. The
                    // settings repository comes from calling provideSettingsRepository on the
                    // parent instance rather than a static getter, and the location comparison use
                    // case comes from the session component.
                    case 104: {
                    return new LocationSharingViewModel.Factory() {
                        @Override
                        public LocationSharingViewModel create(
                                LocationSharingState viewState) {
                            return new LocationSharingViewModel(viewState, (LocationTracker) AppComponent.getLocationTrackerProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), (LocationPinLoader) AppComponent.getLocationPinLoaderProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getCompareLocationsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SwitchingProvider.getParentComponent(SwitchingProvider.this).provideSettingsRepository());
                        }
                    };
                    }
                    // Takes the pin loader before the tracker, the reverse of the location sharing
                    // branch. Both still come from parent Providers queried on each create.
                    case 105: {
                    return new LocationPreviewViewModel.Factory() {
                        @Override
                        public LocationPreviewViewModel create(
                                LocationPreviewViewState viewState) {
                            return new LocationPreviewViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (LocationPinLoader) AppComponent.getLocationPinLoaderProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), (LocationTracker) AppComponent.getLocationTrackerProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // Seeded with EmptyViewState, so the view model starts from no
                    // feature-specific state. Media download is supplied by the session component.
                    case 106: {
                    return new VectorAttachmentViewerViewModel.Factory() {
                        @Override
                        public VectorAttachmentViewerViewModel create(
                                EmptyViewState viewState) {
                            return new VectorAttachmentViewerViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getDownloadMediaUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Combines two session-level use cases, the user live location list and the
                    // stop-share use case, with a service connection and a tracker. The last two
                    // come through parent Providers and are cast to their concrete types.
                    case 107: {
                    return new LiveLocationMapViewModel.Factory() {
                        @Override
                        public LiveLocationMapViewModel create(
                                LiveLocationMapViewState viewState) {
                            return new LiveLocationMapViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getListOfUserLiveLocation(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), (LocationSharingServiceConnection) AppComponent.getLocationSharingServiceConnectionProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), SessionComponentImpl2.getStopLiveLocationShareUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), (LocationTracker) AppComponent.getLocationTrackerProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // Needs no session or session component. Both arguments are font scale
                    // dependencies from the parent.
                    case 108: {
                    return new FontScaleSettingViewModel.Factory() {
                        @Override
                        public FontScaleSettingViewModel create(
                                FontScaleSettingViewState viewState) {
                            return new FontScaleSettingViewModel(viewState, AppComponent.getFontScalePreferences(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getFontScaleUpdater(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Home layout preferences are the only session component dependency. The
                    // analytics tracker comes through a Provider cast, and the rest come from
                    // parent static getters.
                    case 109: {
                    return new HomeRoomListViewModel.Factory() {
                        @Override
                        public HomeRoomListViewModel create(
                                HomeRoomListViewState viewState) {
                            return new HomeRoomListViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getHomeLayoutPreferencesStore(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getRoomSummaryRepository(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // All three dependencies after the state come from parent static getters.
                    case 110: {
                    return new InvitesViewModel.Factory() {
                        @Override
                        public InvitesViewModel create(
                                InvitesViewState viewState) {
                            return new InvitesViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getRoomSummaryRepository(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Constructed from the empty state alone, so create never reads either
                    // component.
                    case 111: {
                    return new ReleaseNotesViewModel.Factory() {
                        @Override
                        public ReleaseNotesViewModel create(
                                EmptyViewState viewState) {
                            return new ReleaseNotesViewModel(viewState);
                        }
                    };
                    }
                    // Has the longest argument list in this switch, ten dependencies after the
                    // state. It shares the sign-out, pending auth, refresh and IP visibility use
                    // cases with the next branch, and reads the active session holder through a
                    // Provider cast.
                    case 112: {
                    return new SessionOverviewViewModel.Factory() {
                        @Override
                        public SessionOverviewViewModel create(
                                SessionOverviewViewState viewState) {
                            return new SessionOverviewViewModel(viewState, SessionComponentImpl2.getDeviceFullInfo(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getCheckIfCurrentSessionCanBeVerifiedUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getSignoutSessionsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getPendingAuthHandler(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), SessionComponentImpl2.getToggleNotificationsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), AppComponent.getNotificationSettingsUpdater(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getRefreshDevicesUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SwitchingProvider.getParentComponent(SwitchingProvider.this).provideSettingsRepository(), SessionComponentImpl2.getToggleIpAddressVisibilityUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Takes a device info list where the overview branch takes single-device info.
                    // It adds the same sign-out, pending auth, refresh, settings repository and IP
                    // visibility dependencies, and the active session holder via a Provider cast.
                    case 113: {
                    return new OtherSessionsViewModel.Factory() {
                        @Override
                        public OtherSessionsViewModel create(
                                OtherSessionsViewState viewState) {
                            return new OtherSessionsViewModel(viewState, (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), SessionComponentImpl2.getDeviceFullInfoList(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getSignoutSessionsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getPendingAuthHandler(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getRefreshDevicesUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SwitchingProvider.getParentComponent(SwitchingProvider.this).provideSettingsRepository(), SessionComponentImpl2.getToggleIpAddressVisibilityUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Device info and room utilities both come from the session component, so the
                    // parent is not consulted here.
                    case 114: {
                    return new SessionDetailsViewModel.Factory() {
                        @Override
                        public SessionDetailsViewModel create(
                                SessionDetailsViewState viewState) {
                            return new SessionDetailsViewModel(viewState, SessionComponentImpl2.getDeviceFullInfo(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getRoomUtils(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Pairs device info with the rename use case, both from the session component.
                    case 115: {
                    return new RenameSessionViewModel.Factory() {
                        @Override
                        public RenameSessionViewModel create(
                                RenameSessionViewState viewState) {
                            return new RenameSessionViewModel(viewState, SessionComponentImpl2.getDeviceFullInfo(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getRenameSessionUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Built only from parent-level dependencies: the authentication service, the
                    // active session holder (through a Provider cast) and the QR login session
                    // starter.
                    case 116: {
                    return new QrCodeLoginViewModel.Factory() {
                        @Override
                        public QrCodeLoginViewModel create(
                                QrCodeLoginViewState viewState) {
                            return new QrCodeLoginViewModel(viewState, AppComponent.getAuthenticationService(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), AppComponent.getQrLoginSessionStarter(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // State-only construction; neither component is read.
                    case 117: {
                    return new SessionLearnMoreViewModel.Factory() {
                        @Override
                        public SessionLearnMoreViewModel create(
                                SessionLearnMoreViewState viewState) {
                            return new SessionLearnMoreViewModel(viewState);
                        }
                    };
                    }
                    // The active session holder arrives through a Provider cast, labs preferences
                    // from a parent getter and the labs settings use case from the session
                    // component.
                    case 118: {
                    return new VectorSettingsLabsViewModel.Factory() {
                        @Override
                        public VectorSettingsLabsViewModel create(
                                VectorSettingsLabsViewState viewState) {
                            return new VectorSettingsLabsViewModel(viewState, (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get(), AppComponent.getLabsPreferences(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getLabsSettingsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // DefaultsHolder.create() is called on every create, and the settings
                    // repository comes from the parent's instance method.
                    case 119: {
                    return new AttachmentTypeSelectorViewModel.Factory() {
                        @Override
                        public AttachmentTypeSelectorViewModel create(
                                AttachmentTypeSelectorViewState viewState) {
                            return new AttachmentTypeSelectorViewModel(viewState, DefaultsHolder.create(), SwitchingProvider.getParentComponent(SwitchingProvider.this).provideSettingsRepository());
                        }
                    };
                    }
                    // Seeded with EmptyViewState and given nine dependencies. The enable, disable
                    // and toggle use cases, push registrar and push service come from the session
                    // component; pushers manager, settings repository, session and push helper
                    // come from the parent.
                    case 120: {
                    return new VectorSettingsNotificationViewModel.Factory() {
                        @Override
                        public VectorSettingsNotificationViewModel create(
                                EmptyViewState viewState) {
                            return new VectorSettingsNotificationViewModel(viewState, AppComponent.getPushersManager(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SwitchingProvider.getParentComponent(SwitchingProvider.this).provideSettingsRepository(), AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getEnableNotificationsForCurrentSessionUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getDisableNotificationsForCurrentSessionUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), AppComponent.getPushHelper(SwitchingProvider.getParentComponent(SwitchingProvider.this)), SessionComponentImpl2.getPushRegistrar(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getPushService(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getToggleNotificationsForCurrentSessionUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // GetPushRulesOnInvalidStateUseCase is built with new on every create. Each
                    // view model therefore gets its own instance rather than one supplied by a
                    // component.
                    case 121: {
                    return new VectorSettingsPushRuleNotificationViewModel.Factory() {
                        @Override
                        public VectorSettingsPushRuleNotificationViewModel create(
                                VectorSettingsPushRuleNotificationViewState viewState) {
                            return new VectorSettingsPushRuleNotificationViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), new GetPushRulesOnInvalidStateUseCase());
                        }
                    };
                    }
                    // State-only construction, like the session learn-more branch.
                    case 122: {
                    return new SetLinkViewModel.Factory() {
                        @Override
                        public SetLinkViewModel create(SetLinkViewState viewState) {
                            return new SetLinkViewModel(viewState);
                        }
                    };
                    }
                    // All five dependencies after the state come from the session component: the
                    // polls source, the load-more, sync and dispose use cases, and the summary
                    // mapper.
                    case 123: {
                    return new RoomPollsViewModel.Factory() {
                        @Override
                        public RoomPollsViewModel create(RoomPollsViewState viewState) {
                            return new RoomPollsViewModel(viewState, SessionComponentImpl2.getPolls(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getLoadMorePollsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getSyncPollsUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getDisposePollHistoryUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getPollSummaryMapper(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Repository, detail mapper and vote use case all come from the session
                    // component.
                    case 124: {
                    return new RoomPollDetailViewModel.Factory() {
                        @Override
                        public RoomPollDetailViewModel create(
                                RoomPollDetailViewState viewState) {
                            return new RoomPollDetailViewModel(viewState, SessionComponentImpl2.getSpaceRepository(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getRoomPollDetailMapper(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)), SessionComponentImpl2.getVoteToPollUseCase(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // The spaces notification badge state from the session component is the only
                    // dependency.
                    case 125: {
                    return new NewHomeDetailViewModel.Factory() {
                        @Override
                        public NewHomeDetailViewModel create(
                                NewHomeDetailViewState viewState) {
                            return new NewHomeDetailViewModel(viewState, SessionComponentImpl2.getSpacesNotificationBadgeState(SwitchingProvider.getFeatureComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // The session and space service both come from parent static getters.
                    case 126: {
                    return new MeViewModel.Factory() {
                        @Override
                        public MeViewModel create(MeViewState viewState) {
                            return new MeViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Only the space service is passed along with the state.
                    case 127: {
                    return new SearchSpaceViewModel.Factory() {
                        @Override
                        public SearchSpaceViewModel create(
                                SearchSpaceState viewState) {
                            return new SearchSpaceViewModel(viewState, AppComponent.getSpaceService(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Session, settings repository and app info come from parent getters; the
                    // router comes through a Provider and is cast to SettingsRouter.
                    case 128: {
                    return new RootSettingsViewModel.Factory() {
                        @Override
                        public RootSettingsViewModel create(
                                RootSettingsViewState viewState) {
                            return new RootSettingsViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getRootSettingsRepository(SwitchingProvider.getParentComponent(SwitchingProvider.this)), AppComponent.getAppInfoProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (SettingsRouter) AppComponent.getSettingsRouterProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // The notification drawer manager is fetched from a parent Provider and cast
                    // on each create.
                    case 129: {
                    return new SystemNotificationViewModel.Factory() {
                        @Override
                        public SystemNotificationViewModel create(
                                SystemNotificationViewState viewState) {
                            return new SystemNotificationViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)), (NotificationDrawerManager) AppComponent.getNotificationDrawerManagerProvider(SwitchingProvider.getParentComponent(SwitchingProvider.this)).get());
                        }
                    };
                    }
                    // Only the session is needed beyond the banner edit state.
                    case 130: {
                    return new SpaceBannerEditViewModel.Factory() {
                        @Override
                        public SpaceBannerEditViewModel create(
                                SpaceBannerEditState viewState) {
                            return new SpaceBannerEditViewModel(viewState, AppComponent.getSession(SwitchingProvider.getParentComponent(SwitchingProvider.this)));
                        }
                    };
                    }
                    // Reached for any id other than 100 to 130, for example 99 or 131. The boxed
                    // id becomes the error's detail message, so the message is just that number,
                    // such as "99".
                    default: {
                    throw new AssertionError(factoryId);
                    }
                }
            }
        }
    }
}
