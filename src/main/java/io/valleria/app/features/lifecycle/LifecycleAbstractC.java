/*
 * Declares an empty abstract base type with no members or behavior.
 */
package io.valleria.app.features.lifecycle;

public abstract class LifecycleAbstractC {
}
