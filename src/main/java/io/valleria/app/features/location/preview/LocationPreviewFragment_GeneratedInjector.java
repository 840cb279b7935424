/*
 * Contract the component implements to inject a LocationPreviewFragment's fields.
 */
package io.valleria.app.features.location.preview;

public interface LocationPreviewFragment_GeneratedInjector {
	void injectLocationPreviewFragment(LocationPreviewFragment fragment);
}
