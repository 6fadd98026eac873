package melneren.driver.mobileapp.setting.withdraw.request.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

// Model 클래스
@Keep
data class Bank(
    @field:SerializedName("bank_code") val bankCode: Int,
    @field:SerializedName("bank_name") val bankName: String
)
