/*
 * Shows the sound settings overview, with one summary row for each of three alert kinds and
 * switches for the speech and media options. Tapping a summary row records which alert kind is
 * being edited in the activity-scoped ConfigViewModel and then navigates to the list screen. The
 * summaries are rebuilt in onResume, so choices made there show up when the user comes back. Each
 * switch row writes its boolean straight into the view model when tapped.
 */
package melneren.driver.mobileapp.setting.config.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentConfigSoundBinding
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel

class ConfigSoundFragment : BindingFragment<FragmentConfigSoundBinding>() {
    override val layoutResId: Int = R.layout.fragment_config_sound
    private val viewModel: ConfigViewModel by sharedViewModel()

    private fun goToSoundListFragment(soundType: SettingContract.OrderSoundType) {
        // This must be assigned before navigate: the destination shares this activity-scoped view
        // model, so it finds the alert kind already set when it opens.
        viewModel.targetSound = soundType
        NavHostFragment.findNavController(this).navigate(R.id.actionSoundToSoundList, null)
    }

    /**
     * Rebuilding here rather than once in onViewCreated refreshes all three summaries every time
     * this screen returns to the foreground, including after the back press from the list screen.
     */
    override fun onResume() {
        super.onResume()

        // The summary joins the two type names with a comma, so a sound named A with vibration B
        // reads "A, B".
        binding.btnOrderAlertSound.optionValue.text = String.format(
            Locale.KOREA,
            "%s, %s",
            viewModel.orderAlertSoundType.typeName,
            viewModel.orderAlertVibrationType.typeName
        )

        binding.btnShareCallOrderAlertSound.optionValue.text = String.format(
            Locale.KOREA,
            "%s, %s",
            viewModel.shareOrderAlertSoundType.typeName,
            viewModel.shareOrderAlertVibrationType.typeName
        )

        binding.btnCompanyAssignedAlertSound.optionValue.text = String.format(
            Locale.KOREA,
            "%s, %s",
            viewModel.forceAssignAlertSoundType.typeName,
            viewModel.forceAssignAlertVibrationType.typeName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.btnOrderAlertSound.root.setOnClickListener {
            goToSoundListFragment(SettingContract.OrderSoundType.SOUND_ORDER_ALERT)
        }
        binding.btnShareCallOrderAlertSound.root.setOnClickListener {
            goToSoundListFragment(SettingContract.OrderSoundType.SOUND_SHARE_CALL_ALERT)
        }
        binding.btnCompanyAssignedAlertSound.root.setOnClickListener {
            goToSoundListFragment(SettingContract.OrderSoundType.SOUND_COMPANY_ASSIGNED)
        }

        // The switch starts from the stored value. A tap anywhere on the row flips the switch by
        // hand and then copies its new state into the view model, so the view and the setting
        // change together.
        with(binding.btnUseTts) {
            btnSwitch.isChecked = viewModel.useTTSNewOrder
            root.setOnClickListener {
                btnSwitch.isChecked = !btnSwitch.isChecked
                viewModel.useTTSNewOrder = btnSwitch.isChecked
            }
        }

        with(binding.btnUseTtsOrderChange) {
            btnSwitch.isChecked = viewModel.useTTSOrderChange
            root.setOnClickListener {
                btnSwitch.isChecked = !btnSwitch.isChecked
                viewModel.useTTSOrderChange = btnSwitch.isChecked
            }
        }

        with(binding.btnTtsContinuity) {
            btnSwitch.isChecked = viewModel.ttsContinuity
            root.setOnClickListener {
                btnSwitch.isChecked = !btnSwitch.isChecked
                viewModel.ttsContinuity = btnSwitch.isChecked
            }
        }

        with(binding.btnSoundFromMedia) {
            // On first display the description comes from the stored flag through the binding
            // variable; the click handler below sets the description view's text directly, so it
            // follows each later toggle.
            optionDescription =
                if (viewModel.soundFromMedia) getString(R.string.config_sound_from_media_description_media)
                else getString(R.string.config_sound_from_media_description_notification)
            btnSwitch.isChecked = viewModel.soundFromMedia
            root.setOnClickListener {
                btnSwitch.isChecked = !btnSwitch.isChecked
                viewModel.soundFromMedia = btnSwitch.isChecked
                description.text =
                    if (btnSwitch.isChecked)
                        getString(R.string.config_sound_from_media_description_media)
                    else
                        getString(R.string.config_sound_from_media_description_notification)
            }
        }
    }
}
