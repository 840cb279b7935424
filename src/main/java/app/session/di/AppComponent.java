/*
 * Contract for the app-level dependency graph. Its getters hand out the services the rest of the
 * app builds on: JSON mapping, HTTP, scheduling, lifecycle, sync and session stores. inject fills
 * an existing ValleRiaServices from the same graph. A graph is obtained from Factory.create, which
 * takes the Android context and the AppInfo.
 */
package app.session.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import config.AppInfo;

import io.valleria.auth.api.session.SessionStore;
import io.valleria.common.task.TaskExecutor;
import io.valleria.common.utils.LifecycleAwareComponent;
import io.valleria.services.ValleRiaServices;

import java.io.File;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.session.AccessTokenListener;

import scheduling.TaskScheduler;
import session.SessionManager;
import sync.SyncHelper;

public interface AppComponent {

    AppInfo getAppInfo();

    Moshi getMoshi();

    OkHttpClient getHttpClient();

    File getCacheDir();

    TaskScheduler getTaskScheduler();

    TaskExecutor getTaskExecutor();

    LifecycleAwareComponent getUtils();

    SyncHelper getSyncHelper();

    AccessTokenListener getSessionComponent();

    SessionStore getAuthApi();

    Context getContext();

    SessionManager getCryptoStore();

    /**
     * Fills the dependencies of an existing ValleRiaServices.
     */
    void inject(ValleRiaServices component);

    /**
     * Builds a graph from the Android context and AppInfo that its services depend on.
     */
    interface Factory {
        AppComponent create(Context context, AppInfo appInfo);
    }

}
