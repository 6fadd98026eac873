/*
 * Turns images and files into files in app storage. Uri.compress decodes an image, resizeBitmap
 * scales it so its longer side is 900 px, and toScaleDownedFile writes JPEGs at falling quality
 * into the cache until one fits 3 MiB. bitmapToFile encodes a bitmap as JPEG bytes and hands them
 * to saveImageToMediaStore, which either writes a pending MediaStore entry and copies it to the
 * cache through cacheFile, or writes into filesDir and registers that path. Apart from toUri,
 * every file these helpers produce gets its path from createFile, which only builds and checks the
 * path and writes nothing itself.
 */
package melneren.driver.mobileapp.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine

/**
 * Encodes at JPEG quality 100 under a millisecond timestamp name; any exception thrown while
 * saving becomes null.
 */
fun Bitmap.bitmapToFile(context: Context): File? {
    return try {
        val bos = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val fileName =
            SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.getDefault(),
            ).format(System.currentTimeMillis()) + ".jpg"
        context.saveImageToMediaStore(fileName, bos.toByteArray())
    } catch (e: Exception) {
        null
    }
}

/**
 * Copies the content into the cache directory under the provider's display name. The return null
 * exits the whole function because the lambda is inline. Any other failure, including a name that
 * escapes the cache directory, also gives null.
 */
fun Uri.cacheFile(
    context: Context,
): File? = runCatching {
    (context.contentResolver.openInputStream(this)
        ?: return null).use { input ->
        val fileName = context.contentResolver.getFileName(this)
        val newFile = context.cacheDir.createFile(
            fileName = fileName,
        )
        FileOutputStream(newFile).use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            // The also stores the byte count in read before it is compared with -1, the
            // end-of-stream marker.
            while (input.read(buffer).also {
                    read = it
                } != -1) {
                output.write(
                    buffer, 0, read
                )
            }
        }
        newFile
    }
}.getOrNull()

/**
 * Decode failures are printed and then rethrown. The limit 3L * 1024 * 1024 is 3,145,728 bytes. If
 * no JPEG quality fits, the null result becomes an IOException with a localized message.
 */
suspend fun Uri.compress(context: Context): File = kotlin.runCatching {
    if (Build.VERSION.SDK_INT >= 28) ImageDecoder.decodeBitmap(
        ImageDecoder.createSource(
            context.contentResolver,
            this
        )
    ) else MediaStore.Images.Media.getBitmap(
        context.contentResolver,
        this
    )
}.onFailure {
    it.printStackTrace()
}.getOrThrow().let { bitmap ->
    resizeBitmap(
        bitmap,
        size = 900F,
        degrees = 0F,
    )
}.toScaleDownedFile(context, 3L * 1024 * 1024)
    ?: throw IOException(context.getString(R.string.failed_save_image))

/**
 * A missing source throws NoSuchFileException. The target directory is the given path, then the
 * source's parent, then the cache directory from Koin. An existing target file is overwritten.
 */
@Throws(IOException::class)
fun File.copy(
    targetDirectoryPath: String? = null,
    targetFileName: String? = null,
): File {
    if (!exists()) throw NoSuchFileException(
        file = this,
        reason = "The source file doesn't exist."
    )
    val directoryPath = targetDirectoryPath ?: this.parent
    val fileName = targetFileName ?: this.name ?: SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss-SSS",
        Locale.getDefault()
    ).format(System.currentTimeMillis())
    // Without a target directory the app's cache directory is used
    val directory = directoryPath?.let { File(it) }
        ?: GlobalContext.get().get<Context>().cacheDir
    return copyTo(
        target = directory.createFile(
            fileName = fileName,
        ),
        overwrite = true,
    )
}

/**
 * The name has only second precision, so two calls in the same second with the same suffix give
 * the same File.
 */
fun File.create(
    suffix: String = "",
) = createFile(
    "${
        SimpleDateFormat(
            "yyyyMMddHHmmss",
            Locale.getDefault()
        ).format(System.currentTimeMillis())
    }$suffix"
)

/**
 * The receiver must be an existing directory, otherwise NoSuchFileException or FileSystemException
 * is thrown.
 */
fun File.createFile(
    fileName: String,
): File {
    if (!exists()) throw NoSuchFileException(
        file = this,
        reason = "The source file doesn't exist."
    )
    if (isNotDirectory) throw FileSystemException(
        file = this,
        reason = "Not a Directory"
    )
    val file = File(
        this,
        fileName
    )
    // Comparing canonical paths rejects names such as "../x" that would resolve outside the
    // receiver directory.
    if (!file.canonicalFile.startsWith(canonicalFile)) throw FileSystemException(
        file = file,
        reason = "The file name points outside of the directory."
    )
    return file
}

/**
 * Null input gives null. Bytes that are not a decodable image make decodeByteArray return null.
 */
fun getBitmapFromBlob(base64: String?) =
    base64?.let {
        val raw = Base64.decode(
            base64,
            Base64.DEFAULT
        )
        BitmapFactory.decodeByteArray(
            raw,
            0,
            raw.size,
        )
    }

/**
 * Reads DISPLAY_NAME from the first row of the query. A null cursor gives an empty string.
 */
private fun ContentResolver.getFileName(
    uri: Uri,
): String = query(
    uri,
    null,
    null,
    null,
    null,
)?.use { returnCursor ->
    val nameIndex = returnCursor.getColumnIndex(
        OpenableColumns.DISPLAY_NAME,
    )
    returnCursor.moveToFirst()
    val name: String = returnCursor.getString(
        nameIndex,
    )
    name
} ?: ""

val File.isNotDirectory get() = !isDirectory

@Throws(IOException::class)
private fun Context.saveImageToMediaStore(
    fileName: String,
    bytes: ByteArray
): File? {
    // On Android Q and later the row is inserted with IS_PENDING 1, so it stays hidden from other
    // apps until the bytes are written and the flag is reset by the update below.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues =
            ContentValues().apply {
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    fileName
                )
                put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    "image/jpg",
                )
                put(
                    MediaStore.MediaColumns.IS_PENDING,
                    1
                )
            }
        val uri = contentResolver.insert(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            contentValues,
        )?.also {
            contentResolver.openFileDescriptor(
                it,
                "w",
                null,
            )
                ?.use { descriptor ->
                    FileOutputStream(descriptor.fileDescriptor)
                        .use { os ->
                            os.write(bytes)
                            os.flush()
                        }
                }
        }
        contentValues.clear()
        contentValues.put(
            MediaStore.MediaColumns.IS_PENDING,
            0
        )
        // If insert returned no URI, the function returns null here before the update runs.
        contentResolver.update(
            uri ?: return null,
            contentValues,
            null,
            null,
        )
        // A content URI has no file of its own: the saved image is copied to the cache.
        uri.cacheFile(this)
    } else {
        // Before Q the bytes go into a filesDir file, and that absolute path is registered through
        // DATA. The file is returned only when the insert yields a URI.
        val newFile = filesDir.createFile(
            fileName = fileName,
        )
        FileOutputStream(newFile).use { fos ->
            fos.write(bytes) // 이미지 파일을 특정 위치에 저장
            fos.flush()
        }
        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            put(MediaStore.MediaColumns.DATA, newFile.absolutePath)
        }.let {
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                it,
            )
        }?.let { newFile }
    }
}

/**
 * Scales so the longer side equals size and keeps the aspect ratio. For example, 1800x1200 with
 * size 900 gives resizeHeight 900 / 1800 * 1200 = 600, and both factors are 0.5. A square bitmap
 * takes the else branch, where both sides become size.
 */
fun resizeBitmap(
    src: Bitmap,
    size: Float, degrees: Float,
): Bitmap {
    val width = src.width
    val height = src.height
    var resizeWidth = size
    var resizeHeight = size
    if (width > height)
        resizeHeight = resizeWidth / width * height
    else
        resizeWidth = resizeHeight / height * width

    // Despite its name, rotate holds the horizontal scale factor, and scale holds the vertical
    // one.
    val rotate = resizeWidth / width
    val scale = resizeHeight / height
    val matrix = Matrix()
    // postRotate followed by postScale applies the rotation first and the scaling after it.
    matrix.postRotate(degrees)
    matrix.postScale(rotate, scale)

    return Bitmap.createBitmap(
        src,
        0,
        0,
        width,
        height,
        matrix,
        true,
    )
}

/**
 * Runs on the IO dispatcher and tries quality 100, 90, down to 10. Each attempt writes a new
 * millisecond-stamped cache file. The first file at or under size is returned and oversized ones
 * are deleted. The result is null if even quality 10 is too large, and exceptions are printed and
 * rethrown.
 */
suspend fun Bitmap.toScaleDownedFile(
    context: Context,
    size: Long,
) = run {
    withContext(BaseCoroutine.io) {
        runCatching {
            // Lower the JPEG quality step by step until the file fits the size limit
            for (quality in (10..100 step 10).reversed()) {
                val fileName = SimpleDateFormat(
                    "yyyyMMddHHmmssSSS",
                    Locale.getDefault()
                ).format(System.currentTimeMillis()) + ".jpg"
                val file = context.cacheDir.createFile(fileName)
                FileOutputStream(file).use { stream ->
                    this@toScaleDownedFile.compress(
                        Bitmap.CompressFormat.JPEG,
                        quality,
                        stream,
                    )
                    stream.flush()
                }
                if (file.length() <= size) return@runCatching file
                file.delete()
            }
            null
        }.onFailure {
            it.printStackTrace()
        }.getOrThrow()
    }
}

/**
 * Inserts the bitmap into MediaStore with a second-precision timestamp title and parses the
 * returned string as a Uri.
 */
@SuppressLint("SimpleDateFormat")
fun Bitmap.toUri(mContext: Context): Uri {
    val bytes = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, bytes);

    val stamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(System.currentTimeMillis())
    val fileName = "${stamp}.jpg"
    return Uri.parse(
        MediaStore.Images.Media.insertImage(
            mContext.contentResolver, this, fileName, null
        )
    )

}
