/*
 * Registry that maps a class to an ObjectEncoder and returns a registry, so calls can be chained.
 */
package codec;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class type, ObjectEncoder encoder);
}
