/*
 * Styles the drawer header's start, rest and finish work buttons so the one matching the current
 * DriverLoginInfo.WorkingState looks enabled and the others look normal. Both branches set text
 * colour, icon and background for each button, so every call fully overwrites earlier styling and
 * no stale highlight survives a state change. The three checks are independent, so a state other
 * than ACTIVE, REST or FINISH leaves all three buttons normal. The activity serves only as the
 * Context for resolving colours.
 */
package melneren.driver.mobileapp.main.view

import androidx.core.content.ContextCompat
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.DrawerMenuHeaderBinding
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class DrawerWorkingStateListener(
    private val binding: DrawerMenuHeaderBinding,
    private val activity: MainActivity
) : (DriverLoginInfo.WorkingState) -> Unit {
    override fun invoke(workingState: DriverLoginInfo.WorkingState) {
        // ACTIVE maps to the start button; the enabled look is text080, the start "enabled" icon
        // and drawer_header_button_enabled, otherwise text000 with the normal icon and background.
        if (workingState == DriverLoginInfo.WorkingState.ACTIVE) {
            binding.tvStartWork.setTextColor(ContextCompat.getColor(activity, R.color.text080))
            binding.ivStartWork.setImageResource(R.drawable.ic_working_state_start_enabled)
            binding.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
        } else {
            binding.tvStartWork.setTextColor(ContextCompat.getColor(activity, R.color.text000))
            binding.ivStartWork.setImageResource(R.drawable.ic_working_state_start_normal)
            binding.btnStartWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
        }
        // REST maps to the rest button, using the same enabled and normal pairing.
        if (workingState == DriverLoginInfo.WorkingState.REST) {
            binding.tvRestWork.setTextColor(ContextCompat.getColor(activity, R.color.text080))
            binding.ivRestWork.setImageResource(R.drawable.ic_working_state_rest_enabled)
            binding.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
        } else {
            binding.tvRestWork.setTextColor(ContextCompat.getColor(activity, R.color.text000))
            binding.ivRestWork.setImageResource(R.drawable.ic_working_state_rest_normal)
            binding.btnRestWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
        }
        // FINISH maps to the finish button, with the same pairing.
        if (workingState == DriverLoginInfo.WorkingState.FINISH) {
            binding.tvFinishWork.setTextColor(ContextCompat.getColor(activity, R.color.text080))
            binding.ivFinishWork.setImageResource(R.drawable.ic_working_state_finish_enabled)
            binding.btnFinishWork.setBackgroundResource(R.drawable.drawer_header_button_enabled)
        } else {
            binding.tvFinishWork.setTextColor(ContextCompat.getColor(activity, R.color.text000))
            binding.ivFinishWork.setImageResource(R.drawable.ic_working_state_finish_normal)
            binding.btnFinishWork.setBackgroundResource(R.drawable.drawer_header_button_normal)
        }
    }
}
