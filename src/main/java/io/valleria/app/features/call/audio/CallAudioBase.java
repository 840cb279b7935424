/*
 * Empty abstract class with no fields or methods for subclasses to inherit.
 */
package io.valleria.app.features.call.audio;

public abstract class CallAudioBase {

}
