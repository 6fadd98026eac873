package melneren.driver.mobileapp.utils

import e7.c0_2
import e7.f0_2
import e7.x_2
import e7.y_2
import java.io.File

fun File.toImageMultipartBody(key: String): y_2.c_2 {
    val fileName = this.name
    val fileBody = c0_2(this, x_2.a_2.a("image/*"))
    return y_2.c_2.a_2.b(key, fileName, fileBody)
}

/**
 * Sends toString() as a plain field with no filename.
 */
fun Any.toMultipartBody(key: String): y_2.c_2 {
    return y_2.c_2.a_2.b(
        key,
        null,
        f0_2.a_2.a(this.toString(), null)
    )
}

fun File.toVideoMultipartBody(key: String): y_2.c_2 {
    val fileName = this.name
    val fileBody = c0_2(this, x_2.a_2.a("video/*"))
    return y_2.c_2.a_2.b(key, fileName, fileBody)
}
