/*
 * Hosts the order-photo screens, reading the order id, state code and remaining amount from its
 * intent and handing them to PhotoViewModel. The attach buttons ask the view model to open the
 * camera or gallery, and the view model answers through viewEvent with an AttachPhoto event that
 * launches the matching picker. Picker results go back to the view model to navigate to the save
 * step. The same event stream drives alerts, snackbars and closing the screen.
 */
package melneren.driver.mobileapp.camera.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.AttachPhoto
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.SnackBar
import melneren.driver.mobileapp.base.MelnerenSnackBar
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.databinding.ActivityPhotoBinding
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.visible

class PhotoActivity : BindingActivity<ActivityPhotoBinding>() {
    override val layoutResId: Int = R.layout.activity_photo
    override val viewModel by lazy { getViewModel<PhotoViewModel>() }

    /**
     * A true result means the camera wrote the image to the uri given at launch, so no uris are
     * passed on.
     */
    private val openCameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
        if (result) {
            viewModel.navigatePhotoSave()
        } else {
            toast(R.string.failed_take_a_picture)
        }
    }
    private val openGalleryLauncher = registerForActivityResult(MultiPleImagePicker(5)) { uris ->
        when (navController.currentDestination?.id) {
            R.id.photoListFragment -> {
                // A cancelled picker yields an empty list, which is reported rather than sent on.
                if (uris.isNullOrEmpty()) {
                    toast(R.string.no_selected_image)
                    return@registerForActivityResult
                }
                viewModel.navigatePhotoSave(uris)
            }
            else -> toast(R.string.wrong_approach)
        }
    }

    override fun onBackPressed() {
        // Back first closes the attach chooser overlay when it is open, and only otherwise leaves
        // the screen.
        when {
            binding.chooserAttachPhoto.visibility == View.VISIBLE -> {
                binding.chooserAttachPhoto.gone()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderId = intent.getLongExtra(ORDER_ID, -1L)
        val stateCode = intent.getIntExtra(STATE_CODE, -1)
        val remainAmount = intent.getIntExtra(REMAIN_AMOUNT, -1)
        // The -1 default means the extra was absent, so setup stops here and none of the bindings,
        // listeners or observers below are attached.
        if (orderId <= -1L) return
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.setOrderId(orderId, stateCode, remainAmount)
        // The gallery callback reads the current destination from this controller.
        navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

        binding.chooserAttachPhoto.setOnClickEvent {
            // Each button ignores taps while the view model reports Loading.
            if (viewModel.loadState.value == BaseViewModel.LoadState.Loading) return@setOnClickEvent
            onBackPressed()
        }

        binding.buttonPhotography.setOnClickEvent {
            if (viewModel.loadState.value == BaseViewModel.LoadState.Loading) return@setOnClickEvent
            // The capture uri is created before the camera is requested, since the CAMERA event's
            // uri is where the camera writes.
            viewModel.createTakePictureUri()
            viewModel.openPhotoAttach(AttachPhoto.Type.CAMERA)
        }

        binding.buttonOpenGallery.setOnClickEvent {
            if (viewModel.loadState.value == BaseViewModel.LoadState.Loading) return@setOnClickEvent
            viewModel.openPhotoAttach(AttachPhoto.Type.GALLERY)
        }

        observe(viewModel.photoPageState) {
            // The header title follows the current page state.
            binding.baseHeader.tvHeaderTitle.setText(it.stateName)
        }

        viewModel.viewEvent.observe { event ->
            when (event) {
                is AttachPhoto -> {
                    when (event.type) {
                        AttachPhoto.Type.CHOOSER -> {
                            binding.chooserAttachPhoto.visible()
                        }
                        AttachPhoto.Type.CAMERA -> {
                            // The chooser is hidden after each launch so back does not reopen it.
                            openCameraLauncher.launch(event.uri)
                            binding.chooserAttachPhoto.gone()
                        }
                        AttachPhoto.Type.GALLERY -> {
                            openGalleryLauncher.launch("image/*")
                            binding.chooserAttachPhoto.gone()
                        }
                        else -> return@observe
                    }
                }
                is AlertData -> {
                    showAlert(event)
                }
                is SnackBar -> {
                    MelnerenSnackBar.make(binding.container, message = event.message, duration = event.duration, event.setAction).show()
                }
                // An event equal to the Int 0 closes the screen.
                0 -> {
                    finish()
                }
            }
        }
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val STATE_CODE = "state_code"
        private const val REMAIN_AMOUNT = "remain_amount"

        /**
         * Uses the Context registered in Koin, so callers need only the three values.
         */
        fun getIntent(orderId: Long, stateCode: Int, remainAmount: Int): Intent {
            return Intent(GlobalContext.get().get<Context>(), PhotoActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(STATE_CODE, stateCode)
                putExtra(REMAIN_AMOUNT, remainAmount)
            }
        }
    }

    // Opens the gallery through GET_CONTENT instead of the document picker. activity 1.3 has no
    // photo-picker contract, so maxItems is not passed on; the view model trims the picks.
    class MultiPleImagePicker(maxItems: Int) : ActivityResultContracts.GetMultipleContents() {
        /**
         * Only an OPEN_DOCUMENT action is rewritten; the mime type and other extras from the
         * superclass intent are kept, and any other intent is returned unchanged.
         */
        override fun createIntent(context: Context, input: String): Intent {
            val intent = super.createIntent(context, input)
            if (intent.action == Intent.ACTION_OPEN_DOCUMENT) {
                intent.action = Intent.ACTION_GET_CONTENT
            }
            return intent
        }
    }
}
