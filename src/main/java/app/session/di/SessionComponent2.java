/*
 * Builds one session's object graph by hand. The constructor does the eager part: credentials,
 * ids, the Realm configurations, the authenticated OkHttp client and Retrofit, and the sync, file,
 * user and call signalling pieces that share them. The room, space, profile, identity and crypto
 * services and the DefaultSession are made on the first call of their synchronized getters and
 * then kept. Several services handed to the session are suppliers that build a new object on each
 * call. Many pieces get method references such as this::roomService or this::getCrypto instead of
 * instances, so the constructor can run before those services exist.
 */
package app.session.di;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zhuinden.monarchy.Monarchy;

import crypto.CryptoManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.realm.RealmConfiguration;
import io.valleria.auth.api.auth.data.Credentials;
import io.valleria.auth.api.session.Session;
import io.valleria.auth.api.session.SessionStore;
import io.valleria.auth.database.AuthDatabase;
import io.valleria.chat.api.session.room.RoomSession;
import io.valleria.common.network.LocaleInterceptor;
import io.valleria.common.network.NetworkEventListener;
import io.valleria.common.network.RequestCallbacks;
import io.valleria.common.network.config.HomeServerConnectionConfig;
import io.valleria.common.task.TaskExecutor;
import io.valleria.common.utils.DeviceVersionCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.database.AccountDataRealmModule;
import org.gallarel.android.sdk.internal.database.DatabaseConfig;
import org.gallarel.android.sdk.internal.session.AuthenticatedClientFactory;
import org.gallarel.android.sdk.internal.session.CredentialsProvider;
import org.gallarel.android.sdk.internal.session.DefaultAccountService;
import org.gallarel.android.sdk.internal.session.DefaultFileService;
import org.gallarel.android.sdk.internal.session.DefaultProfileService;
import org.gallarel.android.sdk.internal.session.DefaultPushRuleService;
import org.gallarel.android.sdk.internal.session.DefaultSession;
import org.gallarel.android.sdk.internal.session.DefaultSessionAccountDataService;
import org.gallarel.android.sdk.internal.session.DefaultUserService;
import org.gallarel.android.sdk.internal.session.HomeServerConfigProvider;
import org.gallarel.android.sdk.internal.session.OkHttpConnectionConfigurer;
import org.gallarel.android.sdk.internal.session.OkHttpInterceptorFactory;
import org.gallarel.android.sdk.internal.session.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.SessionDatabaseFactory;
import org.gallarel.android.sdk.internal.session.SessionDirectoryProvider;
import org.gallarel.android.sdk.internal.session.SessionRealmConfigFactory;
import org.gallarel.android.sdk.internal.session.SessionStoreFactory;
import org.gallarel.android.sdk.internal.session.SessionStringNormalizer;
import org.gallarel.android.sdk.internal.session.UserIdProvider;
import org.gallarel.android.sdk.internal.session.account.AccountAPI;
import org.gallarel.android.sdk.internal.session.account.AccountApiFactory;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask;
import org.gallarel.android.sdk.internal.session.filter.FilterApiFactory;
import org.gallarel.android.sdk.internal.session.profile.ProfileApiFactory;
import org.gallarel.android.sdk.internal.session.pushrules.PushRulesApi;
import org.gallarel.android.sdk.internal.session.room.DefaultRoom;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomMessenger;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomPushRules;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.RoomContext;
import org.gallarel.android.sdk.internal.session.space.DefaultSpaceService;
import org.gallarel.android.sdk.internal.session.space.SpaceApis;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncService;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask;
import org.gallarel.android.sdk.internal.session.sync.LocalIdGenerator;
import org.gallarel.android.sdk.internal.session.sync.SyncAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler;
import org.gallarel.android.sdk.internal.session.sync.TypingUsersTracker;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;
import org.gallarel.android.sdk.internal.session.user.UserIdTokenAPI;
import org.gallarel.android.sdk.internal.session.user.model.DefaultUserIdTokenTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI;

import retrofit2.Retrofit;

import session.SessionManager;

import storage.SecretStorageFactory;
import storage.StorageKeyProvider;

import sync.SyncTask;

/**
 * The component of one session, built over the app-wide [AppComponent] from the session's
 * params: its databases, its authenticated HTTP client and Retrofit, the homeserver APIs, and the
 * session with its services. Each object is made once per session.
 */
public final class SessionComponent2 implements SessionSubcomponent, SessionManager.RealmConfigurationHolder {

    /**
     * Each call returns a new Factory, and each create builds a separate component with its own
     * Monarchy instances and clients.
     */
    public static SessionSubcomponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SessionSubcomponent.Factory {
        @Override
        public SessionSubcomponent create(AppComponent appComponent, SessionParams sessionParams) {
            // All the constructor's eager work, such as building the HTTP client and the Realm
            // configurations, happens on each call.
            return new SessionComponent2(appComponent, sessionParams);
        }
    }

    private final AppComponent appComponent;
    private final SessionParams sessionParams;
    /**
     * Read from the params once; currentAccessToken falls back to its token when the session store
     * holds no params for this session.
     */
    private final Credentials credentials;
    private final String userId;
    /**
     * The key under which currentAccessToken looks up the stored params; it is also passed to the
     * authenticated client.
     */
    private final String sessionId;
    private final SessionStore sessionStore;
    private final RealmConfiguration realmConfiguration;
    private final Monarchy monarchy;
    private final Monarchy accountDataMonarchy;
    /**
     * Wraps a client already built in the constructor, so each get returns that same instance.
     */
    private final Lazy<OkHttpClient> okHttpClient;
    private final Retrofit retrofit;
    private final NetworkEventListener globalErrorReceiver;
    private final SyncResponseHandler syncResponseHandler;
    /**
     * One tracker is shared by the sync response handler and every RoomContext, so the typing
     * state seen in a sync response is the state that rooms read.
     */
    private final TypingUsersTracker typingUsersTracker = new TypingUsersTracker();
    private final SyncTask syncTask;
    private final DefaultSyncService syncService;
    private final org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService callSignalingService;
    private final DefaultFileService fileService;
    private final DefaultUserService userService;
    /**
     * These four stay null until their synchronized getter first runs, which is why they are not
     * final.
     */
    private DefaultSession session;
    private DefaultRoomService roomService;
    private DefaultSpaceService spaceService;
    private DefaultProfileService profileService;

    SessionComponent2(AppComponent appComponent, SessionParams sessionParams) {
        this.appComponent = appComponent;
        this.sessionParams = sessionParams;
        Context context = appComponent.getContext();
        Moshi moshi = appComponent.getMoshi();
        // Credentials come first, because the user id derives from them, and from the user id come
        // the session directory and the Realm names.
        this.credentials = CredentialsProvider.provideCredentials(sessionParams);
        this.userId = UserIdProvider.getUserId(credentials);
        this.sessionId = SessionManager.Companion.sessionIdOf(sessionParams);
        this.sessionStore = SessionStoreFactory.createSessionStore(appComponent.getAuthApi());

        // The directory is keyed by user id under the app's files directory; the session Realm,
        // the identity Realm and account_data.realm all live there.
        File sessionDirectory = SessionDirectoryProvider.getSessionDirectory(userId, context.getFilesDir());
        // One key source built over secret storage, shared by the session and identity Realm
        // configurations.
        AuthDatabase realmKeysUtils = new AuthDatabase(context,
                SecretStorageFactory.create(context, StorageKeyProvider.provide(), new DeviceVersionCheck()));
        this.realmConfiguration = SessionRealmConfigFactory.createSessionRealmConfiguration(
                new DatabaseConfig(sessionDirectory, SessionStringNormalizer.normalize(userId), realmKeysUtils));
        this.monarchy = SessionDatabaseFactory.provideSessionDatabase(realmConfiguration);
        // Built now but read only when identityService() first creates the identity service.
        this.identityRealmConfiguration = org.gallarel.android.sdk.internal.session.identity.RealmConfigurationFactory.createRealmConfiguration(
                realmKeysUtils, new migration.RealmStoreMigration(), sessionDirectory, SessionStringNormalizer.normalize(userId));
        // A separate Realm file in the same directory, holding only the AccountDataRealmModule
        // models; the sync response handler and the account data services go through it.
        this.accountDataMonarchy = SessionDatabaseFactory.provideSessionDatabase(new RealmConfiguration.Builder()
                .directory(sessionDirectory)
                .name("account_data.realm")
                .modules(new AccountDataRealmModule())
                .build());

        HomeServerConnectionConfig homeServerConfig = HomeServerConfigProvider.getHomeServerConfig(sessionParams);
        // The session's requests carry the language the app shows (LocaleInterceptor), else the system's.
        apphost.ActivityHost host = apphost.ActivityHosts.INSTANCE.find(context);
        // The host is found once, here. The lambda reads its locale each time it runs, and it uses
        // the default Locale's tag when no host was found or the host gives no locale info.
        LocaleInterceptor localeInterceptor = new LocaleInterceptor(() -> host != null && host.localeInfo() != null
                ? host.localeInfo().languageTag() : java.util.Locale.getDefault().toLanguageTag());
        // Layers from the inside out: the app-wide client with this homeserver's connection
        // config, then authentication with the token read through currentAccessToken on each call,
        // then the interceptors, the locale one among them.
        OkHttpClient authenticated = OkHttpInterceptorFactory.provideOkHttpInterceptors(AuthenticatedClientFactory.createAuthenticatedClient(
                OkHttpConnectionConfigurer.applyConnectionConfig(appComponent.getHttpClient(), homeServerConfig),
                this::currentAccessToken, sessionId, null, sessionStore), java.util.Collections.singleton(localeInterceptor), sessionStore);
        this.okHttpClient = DoubleCheck.lazy(() -> authenticated);
        this.retrofit = RetrofitFactory.createRetrofit(okHttpClient, sessionParams, new io.valleria.common.network.RetrofitFactory(moshi));
        // Calls getSessionStore() only when an event arrives, creating the session at that point
        // if it does not exist yet.
        this.globalErrorReceiver = networkEvent -> getSessionStore().onNetworkEvent(networkEvent);

        // roomService is passed as a reference, so the room service is built only when call
        // signalling first asks for it; the clock is System.currentTimeMillis.
        this.callSignalingService = new org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService(
                userId, sessionParams.getDeviceId(), this::roomService, System::currentTimeMillis);
        // Writes sync results into both the session Realm and the account data Realm.
        this.syncResponseHandler = new SyncResponseHandler(monarchy, accountDataMonarchy, userId, new LocalIdGenerator(monarchy), typingUsersTracker,
                appComponent.getAppInfo().getRoomDisplayNameFallbackProvider());
        // The same repository is used by the sync task and by the save filter task.
        DefaultFilterRepository filterRepository = new DefaultFilterRepository(monarchy);
        // this::getCrypto defers creating crypto until the sync task first asks for it.
        this.syncTask = new DefaultSyncTask(retrofit.create(SyncAPI.class), monarchy, filterRepository,
                new DefaultSaveFilterTask(userId, FilterApiFactory.createFilterApi(retrofit), filterRepository, globalErrorReceiver),
                syncResponseHandler, globalErrorReceiver, this::getCrypto, callSignalingService);
        // The cast to DefaultSyncTask is what reaches getSyncRequestStateLive; it holds because
        // the field was just assigned a DefaultSyncTask.
        this.syncService = new DefaultSyncService(syncTask, appComponent.getTaskExecutor(), ((DefaultSyncTask) syncTask).getSyncRequestStateLive());
        this.fileService = new DefaultFileService(okHttpClient, sessionParams);
        // The user id token task also reads the token through currentAccessToken, so it picks up a
        // refreshed token too.
        this.userService = new DefaultUserService(monarchy, retrofit.create(SearchUserAPI.class), globalErrorReceiver,
                new DefaultUserIdTokenTask(retrofit.create(UserIdTokenAPI.class), globalErrorReceiver, this::currentAccessToken));
    }

    /** The token of the session as the auth store has it now, so that a refreshed one is used at once. */
    private String currentAccessToken() {
        // Example: if the store holds params for sessionId with a newer token, that token is used;
        // if the store returns null, the token the component was built with is used.
        SessionParams stored = sessionStore.get(sessionId);
        return stored != null ? stored.getCredentials().getAccessToken() : credentials.getAccessToken();
    }

    /**
     * The room factory given to DefaultRoomService: each call builds a new RoomContext, messenger
     * and push rule service for the room id, all over the shared Realm, Retrofit and typing
     * tracker.
     */
    private RoomSession createRoom(String roomId) {
        RoomContext context = new RoomContext(roomId, userId, monarchy, retrofit.create(RoomAPI.class), globalErrorReceiver,
                syncResponseHandler, typingUsersTracker);
        DefaultRoomMessenger messenger = new DefaultRoomMessenger(context, appComponent.getTaskExecutor(), fileService, appComponent.getContext(), this::getCrypto);
        // getCrypto() runs here, so building a room also creates the crypto service on first use;
        // the messenger gets it as a supplier instead.
        return new DefaultRoom(context, messenger, getCrypto(), new DefaultRoomPushRules(context,
                new DefaultPushRuleService(monarchy, retrofit.create(PushRulesApi.class), syncResponseHandler, globalErrorReceiver)));
    }

    /** One for the session: it keeps the 3PIDs being validated and the list of the account's 3PIDs. */
    private org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService identityService;
    private final RealmConfiguration identityRealmConfiguration;

    /**
     * The first caller creates the service and later callers share it. It calls getSessionStore(),
     * which takes the same monitor again (Java locks are reentrant) and so builds the session
     * first if needed.
     */
    private synchronized org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService identityService() {
        if (identityService == null) {
            identityService = new org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService(sessionParams,
                    getSessionStore().accountDataService(), okHttpClient, DoubleCheck.lazy(appComponent::getHttpClient), identityRealmConfiguration);
        }
        return identityService;
    }

    private synchronized DefaultProfileService profileService() {
        if (profileService == null) {
            profileService = new DefaultProfileService(appComponent.getContext(), ProfileApiFactory.createProfileApi(retrofit), fileService, globalErrorReceiver, monarchy);
        }
        return profileService;
    }

    /**
     * Built once. Its account data service is its own instance, apart from the ones the session's
     * suppliers make.
     */
    private synchronized DefaultRoomService roomService() {
        if (roomService == null) {
            roomService = new DefaultRoomService(monarchy, retrofit.create(RoomAPI.class), this::createRoom, globalErrorReceiver,
                    new DefaultSessionAccountDataService(userId, accountDataMonarchy, retrofit.create(AccountDataAPI.class), globalErrorReceiver));
        }
        return roomService;
    }

    private synchronized DefaultSpaceService spaceService() {
        if (spaceService == null) {
            // Calls roomService(), so the first space service call also builds the room service.
            spaceService = new DefaultSpaceService(roomService(), retrofit.create(RoomAPI.class), SpaceApis.createSpaceApi(retrofit),
                    SpaceApis.createSpaceAgentApi(retrofit), globalErrorReceiver);
        }
        return spaceService;
    }

    /** The app's config and market data: from the servers the caller names, else the homeserver. */
    private org.gallarel.android.sdk.internal.session.config.DefaultAppConfigService appConfigService() {
        // Not cached: each call builds a new service and new tasks. Every task but the swap task
        // uses the plain app-wide client, not the session's authenticated one; the swap task goes
        // through the session's Retrofit.
        Lazy<OkHttpClient> plainClient = DoubleCheck.lazy(appComponent::getHttpClient);
        io.valleria.common.network.RetrofitFactory factory = new io.valleria.common.network.RetrofitFactory(appComponent.getMoshi());
        return new org.gallarel.android.sdk.internal.session.config.DefaultAppConfigService(monarchy, sessionParams.getHomeServerUrl(),
                new org.gallarel.android.sdk.internal.session.config.DefaultGetVersionTask(plainClient, factory),
                new org.gallarel.android.sdk.internal.session.config.DefaultCheckThirdProfileTask(plainClient, factory),
                new org.gallarel.android.sdk.internal.session.config.DefaultGetUserPostsTask(plainClient, factory),
                new org.gallarel.android.sdk.internal.session.config.DefaultGetCryptoNetworkTask(plainClient, factory),
                new org.gallarel.android.sdk.internal.session.config.DefaultGetCryptoConcurrencyTask(plainClient, factory),
                new org.gallarel.android.sdk.internal.session.config.DefaultGetCryptoPricesTask(plainClient, factory),
                new org.gallarel.android.sdk.internal.session.config.DefaultGetMixDexSwapTask(
                        org.gallarel.android.sdk.internal.session.config.AppConfigApiFactory.createAppConfigApi(retrofit), globalErrorReceiver),
                appComponent.getMoshi());
    }

    @Override
    public synchronized DefaultSession getSessionStore() {
        // Built on first call and kept. The Services bundle holds suppliers of three kinds: method
        // references to the cached getters, lambdas returning instances the constructor made, and
        // lambdas that build a new object each time, such as the account data, push rule, account,
        // pushers, media and federation services. The cache directory is the one entry computed
        // now rather than supplied.
        if (session == null) {
            AccountAPI accountAPI = AccountApiFactory.createAccountApi(retrofit);
            DefaultSession.Services services = new DefaultSession.Services(
                    this::roomService,
                    () -> syncService,
                    this::profileService,
                    () -> new DefaultSessionAccountDataService(userId, accountDataMonarchy, retrofit.create(AccountDataAPI.class), globalErrorReceiver),
                    () -> new DefaultPushRuleService(monarchy, retrofit.create(PushRulesApi.class), syncResponseHandler, globalErrorReceiver),
                    this::spaceService,
                    () -> userService,
                    () -> userService,
                    () -> fileService,
                    () -> new DefaultAccountService(userId, accountAPI, globalErrorReceiver),
                    this::getCrypto,
                    this::appConfigService,
                    () -> new org.gallarel.android.sdk.internal.session.systemnotification.DefaultSystemNotificationService(
                            new org.gallarel.android.sdk.internal.session.systemnotification.DefaultGetSystemNotificationTask(
                                    org.gallarel.android.sdk.internal.session.systemnotification.SystemNotificationApiProvider.createApi(retrofit),
                                    globalErrorReceiver),
                            getCrypto()),
                    () -> new org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService(
                            retrofit.create(org.gallarel.android.sdk.internal.session.pushers.PushersAPI.class), globalErrorReceiver),
                    () -> org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesApiProvider.provideCapabilitiesApi(retrofit),
                    org.gallarel.android.sdk.internal.session.SessionModule.provideCacheDirectory(userId, sessionId, appComponent.getContext()),
                    () -> new io.valleria.chat.api.session.file.UploadTask(appComponent.getContext(), fileService),
                    this::identityService,
                    () -> new org.gallarel.android.sdk.internal.session.media.DefaultMediaService(
                            org.gallarel.android.sdk.internal.session.media.AuthenticatedMediaApiFactory.createAuthenticatedMediaApi(retrofit), globalErrorReceiver),
                    () -> new org.gallarel.android.sdk.internal.federation.DefaultFederationService(
                            org.gallarel.android.sdk.internal.federation.FederationApiFactory.provideFederationApi(DoubleCheck.lazy(appComponent::getHttpClient), sessionParams,
                                    new io.valleria.common.network.RetrofitFactory(appComponent.getMoshi())), globalErrorReceiver),
                    () -> callSignalingService);
            // The crypto store comes from the app component, while the crypto service supplied
            // through the services is this component's own.
            session = new DefaultSession(sessionParams, sessionId, monarchy, accountDataMonarchy, sessionStore,
                    appComponent.getCryptoStore(), accountAPI, services);
        }
        return session;
    }

    @Override
    public TaskExecutor getTaskExecutor() {
        // Shares the app-wide executor rather than holding one for the session.
        return appComponent.getTaskExecutor();
    }

    /** The network listeners of the session: none are registered by the SDK itself. */
    @Override
    public RequestCallbacks getNetwork() {
        // Each call makes a new object with its own empty list, so listeners added through one
        // returned object are not held by the next.
        List<RequestCallbacks.RequestCallback> callbacks = new ArrayList<>();
        return new RequestCallbacks() {
            @Override
            public void addListener(RequestCallback requestCallback) {
                callbacks.add(requestCallback);
            }

            @Override
            public void removeListener(RequestCallback requestCallback) {
                callbacks.remove(requestCallback);
            }
        };
    }

    @Override
    public SyncTask getRoomApi() {
        // Returns the same sync task the constructor built, on every call.
        return syncTask;
    }

    private org.gallarel.android.sdk.internal.crypto.DefaultCryptoService crypto;

    /** The crypto of the session, over the crypto machine (stubs/org/gallarel/rustcomponents). */
    @Override
    public synchronized CryptoManager getCrypto() {
        // Created once. The decryptAgainOnNewKeys call sits inside this check, so the sync
        // response handler is tied to crypto exactly once.
        if (crypto == null) {
            crypto = org.gallarel.android.sdk.internal.crypto.CryptoFactory.create(userId, sessionParams.getDeviceId(), retrofit,
                    appComponent.getMoshi(), this::roomService,
                    () -> new DefaultSessionAccountDataService(userId, accountDataMonarchy, retrofit.create(AccountDataAPI.class), globalErrorReceiver));
            syncResponseHandler.decryptAgainOnNewKeys(crypto);
        }
        return crypto;
    }

    @Override
    public RealmConfiguration getRealmConfiguration() {
        // The session Realm's configuration from the constructor; the identity and account data
        // Realms have their own.
        return realmConfiguration;
    }
}
