/*
 * Hosts the safety-and-health form: a license-type spinner, three image buttons and a date picker,
 * all bound to SafetyAndHealthViewModel. Control runs in a loop. The ViewModel emits viewEvent
 * items, and the activity answers by showing the date dialog, opening an image picker under
 * request code 0, 1 or 2, or starting another activity. A picked URI goes back through setImage
 * and returns through the image LiveData, which Glide loads into the matching button. The incoming
 * intent extras seed the ViewModel and are forwarded to any activity started from an event.
 */
package melneren.driver.mobileapp.safetyAndHealth.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivitySafetyAndHealthBinding
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthContract
import melneren.driver.mobileapp.safetyAndHealth.view.adapter.LicenseTypeSpinnerAdapter
import melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel

class SafetyAndHealthActivity() : BindingActivity<ActivitySafetyAndHealthBinding>() {
    override val layoutResId = R.layout.activity_safety_and_health
    override val viewModel: SafetyAndHealthViewModel by lazy { getViewModel<SafetyAndHealthViewModel>() }
    /**
     * Built only on the first ShowDatePicker event, once viewModel can be resolved.
     */
    private val dialog by lazy { SafetyAndHealthDialog(this, viewModel) }

    // request codes: 0 = helmet, 1 = license, 2 = training completion date
    private val helmetImageLoadLauncher =
        createOpenGalleryActivityResultLauncher(0)
    /**
     * The launchers are registered as property initializers, during construction. That satisfies
     * the rule that registerForActivityResult must be called before the activity is started.
     */
    private val licenseImageLoadLauncher =
        createOpenGalleryActivityResultLauncher(1)
    private val trainingCompletionDateImageLoadLauncher = createOpenGalleryActivityResultLauncher(
        2
    )

    private fun createOpenGalleryActivityResultLauncher(code: Int) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK is handled, so a cancelled picker leaves the current image unchanged.
            if (it.resultCode.takeIf { resultCode -> resultCode == RESULT_OK } != null) {
                // The request code tells setImage which of the three images to replace. A result
                // with no URI is ignored.
                it.data?.data?.let { uri -> viewModel.setImage(code, uri) }
            }
        }

    private fun openGallery(code: Int) {
        val pickImageIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        // Any request code other than 0, 1 or 2 opens nothing.
        when (code) {
            0 -> helmetImageLoadLauncher.launch(pickImageIntent)
            1 -> licenseImageLoadLauncher.launch(pickImageIntent)
            2 -> trainingCompletionDateImageLoadLauncher.launch(
                pickImageIntent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.spinnerLicenseType.apply {
            val adapter = LicenseTypeSpinnerAdapter(this@SafetyAndHealthActivity)
            this.adapter = adapter
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null item from the adapter is skipped, so the ViewModel never gets a null
                    // license type.
                    adapter.getItem(position)?.let {
                        viewModel.setLicenseType(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            // Moves the spinner to whatever license type the ViewModel holds, for example a value
            // loaded by initViewModel.
            viewModel.licenseType.observe {
                setSelection(adapter.getPosition(it))
            }
        }

        // The ViewModel is initialized only when the launching intent carries extras.
        intent.extras?.let {
            viewModel.initViewModel(it)
        }

        viewModel.imageSafetyHelmet.observe(this) { value ->
            value?.let {
                // Uri.EMPTY is treated the same as null. In both cases the button keeps its
                // current image and nothing is loaded.
                if (value == Uri.EMPTY) null else value
            }?.let { data ->
                Glide.with(binding.buttonSafetyHelmet)
                    .load(data)
                    .centerCrop()
                    .into(binding.buttonSafetyHelmet)
            }
        }
        viewModel.imageLicense.observe(this) { value ->
            value?.let {
                if (value == Uri.EMPTY) null else value
            }?.let { data ->
                Glide.with(binding.buttonLicense)
                    .load(data)
                    .centerCrop()
                    .into(binding.buttonLicense)
            }
        }
        viewModel.imageTrainingCompletionDate.observe(this) { value ->
            value?.let {
                if (value == Uri.EMPTY) null else value
            }?.let { data ->
                Glide.with(binding.buttonTrainingCompletionDate)
                    .load(data)
                    .centerCrop()
                    .into(binding.buttonTrainingCompletionDate)
            }
        }

        viewModel.viewEvent.observe {
            when (it) {
                is SafetyAndHealthContract.ShowDatePicker -> dialog.datePickerDialog().show()
                is SafetyAndHealthContract.OpenGallery -> openGallery(it.requestCode)
                is SafetyAndHealthContract.StartActivity<*> -> {
                    // Bundle.putAll copies every incoming extra into the event's bundle and
                    // overwrites keys that share a name. On a duplicate key, the value from this
                    // activity's intent wins. When the event has no bundle, the incoming one is
                    // used as it is.
                    intent.extras?.let { intentExtras ->
                        val extras = it.extras
                        if (extras != null) {
                            extras.putAll(intentExtras)
                        } else {
                            it.extras = intentExtras
                        }
                    }

                    startActivity(
                        it.clazz,
                        it.extras
                    )

                    // The event decides whether this screen stays on the back stack after the next
                    // one starts.
                    if (it.isFinish) {
                        finish()
                    }
                }
            }
        }

        // This enabled callback takes over the back press, so back no longer closes the screen
        // directly. The activity finishes only when the alert's confirm button is tapped.
        onBackPressedDispatcher.addCallback {
            showAlert(
                AlertData(
                    confirmButtonClickListener = { finish() },
                    body = "안전보검조치점검을 수행하지 않는 경우 앱이 종료됩니다."
                )
            )
        }
    }
}
