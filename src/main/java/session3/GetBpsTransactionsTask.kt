package session3

/** The algorithm of a key backup version and its public data, as its versions are created and read. */
interface GetBpsTransactionsTask {
    val algorithm: String
    val authData: Map<String, Any>
}
