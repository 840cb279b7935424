/*
 * Contract for code that adds its encoders to a given EncoderRegistry.
 */
package codec;

public interface EncoderConfigurator {
    void configure(EncoderRegistry registry);
}
