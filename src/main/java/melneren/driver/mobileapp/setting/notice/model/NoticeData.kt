package melneren.driver.mobileapp.setting.notice.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * @param id 공지사항 ID
 * @param title 공지사항 제목
 * @param body 공지사항 본문
 * @param registrant 공지사항 등록자
 * @param isRead 공지사항 읽음 여부
 * @param date 공지사항 등록일
 */
@Keep
data class NoticeData(
    @SerializedName("nid") val id: Int,
    @SerializedName("head") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("reg_person") val registrant: String,
    @SerializedName("is_read") var isRead: Int,
    @SerializedName("reg_date") val date: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore these flags; changing
     * only them does not make two items differ.
     */
    var isIgnored: Boolean = false
    var isOpen: Boolean = false
}
