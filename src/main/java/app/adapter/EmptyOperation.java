package app.adapter;

import operation.Operation;

/**
 * Empty implementation of {@link Operation}.
 */
public final class EmptyOperation implements Operation {
}
