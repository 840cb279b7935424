/*
 * Declares the single method a component uses to inject a CreateSpaceBottomSheet.
 */
package io.valleria.app.features.spaces.create;

public interface CreateSpaceBottomSheet_GeneratedInjector {
    void injectCreateSpaceBottomSheet(CreateSpaceBottomSheet bottomSheet);
}
