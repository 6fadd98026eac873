/*
 * Shows the settings menu: three buttons open the order-screen, sound and text-size screens
 * through navigation actions, a spinner reads and writes the theme mode held in the view model,
 * and a label shows the formatted app version. The theme spinner relies on two string arrays
 * matched by index: one holds display labels, the other the stored mode values.
 */
package melneren.driver.mobileapp.setting.config.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentConfigMenuBinding
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel
import java.util.Locale

class ConfigMenuFragment : BindingFragment<FragmentConfigMenuBinding>() {
    /**
     * sharedViewModel scopes this ConfigViewModel to the host activity, so it outlives this
     * fragment and is the same instance any other fragment gets by the same call.
     */
    private val viewModel: ConfigViewModel by sharedViewModel()

    override val layoutResId: Int
        get() = R.layout.fragment_config_menu

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model lets the layout's expressions read it directly.
        binding.viewModel = viewModel
        binding.btnOrderScreen.root.setOnClickListener {
            findNavController().navigate(R.id.actionMenuToOrderScreen)
        }

        binding.btnSound.root.setOnClickListener {
            findNavController().navigate(R.id.actionMenuToSound)
        }

        binding.btnTextSize.root.setOnClickListener {
            findNavController().navigate(R.id.actionMenuToTextSize)
        }

        binding.spinnerTheme.run {
            val themes = resources.getStringArray(R.array.config_theme)
            // Must have the same length and order as the themes labels, since a spinner position
            // indexes both arrays.
            val themeModes = resources.getStringArray(R.array.config_theme_mode)

            adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    themes,
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            // indexOf returns -1 when the stored themeMode matches none of the array values.
            setSelection(themeModes.indexOf(viewModel.themeMode))

            onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        itemView: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Stores the mode value, not the label: picking position 1 saves
                        // themeModes[1], while the spinner showed themes[1].
                        viewModel.themeMode = themeModes[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
        }
        // Formats with Locale.KOREA instead of the device locale, so locale-sensitive placeholders
        // in the format resource follow Korean rules on every device.
        binding.tvAppVersion.text = String.format(
            Locale.KOREA,
            getString(R.string.config_menu_version_format),
            "2.37.3",
        )
    }
}
