/*
 * Contract the component implements to inject a LocationSharingAndroidService's fields.
 */
package io.valleria.app.features.location.live.tracking;

public interface LocationSharingAndroidService_GeneratedInjector {
	void injectLocationSharingAndroidService(LocationSharingAndroidService service);
}
