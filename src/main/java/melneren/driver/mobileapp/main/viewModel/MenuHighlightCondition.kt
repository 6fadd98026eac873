/*
 * Returns true when either count is positive; returns false when both are zero or negative.
 */
package melneren.driver.mobileapp.main.viewModel

internal class MenuHighlightCondition {
    operator fun invoke(countAssign : Int, countEmpty : Int): Boolean {
        return countAssign > 0 || countEmpty > 0
    }
}
