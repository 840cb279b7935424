package api

/**
 * The host of the app's own backend API, which the sign-in screens hand to the services that call it.
 */
class ApiHost
