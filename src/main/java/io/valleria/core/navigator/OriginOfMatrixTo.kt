package io.valleria.core.navigator

/** Where the user met the link that the matrix.to sheet shows. */
enum class OriginOfMatrixTo {
    LINK,
    ROOM_LIST
}
