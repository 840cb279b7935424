package io.valleria.app.features.login

/** Which homeserver the user picked: the app's default one, or another that they typed. */
enum class ServerType {
    Unknown,
    MatrixOrg,
    EMS,
    Other
}
