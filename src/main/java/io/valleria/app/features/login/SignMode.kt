package io.valleria.app.features.login

/** Whether the user is signing in or creating an account. */
enum class SignMode {
    Unknown,
    SignUp,
    SignIn,
    SignInWithMatrixId
}
