/*
 * Holds the filters of a room summary query. The Builder starts from the same defaults as the data
 * class, the init lambda of roomSummaryQueryParams changes them, and build copies them into an
 * immutable RoomQueryParams.
 */
package io.valleria.chat.api.session.room

import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.query.RoomCategoryFilter
import io.valleria.chat.api.query.SpaceFilter
import io.valleria.chat.api.session.room.model.Membership

/**
 * Which room summaries a query returns; build it with [roomSummaryQueryParams].
 */
data class RoomQueryParams(
    val roomId: QueryStringValue = QueryStringValue.NoCondition,
    val displayName: QueryStringValue = QueryStringValue.NoCondition,
    val canonicalAlias: QueryStringValue = QueryStringValue.NoCondition,
    val memberships: List<Membership> = Membership.all(),
    val roomCategoryFilter: RoomCategoryFilter? = null,
    /** The room types kept (null for rooms without a type); null keeps every type. */
    val typeFilter: List<String?>? = listOf(null),
    val spaceFilter: SpaceFilter? = null
) {
    /**
     * Fields with no setter method are set by assigning them inside the init lambda, for example
     * displayName = ....
     */
    class Builder {
        var roomId: QueryStringValue = QueryStringValue.NoCondition
        var displayName: QueryStringValue = QueryStringValue.NoCondition
        var canonicalAlias: QueryStringValue = QueryStringValue.NoCondition
        var memberships: List<Membership> = Membership.all()
        var roomCategoryFilter: RoomCategoryFilter? = null
        /**
         * The default keeps only rooms with no type, which leaves out typed rooms such as spaces.
         * Set this to null to keep every type.
         */
        var typeFilter: List<String?>? = listOf(null)
        var spaceFilter: SpaceFilter? = null

        fun roomId(value: QueryStringValue) = apply { roomId = value }

        fun membership(value: List<Membership>) = apply { memberships = value }

        fun spaceFilter(value: SpaceFilter?) = apply { spaceFilter = value }

        fun build() = RoomQueryParams(roomId, displayName, canonicalAlias, memberships, roomCategoryFilter, typeFilter, spaceFilter)
    }
}

/**
 * Calling roomSummaryQueryParams { membership(listOf(Membership.JOIN)) } gives joined rooms of any
 * name and alias, untyped only, in every space.
 */
fun roomSummaryQueryParams(init: (RoomQueryParams.Builder.() -> Unit) = {}): RoomQueryParams =
    RoomQueryParams.Builder().apply(init).build()
