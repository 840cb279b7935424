/*
 * Implements the cloud function service by wrapping the functions URL and the wallet-signature
 * parameters in one Params object, running the Firebase cloud-function task with it and returning
 * its result.
 */
package cloud

import io.valleria.chat.api.cloud.data.VerifyWalletSignatureDto
import io.valleria.chat.api.cloud.data.VerifyWalletSignatureParams
import org.gallarel.android.sdk.internal.cloud.firebase.DefaultFirebaseCloudFunctionTask

internal class CloudFunctionHelper(private val cloudFunctionTask: DefaultFirebaseCloudFunctionTask) : CloudFunctionService {
    override suspend fun verifyWalletSignature(functionsUrl: String, params: VerifyWalletSignatureParams): VerifyWalletSignatureDto =
            cloudFunctionTask.execute(DefaultFirebaseCloudFunctionTask.Params(functionsUrl, params))
}
