package uniffi.wysiwyg_composer;

// Lifts an error value out of a Rust error buffer.
public interface ErrorBufferLifter {
  /**
   * checkCallStatus casts the result to Throwable and throws it.
   */
  Object liftError(RustBuffer.ByValue errorBuf);
}
