/*
 * Gathers device and app facts on demand: the model, an emulator guess from build properties,
 * digests of the installed APK file and its signing certificate, network and carrier labels, the
 * SIM phone number and a per-device UUID. No state is shared beyond the injected Context and two
 * lazily cached properties, so the methods can be called in any order. getNetworkType and
 * getProvider take their Context from Koin's global container instead of the constructor one. The
 * digest methods and getHashKey turn any exception into an empty string, while getPhoneNumber and
 * getUuid check phone permissions themselves and fall back to null, an empty string or a random
 * UUID.
 */
package melneren.driver.mobileapp.utils

import android.Manifest.permission.READ_PHONE_NUMBERS
import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import org.koin.core.context.GlobalContext

@SuppressLint("HardwareIds", "PackageManagerGetSignatures")
class DeviceManager(
    private val context: Context
) {


    val deviceModel: String by lazy {
        Build.MODEL
    }

    /**
     * True when any of these build strings marks a generic or SDK build; it is computed once on
     * first access and then cached.
     */
    val isEmulator: Boolean by lazy {
        Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || deviceModel.contains("google_sdk")
                || deviceModel.contains("Emulator")
                || deviceModel.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == Build.PRODUCT
    }

    @Suppress("DEPRECATION")
    fun appPackageHashCheck(): String {
        // Returns the MD5 of the APK file at applicationInfo.sourceDir as 32 lowercase hex
        // characters; a null applicationInfo or any read failure ends in a catch and gives an
        // empty string.
        val pm = context.packageManager
        val packageName = context.packageName
        try {
            val appinfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            }.applicationInfo!!
            val filePath: String = appinfo.sourceDir
            val fis = FileInputStream(filePath)
            val md = MessageDigest.getInstance("MD5")
            md.reset()
            val buffer = ByteArray(2048)
            var readBytes = 0
            fis.use {
                // read returns how many bytes it filled, which can be under 2048 on the last
                // chunk, so only that many are digested; -1 ends the loop.
                while (fis.read(buffer).also { readBytes = it } != -1) {
                    md.update(buffer, 0, readBytes)
                }
            }
            val md5sum = md.digest()
            val sb = StringBuffer()
            for (b in md5sum) {
                // Adding 0x100 forces three hex digits whose leading 1 is dropped, which keeps
                // zero padding: byte 0x0a becomes 0x10a, then "10a", then "0a".
                val s = Integer.toHexString((b.toInt() and 0xff) + 0x100)
                sb.append(s.substring(1))
            }
            return sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @Suppress("DEPRECATION")
    fun appPackageSignCheck(): String {
        // Returns the Base64 SHA-256 of the first signing certificate, picking the flags by API
        // level; Base64.DEFAULT ends the output with a newline, unlike getHashKey, which trims it.
        val pm = context.packageManager
        val packageName = context.packageName
        try {
            val packageInfo: PackageInfo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = pm.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo = pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            // From API 28 the first apkContentsSigners entry is used, before that signatures[0]; a
            // null signingInfo or signatures array throws and yields an empty string.
            val signature: Signature? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo!!.apkContentsSigners[0]
            } else {
                packageInfo.signatures!![0]
            }
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(signature?.toByteArray())
            return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getDateFormat(year: Int, month: Int, day: Int): String {
        // Month and day are zero-padded to two digits, so month 3 and day 7 become "03" and "07";
        // the year is printed unpadded.
        return String.format("%d-%02d-%02d", year, month, day)
    }

    fun getHashKey(): String {
        // Picks the certificate exactly as appPackageSignCheck does, but digests it with the "SHA"
        // algorithm and trims the Base64 result, so no trailing newline remains; any exception
        // gives an empty string.
        return runCatching {
            // Getting the signing certificate
            val packageInfo = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
                    ).signingInfo!!.apkContentsSigners[0]

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    ).signingInfo!!.apkContentsSigners[0]

                else -> @Suppress("DEPRECATION") context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures!![0]
            }

            // Generating the hash key.
            val md = MessageDigest.getInstance("SHA")
            // packageInfo holds the Signature chosen by the when, so its raw certificate bytes are
            // what get digested.
            md.update(packageInfo.toByteArray())

            String(Base64.encode(md.digest(), 0)).trim()
        }.getOrElse { "" }
    }

    fun getNetworkType(): String {
        // Reports "WIFI" if any Wi-Fi network is connected, otherwise "MOBILE" if any cellular one
        // is, otherwise "NONE"; Wi-Fi wins when both are up.
        val cm = GlobalContext.get().get<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = cm.allNetworks
        var wifi = false
        var mobile = false
        for (network in networks) {
            val info = cm.getNetworkInfo(network)
            // A null NetworkInfo for a listed network is skipped.
            info?.let {
                if (it.type == ConnectivityManager.TYPE_WIFI) {
                    // The or keeps a true found on an earlier network, so a later disconnected
                    // network of the same type cannot clear it.
                    wifi = wifi or it.isConnected
                }
                if (it.type == ConnectivityManager.TYPE_MOBILE) {
                    mobile = mobile or it.isConnected
                }
            }
        }
        return when {
            wifi -> "WIFI"
            mobile -> "MOBILE"
            else -> "NONE"
        }
    }

    @SuppressLint("MissingPermission")
    fun getPhoneNumber(): String? {
        // Gives a number only when exactly one active subscription yields a non-blank one; no
        // numbers, several numbers or missing permissions give null.
        val phoneList = mutableListOf<String>()
        val permCheck = ContextCompat.checkSelfPermission(context, READ_PHONE_NUMBERS)
        // Below API 26 only READ_PHONE_STATE is needed; from API 26 READ_PHONE_NUMBERS must also
        // be granted.
        if ((permCheck == PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) &&
            ContextCompat.checkSelfPermission(context, READ_PHONE_STATE) == PERMISSION_GRANTED
        ) {
            val subscriptionManager = context.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE
            ) as SubscriptionManager
            subscriptionManager.activeSubscriptionInfoList?.takeIf { it.isNotEmpty() }
                ?.forEach {
                    val rawPhoneNum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        subscriptionManager.getPhoneNumber(it.subscriptionId)
                    } else {
                        @Suppress("DEPRECATION")
                        it.number
                    }
                    // Blank numbers are dropped; the rest are trimmed and every "+82" is replaced
                    // by "0", so "+8212" becomes "012".
                    rawPhoneNum?.takeIf { rpn -> rpn.isNotBlank() }?.trim()?.let { tpn ->
                        phoneList.add(tpn.replace("+82", "0"))
                    }
                }
        }
        val phones = phoneList.toList()
        return if (phones.size == 1) phones.first() else null
    }

    fun getProvider(): String {
        val tm =
            GlobalContext.get().get<Context>().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator is the MCC followed by the MNC of the registered network; an empty
        // string returns "NO_SIM" before any slicing.
        val operator = tm.networkOperator

        if (operator.isEmpty()) return "NO_SIM"
        // The first three characters form the MCC and the rest the MNC, so "45005" splits into
        // "450" and "05"; a non-empty value shorter than three characters throws here.
        val mcc = operator.substring(0, 3)
        val mnc = operator.substring(3)
        // Only MCC "450" reaches the MNC table, where unlisted codes give "WRONG_PROV"; any other
        // MCC gives "NO_KR_PROV".
        return if (mcc == "450") {
            when (mnc) {
                "02", "04", "07", "08" -> "KT"
                "06" -> "LG"
                "03", "05", "11", "12" -> "SKT"
                else -> "WRONG_PROV"
            }
        } else return "NO_KR_PROV"
    }

    @SuppressLint("HardwareIds")
    fun getUuid(): String {
        // androidId is a platform type, so a null value passes the comparison below, fails in
        // toByteArray and ends in the catch with a random UUID.
        val androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // When ANDROID_ID differs from this constant, the UUID is derived from it. Otherwise "" is
        // returned without READ_PHONE_STATE, or a name-based UUID is built from the device ID. A
        // null device ID or any exception gives a random UUID, so results can differ between
        // calls.
        val uuid = try {
            if (androidId != "9774d56d682e549c") {
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID gives the same UUID
                // on every call.
                UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
            } else {
                val permCheck = ContextCompat.checkSelfPermission(context, READ_PHONE_STATE)
                if (permCheck != PERMISSION_GRANTED) {
                    // This return leaves the method at once with an empty string, skipping the
                    // toString below.
                    return ""
                }
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val deviceId = telephonyManager.deviceId

                if (deviceId != null) {
                    UUID.nameUUIDFromBytes(deviceId.toByteArray(charset("utf8")))
                } else {
                    UUID.randomUUID()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UUID.randomUUID()
        }

        return uuid.toString()
    }

}
