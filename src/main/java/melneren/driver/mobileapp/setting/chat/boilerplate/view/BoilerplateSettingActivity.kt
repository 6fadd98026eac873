/*
 * Screen that lists saved boilerplate phrases and lets the user register new ones. The
 * Koin-provided view model is bound to the layout. The list adapter receives each boilerplateList
 * emission and sends deletions back to the view model. A dialog built by
 * BoilerplateSettingDialogFactory handles registration. A viewEvent value of 0 closes the screen.
 */
package melneren.driver.mobileapp.setting.chat.boilerplate.view

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityBoilerplateSettingBinding
import melneren.driver.mobileapp.setting.chat.boilerplate.view.adapter.BoilerplateSettingAdapter
import melneren.driver.mobileapp.setting.chat.boilerplate.view.dialog.BoilerplateSettingDialogFactory
import melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel

class BoilerplateSettingActivity :
    BindingActivity<ActivityBoilerplateSettingBinding>() {

    override val layoutResId: Int = R.layout.activity_boilerplate_setting

    override val viewModel: BoilerplateSettingViewModel by lazy {
        getViewModel(clazz = BoilerplateSettingViewModel::class)
    }

    /**
     * Built lazily on first click, around the same view model instance the layout and adapter use.
     */
    override val dialogFactory: BoilerplateSettingDialogFactory by lazy {
        BoilerplateSettingDialogFactory(
            this, viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Inside apply, viewModel names the binding variable, so the activity's property has
            // to be qualified explicitly.
            viewModel = this@BoilerplateSettingActivity.viewModel

            rvBoilerplateSettingList.let { rv ->
                rv.layoutManager = LinearLayoutManagerWrapper(this@BoilerplateSettingActivity)
                // The adapter gets the view model so its delete buttons can call
                // removeBoilerplateText. Each list emission goes to submitList, which diffs it
                // against the current list.
                rv.adapter = BoilerplateSettingAdapter(this@BoilerplateSettingActivity.viewModel).apply {
                    observe(this@BoilerplateSettingActivity.viewModel.boilerplateList) {
                        submitList(it)
                    }
                }
            }

            tvBoilerplateSettingRegisterBoilerplateText.setOnClickListener {
                dialogFactory.dialogBoilerplateRegistration().show()
            }
        }

        // Only event 0 is acted on; any other value is ignored here.
        viewModel.viewEvent.observe { event ->
            if (event == 0) {
                finish()
            }
        }
    }
}
