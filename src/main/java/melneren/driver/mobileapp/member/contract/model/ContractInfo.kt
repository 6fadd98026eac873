/*
 * Holds the contract details that the contract screen fills into its labels, mapped from the JSON
 * keys named in each SerializedName.
 */
package melneren.driver.mobileapp.member.contract.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The contract screen treats only an agreed value of 1 as already agreed; it then checks the
 * agreement box and hides the approve button.
 */
@Keep
data class ContractInfo(
    @SerializedName("contract_date")
    val contractDate: String,

    // 이름
    @SerializedName("driver_name_2")
    val driverName: String,

    // 주민등록번호
    @SerializedName("driver_social_num")
    val socialNumber: String,

    // 회사 명
    @SerializedName("company_name")
    val companyName: String,

    // 전화 번호
    @SerializedName("login_id")
    val phoneNumber: String,

    // 은행
    @SerializedName("bank_name")
    val bankName: String,

    // 계좌번호
    @SerializedName("account_num")
    val accountNumber: String,

    // 예금주
    @SerializedName("account_person_name")
    val accountPersonName: String,

    // 0: 미동의
    // 1: 동의
    @SerializedName("direct_management_agreed")
    val agreed: Int
)
