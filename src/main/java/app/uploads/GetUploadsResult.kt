/*
 * Value holder pairing a list of UploadEvent items with a token string and a hasMore flag.
 */
package app.uploads

data class GetUploadsResult(
    val uploadEvents: List<UploadEvent>,
    val nextToken: String,
    val hasMore: Boolean
)
