package auth

/**
 * The outcome of a sign-in or token request. Code 200 is success and then token holds the ID
 * token; 0 means nothing has happened yet; any other code is a failure and token holds its
 * message, which may be null.
 */
data class AuthState(val code: Int, val token: String?) {

    val isSuccess: Boolean get() = code == SUCCESS

    val data: Any? get() = token

    val errorCode: Int get() = if (isSuccess) 0 else code

    companion object StateFactory {
        const val SUCCESS = 200
        const val ERROR = 400

        fun success(token: String?) = AuthState(SUCCESS, token)

        fun error(message: String?) = AuthState(ERROR, message)

        fun fromIdToken(idToken: String?) = success(idToken)

        fun fromCustomToken(message: String?) = error(message)
    }
}
