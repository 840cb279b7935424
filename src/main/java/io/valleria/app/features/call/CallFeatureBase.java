/*
 * Declares an empty abstract base with no members or behaviour of its own.
 */
package io.valleria.app.features.call;

public abstract class CallFeatureBase {}
