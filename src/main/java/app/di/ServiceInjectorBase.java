/*
 * Gathers the service-level component's interfaces: Hilt's ServiceComponent, the call and sync
 * service components, and injectors for the screen-capture, location-sharing, app-start and FCM
 * services.
 */
package app.di;

import app.bluetooth.CallServiceComponent;
import app.bluetooth.VectorSyncComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService_GeneratedInjector;
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_GeneratedInjector;
import io.valleria.app.features.start.StartAppAndroidService_GeneratedInjector;

public abstract class ServiceInjectorBase implements
        ServiceComponent,
        GeneratedComponent,
        CallServiceComponent,
        VectorSyncComponent,
        ScreenCaptureAndroidService_GeneratedInjector,
        LocationSharingAndroidService_GeneratedInjector,
        StartAppAndroidService_GeneratedInjector,
        io.valleria.fcm.FcmServiceInjector {
}
