/*
 * Suspend check over a list of order photos that throws IllegalOrderStateException when the list
 * is empty and returns otherwise.
 */
package melneren.driver.mobileapp.base.order

import melneren.driver.mobileapp.camera.model.OrderPhoto

internal class CheckOrderPhotoNotEmpty : suspend (List<OrderPhoto>) -> Unit {

    override suspend fun invoke(photos: List<OrderPhoto>) {
        if (photos.isEmpty()) {
            throw OrderRepository.IllegalOrderStateException("사진을 1장 이상 첨부해야 합니다.")
        }
    }

}
