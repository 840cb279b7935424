package app.di;

import app.bluetooth.CallServiceComponent;
import app.bluetooth.VectorSyncComponent;

import component.ViewContract;

import scopes.ServiceGraph;

import io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService_GeneratedInjector;
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_GeneratedInjector;
import io.valleria.app.features.start.StartAppAndroidService_GeneratedInjector;

/**
 * Gathers service-level entry points and the injectors for the three listed Android services plus
 * the FCM service, so one subclass serves all of them.
 */
public abstract class ServiceInjectorBase implements
        ServiceGraph,
        ViewContract,
        CallServiceComponent,
        VectorSyncComponent,
        ScreenCaptureAndroidService_GeneratedInjector,
        LocationSharingAndroidService_GeneratedInjector,
        StartAppAndroidService_GeneratedInjector,
        io.valleria.fcm.FcmServiceInjector {
}
