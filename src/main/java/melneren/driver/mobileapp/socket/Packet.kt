package melneren.driver.mobileapp.socket

import melneren.driver.mobileapp.utils.TsUtil


/**
 * 통신전문
 */

object Packet {

    const val MAX_BODY_SIZE = 2048

    /**
     * Each cmd value is the wire code carried in the header's cmd field. Codes must stay unique
     * because getCommand returns the first match.
     */
    enum class NetCommand(val cmd: Short) {
        UNKNOWN(-1),
        LOGIN_REQUEST(1001),
        LOGIN_RESPONSE(1002),

        ORDER_ADD(1101),
        ORDER_DELETE(1102),
        ORDER_ASSIGN(1201),

        COMMON(1401),

        ALIVE(7001),
        LOCATE(7013),
        SHUTDOWN(9091),
        DOMAIN_OBJECT_CHANGED_NOTIFY(8001);

        companion object {
            /**
             * Linear scan over values(), which allocates a fresh array on every call. Any code not
             * listed, including one from a newer server, maps to UNKNOWN instead of throwing.
             */
            fun getCommand(cmd: Short): NetCommand {
                for(cc in NetCommand.values()) {
                    if(cc.cmd == cmd) return cc
                }
                return UNKNOWN
            }
        }
    }

    /**
     * 통신전문공통 header 부분
     */


    const val HEADER_SIZE = 8
    /**
     * The literal is outside Short's range, so toShort keeps the same 16 bits and the stored value
     * is negative. Compare received header fields as Short, not against the Int literal.
     */
    const val HEADER_SOH: Short = 0xF31D.toShort()
    const val HEADER_KEY: Short = 0xB291.toShort()

    class Header : Cloneable {

        var soh: Short = 0
        var key: Short = 0
        var cmd: Short = 0
        // This is a Short, so a body length above 32767 wraps negative when Base.makeNetBuffer
        // converts it with toShort. MAX_BODY_SIZE of 2048 is well under that limit.
        var bodyLength: Short = 0

        // Resets every field to zero so an instance can be reused between frames. A cleared header
        // has cmd 0, which getCommand maps to UNKNOWN.
        fun clear() {
            soh = 0
            key = 0
            cmd = 0
            bodyLength = 0
        }

        // Reads four consecutive two-byte fields at offsets 0, 2, 4 and 6, 8 bytes in all, which
        // matches HEADER_SIZE. The buffer must hold offset + 8 bytes. Values are stored as read,
        // with no comparison to HEADER_SOH or HEADER_KEY.
        fun parse(buffer: ByteArray, offset: Int) {
            soh = TsUtil.shortFromByte(buffer, offset)
            key = TsUtil.shortFromByte(buffer, offset + 2)
            cmd = TsUtil.shortFromByte(buffer, offset + 4)
            bodyLength = TsUtil.shortFromByte(buffer, offset + 6)
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Header {
            return super.clone() as Header
        }

        companion object {
            /**
             * Writes the header at offset 0 of buffer and returns the byte count, which is
             * HEADER_SIZE when each short takes two bytes. The body is expected to be at
             * HEADER_SIZE already.
             */
            fun makeNetBuffer(buffer: ByteArray, cmd: Short, bodyLength: Short): Int {

                // A one-element array serves as a mutable cursor that each setByteWithShort call
                // advances. The call order here therefore fixes the wire order: soh, key, cmd,
                // bodyLength. Parse mirrors that order.
                val offset = intArrayOf(0)
                TsUtil.setByteWithShort(buffer, offset, HEADER_SOH)
                TsUtil.setByteWithShort(buffer, offset, HEADER_KEY)
                TsUtil.setByteWithShort(buffer, offset, cmd)
                TsUtil.setByteWithShort(buffer, offset, bodyLength)
                return offset[0]
            }
        }
    }

    ;

    /**
     * TCP client to server 구조
     */
    abstract class Base(private val netCommand: NetCommand) {

        /**
         * Fields carry no tags and are read back to back, so each parse must consume exactly the
         * order and widths the sender wrote. Moving, adding or removing one field shifts every
         * later field. Parse does not consult the header's bodyLength, so the whole body must
         * already be in the buffer.
         */
        abstract fun parse(buffer: ByteArray, offset: Int)

        /**
         * This default is for packets that are only received. It returns 0, so calling
         * makeNetBuffer on them produces a bare header with bodyLength 0.
         */
        open fun writeNetData(buffer: ByteArray, offset: Int): Int {
            return 0
        }

        fun makeNetBuffer(buffer: ByteArray): Int {
            // body is written after the header, then the header carries the body length
            var offset = writeNetData(buffer, HEADER_SIZE) + 0
            // The header is written at offset 0 only after the body, because its bodyLength field
            // needs the body size. Example: a 16-byte body written from offset 8 gives offset 16,
            // so the header records 16, and adding the header's own 8 bytes returns 24, the full
            // frame length.
            offset = offset + Header.makeNetBuffer(buffer, netCommand.cmd, offset.toShort())
            return offset
        }
    }

    /**
     * 7001 자동로그인 확인용 입니다.
     */
    class Alive : Base {
        var data0: Int = 0
        var data1: Int = 0

        /**
         * The no-argument form is for receiving: both fields stay 0 until parse fills them.
         */
        constructor() : super(NetCommand.ALIVE) {}

        constructor(data0: Int, data1: Int) : super(NetCommand.ALIVE) {
            this.data0 = data0
            this.data1 = data1
        }

        /**
         * Writes data0 then data1. Parse reads them in the same order, so the two methods must
         * change together.
         */
        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            val writePos = intArrayOf(offset)
            TsUtil.setByteWithInt(buffer, writePos, this.data0)
            TsUtil.setByteWithInt(buffer, writePos, this.data1)
            // Returns only the body bytes written; makeNetBuffer adds the header length to this.
            return writePos[0] - offset
        }

        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.data0 = TsUtil.intFromByte(buffer, readPos)
            this.data1 = TsUtil.intFromByte(buffer, readPos)
        }
    }

    /**
     * 7013 현재 위치정보를 전송하는 전문 입니다.
     */
    class Locate(
        var locateType: Int = 0,    //위치 전송 구분. 1:최초 전송,2:주기적 전송,3:이동 전송
        var locateFlag: Int = 0,    //위치전송의 실제 목적. 10:주기적 전송,300:음성호출 시작,301:음성호출 종료,400:최초 등록과 관련된 위치 전송,2000:이동 시작,2001:이동,2002:이동 종료
        var x: Double = 0.toDouble(),            //차량의 X좌표. 최초전송이 아니면서 좌표가 없는 경우 대상이 없음을 의미하므로 0값이 들어감.
        var y: Double = 0.toDouble(),            //차량의 Y좌표. 최초전송이 아니면서 좌표가 없는 경우 대상이 없음을 의미하므로 0값이 들어감.
        var address: String = ""    //위치 주소
    ) : Base(NetCommand.LOCATE) {

        /**
         * Field order is two ints, two doubles, then the address string. The written length
         * depends on the address, so the body size varies from packet to packet.
         */
        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            val writePos = intArrayOf(offset)
            TsUtil.setByteWithInt(buffer, writePos, this.locateType)
            TsUtil.setByteWithInt(buffer, writePos, this.locateFlag)
            TsUtil.setByteWithDouble(buffer, writePos, this.x)
            TsUtil.setByteWithDouble(buffer, writePos, this.y)
            TsUtil.writeStringToBinary(buffer, writePos, this.address)
            return writePos[0] - offset
        }

        /**
         * Mirrors writeNetData field for field, so the address is always the last field.
         */
        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.locateType = TsUtil.intFromByte(buffer, readPos)
            this.locateFlag = TsUtil.intFromByte(buffer, readPos)
            this.x = TsUtil.doubleFromByte(buffer, readPos)
            this.y = TsUtil.doubleFromByte(buffer, readPos)
            this.address = TsUtil.readStringFromBinary(buffer, readPos)
        }
    }


    /**
     * 1001 서명모드로 로그인시 서명 요청 전문이다.
     */
    class LoginRequest(
        var loginkey: String = "",            //Encryption(회사번호|기사번호|OTP|OTP요청시간|서명)
        var orderRecvType: Int = 0,    //수신 유형 0:접수,1:미접수(접수서버용),2:미접수(하나만 전송)
        var locateType: Int = 0,    //위치 전송 구분. 0:전송없음,1:최초전송(최조 등록조건이 1회라도 만족될 때까지만 반복),2:주기적전송,3:이동전송
        var locateFlag: Int = 0,    //위치전송의 실제 목적. 0:전송없음,400:최초 등록과 관련된 위치 전송
        var x: Double = 0.toDouble(),            //차량의 X좌표. 최초전송이 아니면서 좌표가 없는 경우 대상이 없음을 의미하므로 0값이 들어감.
        var y: Double = 0.toDouble()            //차량의 Y좌표. 최초전송이 아니면서 좌표가 없는 경우 대상이 없음을 의미하므로 0값이 들어감.
    ) : Base(NetCommand.LOGIN_REQUEST) {

        /**
         * loginkey comes first, ahead of the fixed-width fields, so its encoded length decides
         * where orderRecvType starts.
         */
        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            val writePos = intArrayOf(offset)
            TsUtil.writeStringToBinary(buffer, writePos, this.loginkey)
            TsUtil.setByteWithInt(buffer, writePos, this.orderRecvType)
            TsUtil.setByteWithInt(buffer, writePos, this.locateType)
            TsUtil.setByteWithInt(buffer, writePos, this.locateFlag)
            TsUtil.setByteWithDouble(buffer, writePos, this.x)
            TsUtil.setByteWithDouble(buffer, writePos, this.y)
            return writePos[0] - offset
        }

        /**
         * Reads in the same order writeNetData writes: one string, three ints, then two doubles.
         * The two methods must change together.
         */
        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.loginkey = TsUtil.readStringFromBinary(buffer, readPos)
            this.orderRecvType = TsUtil.intFromByte(buffer, readPos)
            this.locateType = TsUtil.intFromByte(buffer, readPos)
            this.locateFlag = TsUtil.intFromByte(buffer, readPos)
            this.x = TsUtil.doubleFromByte(buffer, readPos)
            this.y = TsUtil.doubleFromByte(buffer, readPos)
        }

    }

    /**
     * 1002 로그인 응답 패킷
     * 최초 로그인시에만 받는 응답 패킷이다.
     */
    class LoginResponse : Base(NetCommand.LOGIN_RESPONSE) {
        var returnCode: Int = 0            //리턴코드 0:성공, 100:아이디가 없음, 110:패스워드가 틀림, 200:현재일로 데이터가 없기 때문에 데이터를 전송하지 않음, 910:중복 로그인, 920:서버 내부 오류(다시 시도해 보시기 바랍니다)
        var encValue: Int = 0            //암호화 종류
        var serverTicksSec: Int = 0            //서버 현재시간(UTC초)
        var assignRequestCountDownSec: Int = 0            //주문 할당된 기사의 응답 제한 시간(초)
        var companyId: Int = 0            //업체 id
        var extraData0: Int = 0            //Reserved 1
        var extraData1: Int = 0            //Reserved 2
        var msgHead: String = ""            //메시지 헤드
        var msgBody: String = ""            //메시지 바디
        var sentTimeMS: Long = 0            // 전송 시간(ms)

        /**
         * Reads the sequence writeNetData writes: seven ints, two strings, then a long.
         */
        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.returnCode = TsUtil.intFromByte(buffer, readPos)
            this.encValue = TsUtil.intFromByte(buffer, readPos)
            this.serverTicksSec = TsUtil.intFromByte(buffer, readPos)
            this.assignRequestCountDownSec = TsUtil.intFromByte(buffer, readPos)
            this.companyId = TsUtil.intFromByte(buffer, readPos)
            this.extraData0 = TsUtil.intFromByte(buffer, readPos)
            this.extraData1 = TsUtil.intFromByte(buffer, readPos)
            // msgHead and msgBody are variable length, so where sentTimeMS starts depends on both
            // strings.
            this.msgHead = TsUtil.readStringFromBinary(buffer, readPos)
            this.msgBody = TsUtil.readStringFromBinary(buffer, readPos)
            this.sentTimeMS = TsUtil.longFromByte(buffer, readPos)
        }

        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            this.msgHead.toByteArray(Charsets.UTF_8)
            this.msgBody.toByteArray(Charsets.UTF_8)
            val writePos = intArrayOf(offset)
            TsUtil.setByteWithInt(buffer, writePos, this.returnCode)
            TsUtil.setByteWithInt(buffer, writePos, this.encValue)
            TsUtil.setByteWithInt(buffer, writePos, this.serverTicksSec)
            TsUtil.setByteWithInt(buffer, writePos, this.assignRequestCountDownSec)
            TsUtil.setByteWithInt(buffer, writePos, this.companyId)
            TsUtil.setByteWithInt(buffer, writePos, this.extraData0)
            TsUtil.setByteWithInt(buffer, writePos, this.extraData1)
            TsUtil.writeStringToBinary(buffer, writePos, this.msgHead)
            TsUtil.writeStringToBinary(buffer, writePos, this.msgBody)
            TsUtil.setByteWithLong(buffer, writePos, this.sentTimeMS)
            return writePos[0] - offset
        }

    }

    /**
     * 1101 주문을 추가 합니다.
     */
    class OrderAdd : Base(NetCommand.ORDER_ADD) {

        var orderID: Long = 0            //중복이 없는 주문 ID
        var orderTypeCd: Int = 0            //배차 구분 1100:핸드폰으로 배차(할당),1127:자동으로 배차(예약)
        var orderFlag: Int = 0            //주문 속성 50:문자로 접수된 주문, 100:즉시 콜이 아닌 예약 콜 15:경유
        var orderNum: String = ""            //콜번호, 전표번호(매장에서 붙여줌.)
        var stateCD: Int = 0            //배차 상태 1000:접수, 1010:배차(할당), 1020:기사가 배차 수락, 1021:기사가 배차 거절, 1030:기사가 중복 배차, 1040:호출기 접수, 1050:위성 접수, 3000:고정 주문
        var stateFlag: Int = 0            //배차 속성. 0 또는 0xFFFF, 1:콜 핸드폰으로 전송됬을때, 2:배차가 취소되었을 때, 4:배차 상태가 인계 요청 되었을때, 8 :배차 상태가 인계 요청 되었을때 20~27:배차 오류
        var driverId: Long = 0            //기사ID
        var companyLevel1: Int = 0            //대리점 1
        var companyLevel2: Int = 0            //대리점 2
        var companyId: Long = 0            //업체ID
        var bindOrderId: Long = 0            //묶음주문ID
        var obtainCompanyID: Long = 0           //주문을 획득한 업체ID
        var shopName: String = ""            //상점명
        var customerName: String = ""            //고객명
        var shopRequestOption: Int = 0            //상점 조리시간 제한(분) 0:1{배차대로 조리},1:20{20분}
        var shopRequestTime: Int = 0            //상점 조리시간(분)
        var customerRequestOption: Int = 0            //고객 배달시간 제한() 50:1{배차대로 배달},0:50{50분}
        var customerRequestTime: Int = 0            //고객 배달시간(분)
        var shopCost: Int = 0            //상점 결제 금액(원)
        var shopCostTaxAmount: Int = 0            //상점 결제-세금(원)
        var shopCostPayTypeCD: Int = 0            //상점 결제 수단 0:현금, 1:카드, 2:환불, 3:후불, 4:포인트, 5:쿠폰, 6:수송, 7:가상계좌, 8:휴대폰결재.
        var shopOrderFee: Int = 0            //상점 주문 접수비(원)
        var shopCostCompanySupportAmount: Int = 0            //업체 지원금액(원)
        var customerCost: Int = 0            //고객 결제 금액(원)
        var customerAdditionalCost: Int = 0            //할증비용(원)
        var customerAdditionalCostFlag: Int = 0            //할증 상세 코드
        var customerAdditionalCostMemo: String = ""            //고객 할증비 메모
        var customerCostTaxAmount: Int = 0            //고객 결제-세금(원)
        var customerPayTypeCD: Int = 0            //고객 결제 수단 0:현금, 1:카드, 2:환불, 3:후불, 4:포인트, 5:쿠폰, 6:수송, 7:가상계좌, 8:휴대폰결재.
        var customerPayStepMemo: String = ""            //고객 결제 단계별 금액(text)
        var driverOrderFee: Int = 0            //기사 주문 접수비(원)
        var driverShopCostDiscountAmount: Int = 0            //기사 상점 할인 금액(원)
        var dptLocateName: String = ""            //출발지건물명
        var dptLotNumberAddress: String = ""            //출발지지번주소
        var dptRoadNameAddress: String = ""            //출발지도로명주소
        var dptLocateX: Double = 0.toDouble()            //출발지의 X좌표(경도)
        var dptLocateY: Double = 0.toDouble()            //출발지의 Y좌표(위도)
        var dptLocateMemo: String = ""            //출발지 메모
        var shopRequestMemo: String = ""            //요청사항
        var dptPersonTelNum: String = ""            //출발지 담당자 전화번호(StateFlag가 “2” 일경우만 전달됨. 고객번호@안심번호@콜서버번호 형태로 전달.)
        var arvLocateName: String = ""            //도착지건물명
        var arvLocateAddress: String = ""            //도착지주소
        var arvLocateAlternativeAddress: String = ""            //도착지대체주소(지번주소, 도로명주소 등)
        var arvLocateX: Double = 0.toDouble()            //도착지의 X좌표(경도)
        var arvLocateY: Double = 0.toDouble()            //도착지의 Y좌표(위도)
        var arvLocateMemo: String = ""            //도착지의 메모
        var arvPersonMemo: String = ""            //도착지의 담당자명
        var arvPersonTelNum: String = ""            //도착지의 담당자 전화번호(StateFlag가 “2” 일경우만 전달됨. 기사폰번호@안심번호@콜서버번호 형태로 전달.)
        var date2TicksSec: Long = 0            //할당된 시간(UTC초)
        var date4TicksSec: Long = 0            //출발지 도착 시간, 콜 선취 시간(UTC초)
        var date5TicksSec: Long = 0            //완료시간(UTC초)
        var date6TicksSec: Long = 0            // 콜 접수 시간(UTC초)
        var driverMemo: String = ""            //기사 메모
        var orderMemo: String = ""            //접수메모
        var notifyMemo: String = ""            //공지메모
        var locateRouteCount: Int = 0            //경로를 줄 위치의 수(X, Y 값을 합쳐서 한 개로 간주. ) 1000 경로선이 없는 시켰 경우
        var locateDistance: Int = 0            //출발지에서 도착지까지의 거리(m)
        var extraFlag: Int = 0            //콜마감섹션 번호
        var driverOrderFlag: Int = 0            //기사주문접수비 지원률(%)
        var shopCostCompanyTakeAmount: Int = 0            //업체선취금액(원)
        var reservedFieldInt1: Int = 0            //미리약속시간 (tick_s 초단위)
        var reservedFieldInt2: Int = 0            //Reserved 2 (StateFlag가 “2” 일경우만 전달됨. 제휴업체명 설정 1번이 입력된 경우 1, 2번이 입력된 경우 2, 3번이 입력된 경우 3)
        var reservedFieldStr0: String = ""            //Reserved String 0
        var externCode: String = ""            //ORDER.EXTERNAL_CD
        var companyName: String = ""            //주문을 생성한 업체의 상호명
        var sentTimeMS: Long = 0            //전송 시간(ms)
        var brandCompanyId: Long = 0            //브랜드업체ID
        var brandCompanyName: String = ""            //브랜드업체명
        var orderNotifyMemo: String = ""            //공지사항
        var shopId: Long = 0            //상점ID
        var externDataString: String = ""            //외부시스템 연동 정보 (Json 형태)
        var customerTaxFreeCost: Int = 0            //고객결제(부가세제외) (상세설명 : OrderBase.customer_tax_free_cost 조회)

        /**
         * Several id fields are Long in this class but only 32 bits on the wire. driverId,
         * companyId, obtainCompanyID, brandCompanyId and shopId go through intFromByte and then
         * toLong, so a negative int sign-extends. orderID, bindOrderId and sentTimeMS are read as
         * full longs.
         */
        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.orderID = TsUtil.longFromByte(buffer, readPos)
            this.orderTypeCd = TsUtil.intFromByte(buffer, readPos)
            this.orderFlag = TsUtil.intFromByte(buffer, readPos)
            this.orderNum = TsUtil.readStringFromBinary(buffer, readPos)
            this.stateCD = TsUtil.intFromByte(buffer, readPos)
            this.stateFlag = TsUtil.intFromByte(buffer, readPos)
            this.driverId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.companyLevel1 = TsUtil.intFromByte(buffer, readPos)
            this.companyLevel2 = TsUtil.intFromByte(buffer, readPos)
            this.companyId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.bindOrderId = TsUtil.longFromByte(buffer, readPos)
            this.obtainCompanyID = TsUtil.intFromByte(buffer, readPos).toLong()
            this.shopName = TsUtil.readStringFromBinary(buffer, readPos)
            this.customerName = TsUtil.readStringFromBinary(buffer, readPos)
            this.shopRequestOption = TsUtil.intFromByte(buffer, readPos)
            this.shopRequestTime = TsUtil.intFromByte(buffer, readPos)
            this.customerRequestOption = TsUtil.intFromByte(buffer, readPos)
            this.customerRequestTime = TsUtil.intFromByte(buffer, readPos)
            this.shopCost = TsUtil.intFromByte(buffer, readPos)
            this.shopCostTaxAmount = TsUtil.intFromByte(buffer, readPos)
            this.shopCostPayTypeCD = TsUtil.intFromByte(buffer, readPos)
            this.shopOrderFee = TsUtil.intFromByte(buffer, readPos)
            this.shopCostCompanySupportAmount = TsUtil.intFromByte(buffer, readPos)
            this.customerCost = TsUtil.intFromByte(buffer, readPos)
            this.customerAdditionalCost = TsUtil.intFromByte(buffer, readPos)
            this.customerAdditionalCostFlag = TsUtil.intFromByte(buffer, readPos)
            this.customerAdditionalCostMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.customerCostTaxAmount = TsUtil.intFromByte(buffer, readPos)
            this.customerPayTypeCD = TsUtil.intFromByte(buffer, readPos)
            this.customerPayStepMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.driverOrderFee = TsUtil.intFromByte(buffer, readPos)
            this.driverShopCostDiscountAmount = TsUtil.intFromByte(buffer, readPos)
            this.dptLocateName = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptLotNumberAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptRoadNameAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptLocateX = TsUtil.doubleFromByte(buffer, readPos)
            this.dptLocateY = TsUtil.doubleFromByte(buffer, readPos)
            this.dptLocateMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.shopRequestMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptPersonTelNum = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLocateName = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLocateAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLocateAlternativeAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLocateX = TsUtil.doubleFromByte(buffer, readPos)
            this.arvLocateY = TsUtil.doubleFromByte(buffer, readPos)
            this.arvLocateMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvPersonMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvPersonTelNum = TsUtil.readStringFromBinary(buffer, readPos)
            // The four tick fields arrive as 32-bit seconds widened to Long, so a value past
            // Int.MAX_VALUE cannot arrive through this packet.
            this.date2TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.date4TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.date5TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.date6TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.driverMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.orderMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.notifyMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.locateRouteCount = TsUtil.intFromByte(buffer, readPos)
            this.locateDistance = TsUtil.intFromByte(buffer, readPos)
            this.extraFlag = TsUtil.intFromByte(buffer, readPos)
            this.driverOrderFlag = TsUtil.intFromByte(buffer, readPos)
            this.shopCostCompanyTakeAmount = TsUtil.intFromByte(buffer, readPos)
            this.reservedFieldInt1 = TsUtil.intFromByte(buffer, readPos)
            this.reservedFieldInt2 = TsUtil.intFromByte(buffer, readPos)
            this.reservedFieldStr0 = TsUtil.readStringFromBinary(buffer, readPos)
            this.externCode = TsUtil.readStringFromBinary(buffer, readPos)
            this.companyName = TsUtil.readStringFromBinary(buffer, readPos)
            // sentTimeMS is a full long between companyName and brandCompanyId. Reading it as an
            // int would misalign every field after it.
            this.sentTimeMS = TsUtil.longFromByte(buffer, readPos)
            this.brandCompanyId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.brandCompanyName = TsUtil.readStringFromBinary(buffer, readPos)
            this.orderNotifyMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.shopId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.externDataString = TsUtil.readStringFromBinary(buffer, readPos)
            this.customerTaxFreeCost = TsUtil.intFromByte(buffer, readPos)
        }
    }


    /**
     * 1102 주문을 삭제 합니다.
     */
    class OrderDelete : Base(NetCommand.ORDER_DELETE) {

        var orderID: Long = 0            //삭제할 주문 ID(서버에서 부여함)
        var groupId: Int = 0            //서브센터 (CompanyID로 대체됨)
        var centerId: Int = 0            //센터 (CompanyID로 대체됨)
        var sentTimeMS: Long = 0            //전송 시간(ms)

        /**
         * Layout is long, int, int, long. writeNetData writes the same order, so a round trip
         * through both restores all four fields.
         */
        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.orderID = TsUtil.longFromByte(buffer, readPos)
            this.groupId = TsUtil.intFromByte(buffer, readPos)
            this.centerId = TsUtil.intFromByte(buffer, readPos)
            this.sentTimeMS = TsUtil.longFromByte(buffer, readPos)
        }

        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            val writePos = intArrayOf(offset)
            TsUtil.setByteWithLong(buffer, writePos, this.orderID)
            TsUtil.setByteWithInt(buffer, writePos, this.groupId)
            TsUtil.setByteWithInt(buffer, writePos, this.centerId)
            TsUtil.setByteWithLong(buffer, writePos, this.sentTimeMS)
            return writePos[0] - offset
        }
    }

    /**
     * 1201 기사에게 주문 할당(배차(수동,지정,자동)) 합니다
     */
    class OrderAssign : Base(NetCommand.ORDER_ASSIGN) {
        var orderID: Long = 0            //중복이 없는 주문 ID
        var orderTypeCd: Int = 0            //배차 구분 1100:핸드폰으로 배차(할당),1127:자동으로 배차(예약)
        var orderFlag: Int = 0            //Reserved 바이트값으로 넘어옴  50:문자로 접수된 주문, 100:즉시 콜이 아닌 예약 콜 15:경유
        var orderNum: String = ""            //콜번호, 전표번호(매장에서 붙여줌.)
        var stateCD: Int = 0            //배차 상태 1000:접수, 1010:배차(할당), 1020:기사가 배차 수락, 1021:기사가 배차 거절, 1030:기사가 중복 배차, 1040:호출기 접수, 1050:위성 접수, 3000:고정 주문
        var stateFlag: Int = 0            //배차 속성. 0 또는 0xFFFF, 1:콜 핸드폰으로 전송됬을때, 2:배차가 취소되었을 때, 4:배차 상태가 인계 요청 되었을때, 8 :배차 상태가 인계 요청 되었을때 20~27:배차 오류
        var driverId: Long = 0            //기사ID
        var companyLevel1: Int = 0            //대리점 1
        var companyLevel2: Int = 0            //대리점 2
        var companyId: Long = 0            //업체ID
        var bindOrderId: Long = 0            //묶음주문ID
        var obtainCompanyId: Long = 0            //주문을 획득한 업체ID
        var shopName: String = ""            //상점명
        var customerName: String = ""            //고객명
        var shopRequestOption: Int = 0            //상점 조리시간 제한(분)
        var shopRequestTime: Int = 0            //상점 조리시간(분)
        var customerRequestOption: Int = 0            //고객 배달시간 제한(분)
        var customerRequestTime: Int = 0            //고객 배달시간(분)
        var shopCost: Int = 0            //상점 결제 금액(원)
        var shopCostTaxAmount: Int = 0            //상점 결제-세금(원)
        var shopCostPayTypeCD: Int = 0            //상점 결제 수단 0:현금, 1:카드, 2:환불, 3:후불, 4:포인트, 5:쿠폰, 6:수송, 7:가상계좌, 8:휴대폰결재.
        var shoporderFee: Int = 0            //상점 주문 접수비(원)
        var shopCostCompanySupportAmount: Int = 0            //업체 지원금액(원)
        var customerCost: Int = 0            //고객 결제 금액(원)
        var customerAdditionalCost: Int = 0            //할증비용(원)
        var customerAdditionalCostFlag: Int = 0            //할증 상세 코드
        var customerAdditionalCostMemo: String = ""            //고객 할증비 메모
        var customerCostTaxAmount: Int = 0            //고객 결제-세금(원)
        var customerPayTypeCD: Int = 0            //고객 결제 수단 0:현금, 1:카드, 2:환불, 3:후불, 4:포인트, 5:쿠폰, 6:수송, 7:가상계좌, 8:휴대폰결재.
        var customerPayStepMemo: String = ""            //고객 결제 단계별 금액(text)
        var driverorderFee: Int = 0            //기사 주문 접수비(원)
        var driverShopCostDiscountAmount: Int = 0            //기사 상점 할인 금액(원)
        var dptLocateName: String = ""            //출발지건물명
        var dptLocateLotNumberAddress: String = ""            //출발지지번주소
        var dptLocateRoadNameAddress: String = ""            //출발지도로명주소
        var dptLocateX: Double = 0.toDouble()            //출발지의 X좌표(경도)
        var dptLocateY: Double = 0.toDouble()            //출발지의 Y좌표(위도)
        var dptLocateMemo: String = ""            //출발지 메모
        var shopRequestMemo: String = ""            //요청사항
        var dptPersonTelNum: String = ""            //출발지 담당자 전화번호(StateFlag가 “2” 일경우만 전달됨. 고객번호@안심번호@콜서버번호 형태로 전달.)
        var arvLocateName: String = ""            //도착지건물명
        var arvLotNumberAddress: String = ""            //도착지지번주소
        var arvRoadNameAddress: String = ""            //도착지도로명주소
        var arvLocateX: Double = 0.toDouble()            //도착지의 X좌표(경도)
        var arvLocateY: Double = 0.toDouble()            //도착지의 Y좌표(위도)
        var arvLocateMemo: String = ""            //도착지의 메모
        var arvPersonMemo: String = ""            //도착지의 담당자명
        var arvPersonTelNum: String = ""            //도착지의 담당자 전화번호(StateFlag가 “2” 일경우만 전달됨. 기사폰번호@안심번호@콜서버번호 형태로 전달.)
        var date2TicksSec: Long = 0            //할당된 시간(UTC초)
        var date4TicksSec: Long = 0            //출발지 도착 시간, 콜 선취 시간(UTC초)
        var date5TicksSec: Long = 0            //완료시간(UTC초)
        var date6TicksSec: Long = 0            // 콜 접수 시간(UTC초)
        var driverMemo: String = ""            //기사 메모
        var orderMemo: String = ""            //접수메모
        var notifyMemo: String = ""            //공지메모
        var locateRouteCount: Int = 0            //경로를 줄 위치의 수(X, Y 값을 합쳐서 한 개로 간주. ) 1000 경로선이 없는 시켰 경우
        var locateDistance: Int = 0            //출발지에서 도착지까지의 거리(m)
        var extraFlag: Int = 0            //콜마감섹션 번호
        var driverOrderFlag: Int = 0            //기사주문접수비 지원률(%)
        var shopCostCompanyTakeAmount: Int = 0            //업체선취금액(원)
        var reservedFieldInt1: Int = 0            //Reserved 1
        var reservedFieldInt2: Int = 0            //Reserved 2
        var reservedFieldStr0: String = ""            //Reserved String 0
        var externCode: String = ""            //ORDER.EXTERNAL_CD
        var companyName: String = ""            //주문을 생성한 업체의 상호명
        var sentTimeMS: Long = 0            //전송 시간(ms)
        var brandCompanyId: Long = 0            //브랜드업체ID
        var brandCompanyName: String = ""            //브랜드업체명
        var orderNotifyMemo: String = ""            //공지사항
        var shopId: Long = 0            //상점ID
        var externDataString: String = ""            //외부시스템 연동 정보 (Json 형태)
        var customerTaxFreeCost: Int = 0            //고객결제(부가세제외) (상세설명 : OrderBase.customer_tax_free_cost 조회)


        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.orderID = TsUtil.longFromByte(buffer, readPos)
            this.orderTypeCd = TsUtil.intFromByte(buffer, readPos)
            this.orderFlag = TsUtil.intFromByte(buffer, readPos)
            this.orderNum = TsUtil.readStringFromBinary(buffer, readPos)
            this.stateCD = TsUtil.intFromByte(buffer, readPos)
            this.stateFlag = TsUtil.intFromByte(buffer, readPos)
            this.driverId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.companyLevel1 = TsUtil.intFromByte(buffer, readPos)
            this.companyLevel2 = TsUtil.intFromByte(buffer, readPos)
            this.companyId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.bindOrderId = TsUtil.longFromByte(buffer, readPos)
            this.obtainCompanyId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.shopName = TsUtil.readStringFromBinary(buffer, readPos)
            this.customerName = TsUtil.readStringFromBinary(buffer, readPos)
            this.shopRequestOption = TsUtil.intFromByte(buffer, readPos)
            this.shopRequestTime = TsUtil.intFromByte(buffer, readPos)
            this.customerRequestOption = TsUtil.intFromByte(buffer, readPos)
            this.customerRequestTime = TsUtil.intFromByte(buffer, readPos)
            this.shopCost = TsUtil.intFromByte(buffer, readPos)
            this.shopCostTaxAmount = TsUtil.intFromByte(buffer, readPos)
            this.shopCostPayTypeCD = TsUtil.intFromByte(buffer, readPos)
            this.shoporderFee = TsUtil.intFromByte(buffer, readPos)
            this.shopCostCompanySupportAmount = TsUtil.intFromByte(buffer, readPos)
            this.customerCost = TsUtil.intFromByte(buffer, readPos)
            this.customerAdditionalCost = TsUtil.intFromByte(buffer, readPos)
            this.customerAdditionalCostFlag = TsUtil.intFromByte(buffer, readPos)
            this.customerAdditionalCostMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.customerCostTaxAmount = TsUtil.intFromByte(buffer, readPos)
            this.customerPayTypeCD = TsUtil.intFromByte(buffer, readPos)
            this.customerPayStepMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.driverorderFee = TsUtil.intFromByte(buffer, readPos)
            this.driverShopCostDiscountAmount = TsUtil.intFromByte(buffer, readPos)
            this.dptLocateName = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptLocateLotNumberAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptLocateRoadNameAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptLocateX = TsUtil.doubleFromByte(buffer, readPos)
            this.dptLocateY = TsUtil.doubleFromByte(buffer, readPos)
            this.dptLocateMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.shopRequestMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.dptPersonTelNum = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLocateName = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLotNumberAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvRoadNameAddress = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvLocateX = TsUtil.doubleFromByte(buffer, readPos)
            this.arvLocateY = TsUtil.doubleFromByte(buffer, readPos)
            this.arvLocateMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvPersonMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.arvPersonTelNum = TsUtil.readStringFromBinary(buffer, readPos)
            this.date2TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.date4TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.date5TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.date6TicksSec = TsUtil.intFromByte(buffer, readPos).toLong()
            this.driverMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.orderMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.notifyMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.locateRouteCount = TsUtil.intFromByte(buffer, readPos)
            this.locateDistance = TsUtil.intFromByte(buffer, readPos)
            this.extraFlag = TsUtil.intFromByte(buffer, readPos)
            this.driverOrderFlag = TsUtil.intFromByte(buffer, readPos)
            this.shopCostCompanyTakeAmount = TsUtil.intFromByte(buffer, readPos)
            this.reservedFieldInt1 = TsUtil.intFromByte(buffer, readPos)
            this.reservedFieldInt2 = TsUtil.intFromByte(buffer, readPos)
            this.externCode = TsUtil.readStringFromBinary(buffer, readPos)
            this.companyName = TsUtil.readStringFromBinary(buffer, readPos)
            this.sentTimeMS = TsUtil.longFromByte(buffer, readPos)
            this.brandCompanyId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.brandCompanyName = TsUtil.readStringFromBinary(buffer, readPos)
            this.orderNotifyMemo = TsUtil.readStringFromBinary(buffer, readPos)
            this.shopId = TsUtil.intFromByte(buffer, readPos).toLong()
            this.externDataString = TsUtil.readStringFromBinary(buffer, readPos)
            this.customerTaxFreeCost = TsUtil.intFromByte(buffer, readPos)
        }
    }


    /**
     * 1401 공통메시지를 전송할 때 사용하는 전문이다.
     */
    class Common : Base(NetCommand.COMMON) {

        enum class TYPE(val typeCode: Int) {
            UNKNOWN(-1), MSG_FROM_COMPANY(0), MSG_FROM_SHOP(1), SYSTEM_MSG_TO_CLIENT(2), NOTICE_BOARD(3);

            companion object {
                /**
                 * Unlisted codes map to UNKNOWN, and so does UNKNOWN's own code, -1.
                 * MSG_FROM_COMPANY is 0, the same as the dataType default before parse runs.
                 */
                fun typeCodeOf(typeCode: Int): TYPE {
                    for(cc in values()) {
                        if(cc.typeCode == typeCode) return cc
                    }
                    return UNKNOWN
                }
            }
        }

        /**
         * This holds the raw code; TYPE.typeCodeOf turns it into an enum.
         */
        var dataType: Int = 0    // 메시지 타입(아래 "Common 타입코드" 참조)
        /**
         * Example following this note: the upper half is (dataKey ushr 32).toInt() and the lower
         * half is dataKey.toInt(). The value 0x0000000100000005 gives 1, the new version, and a DB
         * version of 5.
         */
        var dataKey: Long = 0    // 버전 확인용 메시지의 경우 상위 4byte는 구/신규 버전 확인용 (0: 구버전, 1: 신버전) 하위 4byte는 서버 DB Version 값
        /**
         * The array is fixed at ten slots, and parse writes indices 0 through 9 in place. The same
         * array object is reused across parses, so anyone holding the reference sees the new
         * values.
         */
        var dataVal = IntArray(10)    // 데이터 - 0:성공, 100:리턴값 없음, 200:사용 금지
        var dataMsg: String = ""    // 데이터 - 메시지

        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.dataType = TsUtil.intFromByte(buffer, readPos)
            // dataKey is read as a full long between dataType and the ten ints.
            this.dataKey = TsUtil.longFromByte(buffer, readPos)
            this.dataVal[0] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[1] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[2] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[3] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[4] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[5] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[6] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[7] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[8] = TsUtil.intFromByte(buffer, readPos)
            this.dataVal[9] = TsUtil.intFromByte(buffer, readPos)
            this.dataMsg = TsUtil.readStringFromBinary(buffer, readPos)
        }
    }

    /**
     * 8001 주문, 설정, 기사 테이블에 변경이 생겼을 때 보내는 패킷
     */
    class DomainObjectChangedNotify : Base(NetCommand.DOMAIN_OBJECT_CHANGED_NOTIFY) {

        enum class TYPE(val type: String) {
            UNKNOWN("unknown"),
            COMPANY_ORDER_SHARING("CompanyOrderSharing"),
            COMPANY_SETTINGS("CompanySettings"),
            WORKING_STATE_CHANGE("Driver");

            companion object {
                /**
                 * Matches the strings above exactly and case-sensitively. WORKING_STATE_CHANGE
                 * matches the name "Driver", not its constant name. Any other string gives
                 * UNKNOWN.
                 */
                fun typeOf(typeStr: String): TYPE {
                    for(cc in values()) {
                        if(cc.type == typeStr) return cc
                    }
                    return UNKNOWN
                }
            }
        }

        var changedDomainObjectName: String = ""

        /**
         * A single string is the whole body. Its value can be passed to TYPE.typeOf.
         */
        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.changedDomainObjectName = TsUtil.readStringFromBinary(buffer, readPos)
        }

        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            val writePos = intArrayOf(offset)
            TsUtil.writeStringToBinary(buffer, writePos, this.changedDomainObjectName)
            return writePos[0] - offset
        }
    }

    /**
     * 9091 기사폰을 종료시킬 때 받는 패킷
     */
    class Shutdown : Base {
        var loginKey: String = ""            //Encryption(회사번호|기사번호|OTP|OTP요청시간|서명)
        var msgHead: String = ""            //메시지 헤드
        var msgBody: String = ""            //메시지 바디

        /**
         * The no-argument form is for receiving: all three strings stay empty until parse fills
         * them.
         */
        constructor() : super(NetCommand.SHUTDOWN) {}

        constructor(loginKey: String, msgHead: String, msgBody: String)
                : super(NetCommand.SHUTDOWN) {
            this.loginKey = loginKey
            this.msgHead = msgHead
            this.msgBody = msgBody
        }

        /**
         * Writes three strings in this order; parse reads loginKey, msgHead and msgBody back
         * identically.
         */
        override fun writeNetData(buffer: ByteArray, offset: Int): Int {
            val writePos = intArrayOf(offset)
            TsUtil.writeStringToBinary(buffer, writePos, this.loginKey)
            TsUtil.writeStringToBinary(buffer, writePos, this.msgHead)
            TsUtil.writeStringToBinary(buffer, writePos, this.msgBody)
            return writePos[0] - offset
        }

        override fun parse(buffer: ByteArray, offset: Int) {
            val readPos = intArrayOf(offset)
            this.loginKey = TsUtil.readStringFromBinary(buffer, readPos)
            this.msgHead = TsUtil.readStringFromBinary(buffer, readPos)
            this.msgBody = TsUtil.readStringFromBinary(buffer, readPos)
        }
    }
}
