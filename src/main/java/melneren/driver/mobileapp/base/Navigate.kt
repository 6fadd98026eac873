/*
 * Bundles a destination id and optional arguments into a navigation request.
 */
package melneren.driver.mobileapp.base

import android.os.Bundle
import androidx.annotation.IdRes

data class Navigate(
    @param:IdRes val navIdRes: Int,
    val arguments: Bundle?
) {
    companion object {
        fun to(@IdRes navIdRes: Int, arguments: Bundle? = null) =
            Navigate(navIdRes, arguments)

        /**
         * -1 stands for navigating up, not for a destination.
         */
        fun up() = Navigate(-1, null)
    }
}
