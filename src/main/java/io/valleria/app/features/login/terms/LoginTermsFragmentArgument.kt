/*
 * Parcelable wrapper carrying a list of login terms entries through a Bundle or Intent.
 */
package io.valleria.app.features.login.terms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.login.LocalizedFlowDataLoginTerms

@Parcelize
data class LoginTermsFragmentArgument(
    val localizedFlowDataLoginTerms: List<LocalizedFlowDataLoginTerms>
) : Parcelable
