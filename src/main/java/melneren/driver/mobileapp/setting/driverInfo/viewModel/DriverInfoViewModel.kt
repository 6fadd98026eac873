/*
 * Backs the driver information settings screen: it loads the driver's profile and completed-order
 * statistics from DriverInfoRepository, exposes them as state flows and turns clicks into numbered
 * or toast view events. Work runs in viewModelScope on the BaseCoroutine dispatchers; any
 * repository failure becomes a toast with the exception message or a fallback string, and
 * callbacks run on the UI dispatcher. A statistics request first works out the date range for the
 * chosen tab. It then reuses that tab's cached list when it is non-empty, and otherwise fetches
 * and caches the result. Insurance fields are AES-encrypted, hex-encoded and URL-encoded before
 * being passed back.
 */
package melneren.driver.mobileapp.setting.driverInfo.viewModel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.net.URLEncoder
import java.time.LocalDate
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chart.model.StatisticsInfo
import melneren.driver.mobileapp.setting.driverInfo.model.DriverInfo
import melneren.driver.mobileapp.setting.driverInfo.repository.DriverInfoRepository
import melneren.driver.mobileapp.time.TimeManager

class DriverInfoViewModel(
    private val repo: DriverInfoRepository
) : BaseViewModel(),
    SettingContract, BaseHeaderInterface {
    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    private val _driverInfo = MutableStateFlow<DriverInfo?>(null)
    /**
     * Observers get a read-only view that starts at null until the first driver info arrives.
     */
    val driverInfo: Flow<DriverInfo?>
        get() = _driverInfo.asStateFlow()
    private val _statisticsInfo = MutableStateFlow<List<StatisticsInfo>?>(null)
    val statisticsInfo: Flow<List<StatisticsInfo>?>
        get() = _statisticsInfo.asStateFlow()

    /**
     * Set only when requestAdminContactList collects a result, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adminContractList: ArrayList<AdminContact>

    /**
     * Starts both loads as soon as the view model is built, so the screen opens with driver info
     * and the seven-day statistics requested.
     */
    init {
        requestDriverInfo()
        onStatisticsRecent7DaysClick()
    }

    // 현재 클릭된 통계 타입
    var currentStatisticsType: SettingContract.StatisticsType =
        SettingContract.StatisticsType.RECENT_7DAYS


    // 최근 7일 통계 요청 데이터
    var statisticsLast7Days: List<StatisticsInfo>? = null
    // 최근 3개월 통계 요청 데이터
    var statisticsLast90Days: List<StatisticsInfo>? = null

    /**
     * Records the chosen tab, sets startDate and endDate for it, and either shows the cached list
     * for that tab or fetches a fresh one.
     */
    private fun requestCompleteOrderStatisticsData(type: SettingContract.StatisticsType) {
        currentStatisticsType = type
        val currentTime = timeManager.getCurrentDate()

        when (currentStatisticsType) {
            SettingContract.StatisticsType.RECENT_7DAYS -> {
                // Seven days counting today: if today is the 15th, the range is the 9th to the
                // 15th.
                endDate = currentTime
                startDate = endDate.plusDays(-6)

                // A non-empty cached list is shown without a new request; a null or empty one
                // leads to a fetch.
                if(!statisticsLast7Days.isNullOrEmpty()) {
                    _statisticsInfo.value = statisticsLast7Days
                    return
                }
            }
            SettingContract.StatisticsType.RECENT_3MONTHS -> {
                // Covers three whole calendar months ending with the current one: for any day in
                // May, start is March 1 and end is May 31, the day before June 1.
                startDate = currentTime.plusMonths(-2).withDayOfMonth(1)
                endDate =
                    currentTime.plusMonths(1).withDayOfMonth(1).plusDays(-1)

                if(!statisticsLast90Days.isNullOrEmpty()) {
                    _statisticsInfo.value = statisticsLast90Days
                    return
                }
            }
            else ->{ }
        }

        // read now: another tab chosen before the request runs changes these fields
        val searchFrom = startDate.toString()
        val searchTo = endDate.toString()
        viewModelScope.launch(BaseCoroutine.default) {
            repo.getCompleteOrderStatisticsDataList(
                searchFrom,
                searchTo,
                type.returnType.typeCode
            ).catch { exception ->
                val message = exception.message ?: context.getString(R.string.unknown_error_message)
                viewEvent(Toast(message))
            }.collect {
                // kept under the tab it was asked for; shown only while that tab is still chosen
                if (type == currentStatisticsType) _statisticsInfo.value = it

                // Caches the fetched list under the requested tab even when another tab is now
                // shown, so switching back reuses it.
                when (type) {
                    SettingContract.StatisticsType.RECENT_7DAYS -> statisticsLast7Days = it
                    SettingContract.StatisticsType.RECENT_3MONTHS -> statisticsLast90Days = it
                    else -> { }
                }
            }
        }
    }

    fun requestAdminContactList() {
        viewModelScope.launch(BaseCoroutine.default) {
            repo.getAdminContactList().catch { exception ->
                val message = exception.message ?: context.getString(R.string.unknown_error_message)
                viewEvent(Toast(message))
            }.collect {
                adminContractList = it
                // Sent only after adminContractList is assigned, so the observer of event 2 can
                // read the list.
                viewEvent(2)
            }
        }
    }

    /**
     * 운전자 정보 요청
     */
    fun requestDriverInfo(callback: ((DriverInfo) -> Unit)? = null) {
        viewModelScope.launch(BaseCoroutine.default) {
            repo.getDriverInfo().catch { exception ->
                val message = exception.message ?: context.getString(R.string.unknown_error_message)
                viewEvent(Toast(message))
            }.collect {
                _driverInfo.value = it

                // The callback runs on the UI dispatcher after _driverInfo already holds the same
                // value it receives.
                withContext(BaseCoroutine.ui) {
                    callback?.invoke(it)
                }
            }
        }
    }

    fun saveInsuranceTermApproveInfo(insuranceTypeCode: Int, callback: () -> Unit) {
        viewModelScope.launch(BaseCoroutine.default) {
            repo.saveInsuranceApproveInfo(insuranceTypeCode).catch { exception ->
                val message = exception.message ?: context.getString(R.string.unknown_error_message)
                viewEvent(Toast(message))
            }.collect {
                // Runs once for each value the save flow emits and never when the flow fails,
                // since the failure only shows a toast.
                withContext(BaseCoroutine.ui) { callback() }
            }
        }
    }

    // 통계 조회 시작날
    private lateinit var startDate: LocalDate
    // 통계 조회 종료날
    private lateinit var endDate: LocalDate

    fun encryptInsuranceData(driverInfo: DriverInfo, callback: (String, String, String) -> Unit) {
        viewModelScope.launch(BaseCoroutine.io) {
            // The API key and the driver code are encrypted with insuranceDataCryptKey and
            // upper-cased. insuranceApiCryptKey itself is only URL-encoded.
            val apiKey = encrypt(driverInfo.insuranceApiKey, driverInfo.insuranceDataCryptKey)
                .uppercase(Locale.ROOT)

            val encodedApiKey = URLEncoder.encode(apiKey, "UTF-8")
            val encodedApiCryptKey = URLEncoder.encode(driverInfo.insuranceApiCryptKey, "UTF-8")

            val encryptedDriverCode =
                encrypt(driverInfo.insuranceDriverCode, driverInfo.insuranceDataCryptKey).uppercase(Locale.ROOT)

            val encodedDriverCode = URLEncoder.encode(encryptedDriverCode, "UTF-8")

            withContext(BaseCoroutine.ui) {
                callback.invoke(
                    encodedApiKey,
                    encodedApiCryptKey,
                    encodedDriverCode
                )
            }
        }
    }

    /**
     * An empty value comes back as it is without encryption. The key's UTF-8 byte length must be a
     * valid AES key size (16, 24 or 32) or cipher.init throws.
     */
    private fun encrypt(value: String, key: String): String {
        if (value.isEmpty()) {
            return value
        }

        val clkeySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, clkeySpec)
        val encrypted = cipher.doFinal(value.toByteArray())

        return asHex(encrypted)
    }

    private fun asHex(bs: ByteArray): String {
        val ret = StringBuffer(bs.size * 2)
        for (b in bs) {
            // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and prints as
            // "ff" instead of a negative number.
            val value = b.toInt() and 0xff
            // 한 자리 16진수는 앞에 0을 붙임
            if (value < 16) {
                // Keeps every byte at two characters, e.g. 10 becomes "0a", so the output length
                // is always twice the input length.
                ret.append("0")
            }
            ret.append(value.toLong().toString(16))
        }
        return ret.toString()
    }

    override fun onArrowBtnClick() {
        viewEvent(5)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    fun onStatisticsRecent3MonthsClick() {
        requestCompleteOrderStatisticsData(SettingContract.StatisticsType.RECENT_3MONTHS)
    }

    fun onStatisticsRecent7DaysClick() {
        requestCompleteOrderStatisticsData(SettingContract.StatisticsType.RECENT_7DAYS)
    }

    fun callToAdmin(data: AdminContact) {
        try{
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.phoneNum}"))
            // Needed because the activity is started from this context rather than from an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: SecurityException) {
            // A SecurityException from starting the dialer is reported to the view as event 3000
            // instead of crashing.
            viewEvent(3000)
        }
    }
}
