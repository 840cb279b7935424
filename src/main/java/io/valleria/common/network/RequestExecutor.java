/*
 * Runs a request for a network listener with a flag, a long, an int and a one-argument function,
 * taking a Kotlin Continuation and returning Object. A static helper fills in default values for
 * the arguments that are left out.
 */
package io.valleria.common.network;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public interface RequestExecutor {
    Object executeRequest(NetworkEventListener networkEventListener, boolean z, long j, int i, Function1 function1, Continuation continuation);

    public static abstract class RequestExecutorDefaults {
        /**
         * Bits in i2 mark the arguments left out: 2 for z, 4 for j and 8 for i. Example: i2 = 12
         * keeps z and calls executeRequest with j = 32000 and i = 4.
         */
        public static Object executeRequestDefault(RequestExecutor requestExecutor, NetworkEventListener networkEventListener, boolean z, long j, int i, Function1 function1, Continuation continuation, int i2, Object obj) {
            // A non-null obj is rejected with an UnsupportedOperationException before any request
            // runs.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeRequest");
            }
            if ((i2 & 2) != 0) {
                // Without bit 2, the caller's z is kept.
                z = false;
            }
            return requestExecutor.executeRequest(networkEventListener, z, (i2 & 4) != 0 ? 32000L : j, (i2 & 8) != 0 ? 4 : i, function1, continuation);
        }
    }
}
