package app.resolve;

import coroutine.Continuation;

public interface Resolver {
    /**
     * The caller supplies the continuation; the result is returned as an untyped Object.
     */
    Object resolve(Continuation continuation);
}
