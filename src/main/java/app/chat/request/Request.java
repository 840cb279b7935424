package app.chat.request;

/**
 * A request that a {@link RequestExecutor} executes.
 */
public interface Request {
}
