package cloud

import io.valleria.chat.api.cloud.data.VerifyWalletSignatureDto
import io.valleria.chat.api.cloud.data.VerifyWalletSignatureParams

/** The app's cloud functions: a signed wallet message exchanged for a sign-in token. */
interface CloudFunctionService {
    suspend fun verifyWalletSignature(functionsUrl: String, params: VerifyWalletSignatureParams): VerifyWalletSignatureDto
}
