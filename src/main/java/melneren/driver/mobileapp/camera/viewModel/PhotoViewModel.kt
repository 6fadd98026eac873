/*
 * Backs the order photo screens: it holds the order's saved photos, newly picked photo URIs with a
 * type and description for each, and the current page state. setOrderId stores the order id and
 * loads the saved photos, so it should run before any repository call, because orderId starts at
 * 0. navigatePhotoSave caps the new URIs and emits them into a replayed shared flow. Collecting
 * photoUris keeps photoInfoMap and allChecked in step with that list, while setPhotoType and
 * setDescription edit the entries. uploadPhotos sends every entry, may finish the order, and then
 * reloads the list and navigates up.
 */
package melneren.driver.mobileapp.camera.viewModel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.flow.take
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.AttachPhoto
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Navigate
import melneren.driver.mobileapp.base.SnackBar
import melneren.driver.mobileapp.base.StartActivityByBundle
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.camera.model.OrderPhoto
import melneren.driver.mobileapp.camera.model.PhotoInfo
import melneren.driver.mobileapp.camera.model.PhotoRepository
import melneren.driver.mobileapp.camera.view.fragment.PhotoViewerFragment
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.utils.compress
import melneren.driver.mobileapp.utils.create
import melneren.driver.mobileapp.utils.orDefault
import melneren.driver.mobileapp.utils.toImageMultipartBody

class PhotoViewModel(
    val repository: PhotoRepository
) : BaseViewModel(), BaseHeaderInterface {
    /**
     * Every repository call uses this id, so it must be set through setOrderId first.
     */
    private var orderId: Long = 0
    val isDoneVisible = MutableStateFlow(false)
    private val _photoPageState = MutableStateFlow(PhotoPageState.LIST)
    private val _orderPhotos = MutableStateFlow(emptyList<OrderPhoto>())
    private val _runningOrders = repository.getRunningOrders()

    val runningOrders: LiveData<List<OrderDetailRunningOverlay>> = _runningOrders.asLiveData()

    /**
     * The replay of 1 keeps the latest URI list, so deletePhoto and late collectors can read it
     * with take(1).
     */
    private val _photoUris = MutableSharedFlow<List<Uri>>(replay = 1)
    /**
     * Stays Uri.EMPTY until createTakePictureUri runs; openPhotoAttach turns that into null.
     */
    private var _takePictureUri = Uri.EMPTY
    private val _photoInteractionUri = MutableSharedFlow<Uri>(replay = 1)

    /**
     * This is a var because the photoUris getter replaces it with a filtered copy, so photoInfoMap
     * returns whatever instance is current when read.
     */
    private var _photoInfoMap = mutableMapOf<Uri, PhotoInfo>()

    private val _allChecked = MutableStateFlow(false)

    private val _currentPhotoViewerData = MutableSharedFlow<OrderPhoto>(replay = 1)

    val allChecked: StateFlow<Boolean> get() = _allChecked

    val currentPhotoViewerData: Flow<OrderPhoto> get() = _currentPhotoViewerData.asSharedFlow()

    val orderPhotos: StateFlow<List<OrderPhoto>> get() = _orderPhotos

    val photoInfoMap: Map<Uri, PhotoInfo> get() = _photoInfoMap

    val photoInteractionUri: Flow<Uri> get() = _photoInteractionUri.asSharedFlow()


    val photoPageState: StateFlow<PhotoPageState> get() = _photoPageState

    /**
     * Each access builds a new flow, and these side effects run only while it is collected. There
     * are three cases: an empty list clears everything; an empty map gets an ERROR entry with a
     * blank description for each URI; otherwise entries whose URI has left the list are dropped,
     * and new URIs are not added.
     */
    val photoUris: Flow<List<Uri>>
        get() = _photoUris.onEach { uris ->
            if (uris.isEmpty()) {
                _photoInfoMap.clear()
                _allChecked.value = false
            } else if (_photoInfoMap.isEmpty()) {
                // New entries start as ERROR, so the user must pick a type for each photo before
                // allChecked can become true.
                uris.forEach { uri ->
                    _photoInfoMap[uri] = PhotoInfo(OrderPhoto.Type.ERROR, "")
                }
            } else {
                _photoInfoMap = _photoInfoMap.filter { map -> uris.contains(map.key) }.toMutableMap()
                // Becomes true only when no remaining entry is ERROR. For example, if the map is
                // {a: ERROR, b: set} and the URIs are [b], a is dropped and the result is true.
                _allChecked.value =
                    _photoInfoMap.values.map { it.type != OrderPhoto.Type.ERROR }.asFlow()
                        .reduce { a, b -> a && b }
            }
        }


    fun clearPhotoInfoMap() {
        _photoInfoMap.clear()
        _allChecked.value = false
    }

    /**
     * Also reloads the saved photos for the new id.
     */
    fun setOrderId(orderId: Long, stateCode: Int, remainAmount: Int) {
        this.orderId = orderId
        // The done button is shown only for a PICKUP order with nothing left to pay. It is never
        // set back to false here.
        if (stateCode == Order.OrderState.PICKUP.stateCode && remainAmount <= 0) {
            isDoneVisible.value = true
        }
        requestOrderPhotos()
    }

    /**
     * Creates a new .jpg in the cache directory and exposes it through the FileProvider authority
     * packageName + ".provider", so the camera can write to it.
     */
    fun createTakePictureUri() {
        _takePictureUri = FileProvider.getUriForFile(
            context, context.packageName + ".provider", context.cacheDir.create(".jpg")
        )
    }

    /**
     * Takes the current replayed list once, removes every copy of uri, and emits the shorter list.
     * Active photoUris collectors then prune the info map to match.
     */
    fun deletePhoto(uri: Uri) {
        viewModelScope.launch(BaseCoroutine.default) {
            _photoUris.take(1).map { it.filter { p -> p != uri } }.collect { result ->
                _photoUris.emit(result)
            }
        }
    }

    fun interactWith(uri: Uri) {
        viewModelScope.launch(BaseCoroutine.default) {
            _photoInteractionUri.emit(uri)
        }
    }


    /**
     * In LIST the event passed is the plain value 0, and the other states navigate up.
     */
    override fun onArrowBtnClick() {
        viewEvent(
            when (photoPageState.value) {
                PhotoPageState.LIST -> 0
                PhotoPageState.SAVE -> {
                    Navigate.up()
                }

                PhotoPageState.VIEWER -> {
                    Navigate.up()
                }
            }
        )
    }

    override fun onHeaderContentBtnClick() {
    }

    fun openPhotoAttach(type: AttachPhoto.Type) {
        viewEvent(AttachPhoto(type, _takePictureUri.takeUnless { it == Uri.EMPTY }))
    }

    /**
     * Does nothing if the URI has no entry.
     */
    fun setDescription(uri: Uri, description: String) {
        _photoInfoMap[uri]?.description = description
    }

    fun setPageState(pageState: PhotoPageState) {
        _photoPageState.value = pageState
    }

    /**
     * Recomputes allChecked right after the change, using the same rule as the photoUris getter.
     */
    fun setPhotoType(uri: Uri, type: OrderPhoto.Type) {
        _photoInfoMap[uri]?.type = type
        viewModelScope.launch(BaseCoroutine.default) {
            _allChecked.value =
                _photoInfoMap.values.map { it.type != OrderPhoto.Type.ERROR }.asFlow()
                    .reduce { a, b -> a && b }
        }
    }

    /**
     * On confirm, this calls the private deletePhoto(OrderPhoto) overload, which deletes on the
     * server, not the local URI version.
     */
    fun showDeleteSavedPhotoDialog(photo: OrderPhoto) {
        viewEvent(
            AlertData(
                body = context.getString(R.string.deletePhotoConfirm),
                confirmButtonText = context.getString(R.string.btn_ok),
                cancelButtonText = context.getString(R.string.btn_cancel),
                confirmButtonClickListener = {
                    deletePhoto(photo)
                },
                dialogCancelable = true,
            ))
    }

    /**
     * The map is read at the moment the loop runs, so only the entries present then are sent.
     */
    fun uploadPhotos(isDone: Boolean) {
        viewModelScope.launch(BaseCoroutine.io) {
            _loadingState.value = LoadState.Loading
            // Each photo's upload failure is caught on its own, so the loop goes on to the next
            // photo. An entry whose compression fails is skipped after a toast.
            var uploaded = false
            // Each key is compressed, wrapped as a multipart part named "file", and uploaded
            // together with its PhotoInfo.
            photoInfoMap.forEach { entry ->
                runCatching { entry.key.compress(context) }.onFailure { throwable ->
                    viewEvent(Toast(throwable.message.orDefault(context.getString(R.string.failed_save_image))))
                }.getOrNull()?.toImageMultipartBody("file")?.let {
                    repository.uploadOrderImage(it, orderId, entry.value).catch { throwable ->
                        viewEvent(Toast(throwable.message.orDefault(context.getString(R.string.failed_save_image))))
                    }.collect {
                        uploaded = true
                    }
                }
            }
            // The order is finished once for the batch, after at least one photo was saved.
            if (isDone && uploaded) {
                requestOrderDone()
            }
            // Reloading, navigating up and clearing the loading state happen whether or not any
            // upload succeeded.
            requestOrderPhotos()
            viewEvent(Navigate.up())
            _loadingState.value = LoadState.NotLoading
        }
    }

    fun viewPhoto(position: Int) {
        viewEvent(Navigate.to(R.id.photoViewerFragment, PhotoViewerFragment.getBundle(position)))
    }

    /**
     * Deletes by imageHash for the current order and refreshes the saved list once the server
     * confirms.
     */
    private fun deletePhoto(photo: OrderPhoto) {
        viewModelScope.launch {
            repository.deleteOrderImage(photo.imageHash, orderId)
                .catch {
                    viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
                }
                .collect {
                    requestOrderPhotos()
                }
        }
    }

    fun interactWith(photo: OrderPhoto) {
        viewModelScope.launch(BaseCoroutine.default) {
            _currentPhotoViewerData.emit(photo)
        }
    }

    /**
     * On success it shows a success toast and then waits for the order to leave the running list
     * before opening MainActivity.
     */
    private fun requestOrderDone() {
        viewModelScope.launch(BaseCoroutine.default) {
            repository.requestDone(orderId)
                .catch {
                    viewEvent(Toast(it.message ?: context.getString(R.string.unknown_error_message)))
                }
                .collect { order ->
                    viewEvent(
                        Toast(
                            context.getString(R.string.msg_order_done_success),
                            customToastType = CustomToast.ToastType.TYPE_SUCCESS
                        )
                    )

                    goMainActivity(order.orderId)
                }
        }
    }

    /**
     * Each emission replaces the whole saved-photo list.
     */
    private fun requestOrderPhotos() {
        viewModelScope.launch(BaseCoroutine.io) {
            repository.requestOrderPhotos(orderId).collect {
                _orderPhotos.value = it
            }
        }
    }

    /**
     * Uses the single camera capture URI, so createTakePictureUri must have run first.
     */
    fun navigatePhotoSave() {
        navigatePhotoSave(listOf(_takePictureUri))
    }

    /**
     * Only as many new photos as there are free slots are kept. For example, with 3 saved photos
     * remainCount is 5 − 3 = 2, so picking 4 shows a toast and emits the first 2. The navigation
     * below is sent right after launch, without waiting for that emission.
     */
    fun navigatePhotoSave(uris: List<Uri>) {
        viewModelScope.launch(BaseCoroutine.ui) {
            orderPhotos.take(1).collect { photos ->
                val remainCount = MAX_PHOTO_AMOUNT - photos.size
                if (uris.size > remainCount) {
                    viewEvent(Toast(context.getString(R.string.max_photo_amount)))
                    _photoUris.emit(uris.take(remainCount))
                } else {
                    _photoUris.emit(uris)
                }
            }
        }

        viewEvent(Navigate.to(R.id.photoSaveFragment))

        // The snackbar keeps appearing on every visit until its action is tapped, which stores the
        // never-show flag in the repository.
        if (!repository.photoSnackBarNeverShow) {
            viewEvent(
                SnackBar(context.getString(R.string.alertPhotoTypeAllCheck),
                    Snackbar.LENGTH_INDEFINITE) {
                    repository.photoSnackBarNeverShow = true
                }
            )
        }
    }

    companion object {
        /**
         * MAX_PHOTO_AMOUNT limits saved plus new photos per order. MAX_PHOTO_FILE_SIZE is 3 × 1024
         * × 1024 = 3,145,728 bytes.
         */
        const val MAX_PHOTO_AMOUNT = 5
        const val MAX_PHOTO_FILE_SIZE = 3 * 1024 * 1024L
    }

    /**
     * Waits for the first running-orders emission that no longer contains orderId, so MainActivity
     * opens with the updated list.
     */
    private fun goMainActivity(orderId: Long) {
        viewModelScope.launch(BaseCoroutine.default) {
            // Wait until the finished order no longer appears among the running orders
            _runningOrders.filter { it.none { item -> item.order?.orderId == orderId } }.take(1)
                .collect {
                    viewEvent(
                        StartActivityByBundle(
                            MainActivity::class.java,
                            Bundle().apply {
                                // Tab 1 is chosen when other running orders remain, and tab 0 when
                                // none do. REORDER_TO_FRONT brings an existing MainActivity
                                // forward instead of starting another.
                                putInt("selectedTabPosition", if (it.isNotEmpty()) 1 else 0)
                            },
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        )
                    )
                }
        }
    }


    /**
     * Each page state carries a display name in stateName.
     */
    enum class PhotoPageState(val stateName: String) {
        LIST("사진 목록"), SAVE("사진 추가"), VIEWER("사진 보기")
    }
}
