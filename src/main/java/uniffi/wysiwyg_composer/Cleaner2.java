package uniffi.wysiwyg_composer;

/**
 * The cleaner interface for Object finalization code to run.
 */
public interface Cleaner2 {
  CleanerHolder Companion = CleanerHolder.INSTANCE;

    /**
     * Register the object and the action.
     * It returns the [Cleaner2.Cleanable] handle,
     * that can be used to run the action later.
     */
  Cleanable register(Object value, Runnable action);
  /**
   * One handle per registration. Calling clean runs that registration's action.
   */
  interface Cleanable {
    void clean();
  }

  final class CleanerHolder {
    public static final CleanerHolder INSTANCE = new CleanerHolder();
  }
}
