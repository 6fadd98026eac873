package melneren.driver.mobileapp.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

fun File.toImageMultipartBody(key: String): MultipartBody.Part {
    val fileName = this.name
    val fileBody = this.asRequestBody("image/*".toMediaType())
    return MultipartBody.Part.createFormData(key, fileName, fileBody)
}

/**
 * The text comes from toString, so a class without its own toString sends its default object text.
 */
fun Any.toMultipartBody(key: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        key,
        null,
        this.toString().toRequestBody(null)
    )
}

fun File.toVideoMultipartBody(key: String): MultipartBody.Part {
    val fileName = this.name
    val fileBody = this.asRequestBody("video/*".toMediaType())
    return MultipartBody.Part.createFormData(key, fileName, fileBody)
}
