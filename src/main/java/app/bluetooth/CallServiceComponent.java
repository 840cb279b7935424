/*
 * Component contract whose inject call fills a CallAndroidService's fields.
 */
package app.bluetooth;

import io.valleria.app.core.services.CallAndroidService;

public interface CallServiceComponent {
    void inject(CallAndroidService callAndroidService);
}
