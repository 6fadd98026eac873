package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.payment.model.Payment.PayMethodType
import melneren.driver.mobileapp.payment.model.Payment.PayMethodType.METHOD_TYPE_DIVISION

/**
 * 현재 결제 수단 설정에 [PayMethodType]를 통해 반영한다.
 *
 * @param[selectedType] 사용자가 선택/변경한 결제 수단.
 * @param[previousType] 사용자가 이전에 선택한 결제 수단.
 * @return [Pair.first] 새롭게 할당된 결제 수단, [Pair.second] 분할 결제 선택 여부.
 */
internal fun selectPaymentType(
    selectedType: PayMethodType,
    previousType: PayMethodType
): Pair<PayMethodType, Boolean> =
    // f: 사용자가 선택한 결제 수단이 분할 결제 일 때
    when (selectedType) {
        // f: 이전 선택 값을 사용
        METHOD_TYPE_DIVISION -> previousType to true
        // f: 사용자가 선택한 결제 수단을 사용
        else -> selectedType to false
    }
