/*
 * Adapts the view model's active-space membership query into a plain String-to-Boolean function.
 */
package io.valleria.app.features.spaces

internal class ActiveSpaceMemberCheck(
    private val model: SpaceMenuViewModel,
) : (String) -> Boolean {
    override fun invoke(spaceId: String): Boolean = model.isActiveSpaceMember(spaceId)
}
