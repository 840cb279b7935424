package io.valleria.chat.api.query

import javax.inject.Inject

/**
 * Handed to the room data sources that build string queries; none of its callers in the tree
 * reads a member of it yet.
 */
internal class QueryStringValueProcessor @Inject constructor()
