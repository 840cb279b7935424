/*
 * Holds one static reset method whose body runs no statements.
 */
package io.valleria.core.voice;

public abstract class VoiceHelper {

    public static void reset() {
    }
}
