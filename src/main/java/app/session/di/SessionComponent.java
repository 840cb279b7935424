/*
 * Builds the app dependency graph with dagger's DoubleCheck and Provider types. factory() gives a
 * Factory whose create rejects null arguments and constructs SessionComponentImpl. The constructor
 * wraps ten ServiceProvider instances, each choosing its object by an integer id, so each of those
 * objects is built on its first get and then reused for the life of that graph. Every other
 * dependency comes from a create method that builds a new tree per call. The getters and inject
 * draw from both kinds, and inject hands the results to a ValleRiaServices through
 * MatrixComponentInjector setters.
 */
package app.session.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import backup.KeyBackupHelper;

import cloud.CloudFunctionHelper;

import config.AppInfo;

import com.zhuinden.monarchy.Monarchy;

import datastore.SessionDataStore;

import events.EventDispatcher;
import events.EventInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.valleria.auth.api.session.SessionStore;
import io.valleria.auth.database.AuthDatabase;
import io.valleria.common.network.ApiInterceptor;
import io.valleria.common.network.RequestInterceptor;
import io.valleria.common.network.RetrofitFactory;
import io.valleria.common.network.UserAgentProvider;
import io.valleria.common.task.TaskExecutor;
import io.valleria.common.utils.DeviceVersionCheck;
import io.valleria.common.utils.LifecycleAwareComponent;
import io.valleria.common.utils.SecureStorage;
import io.valleria.services.ValleRiaServices;
import io.valleria.services.MatrixComponentInjector;
import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.auth.AuthRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService;
import org.gallarel.android.sdk.internal.auth.DefaultIsValidClientServerApiTask;
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator;
import org.gallarel.android.sdk.internal.auth.DefaultSessionParamsCreator;
import org.gallarel.android.sdk.internal.auth.SessionHelper;
import org.gallarel.android.sdk.internal.auth.login.DefaultDirectLoginTask;
import org.gallarel.android.sdk.internal.auth.login.DefaultGetRegionTask;
import org.gallarel.android.sdk.internal.auth.login.DefaultQrLoginTokenTask;
import org.gallarel.android.sdk.internal.cloud.firebase.DefaultFirebaseCloudFunctionTask;
import org.gallarel.android.sdk.internal.di.AccessTokenModule;
import org.gallarel.android.sdk.internal.di.CacheDirModule;
import org.gallarel.android.sdk.internal.di.ConnectionSpecModule;
import org.gallarel.android.sdk.internal.di.CurlLoggingModule;
import org.gallarel.android.sdk.internal.di.HttpClientModule;
import org.gallarel.android.sdk.internal.di.HttpLoggingModule;
import org.gallarel.android.sdk.internal.di.LifecycleModule;
import io.valleria.common.di.MoshiProvider;
import org.gallarel.android.sdk.internal.di.OlmModule;
import org.gallarel.android.sdk.internal.di.TaskSchedulerModule;
import org.gallarel.android.sdk.internal.raw.DefaultCleanRawCacheTask;
import org.gallarel.android.sdk.internal.raw.DefaultGetUrlTask;
import org.gallarel.android.sdk.internal.raw.DefaultRawService;
import org.gallarel.android.sdk.internal.raw.RawAPI;
import org.gallarel.android.sdk.internal.raw.RawApiFactory;
import org.gallarel.android.sdk.internal.raw.RawCacheMigration;
import org.gallarel.android.sdk.internal.raw.RawDatabaseFactory;
import org.gallarel.android.sdk.internal.raw.RealmConfigurationFactory;
import org.gallarel.android.sdk.internal.session.AccessTokenListener;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory;
import org.gallarel.olm.OlmManager;

import authstore.AuthRealmMigration;
import authstore.BaseHolderModel;
import authstore.GetBpsTransactionsTask;
import authstore.PendingSessionMapper;
import authstore.SessionParamsMapper;

import scheduling.TaskScheduler;

import session.SessionManager;

import storage.SecretStorageFactory;
import storage.StorageKeyProvider;

import sync.SyncHelper;

import syncimpl.DefaultSyncHelper;

import auth.AppleAuthImpl;
import auth.AuthUserManager;
import auth.GoogleAuthImpl;
import auth.TwitterAuthImpl;

/**
 * Abstract and stateless; it only carries factory() and the nested Factory and implementation.
 */
public abstract class SessionComponent {

    /**
     * Returns a new Factory on each call; the null only selects the ComponentBase constructor,
     * which delegates to the no-argument one.
     */
    public static AppComponent.Factory factory() {
        return new Factory(null);
    }

    public static final class Factory implements AppComponent.Factory {
        /**
         * The argument exists only to give a distinct signature and is ignored.
         */
        public Factory(ComponentBase marker) {
            this();
        }

        public Factory() {
        }

        @Override
        public AppComponent create(Context context, AppInfo appInfo) {
            // Both checks throw on null before any provider is wrapped, so no graph exists with a
            // missing context or AppInfo.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appInfo);
            // Each create call gives an independent graph: two calls give two sets of cached
            // providers, so no cached object is shared between them.
            return new SessionComponent.SessionComponentImpl(context, appInfo, null);
        }
    }


    /**
     * Objects read through the dagger Provider fields are requested from one provider per id. Objects
     * from the create methods built with new are new on every call.
     */
    public static final class SessionComponentImpl implements AppComponent {
        /**
         * Android context used for the user agent, secure storage, auth database, realm
         * configuration, sync helper and cache dir.
         */
        public final Context appContext;
        /**
         * Holds the AppInfo, not an Android context; getAppInfo and the static
         * getContext(instance) both return it.
         */
        public final AppInfo context;
        /**
         * Set by the field initializer, which runs before the constructor body, so it is already
         * non-null when initProviders passes it to each ServiceProvider.
         */
        public final SessionComponent.SessionComponentImpl self = this;
        /**
         * Raw Provider fields, each assigned once in initProviders, so callers cast what get
         * returns. This one holds id 0, the TaskScheduler, not the TaskExecutor.
         */
        public Provider taskExecutorProvider;
        /**
         * Id 2, the EventDispatcher.
         */
        public Provider pushRuleProvider;
        /**
         * Id 3, the ApiInterceptor shared by the HTTP client and inject.
         */
        public Provider networkConfigProvider;
        public Provider okHttpProvider;
        /**
         * Id 4, the raw-cache realm configuration shared by every Monarchy built here.
         */
        public Provider realmConfigProvider;
        public Provider olmManagerProvider;
        /**
         * Id 6, the TaskExecutor that runs on the id 0 scheduler.
         */
        public Provider taskExecutorProvider2;
        public Provider utilsProvider;
        /**
         * Id 8, the one SessionManager of this graph.
         */
        public Provider cryptoStoreProvider;
        /**
         * Id 9, the worker factory built on the id 8 SessionManager.
         */
        public Provider workerFactoryProvider;

        /**
         * Used by Factory.create with a null marker; it only delegates.
         */
        public SessionComponentImpl(Context context, AppInfo appInfo, ComponentBase marker) {
            this(context, appInfo);
        }

        public SessionComponentImpl(Context context, AppInfo appInfo) {
            this.context = appInfo;
            this.appContext = context;
            // Only wraps providers; nothing is built yet, because each DoubleCheck defers
            // ServiceProvider.get until its own first get.
            this.initProviders(context, appInfo);
        }

        /**
         * Creates the dependency selected by id.
         */
        public static final class ServiceProvider implements Provider {

            /**
             * Back reference used to reach the graph's other cached providers and create methods.
             */
            public final SessionComponent.SessionComponentImpl component;
            /**
             * Selects the switch branch in get; valid ids are 0 to 9.
             */
            public final int id;

            public ServiceProvider(SessionComponent.SessionComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                // Builds a new object on every call; the one-per-graph behaviour comes only from
                // the DoubleCheck wrapping in initProviders.
                switch (id) {
                    case 0:
                        return TaskSchedulerModule.provideTaskScheduler();
                    case 1:
                        // Takes the AppInfo, fresh logging and request interceptors, a new
                        // EventInterceptor around the cached EventDispatcher and the cached
                        // ApiInterceptor. The first get of id 1 therefore also builds ids 2 and 3
                        // if they do not exist yet.
                        return HttpClientModule.provideHttpClient(SessionComponentImpl.getContext(this.component), HttpLoggingModule.provideHttpLoggingInterceptor(), new RequestInterceptor(),
                                SessionComponentImpl.getCloudTask(this.component), CurlLoggingModule.provideCurlLoggingInterceptor(),
                                ConnectionSpecModule.provideConnectionSpec(),
                                (ApiInterceptor) SessionComponentImpl.getNetworkConfigProvider(this.component).get());
                    case 2:
                        // Gets the AppInfo and a new UserAgentProvider over the Android context.
                        return new EventDispatcher(SessionComponentImpl.getContext(this.component), SessionComponentImpl.getNetworkHelper(this.component));
                    case 3:
                        return new ApiInterceptor();
                    case 4:
                        // Built over a new AuthDatabase, which creates its own SecureStorage; only
                        // the resulting configuration is cached.
                        return RealmConfigurationFactory.provideRawRealmConfiguration(SessionComponentImpl.getAuthDatabase(this.component), new RawCacheMigration());
                    case 5:
                        return OlmModule.provideOlmManager();
                    case 6:
                        // Reads the cached id 0 scheduler, so this executor and getTaskScheduler
                        // share one scheduler.
                        return new TaskExecutor((TaskScheduler) SessionComponentImpl.getTaskExecutorProvider(this.component).get());
                    case 7:
                        return LifecycleModule.provideLifecycleAwareComponent();
                    case 8:
                        // The SessionManager wraps a new BaseHolderModel of its own, separate from
                        // the ones getAuthApi returns.
                        return new SessionManager(SessionComponentImpl.getAuthApi(this.component));
                    case 9:
                        // getWorkerProvider returns cryptoStoreProvider, so the worker factory
                        // wraps the same cached SessionManager as id 8.
                        return new MatrixWorkerFactory((SessionManager) SessionComponentImpl.getWorkerProvider(this.component).get());
                    default:
                        // Reached only for an id outside 0 to 9; initProviders passes none.
                        throw new AssertionError(this.id);
                }
            }

        }

        /**
         * Ids are wrapped out of field order (2 before 1). That is harmless, because nothing is
         * built until a first get. Every field must still be set before any getter or inject runs.
         */
        public final void initProviders(Context context, AppInfo appInfo) {

            this.taskExecutorProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 0));
            this.pushRuleProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 2));
            this.networkConfigProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 3));
            this.okHttpProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 1));
            this.realmConfigProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 4));
            this.olmManagerProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 5));
            this.taskExecutorProvider2 = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 6));
            this.utilsProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 7));
            this.cryptoStoreProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 8));
            this.workerFactoryProvider = DoubleCheck.provider(new SessionComponentImpl.ServiceProvider(this.self, 9));
        }

        /**
         * New on each call, with its own PendingSessionMapper and a newly built auth realm
         * configuration.
         */
        public final GetBpsTransactionsTask createSessionCreatorHelper() {
            return new GetBpsTransactionsTask(this.createMoshiHelper(), this.createRealmConfiguration());
        }

        /**
         * Returns a new BaseHolderModel on every call. For example, createAuthenticationService
         * ends up with four: one direct and one inside each of its three DefaultSessionCreator
         * instances.
         */
        public final BaseHolderModel createAuthApi() {
            return new BaseHolderModel(this.createFirebaseProvider(), this.createRealmConfiguration());
        }

        public final SessionParamsMapper createFirebaseProvider() {
            return new SessionParamsMapper(MoshiProvider.providesMoshi());
        }

        /**
         * The user agent is derived from the Android context, not from the AppInfo.
         */
        public final UserAgentProvider createNetworkHelper() {
            return new UserAgentProvider(this.appContext);
        }

        /**
         * A new interceptor on each call, always around the one cached EventDispatcher.
         */
        public final EventInterceptor createCloudTask() {
            return new EventInterceptor((EventDispatcher) this.pushRuleProvider.get());
        }

        /**
         * Returns the AppInfo; ServiceProvider passes it where case 1 and case 2 need app info.
         */
        public static AppInfo getContext(SessionComponent.SessionComponentImpl instance) {
            return instance.context;
        }

        public static Provider getNetworkConfigProvider(SessionComponent.SessionComponentImpl instance) {
            return instance.networkConfigProvider;
        }

        /**
         * Returns the id 0 scheduler provider, not the id 6 executor provider.
         */
        public static Provider getTaskExecutorProvider(SessionComponent.SessionComponentImpl instance) {
            return instance.taskExecutorProvider;
        }

        /**
         * New RetrofitFactory per call, so each HTTP task method below builds its own.
         */
        public final RetrofitFactory createTaskProvider() {
            return new RetrofitFactory(MoshiProvider.providesMoshi());
        }

        /**
         * Returns cryptoStoreProvider, which holds the id 8 SessionManager.
         */
        public static Provider getWorkerProvider(SessionComponent.SessionComponentImpl instance) {
            return instance.cryptoStoreProvider;
        }

        public static BaseHolderModel getAuthApi(SessionComponent.SessionComponentImpl instance) {
            return instance.createAuthApi();
        }

        public static EventInterceptor getCloudTask(SessionComponent.SessionComponentImpl instance) {
            return instance.createCloudTask();
        }

        /**
         * New SecureStorage on each call, from the Android context, StorageKeyProvider.provide()
         * and a DeviceVersionCheck. Each AuthDatabase, and so each auth realm configuration, gets
         * its own.
         */
        public final SecureStorage createRealmHelper() {
            return SecretStorageFactory.create(this.appContext, StorageKeyProvider.provide(), new DeviceVersionCheck());
        }

        /**
         * Each call builds a new AuthDatabase and migration. For example, one createSessionCreator
         * call reaches this twice: once through createAuthApi and once through
         * createSessionCreatorHelper.
         */
        public final RealmConfiguration createRealmConfiguration() {
            return AuthRealmConfigurationFactory.createRealmConfiguration(this.appContext, this.createAuthDatabase(), new AuthRealmMigration());
        }

        /**
         * New Monarchy per call, all over the one cached id 4 configuration. createRawTask alone
         * builds two, through createGetUrlTask and createCleanRawCacheTask.
         */
        public final Monarchy createRealmProvider() {
            return RawDatabaseFactory.provideRawDatabase((RealmConfiguration) this.realmConfigProvider.get());
        }

        public static UserAgentProvider getNetworkHelper(SessionComponent.SessionComponentImpl instance) {
            return instance.createNetworkHelper();
        }

        @Override
        public AppInfo getAppInfo() {
            return this.context;
        }

        /**
         * The same cached SessionManager that the create methods, id 9 and inject use.
         */
        @Override
        public SessionManager getCryptoStore() {
            return (SessionManager) this.cryptoStoreProvider.get();
        }

        @Override
        public AccessTokenListener getSessionComponent() {
            // Not cached here; each call asks AccessTokenModule.
            return AccessTokenModule.provideAccessTokenListener();
        }

        public final DefaultQrLoginTokenTask createQrLoginTask() {
            // The client is passed through DoubleCheck.lazy, so it is not built until the task
            // first reads it. Because the lazy wraps the cached provider, it yields the same
            // client as getHttpClient.
            return new DefaultQrLoginTokenTask(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider(), this.createSessionCreator());
        }

        /**
         * The key backup helper gets its own new SecureStorage.
         */
        public final KeyBackupHelper createHelper() {
            return new KeyBackupHelper(this.createRealmHelper());
        }

        public final DefaultDirectLoginTask createDirectLoginTask() {
            // Same setup as the QR task: a lazy shared client, a new RetrofitFactory and a new
            // DefaultSessionCreator.
            return new DefaultDirectLoginTask(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider(), this.createSessionCreator());
        }

        public final DefaultGetRegionTask createGetRegionTask() {
            return new DefaultGetRegionTask(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider());
        }

        public final DefaultRawService createRawTask() {
            return new DefaultRawService(this.createGetUrlTask(), this.createCleanRawCacheTask());
        }

        /**
         * New on each call, so getSyncHelper and inject's setLoginHandler receive different
         * instances.
         */
        public final DefaultSyncHelper createSyncHelper() {
            return new DefaultSyncHelper(this.appContext, this.context);
        }

        /**
         * Feeds both the auth realm configuration and, through getAuthDatabase, the id 4 raw
         * configuration; each use gets a separate database object.
         */
        public final AuthDatabase createAuthDatabase() {
            return new AuthDatabase(this.appContext, this.createRealmHelper());
        }

        public final SessionDataStore createSessionRealmTask() {
            // Combines a fresh auth realm configuration with the cached raw configuration and the
            // cached SessionManager.
            return new SessionDataStore(this.createRealmConfiguration(), (RealmConfiguration) this.realmConfigProvider.get(), (SessionManager) this.cryptoStoreProvider.get());
        }

        public final DefaultSessionCreator createSessionCreator() {
            // Builds the following for each call: one BaseHolderModel, one GetBpsTransactionsTask,
            // one DefaultSessionParamsCreator with its own validity task and RetrofitFactory, and
            // two auth realm configurations. Only the SessionManager is shared.
            return new DefaultSessionCreator(this.createAuthApi(), (SessionManager) this.cryptoStoreProvider.get(), this.createSessionCreatorHelper(), this.createSessionParamsCreator());
        }

        public final DefaultFirebaseCloudFunctionTask createFirebaseCloudFunctionTask() {
            return new DefaultFirebaseCloudFunctionTask(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider());
        }

        public final DefaultIsValidClientServerApiTask createValidClientTask() {
            return new DefaultIsValidClientServerApiTask(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider());
        }

        public static AuthDatabase getAuthDatabase(SessionComponent.SessionComponentImpl instance) {
            return instance.createAuthDatabase();
        }

        public final DefaultGetUrlTask createGetUrlTask() {
            return new DefaultGetUrlTask(this.createRawApi(), this.createRealmProvider());
        }

        public final DefaultCleanRawCacheTask createCleanRawCacheTask() {
            return new DefaultCleanRawCacheTask(this.createRealmProvider());
        }

        public final DefaultSessionParamsCreator createSessionParamsCreator() {
            // Session parameter creation depends on the client/server API validity task built
            // here.
            return new DefaultSessionParamsCreator(this.createValidClientTask());
        }

        public final DefaultGetWellknownTask createWellknownTask() {
            return new DefaultGetWellknownTask(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider());
        }

        public final DefaultAuthenticationService createAuthenticationService() {
            // Largest tree in the graph. It holds three DefaultSessionCreator instances (one
            // direct, and one each inside the direct and QR login tasks), plus region, well-known
            // and session creator helper objects. Only the SessionManager and the HTTP client are
            // shared with the rest of the graph.
            return new DefaultAuthenticationService(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider(), this.createAuthApi(),
                    (SessionManager) this.cryptoStoreProvider.get(), this.createSessionCreator(), this.createSessionCreatorHelper(), this.createGetRegionTask(),
                    this.createWellknownTask(), this.createDirectLoginTask(), this.createQrLoginTask());
        }

        public final RawAPI createRawApi() {
            return RawApiFactory.provideRawApi(DoubleCheck.lazy(this.okHttpProvider), this.createTaskProvider());
        }

        public final SessionHelper createSessionHelper() {
            // Gets its own Monarchy over the cached raw configuration.
            return new SessionHelper(this.createRealmProvider());
        }

        public final CloudFunctionHelper createFunctionTask() {
            // Wraps a new cloud function task that reads the shared client lazily.
            return new CloudFunctionHelper(this.createFirebaseCloudFunctionTask());
        }

        public final PendingSessionMapper createMoshiHelper() {
            return new PendingSessionMapper(MoshiProvider.providesMoshi());
        }

        @Override
        public Context getContext() {
            return appContext;
        }

        @Override
        public Moshi getMoshi() {
            // Delegates on each call; whether the same Moshi comes back depends on MoshiProvider.
            return MoshiProvider.providesMoshi();
        }

        @Override
        public OkHttpClient getHttpClient() {
            // The first call builds the client and, through it, the EventDispatcher and
            // ApiInterceptor if needed; later calls return the same client.
            return (OkHttpClient) this.okHttpProvider.get();
        }

        @Override
        public File getCacheDir() {
            // Not cached; derived from the Android context on each call.
            return CacheDirModule.provideCacheDir(this.appContext);
        }

        @Override
        public TaskScheduler getTaskScheduler() {
            // The same scheduler the id 6 TaskExecutor runs on.
            return (TaskScheduler) this.taskExecutorProvider.get();
        }

        @Override
        public TaskExecutor getTaskExecutor() {
            return (TaskExecutor) this.taskExecutorProvider2.get();
        }

        @Override
        public LifecycleAwareComponent getUtils() {
            return (LifecycleAwareComponent) this.utilsProvider.get();
        }

        @Override
        public SessionStore getAuthApi() {
            // A new BaseHolderModel, typed as SessionStore, on every call.
            return this.createAuthApi();
        }

        @Override
        public SyncHelper getSyncHelper() {
            return this.createSyncHelper();
        }

        /**
         * Sets eighteen dependencies in order. Six are cached objects that match what the getters
         * return: EventDispatcher, lifecycle component, OlmManager, SessionManager, ApiInterceptor
         * and worker factory. The rest are fresh, including the last five, built directly with
         * new. The argument itself is returned.
         */
        public final ValleRiaServices injectServices(ValleRiaServices instance) {
            MatrixComponentInjector.setBackgroundSync(instance, this.createAuthenticationService());
            MatrixComponentInjector.setCryptoStore(instance, this.createRawTask());
            MatrixComponentInjector.setDataStore(instance, this.createSessionRealmTask());
            MatrixComponentInjector.setEventDispatcher(instance, (EventDispatcher) this.pushRuleProvider.get());
            MatrixComponentInjector.setUtilsHelper(instance, (LifecycleAwareComponent) this.utilsProvider.get());
            MatrixComponentInjector.setOlmManager(instance, (OlmManager) this.olmManagerProvider.get());
            MatrixComponentInjector.setPushGateway(instance, (SessionManager) this.cryptoStoreProvider.get());
            MatrixComponentInjector.setInboxSync(instance, this.createSessionHelper());
            MatrixComponentInjector.setNetworkClient(instance, (ApiInterceptor) this.networkConfigProvider.get());
            // The first read of id 9 also builds id 8 if it does not exist yet.
            MatrixComponentInjector.setWorkerFactory(instance, (MatrixWorkerFactory) this.workerFactoryProvider.get());
            MatrixComponentInjector.setLoginHandler(instance, this.createSyncHelper());
            MatrixComponentInjector.setKeyBackup(instance, this.createHelper());
            MatrixComponentInjector.setNotificationHandler(instance, this.createFunctionTask());
            MatrixComponentInjector.setOutbox(instance, new GoogleAuthImpl());
            MatrixComponentInjector.setSyncProcessor(instance, new AppleAuthImpl());
            MatrixComponentInjector.setJobScheduler(instance, new TwitterAuthImpl());
            MatrixComponentInjector.setRoomStore(instance, new auth.SessionStore());
            MatrixComponentInjector.setSessionStore(instance, new AuthUserManager());
            return instance;
        }

        @Override
        public void inject(ValleRiaServices component) {
            // Discards the return value; the argument itself is the filled instance.
            this.injectServices(component);
        }

    }

}
