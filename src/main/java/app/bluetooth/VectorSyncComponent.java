/*
 * Component contract whose inject call fills a VectorSyncAndroidService's fields.
 */
package app.bluetooth;

import io.valleria.app.core.services.VectorSyncAndroidService;

public interface VectorSyncComponent {
    void inject(VectorSyncAndroidService service);

}
