package io.valleria.app.features

/**
 * Overrides of the app's behaviour that a debug build can set; the view models that take it read
 * none yet.
 */
class VectorOverrides
