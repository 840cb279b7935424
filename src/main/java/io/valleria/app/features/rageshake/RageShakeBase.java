/*
 * Declares an empty abstract class with no members of its own.
 */
package io.valleria.app.features.rageshake;

public abstract class RageShakeBase {
}
