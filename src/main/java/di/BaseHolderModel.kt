package di

/**
 * The starter of the guard service that the notification settings hold (their `guardServiceStarter`).
 * No line of the tree starts or stops it, nor makes one (`guard.GuardServiceStarterFactory` stands
 * nowhere), so the component hands the settings none.
 */
interface BaseHolderModel
