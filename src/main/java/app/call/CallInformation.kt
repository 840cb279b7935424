/*
 * Immutable data for one call, where only opponentMatrixItem may be null and every id and flag is
 * required.
 */
package app.call

import app.matrix.MatrixItem

data class CallInformation(
        val callId: String,
        val nativeRoomId: String,
        val opponentUserId: String,
        val opponentMatrixItem: MatrixItem?,
        val isVideoCall: Boolean,
        val isOutgoing: Boolean)
