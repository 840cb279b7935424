package io.valleria.app.features.spaces.manage

/** The page of a space that SpaceManageActivity opens. */
enum class ManageType {
    AIAgents,
    AutoLaunchApp,
    Settings,
    ManageRooms,
}
