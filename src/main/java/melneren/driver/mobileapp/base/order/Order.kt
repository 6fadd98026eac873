/*
 * Models a delivery order as one data class, which Gson can fill from JSON keys or the two parse
 * overloads can build from socket order packets, and turns its raw codes into display text.
 * Integer state codes and bit fields are read through nested enums, whose match and isEnabled
 * checks back the state properties and the message builders. The address getters choose between
 * lot-number, road-name and place-name text by the given AddressType, and mask the customer's
 * detail when required. getUpdateMessage compares an older instance of the same order with this
 * one to describe what changed, and copy keeps snapshots apart because several properties are var.
 */
package melneren.driver.mobileapp.base.order

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.SettingContract.AddressType
import melneren.driver.mobileapp.socket.Packet
import melneren.driver.mobileapp.time.getTimeFromTicks
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.orDefault

@Keep
data class Order(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("order_num") val orderNumber: String,
    @SerializedName("bind_order_id") val bindOrderId: Long,
    @SerializedName("state_cd") val orderState: Int,
    @SerializedName("state_flag") val orderStateFlag: Int,
    @SerializedName("date_2_ticks_sec") val date_2_ticks_sec: Long,
    @SerializedName("date_4_ticks_sec") val date_4_ticks_sec: Long,
    @SerializedName("date_5_ticks_sec") val date_5_ticks_sec: Long,
    @SerializedName("date_6_ticks_sec") val date_6_ticks_sec: Long,
    @SerializedName("customer_pay_type_cd") val orderPaymentType: Int,
    @SerializedName("company_id") var companyId: Long,
    @SerializedName("company_name") var companyName: String,
    @SerializedName("obtain_company_id") val obtainCompanyId: Long,
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("shop_name") val shopName: String,
    @SerializedName("dpt_locate_name") val shopLocateName: String,
    @SerializedName("dpt_locate_address") val shopLotNumberAddress: String,
    @SerializedName("dpt_locate_alternative_address") val shopRoadNameAddress: String,
    @SerializedName("dpt_locate_memo") val shopAddressDetail: String,
    @SerializedName("shop_request_time") val shopRequestTime: Int,
    @SerializedName("shop_request_memo") val shopRequestMemo: String,
    @SerializedName("dpt_person_tel_num") val shopPhoneNumber: String,
    @SerializedName("driver_id") val driverId: Long,
    @SerializedName("customer_cost") val customerCost: Int,
    @SerializedName("customer_taxfree_cost") val customerTaxFreeCost: Int,
    @SerializedName("arv_locate_address") val customerLotNumberAddress: String,
    @SerializedName("arv_locate_alternative_address") val customerRoadNameAddress: String,
    @SerializedName("arv_locate_name") val customerAddressName: String,
    @SerializedName("arv_locate_memo") val customerAddressDetail: String,
    @SerializedName("arv_person_memo") val customerMemo: String,
    @SerializedName("arv_person_tel_num") val customerPhoneNumber: String,
    @SerializedName("shop_cost_company_take_amount") val shopCostCompanyTakeAmount: Int,
    @SerializedName("shop_cost_company_support_amount") val deliverySupportAmount: Int,
    @SerializedName("shop_cost") val shopCost: Int,
    @SerializedName("shop_cost_pay_type_cd") val deliveryCostPaymentType: Int,
    @SerializedName("customer_additional_cost") val customerAdditionalCost: Int,
    @SerializedName("dpt_locate_crypt_y") val startLatitude: Double,
    @SerializedName("dpt_locate_crypt_x") val startLongitude: Double,
    @SerializedName("arv_locate_crypt_y") val endLatitude: Double,
    @SerializedName("arv_locate_crypt_x") val endLongitude: Double,
    @SerializedName("order_distance") val orderDistance: Int,
    @SerializedName("extra_flag") val extraFlag: Int,
    @SerializedName("driver_order_flag") var driverOrderFlag: Int,
    @SerializedName("is_division") var isDivisionPay: Int,
    @SerializedName("brand_company_id") val brandCompanyId: Long,
    @SerializedName("brand_company_name") val brandCompanyName: String,
    @SerializedName("order_notify_memo") val deliveryGuide: String,
    @SerializedName("extern_code") val externCode: String,
    @SerializedName("extern_data_string") val externDataString: String,
    @SerializedName("upd_datetime") val updDatetimeMS: Long,

    // 지연 콜 여부
    var isDelayed: Int = 0,
    // 콜 사운드 타입
    var soundType: Int = -1,
    // TTS 메세지
    var ttsMsg: String = "",
    // 포기 오더 여부
    var isAbandonedOrder: Int = 0,
) {

    // Each state pairs the integer carried in orderState with a short Korean label in stateString.
    // Codes run from -1 to 9. UNKNOWN (-1) is what stateCodeOf returns for anything not listed, so
    // a code such as 10 or -5 maps to UNKNOWN rather than failing.
    enum class OrderState(val stateCode: Int, val stateString: String) {
        UNKNOWN(-1, "에러"),
        AWAIT(0, "대기"),
        RESERVED(1, "예약"),
        RECEIPT(2, "접수"),
        ASSIGN_REQUESTED(3, "가배차"),
        ASSIGN(4, "배차"),
        PICKUP(5, "픽업"),
        DONE(6, "완료"),
        CANCEL(7, "취소"),
        ACCIDENT(8, "사고"),
        QUESTION(9, "문의");

        companion object {

            /**
             * Scans values() in declaration order and returns the first entry whose stateCode
             * equals the argument; the codes are distinct, so at most one entry can match.
             * Example: 5 returns PICKUP, while 42 falls through and returns UNKNOWN.
             */
            fun stateCodeOf(orderState: Int): OrderState {
                values().forEach {
                    if (it.match(orderState)) return it
                }
                return UNKNOWN
            }
        }

        /**
         * Plain equality with stateCode, used by isPending and the other state properties so they
         * can compare the raw Int without first converting it to an enum.
         */
        fun match(orderState: Int): Boolean {
            return this.stateCode == orderState
        }
    }

    // Bit values for orderStateFlag; each entry is a single bit (1, 2, 4), so several can be set
    // at once in one Int.
    enum class OrderStateFlag(val value: Int) {
        WAIT_STATE_4_CONFIRM(1),                        // 콜 매칭 확정 기다리는 상태
        ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE(2),
        ORDER_STATE_FLAG_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT(4);

        /**
         * True when the entry's bit is set in the given mask. Example: mask 6 (binary 110) enables
         * the arrive-pickup (2) and approach-arrive (4) entries but not WAIT_STATE_4_CONFIRM (1).
         */
        fun isEnabled(orderStateFlag: Int): Boolean {
            return (orderStateFlag and value) > 0
        }
    }

    // Single-bit masks for driverOrderFlag; the values in the gaps (16 to 128, and 2048) are not
    // named here, and isEnabled on these entries never looks at them.
    enum class DriverOrderFlag(val value: Int) {
        REQUESTED(1),                                       // 요청
        ASSIGNED(2),                                        // 배차
        RECEIVED(4),                                        // 수신
        CHECKED(8),                                         // 조회
        NEED_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT(256),	// 목적지 접근 이벤트 전송 요청
        NEED_DRIVER_SEND_APPROACH_PICKUP_PLACE_EVENT(512),	// 출발지 접근 이벤트 전송 요청
        NEED_DRIVER_SEND_LOCATE_EVENT(1024),                // 위치 정보 전송 요청
        POINT_AUTO_MOVE_ON_POST_PAYMENT(4096);

        /**
         * Same test as OrderStateFlag.isEnabled. Example: flag 1030 (1024 + 4 + 2) is enabled for
         * NEED_DRIVER_SEND_LOCATE_EVENT, RECEIVED and ASSIGNED, and not for CHECKED (8).
         */
        fun isEnabled(flag: Int): Boolean {
            return (flag and value) > 0
        }
    }

    // Bits of extraFlag are written with shl so each position is explicit. The highest used is 1
    // shl 15 (32768), a positive Int, so the > 0 test in isEnabled works for every entry.
    // getFormattedCustomerAddress tests the MASK_ORDER_ADDR_DETAIL bit directly, and
    // getUpdateMessage watches DELIVERY_PACKAGE_READY for a change from off to on.
    enum class ExtraFlag(val value: Int) {
        EXTRA_INFO_FLAG_DELIVERY_PACKAGE_READY(1 shl 0),	    // 배달-포장 준비 상태
        EXTRA_INFO_FLAG_FOOD_AFTER_ASSIGN(1 shl 1),        	 // 배달-가게에서 음식을 만들어 배달
        EXTRA_INFO_FLAG_IS_NEED_COMPLETE_PHOTO(1 shl 5),	    // 사진 인증 요청
        EXTRA_INFO_FLAG_RESPONSIBILITY_CALL(1 shl 8),
        EXTRA_INFO_FLAG_SELF_CONTROL_CALL(1 shl 9),
        EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL(1 shl 10),
        EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS(1 shl 11),		// 기사앱 오더리스트 항목 중 현재 배차된 오더 표출
        EXTRA_INFO_FLAG_RESPONSE(1 shl 12),
        EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL(1 shl 15);

        /**
         * True when this entry's bit is set. Example: extraFlag 33 (1 + 32) enables
         * DELIVERY_PACKAGE_READY and IS_NEED_COMPLETE_PHOTO and nothing else.
         */
        fun isEnabled(extraFlag: Int): Boolean {
            return (extraFlag and value) > 0
        }
    }

    // Maps the soundType property to a named sound choice; the property's default of -1 is
    // NO_SOUND, which is also the fallback of typeCodeOf.
    enum class OrderSoundType(val typeCode: Int) {
        NO_SOUND(-1),
        OWN_ORDER_RECEIPT(0),   // 단독콜접수
        SHARED_ORDER_RECEIPT(1),// 공유콜접수
        FORCE_ASSIGN(2),        // 강제배차
        ONLY_TTS(3);

        companion object {
            /**
             * Same linear lookup as OrderState.stateCodeOf, except that an unlisted code becomes
             * NO_SOUND. Example: 2 gives FORCE_ASSIGN and 7 gives NO_SOUND.
             */
            fun typeCodeOf(typeCode: Int): OrderSoundType {
                values().forEach {
                    if (it.match(typeCode)) return it
                }
                return NO_SOUND
            }
        }

        /**
         * Equality test behind typeCodeOf, comparing the raw Int with this entry's typeCode.
         */
        fun match(typeCode: Int): Boolean = this.typeCode == typeCode
    }

    // The two parse overloads turn the add and assign socket packets into an Order with the same
    // target fields. The packet types name some source fields differently, so each overload spells
    // out its own list.
    companion object {

        /**
         * Copies an add packet field by field. isDivisionPay is always 0 here, updDatetimeMS takes
         * the packet's sent time, and the four defaulted properties stay at their defaults. For
         * the customer, arvLocateAddress feeds the lot-number field and
         * arvLocateAlternativeAddress feeds the road-name field, matching the JSON keys of the
         * same names.
         */
        fun parse(packet: Packet.OrderAdd): Order {
            return Order(
                orderId = packet.orderID,
                orderNumber = packet.orderNum,
                bindOrderId = packet.bindOrderId,
                orderState = packet.stateCD,
                orderStateFlag = packet.stateFlag,
                date_2_ticks_sec = packet.date2TicksSec,
                date_4_ticks_sec = packet.date4TicksSec,
                date_5_ticks_sec = packet.date5TicksSec,
                date_6_ticks_sec = packet.date6TicksSec,
                orderPaymentType = packet.customerPayTypeCD,
                companyId = packet.companyId,
                companyName = packet.companyName,
                obtainCompanyId = packet.obtainCompanyID,
                shopId = packet.shopId,
                shopName = packet.shopName,
                shopLocateName = packet.dptLocateName,
                shopLotNumberAddress = packet.dptLotNumberAddress,
                shopRoadNameAddress = packet.dptRoadNameAddress,
                shopAddressDetail = packet.dptLocateMemo,
                shopRequestTime = packet.shopRequestTime,
                shopRequestMemo = packet.shopRequestMemo,
                shopPhoneNumber = packet.dptPersonTelNum,
                driverId = packet.driverId,
                customerCost = packet.customerCost,
                customerTaxFreeCost = packet.customerTaxFreeCost,
                customerLotNumberAddress = packet.arvLocateAddress,
                customerRoadNameAddress = packet.arvLocateAlternativeAddress,
                customerAddressName = packet.arvLocateName,
                customerAddressDetail = packet.arvLocateMemo,
                customerMemo = packet.arvPersonMemo,
                customerPhoneNumber = packet.arvPersonTelNum,
                shopCostCompanyTakeAmount = packet.shopCostCompanyTakeAmount,
                deliverySupportAmount = packet.shopCostCompanySupportAmount,
                shopCost = packet.shopCost,
                deliveryCostPaymentType = packet.shopCostPayTypeCD,
                customerAdditionalCost = packet.customerAdditionalCost,
                startLatitude = packet.dptLocateY,
                startLongitude = packet.dptLocateX,
                endLatitude = packet.arvLocateY,
                endLongitude = packet.arvLocateX,
                orderDistance = packet.locateDistance,
                extraFlag = packet.extraFlag,
                driverOrderFlag = packet.driverOrderFlag,
                isDivisionPay = 0,
                brandCompanyId = packet.brandCompanyId,
                brandCompanyName = packet.brandCompanyName,
                deliveryGuide = packet.orderNotifyMemo,
                externCode = packet.externCode,
                externDataString = packet.externDataString,
                updDatetimeMS = packet.sentTimeMS,
            )
        }

        /**
         * Same mapping as the add overload, but the lot-number and road-name addresses come from
         * dptLocateLotNumberAddress, dptLocateRoadNameAddress, arvLotNumberAddress and
         * arvRoadNameAddress, and obtainCompanyId comes from obtainCompanyId rather than
         * obtainCompanyID. A field added to Order has to be mapped in both overloads.
         */
        fun parse(packet: Packet.OrderAssign): Order {
            return Order(
                orderId = packet.orderID,
                orderNumber = packet.orderNum,
                bindOrderId = packet.bindOrderId,
                orderState = packet.stateCD,
                orderStateFlag = packet.stateFlag,
                date_2_ticks_sec = packet.date2TicksSec,
                date_4_ticks_sec = packet.date4TicksSec,
                date_5_ticks_sec = packet.date5TicksSec,
                date_6_ticks_sec = packet.date6TicksSec,
                orderPaymentType = packet.customerPayTypeCD,
                companyId = packet.companyId,
                companyName = packet.companyName,
                obtainCompanyId = packet.obtainCompanyId,
                shopId = packet.shopId,
                shopName = packet.shopName,
                shopLocateName = packet.dptLocateName,
                shopLotNumberAddress = packet.dptLocateLotNumberAddress,
                shopRoadNameAddress = packet.dptLocateRoadNameAddress,
                shopAddressDetail = packet.dptLocateMemo,
                shopRequestTime = packet.shopRequestTime,
                shopRequestMemo = packet.shopRequestMemo,
                shopPhoneNumber = packet.dptPersonTelNum,
                driverId = packet.driverId,
                customerCost = packet.customerCost,
                customerTaxFreeCost = packet.customerTaxFreeCost,
                customerLotNumberAddress = packet.arvLotNumberAddress,
                customerRoadNameAddress = packet.arvRoadNameAddress,
                customerAddressName = packet.arvLocateName,
                customerAddressDetail = packet.arvLocateMemo,
                customerMemo = packet.arvPersonMemo,
                customerPhoneNumber = packet.arvPersonTelNum,
                shopCostCompanyTakeAmount = packet.shopCostCompanyTakeAmount,
                deliverySupportAmount = packet.shopCostCompanySupportAmount,
                shopCost = packet.shopCost,
                deliveryCostPaymentType = packet.shopCostPayTypeCD,
                customerAdditionalCost = packet.customerAdditionalCost,
                startLatitude = packet.dptLocateY,
                startLongitude = packet.dptLocateX,
                endLatitude = packet.arvLocateY,
                endLongitude = packet.arvLocateX,
                orderDistance = packet.locateDistance,
                extraFlag = packet.extraFlag,
                driverOrderFlag = packet.driverOrderFlag,
                isDivisionPay = 0,
                brandCompanyId = packet.brandCompanyId,
                brandCompanyName = packet.brandCompanyName,
                deliveryGuide = packet.orderNotifyMemo,
                externCode = packet.externCode,
                externDataString = packet.externDataString,
                updDatetimeMS = packet.sentTimeMS,
            )
        }
    }

    // These five properties split the state codes into groups. Pending is 0 or 1, receipt is 2,
    // running is 3, 4 or 5, done is 6 and cancelled is 7. ACCIDENT, QUESTION and UNKNOWN fall in
    // no group, so all five are false for 8, 9 or any unlisted code.
    val isPending get() = OrderState.AWAIT.match(orderState) || OrderState.RESERVED.match(orderState)
    val isReceipt get() = OrderState.RECEIPT.match(orderState)
    val isRunning get() = OrderState.ASSIGN_REQUESTED.match(orderState) || OrderState.ASSIGN.match(orderState) || OrderState.PICKUP.match(orderState)
    val isDone get() = OrderState.DONE.match(orderState)
    val isCancelled get() = OrderState.CANCEL.match(orderState)

    // Builds the shop's display address, which always ends with a space and shopAddressDetail,
    // even when the detail is empty. Each branch falls back to the other address form and finally
    // to shopLocateName when both are blank. isNullOrBlank also treats whitespace-only text as
    // missing.
    fun getFormattedShopAddress(type: AddressType): String {
        return when (type) {
            AddressType.TYPE_LOT_NUMBER -> {
                // Lot-number first, then road-name, then place name. Example: lot blank, road "R"
                // and detail "2F" give "R 2F".
                if (shopLotNumberAddress.isNullOrBlank().not()) {
                    "$shopLotNumberAddress $shopAddressDetail"
                } else if (shopRoadNameAddress.isNullOrBlank().not()) {
                    "$shopRoadNameAddress $shopAddressDetail"
                } else {
                    "$shopLocateName $shopAddressDetail"
                }
            }
            AddressType.TYPE_ROAD_NAME -> {
                if (shopRoadNameAddress.isNullOrBlank().not()) {
                    "$shopRoadNameAddress $shopAddressDetail"
                } else if (shopLotNumberAddress.isNullOrBlank().not()) {
                    "$shopLotNumberAddress $shopAddressDetail"
                } else {
                    "$shopLocateName $shopAddressDetail"
                }
            }
            // Both forms are shown on two lines, lot-number first, only when both are non-blank.
            // Otherwise the result is whichever form is present, and then the place name. The
            // outer test checks road-name first, but the order of the output does not depend on
            // it.
            AddressType.TYPE_LOT_AND_ROAD -> {
                if (shopRoadNameAddress.isNullOrBlank().not()) {
                    if (shopLotNumberAddress.isNullOrBlank().not()) {
                        "$shopLotNumberAddress $shopAddressDetail\n$shopRoadNameAddress $shopAddressDetail"
                    } else {
                        "$shopRoadNameAddress $shopAddressDetail"
                    }
                } else {
                    if (shopLotNumberAddress.isNullOrBlank().not()) {
                        "$shopLotNumberAddress $shopAddressDetail"
                    } else {
                        "$shopLocateName $shopAddressDetail"
                    }
                }
            }
        }
    }

    // Because && binds tighter than ||, the detail is masked when the MASK_ORDER_ADDR_DETAIL bit
    // is set and orderState is below 4, or whenever isHideCustomerInformation is true. Example:
    // with the mask bit set, state 5 and no hide request, the real detail is shown; state 2 masks
    // it; and hide set to true masks it in any state. UNKNOWN (-1) also counts as below 4.
    fun getFormattedCustomerAddress(type: AddressType, isHideCustomerInformation: Boolean = false): String {
        // 상세 주소 마스킹: 배차(4) 전 마스킹 플래그가 있거나 숨김 요청 시
        val maskingCustomerAddressDetail: String =
            if ((extraFlag and ExtraFlag.EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL.value) > 0 && this.orderState < 4 || isHideCustomerInformation) {
                "******"
            } else {
                customerAddressDetail
            }

        // The fallback scheme matches the shop address, but every result carries the masked or
        // real detail. The place-name fallback puts a comma after customerAddressName, so with
        // masking on it reads "name, ******".
        return when (type) {
            AddressType.TYPE_LOT_NUMBER -> {
                if (customerLotNumberAddress.isNullOrBlank().not()) {
                    "$customerLotNumberAddress $maskingCustomerAddressDetail"
                } else if (customerRoadNameAddress.isNullOrBlank().not()) {
                    "$customerRoadNameAddress $maskingCustomerAddressDetail"
                } else {
                    "$customerAddressName, $maskingCustomerAddressDetail"
                }
            }
            AddressType.TYPE_ROAD_NAME -> {
                if (customerRoadNameAddress.isNullOrBlank().not()) {
                    "$customerRoadNameAddress $maskingCustomerAddressDetail"
                } else if (customerLotNumberAddress.isNullOrBlank().not()) {
                    "$customerLotNumberAddress $maskingCustomerAddressDetail"
                } else {
                    "$customerAddressName, $maskingCustomerAddressDetail"
                }
            }
            // Unlike the shop version, this branch tests lot-number first; when both forms exist,
            // the output is the same two-line form.
            AddressType.TYPE_LOT_AND_ROAD -> {
                if (customerLotNumberAddress.isNullOrBlank().not()) {
                    if (customerRoadNameAddress.isNullOrBlank().not()) {
                        "$customerLotNumberAddress $maskingCustomerAddressDetail\n$customerRoadNameAddress $maskingCustomerAddressDetail"
                    } else {
                        "$customerLotNumberAddress $maskingCustomerAddressDetail"
                    }
                } else {
                    if (customerRoadNameAddress.isNullOrBlank().not()) {
                        "$customerRoadNameAddress $maskingCustomerAddressDetail"
                    } else {
                        "$customerAddressName, $maskingCustomerAddressDetail"
                    }
                }
            }
        }
    }

    // Describes the move into the current state; oldOrderState is only consulted when the new
    // state is ASSIGN. States other than ASSIGN, PICKUP, DONE and CANCEL give an empty string.
    fun getStateChangeMessage(oldOrderState: OrderState): String {
        return when (OrderState.stateCodeOf(orderState)) {
            OrderState.ASSIGN -> {
                var message = "$shopLocateName, "
                // The order of checks matters. Going from PICKUP back to ASSIGN is reported as a
                // cancelled pickup even when WAIT_STATE_4_CONFIRM is set. Only otherwise does the
                // confirm bit turn the text into a matching request instead of an assignment.
                message += if (oldOrderState == OrderState.PICKUP) {
                    "오더의 픽업이 취소되었습니다."
                } else if (OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(orderStateFlag)) {
                    "오더의 매칭을 요청했습니다."
                } else {
                    "오더가 배차 되었습니다."
                }
                message
            }
            OrderState.PICKUP -> "$shopLocateName, 오더가 픽업 처리 되었습니다."
            OrderState.DONE -> "$shopLocateName, 오더가 완료 되었습니다."
            OrderState.CANCEL -> "$shopLocateName, 오더의 배차가 취소 되었습니다."
            else -> ""
        }
    }

    // Text for an order depends only on its current state. AWAIT, RESERVED, ACCIDENT, QUESTION and
    // UNKNOWN yield an empty string. DONE and CANCEL reuse the sentences from
    // getStateChangeMessage.
    val insertMessage: String
        get() = when (OrderState.stateCodeOf(orderState)) {
            OrderState.RECEIPT -> "$shopLocateName, 오더가 접수되었습니다."
            OrderState.ASSIGN_REQUESTED -> "$shopLocateName, 오더, 배차 요청 건이 있습니다."
            OrderState.ASSIGN -> "$shopLocateName, 오더, 배차 건이 있습니다."
            OrderState.PICKUP -> "$shopLocateName, 오더, 픽업 건이 있습니다."
            OrderState.DONE -> "$shopLocateName, 오더가 완료 되었습니다."
            OrderState.CANCEL -> "$shopLocateName, 오더의 배차가 취소 되었습니다."
            else -> ""
        }

    // Compares oldOrder against this order and builds one sentence listing the changed items, plus
    // a food-ready notice. Labels are joined with ", " in a fixed order: destination, product
    // amount, payment method, delivery fee, delivery memo, requested time. Example: if only
    // customerCost and shopCost differ, deliveryInfo becomes "상품금액, 배달요금". The sentence names the
    // old order's shopLocateName.
    fun getUpdateMessage(oldOrder: Order): String {
        var updateInfo = ""
        var deliveryInfo = ""
        var message = ""
        // The destination counts as changed when the trimmed lot-number address or the trimmed
        // detail differs; the road-name address and place name are not compared.
        if (oldOrder.customerLotNumberAddress.trim()
                .contentEquals(customerLotNumberAddress.trim()).not() ||
            oldOrder.customerAddressDetail.trim()
                .contentEquals(customerAddressDetail.trim()).not()
        ) {
            // If the new lot-number address contains eleven asterisks in a row, the destination
            // label is not added, even though the address differs.
            if (customerLotNumberAddress.contains("***********").not()) {
                deliveryInfo = "도착지"
            }
        }

        if (oldOrder.customerCost != customerCost) {
            // The separator is added only when a label is already present, so the list never
            // starts with a comma.
            deliveryInfo += if (deliveryInfo.isNotEmpty()) ", " else ""
            deliveryInfo += "상품금액"
        }

        if (oldOrder.orderPaymentType != orderPaymentType) {
            deliveryInfo += if (deliveryInfo.isNotEmpty()) ", " else ""
            deliveryInfo += "결제방법"
        }
        if (oldOrder.shopCost != shopCost) {
            deliveryInfo += if (deliveryInfo.isNotEmpty()) ", " else ""
            deliveryInfo += "배달요금"
        }
        if (oldOrder.shopRequestMemo.trim()
                .contentEquals(shopRequestMemo.trim()).not()
        ) {
            deliveryInfo += if (deliveryInfo.isNotEmpty()) ", " else ""
            deliveryInfo += "배달메모"
        }
        if (oldOrder.shopRequestTime != shopRequestTime) {
            deliveryInfo += if (deliveryInfo.isNotEmpty()) ", " else ""
            deliveryInfo += "배달요청시간"
        }

        // FormatterUtil.getCompleteWordByJongsung receives the joined labels along with both
        // particle forms "이" and "가". Only this sentence and the food-ready text can ever reach
        // message.
        if (deliveryInfo.isNotEmpty()) {
            updateInfo =
                "${oldOrder.shopLocateName}, 오더의, ${FormatterUtil.getCompleteWordByJongsung(deliveryInfo, "이", "가")} 변경되었습니다."
            message = updateInfo
        }

        // Only a change from off to on of DELIVERY_PACKAGE_READY counts, meaning off in oldOrder
        // and on now. Changes to other bits, or the bit being cleared, add nothing.
        if (oldOrder.extraFlag != extraFlag) {
            if (ExtraFlag.EXTRA_INFO_FLAG_DELIVERY_PACKAGE_READY.isEnabled(oldOrder.extraFlag)
                    .not()
            ) {
                // The notice is appended after updateInfo, which may be empty; in that case the
                // leading space is removed by the final trim.
                if (ExtraFlag.EXTRA_INFO_FLAG_DELIVERY_PACKAGE_READY.isEnabled(extraFlag)) {
                    message = "$updateInfo ${oldOrder.shopLocateName}, 오더의 음식이 준비 되었습니다."
                }
            }
        }

        // An empty result means none of the tracked items changed and the package-ready bit did
        // not turn on.
        return message.trim()
    }

    // Joins the pay-method label looked up from orderPaymentType and the customerCost amount
    // formatted by FormatterUtil, with one space between them.
    fun getFormattedCustomerCost(): String {
        val payMethod = Payment.PayMethodType.typeCodeOf(orderPaymentType).typeString
        val costMessage =
            FormatterUtil.convertCommaNumberPlusWon(customerCost)

        return "$payMethod $costMessage"
    }

    // Prefixes externDataString with a fixed label; an empty externDataString still yields the
    // label.
    fun getFormattedExternDataString(): String {
        return "주문채널콜번호 : $externDataString"
    }

    // Builds the fee line from three parts: a payment label, the net fee, and any support amount.
    fun getFormattedShopCost(): String {
        var costMessage = ""

        // Only codes 1 and 0 have labels, cash and the "적립금" label. Any other code gives an empty
        // label, so the result then starts with the space added below.
        costMessage += when (deliveryCostPaymentType) {
            1 -> {
                "현금"
            }
            0 -> {
                "적립금"
            }
            else -> {
                ""
            }
        }

        // The fee shown is shopCost minus shopCostCompanyTakeAmount. Example: shopCost 4000 and a
        // take amount of 500 send 3500 to the formatter; a take amount above the fee gives a
        // negative number.
        costMessage += " " + FormatterUtil.convertCommaNumberPlusWon(shopCost - shopCostCompanyTakeAmount)

        // Support is appended only when it is positive. Example: type 1, shopCost 4000, take
        // amount 500 and support 1000 give "현금 ", then formatted 3500, then " + 지원 ", then
        // formatted 1000.
        costMessage += if (deliverySupportAmount > 0) {
            " + 지원 " + FormatterUtil.convertCommaNumberPlusWon(deliverySupportAmount)
        } else {
            ""
        }

        return costMessage
    }

    // Always the same sentence as the CANCEL branches, whatever the current state.
    fun getDeleteMessage(): String {
        return "$shopLocateName, 오더의 배차가 취소 되었습니다."
    }

    // Formats date_6_ticks_sec through getTimeFromTicks and appends the done label; it does not
    // check that the order is DONE.
    fun getDoneTime(): String {
        return "${date_6_ticks_sec.getTimeFromTicks()} 완료"
    }

    // Lists every constructor property in declaration order as name=value, including the four
    // defaulted var fields.
    override fun toString(): String {
        return "Order(orderId=$orderId, orderNumber=$orderNumber, bindOrderId=$bindOrderId, orderState=$orderState, orderStateFlag=$orderStateFlag, date_2_ticks_sec=$date_2_ticks_sec, date_4_ticks_sec=$date_4_ticks_sec, date_5_ticks_sec=$date_5_ticks_sec, date_6_ticks_sec=$date_6_ticks_sec, orderPaymentType=$orderPaymentType, companyId=$companyId, companyName=$companyName, obtainCompanyId=$obtainCompanyId, shopId=$shopId, shopName=$shopName, shopLocateName=$shopLocateName, shopLotNumberAddress=$shopLotNumberAddress, shopRoadNameAddress=$shopRoadNameAddress, shopAddressDetail=$shopAddressDetail, shopRequestTime=$shopRequestTime, shopRequestMemo=$shopRequestMemo, shopPhoneNumber=$shopPhoneNumber, driverId=$driverId, customerCost=$customerCost, customerTaxFreeCost=$customerTaxFreeCost, customerLotNumberAddress=$customerLotNumberAddress, customerRoadNameAddress=$customerRoadNameAddress, customerAddressName=$customerAddressName, customerAddressDetail=$customerAddressDetail, customerMemo=$customerMemo, customerPhoneNumber=$customerPhoneNumber, shopCostCompanyTakeAmount=$shopCostCompanyTakeAmount, deliverySupportAmount=$deliverySupportAmount, shopCost=$shopCost, deliveryCostPaymentType=$deliveryCostPaymentType, customerAdditionalCost=$customerAdditionalCost, startLatitude=$startLatitude, startLongitude=$startLongitude, endLatitude=$endLatitude, endLongitude=$endLongitude, orderDistance=$orderDistance, extraFlag=$extraFlag, driverOrderFlag=$driverOrderFlag, isDivisionPay=$isDivisionPay, brandCompanyId=$brandCompanyId, brandCompanyName=$brandCompanyName, deliveryGuide=$deliveryGuide, externCode=$externCode, externDataString=$externDataString, updDatetimeMS=$updDatetimeMS, isDelayed=$isDelayed, soundType=$soundType, ttsMsg=$ttsMsg, isAbandonedOrder=$isAbandonedOrder)"
    }

    // This zero-argument overload forwards every current value to the generated copy. The result
    // has equal fields but is a separate instance, so later writes to var properties such as
    // driverOrderFlag on one object do not reach the other. The four defaulted fields pass through
    // orDefault with the same fallbacks as their constructor defaults.
    fun copy(): Order {
        return copy(
            orderId = orderId,
            orderNumber = orderNumber,
            bindOrderId = bindOrderId,
            orderState = orderState,
            orderStateFlag = orderStateFlag,
            date_2_ticks_sec = date_2_ticks_sec,
            date_4_ticks_sec = date_4_ticks_sec,
            date_5_ticks_sec = date_5_ticks_sec,
            date_6_ticks_sec = date_6_ticks_sec,
            orderPaymentType = orderPaymentType,
            companyId = companyId,
            companyName = companyName,
            obtainCompanyId = obtainCompanyId,
            shopId = shopId,
            shopName = shopName,
            shopLocateName = shopLocateName,
            shopLotNumberAddress = shopLotNumberAddress,
            shopRoadNameAddress = shopRoadNameAddress,
            shopAddressDetail = shopAddressDetail,
            shopRequestTime = shopRequestTime,
            shopRequestMemo = shopRequestMemo,
            shopPhoneNumber = shopPhoneNumber,
            driverId = driverId,
            customerCost = customerCost,
            customerTaxFreeCost = customerTaxFreeCost,
            customerLotNumberAddress = customerLotNumberAddress,
            customerRoadNameAddress = customerRoadNameAddress,
            customerAddressName = customerAddressName,
            customerAddressDetail = customerAddressDetail,
            customerMemo = customerMemo,
            customerPhoneNumber = customerPhoneNumber,
            shopCostCompanyTakeAmount = shopCostCompanyTakeAmount,
            deliverySupportAmount = deliverySupportAmount,
            shopCost = shopCost,
            deliveryCostPaymentType = deliveryCostPaymentType,
            customerAdditionalCost = customerAdditionalCost,
            startLatitude = startLatitude,
            startLongitude = startLongitude,
            endLatitude = endLatitude,
            endLongitude = endLongitude,
            orderDistance = orderDistance,
            extraFlag = extraFlag,
            driverOrderFlag = driverOrderFlag,
            isDivisionPay = isDivisionPay,
            brandCompanyId = brandCompanyId,
            brandCompanyName = brandCompanyName,
            deliveryGuide = deliveryGuide,
            externCode = externCode,
            externDataString = externDataString,
            updDatetimeMS = updDatetimeMS,
            isDelayed = this.isDelayed.orDefault(0),
            soundType = this.soundType.orDefault(-1),
            ttsMsg = this.ttsMsg.orDefault(""),
            isAbandonedOrder = this.isAbandonedOrder.orDefault(0)
        )
    }
}
