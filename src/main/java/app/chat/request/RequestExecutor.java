/*
 * Runs a Request as a Kotlin suspending call through a Continuation and returns an untyped result.
 */
package app.chat.request;

import kotlin.coroutines.Continuation;

public interface RequestExecutor {

    Object execute(Request request, Continuation $completion);
}
