/*
 * Sealed Failure.FeatureFailure subtype with a single object case, InvalidMatrixId.
 */
package io.valleria.chat.api.failure

import io.valleria.common.network.failure.Failure

sealed class MatrixIdFailure : Failure.FeatureFailure() {
    object InvalidMatrixId : MatrixIdFailure()
}
