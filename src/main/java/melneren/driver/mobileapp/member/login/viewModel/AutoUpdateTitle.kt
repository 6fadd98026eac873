/*
 * Resolves the update alert title string resource against the given Context, exposed as a plain
 * function object.
 */
package melneren.driver.mobileapp.member.login.viewModel

import android.content.Context
import melneren.driver.mobileapp.R

/**
 * 업데이트 alert title
 */
internal object AutoUpdateTitle : (Context) -> CharSequence {
    override fun invoke(context: Context): CharSequence {
        return context.getString(R.string.auto_update_title)
    }
}
