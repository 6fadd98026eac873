/*
 * Resolves the app update message string resource against the given Context, exposed as a function
 * object.
 */
package melneren.driver.mobileapp.member.login.viewModel

import android.content.Context
import melneren.driver.mobileapp.R

internal object AppUpdateMessage : (Context) -> CharSequence {
    override fun invoke(context: Context): CharSequence {
        return context.getString(R.string.app_update_msg)
    }
}
