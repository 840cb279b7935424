package codec;

import encoder.Encoder;

public interface EncoderRegistry {
    /**
     * Returns a registry, so registrations can be chained in one expression.
     */
    EncoderRegistry registerEncoder(Class type, Encoder encoder);
}
