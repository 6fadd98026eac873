/*
 * Resolves the later-button label of the update alert from string resources for the given Context.
 */
package melneren.driver.mobileapp.member.login.viewModel

import android.content.Context
import melneren.driver.mobileapp.R

/**
 * 업데이트 alert 나중에 버튼
 */
internal object LaterButtonLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.btn_later)
    }
}
