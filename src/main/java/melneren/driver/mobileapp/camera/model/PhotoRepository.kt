/*
 * Connects order photos to a remote API, the local order database and a settings store. Most calls
 * wrap a PhotoApi request in `request`, which returns a Flow, and chain a second call with
 * flatMapLatest so that it runs only on the first call's result: upload then register the hash,
 * unregister then delete the file. Photo lists get Glide URLs carrying login headers. State
 * changes read the order from the local database first and, on some API failure values, refresh or
 * delete the local copy before rethrowing.
 */
package melneren.driver.mobileapp.camera.model

import okhttp3.MultipartBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.APIRequestFailException
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay
import melneren.driver.mobileapp.base.map.Overlay
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo

class PhotoRepository(
    private val loginInfo: LoginInfo,
    private val dataStoreManager: DataStoreManager,
    internal val photoApi: PhotoApi,
    internal val localDBManager: LocalDBManager
) {
    // Failure values that require the local order to be refreshed or deleted
    private val API_COMMAND_ORDER_REFRESH = -1L
    private val API_COMMAND_ORDER_DELETE = -2L

    private fun deleteFile(hash: String): Flow<Unit> {
        // The container name must match the one used by uploadOrderImage and the path in
        // getPhotoUrl.
        return request { photoApi.deleteFile(containerName = "orderimage", hash = hash) }
    }

    /**
     * If unregistering fails, the flow errors and the stored file is not deleted.
     */
    fun deleteOrderImage(hash: String, orderId: Long): Flow<Unit> =
        request { photoApi.requestOrderImageObjDel(orderId = orderId, imageHash = hash) }.flatMapLatest {
            deleteFile(hash)
        }

    fun getOrder(orderId: Long): Flow<Order> = flow {
        // A missing order reaches the collector as an exception, not as an empty flow.
        val order = localDBManager.getOrder(orderId)?: throw IllegalArgumentException("오더를 찾을 수 없습니다.")
        emit(order)
    }

    /**
     * Emits again each time runningOrderList emits, pairing every order with shop and customer
     * overlays.
     */
    fun getRunningOrders() = localDBManager.runningOrderList.map { orders ->
        orders.map { order ->
            OrderDetailRunningOverlay(order, Overlay.Shop(order.shopLatitude, order.shopLongitude), Overlay.Customer(order.customerLatitude, order.customerLongitude))
        }
    }.flowOn(BaseCoroutine.io)

    fun requestDone(orderId: Long): Flow<Order> = changeOrderState(getOrder(orderId), "wda_Order_DoneReq")


    fun requestOrderPhotos(orderId: Long) = request { photoApi.requestOrderImages(orderId = orderId) }.map{
        it.map { photoInfo ->
            photoInfo.uri = getPhotoUrl(photoInfo.imageHash)
            photoInfo
        }
    }

    /**
     * The order is emitted once for each emission of the state-change request. On failure, value
     * -1 refreshes the order and -2 deletes it. Any other value, or any other exception type, is
     * simply rethrown.
     */
    private fun changeOrderState(orders: Flow<Order>, requestType: String) = orders.transform { order ->
        request {
            photoApi.requestOrderStateChange(pr = requestType, orderId = order.orderId, oldOrderState = order.orderState)
        }.catch { e ->
            when((e as? APIRequestFailException)?.value){
                API_COMMAND_ORDER_REFRESH -> localDBManager.refreshOrderFromApi(order.orderId)
                API_COMMAND_ORDER_DELETE -> localDBManager.deleteOrder(order.orderId)
            }
            throw e
        }.collect {
            emit(order)
        }
    }.flowOn(BaseCoroutine.io)

    fun getPhotoUrl(hash: String): GlideUrl? {
        // An empty hash gives no URL at all, rather than one ending in the container path.
        if (hash.isEmpty()) return null
        // the file container of the API server the photos are uploaded to (FileApi.uploadFile)
        val photoAddress = "${loginInfo.apiServerAddress}legacy/file/orderimage/$hash"
        val headerBuilder = LazyHeaders.Builder().apply {
            // The login key is read once, when the URL is built.
            addHeader("__lk", this@PhotoRepository.loginInfo.loginKey)
            addHeader("__tp", "2")
        }
        val header = headerBuilder.build()
        return GlideUrl(photoAddress, header)
    }

    fun uploadOrderImage(part: MultipartBody.Part, orderId: Long, photoInfo: PhotoInfo) = request { photoApi.uploadFile(containerName = "orderimage", files = part) }.flatMapLatest { hash ->
        orderImageOdjSave(hash, orderId, photoInfo)
    }

    private suspend fun orderImageOdjSave(hash: String, orderId: Long, photoInfo: PhotoInfo): Flow<MelnerenAPICommonResponse> =
        request {
            photoApi.requestOrderImageObjSave(
                orderId = orderId,
                imageHash = hash,
                imageType = photoInfo.type.typeCode,
                description = photoInfo.description ?: ""
            )
        }

    /**
     * Reads and writes go straight to the data store, with no copy kept here.
     */
    var photoSnackBarNeverShow
        get() = dataStoreManager.photoSnackBarNeverShow
        set(value) { dataStoreManager.photoSnackBarNeverShow = value }
}
