/*
 * Builds AttachmentTypeSelectorViewModel from an initial state supplied by the caller, plus
 * VectorFeatures and VectorPreferences pulled from providers on each get. The providers are raw
 * types, so get casts their results. The two create overloads take either javax.inject or Dagger
 * providers; the javax ones are adapted first. AttachmentTypeSelectorViewModel_Factory_Impl wraps
 * this class so it meets the view model's own Factory interface.
 */
package io.valleria.app.features.attachments;

import io.valleria.app.features.VectorFeatures;

import io.valleria.core.settings.VectorPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AttachmentTypeSelectorViewModel_Factory {
    /**
     * Raw Provider fields: if a provider yields the wrong type, get throws a ClassCastException at
     * the cast rather than failing at construction.
     */
    private final Provider vectorFeaturesProvider;
    private final Provider vectorPreferencesProvider;

    public AttachmentTypeSelectorViewModel_Factory(
            Provider vectorFeaturesProvider,
            Provider vectorPreferencesProvider) {
        this.vectorFeaturesProvider = vectorFeaturesProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    public AttachmentTypeSelectorViewModel get(AttachmentTypeSelectorViewState initialState) {
        // Both providers are queried on every call, so whether each view model shares the same
        // VectorFeatures and VectorPreferences depends on how those providers are scoped.
        return newInstance(initialState, (VectorFeatures) vectorFeaturesProvider.get(),
                (VectorPreferences) vectorPreferencesProvider.get());
    }

    public static AttachmentTypeSelectorViewModel_Factory create(javax.inject.Provider vectorFeaturesProvider,
                                                                 javax.inject.Provider vectorPreferencesProvider) {
        // Adapts javax.inject providers to Dagger's Provider type; otherwise it behaves like the
        // other overload.
        return new AttachmentTypeSelectorViewModel_Factory(Providers.asDaggerProvider(vectorFeaturesProvider),
                Providers.asDaggerProvider(vectorPreferencesProvider));
    }

    public static AttachmentTypeSelectorViewModel_Factory create(Provider vectorFeaturesProvider,
                                                                 Provider vectorPreferencesProvider) {
        return new AttachmentTypeSelectorViewModel_Factory(vectorFeaturesProvider, vectorPreferencesProvider);
    }

    /**
     * Bypasses the providers entirely, so callers must pass every dependency themselves.
     */
    public static AttachmentTypeSelectorViewModel newInstance(
            AttachmentTypeSelectorViewState initialState, VectorFeatures vectorFeatures,
            VectorPreferences vectorPreferences) {
        return new AttachmentTypeSelectorViewModel(initialState, vectorFeatures, vectorPreferences);
    }
}
