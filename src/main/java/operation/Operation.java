package operation;

/**
 * An operation of the app's adapters; {@link app.adapter.EmptyOperation} is the one that does nothing.
 */
public interface Operation {
}
