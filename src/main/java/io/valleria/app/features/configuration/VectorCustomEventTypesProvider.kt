package io.valleria.app.features.configuration

/**
 * The custom event types that the app's sessions handle.
 */
class VectorCustomEventTypesProvider
