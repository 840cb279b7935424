/*
 * Declares the endpoints that read and change the account's global push rules. [kind] and [ruleId]
 * pick one rule in the path.
 */
package org.gallarel.android.sdk.internal.session.pushrules

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

private typealias JsonDict = Map<String, @JvmSuppressWildcards Any?>

internal interface PushRulesApi {
    // Returns the whole rule set as one raw map.
    @GET("_matrix/client/v3/pushrules/")
    suspend fun getAllRules(): JsonDict

    // The body carries the new enabled flag as JSON.
    @PUT("_matrix/client/v3/pushrules/global/{kind}/{ruleId}/enabled")
    suspend fun updateEnableRuleStatus(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body enable: JsonDict)

    // Replaces the rule's actions with those in the body.
    @PUT("_matrix/client/v3/pushrules/global/{kind}/{ruleId}/actions")
    suspend fun updateRuleActions(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body actions: JsonDict)

    // Removes the rule named by [kind] and [ruleId].
    @DELETE("_matrix/client/v3/pushrules/global/{kind}/{ruleId}")
    suspend fun deleteRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String)

    /** The body carries the actions, and the conditions or pattern of the rule. */
    @PUT("_matrix/client/v3/pushrules/global/{kind}/{ruleId}")
    suspend fun addRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body rule: JsonDict)
}
