/*
 * Implements PushSupport by always reporting support, and its register opens the open-source
 * licenses screen from the given context.
 */
package app.di

import android.content.Context
import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import io.valleria.core.push.PushSupport

class OssLicensesNavigator : PushSupport {
  override fun isSupported(): Boolean = true

  override fun register(context: Context) {
    context.startActivity(Intent(context, OssLicensesMenuActivity::class.java))
  }
}
