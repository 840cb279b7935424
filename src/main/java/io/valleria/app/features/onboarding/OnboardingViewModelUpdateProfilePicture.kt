package io.valleria.app.features.onboarding

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

suspend fun OnboardingViewModel.updateProfilePicture(pictureUri: Uri) {
	val session = activeSessionHolder.current()
	try {
		val profileService = session.profileService()
		val userId = session.userId()
		// Fall back to a random name when the URI does not provide one
		val fileName = uriFilenameResolver.getFilenameFromUri(pictureUri)
			?: UUID.randomUUID().toString()

		profileService.uploadAvatar(
			userId = userId,
			uri = pictureUri,
			mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "")) ?: "image/jpeg",
		)
		setState { copy(isLoading = false) }
		onProfilePictureSaved()
	} catch (cancellation: CancellationException) {
		throw cancellation
	} catch (throwable: Throwable) {
		// Loading is cleared on both paths. Any failure other than cancellation is emitted as a
		// Failure event instead of being rethrown.
		setState { copy(isLoading = false) }
		_viewEvents.emit(OnboardingViewEvents.Failure(throwable))
	}
}
