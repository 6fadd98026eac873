/*
 * Previews text sizes for the settings screen. It observes fontSizeSet on the shared
 * ConfigViewModel and applies each emitted set's address font size and letter spacing to a sample
 * text. The two arrows only ask the view model to step the size down or up.
 */
package melneren.driver.mobileapp.setting.config.view.fragment

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentConfigTextSizeBinding
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel

class ConfigTextSizeFragment : BindingFragment<FragmentConfigTextSizeBinding>() {
    override val layoutResId = R.layout.fragment_config_text_size
    private val viewModel: ConfigViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        viewModel.fontSizeSet.observe {
            binding.exampleTextSize.apply {
                // TextView.setTextSize with a bare float reads the value in scaled pixels (sp).
                // letterSpacing is measured in ems.
                textSize = it.addressFontSize
                letterSpacing = it.addressSpacing
            }
        }

        // These handlers never touch the preview themselves; it can only change through the
        // fontSizeSet observer above.
        binding.arrowLeft.setOnClickListener { viewModel.fontSizeDown() }
        binding.arrowRight.setOnClickListener { viewModel.fontSizeUp() }
    }
}
