package io.valleria.app.core.discover

import com.facebook.react.modules.core.PermissionListener

/** A permission request from the React Native screens, held until the user answers it. */
class PendingPermissionRequest(val permissions: Array<String>, val requestCode: Int, val listener: PermissionListener?)
