/*
 * A company entry from getCompanyList, with its JSON keys mapped by @SerializedName.
 */
package melneren.driver.mobileapp.member.login.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginCompany(
    @SerializedName("company_id")
    val id: Int,
    @SerializedName("company_name")
    val name: String
)
