/*
 * Holds a manager contact parsed by Gson; every property has a default, so missing JSON fields
 * keep those values.
 */
package melneren.driver.mobileapp.main.model

import com.google.gson.annotations.SerializedName

data class AdminContact(
    @SerializedName("manager_name")
    var name: String = "",

    @SerializedName("manager_contact_num")
    var phoneNum: String = "",

    @SerializedName("is_login")
    var isLogin: Int = 0
)
