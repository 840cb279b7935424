package api

/** The app's backend host as the sign-up screen is handed it. */
class ApiHose
