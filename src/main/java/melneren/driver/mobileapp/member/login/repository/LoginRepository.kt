/*
 * Repository for the login flow that keeps the shared LoginInfo and DataStoreManager in step, and
 * turns LoginApi calls into flows through `request`. After login, saveLoginInfo stores the key and
 * then brings saved preferences (sort order, distance filter, one-click) back within the company's
 * flags and limits. initApiAddress resolves the REST address, falling back to a second server
 * before failing. downloadApk streams an update file to local storage and reports progress through
 * a channel flow on the IO dispatcher.
 */
package melneren.driver.mobileapp.member.login.repository

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.WhereApi
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.member.login.model.AppInfo
import melneren.driver.mobileapp.member.login.model.DriverAppConfig
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.member.login.model.LoginApi
import melneren.driver.mobileapp.member.login.model.LoginCompany
import melneren.driver.mobileapp.member.login.model.Terms
import melneren.driver.mobileapp.safetyAndHealth.model.DriverSafetyInfo
import melneren.driver.mobileapp.utils.DeviceManager

/**
 * 로그인 관련 데이터 조회 저장소
 */
class LoginRepository(
	private val loginInfo: LoginInfo,
	private val dataStoreManager: DataStoreManager,
	private val deviceManager: DeviceManager,
) : KoinComponent {

	/**
	 * Resolved from Koin on first use, not when the repository is built.
	 */
	private val loginApi: LoginApi by lazy { getKoin().get() }

	suspend fun setEncryptKey(key: String) {
		dataStoreManager.saveEncryptKey(key)
		loginInfo.encryptKey = key
	}

	suspend fun saveLoginInfo(loginInfo: DriverLoginInfo) {
		dataStoreManager.saveLoginKey(loginInfo.loginKey)
		this.loginInfo.apply {
			this.loginKey = loginInfo.loginKey

			// This calls the shared object's saveLoginInfo, so the company-flag checks below run
			// only after the new driver info has been handed over.
			saveLoginInfo(loginInfo)

			// 회사가 거리 정렬을 허용하지 않는데 정렬 설정이 0이면 1로 변경
			if (!checkCompanyFlag(LoginInfo.AllDriversInCompany.DISTANCE_SORT_ABLE) &&
				dataStoreManager.orderSortingType == 0
			) {
				dataStoreManager.orderSortingType = 1
			}

			// 거리 필터 설정값 체크
			val distanceFilterUse = loginInfo.useDistanceFilter
			// -1 is the "no filter" value here; a stored value above the company maximum is also
			// reset to it.
			if (!distanceFilterUse) dataStoreManager.distanceFilterValue = -1
			else {
				val value = dataStoreManager.distanceFilterValue
				if (value != -1) {
					val min = loginInfo.distanceFilterMinDistanceMeter
					val max = loginInfo.distanceFilterMaxDistanceMeter
					val interval = loginInfo.distanceFilterDistanceIntervalMeter

					if (value > max) {
						dataStoreManager.distanceFilterValue = -1
					} else if (value < min) {
						dataStoreManager.distanceFilterValue = min
					} else {
						// Snaps the value to the nearer interval step, with integer division. E.g.
						// min=500, interval=1000, value=1800 gives min2=1500 and max2=2500; 300 is
						// not greater than 700, so the result is 1500, while value=2200 gives
						// 2500.
						var min2 = (((value - min) / interval) * interval) + min
						var max2 = min2 + interval
						// Caps the upper step at max, e.g. max=2800 and value=2700 give 2500 and
						// 2800, and the result is 2800.
						if (max2 > max) max2 = max
						dataStoreManager.distanceFilterValue = if (value - min2 > max2 - value) max2 else min2
					}
				}
			}
			// 회사 원클릭 설정이 비활성화이면 원클릭 off로 변경
			if (!checkCompanyFlag(LoginInfo.AllDriversInCompany.DIRECT_RUN_ABLE)) dataStoreManager.useOrderOneClick = false
		}
	}

	/**
	 * Tries the first server, treating an exception or null as failure, and then the fallback. A
	 * "melneren.server" system property overrides both. The Fail result is emitted only when the
	 * fallback also yields null.
	 */
	suspend fun initApiAddress(onFailCallback: (Throwable) -> Unit) =
		request {
			runCatching {
				getKoin().get<WhereApi>(parameters = { parametersOf(System.getProperty("melneren.server") ?: "https://api-primary.example/") }).getWebAddress()
			}.getOrNull() ?: getKoin().get<WhereApi>(parameters = { parametersOf(System.getProperty("melneren.server") ?: "http://api-fallback.example/") }).getWebAddress()
				?: APIParseResult.Fail(message = "서버 주소를 가져오지 못했습니다.")
		}.catch { onFailCallback(it) }.collect { loginInfo.setApiAddress(it.b_rest) }

	suspend fun getAppInfo() = request { loginApi.getAppInfo() }
	suspend fun getLoginCompanyList(): Flow<ArrayList<LoginCompany>> = request { loginApi.getCompanyList() }
	suspend fun getDriverAppConfig() = request { loginApi.getDriverAppConfig() }
	/**
	 * A stored UUID that is not blank is reparsed, so a malformed value makes UUID.fromString
	 * throw. A missing or blank one is replaced by the device UUID and saved for later logins.
	 */
	suspend fun requestLogin(loginFlag: Int, companyId: Int) = request {
		val fcmToken = loginInfo.fcmToken
		val uuid =
			dataStoreManager.uuid
				?.takeIf { it.isNotBlank() }
				?.let { UUID.fromString(it).toString() }
				?: deviceManager.getUuid().also { dataStoreManager.uuid = it }
		loginApi.requestLogin(
			deviceName = deviceManager.deviceModel,
			deviceUniqueId = uuid,
			appHashKey = deviceManager.getHashKey(),
			loginFlag = loginFlag,
			fcmToken = fcmToken,
			companyId = companyId,
			cert = packageCert,
			hash = packageHash,
		)
	}

	suspend fun requestTerms() = request { loginApi.getDriverTerms() }
	suspend fun requestTermsAgree(nid: Long) = request { loginApi.setDriverTerms(termsNid = nid) }
	suspend fun requestDriveSafety() = request { loginApi.requestDriveSafety() }

	/**
	 * Both getters call DeviceManager again on every read.
	 */
	val packageCert get() = deviceManager.appPackageSignCheck()

	val packageHash get() = deviceManager.appPackageHashCheck()

	fun saveEmulatorList(emulators: List<String>) {
		loginInfo.emulatorList.addAll(emulators)
	}

	val isEmulator: Boolean get() = deviceManager.isEmulator

	var isShowFirstGuide: Boolean
		get() = dataStoreManager.showGuide
		set(value) {
			dataStoreManager.showGuide = value
		}

	/**
	 * A null or blank number from the device falls back to the stored one.
	 */
	val userPhoneNumber: String?
		get() =
			deviceManager
				.getPhoneNumber()
				?.takeIf { it.isNotBlank() }
				?: dataStoreManager.userPhoneNumber

	/**
	 * 업데이트 파일을 다운로드 하는 함수
	 */
	suspend fun downloadApk(
		appInfo: AppInfo,
		context: Context,
	) = channelFlow {
		runCatching {
			// Adds a slash only when downUrl lacks a trailing one.
			val url = URL("${appInfo.downUrl}${if (appInfo.downUrl.endsWith("/")) "" else "/"}${appInfo.downFileName}")

			// 커넥션 열고 파일 사이즈 확인
			val conn = url.openConnection()
			conn.connect()
			val size = conn.contentLength.toLong()
			if (size <= 0) close(Exception("파일 정보 획득에 실패하였습니다."))

			// 앱 파일을 저장할 경로 지정
			val saveDir =
				if (Build.VERSION.SDK_INT >= 24) {
					context.filesDir
				} else {
					Environment.getExternalStorageDirectory()
				}
			val saveFile = File(saveDir, appInfo.downFileName)
			// Rejects names such as "../x" whose resolved path would fall outside saveDir.
			if (!saveFile.canonicalPath.startsWith(saveDir.canonicalPath.trimEnd(File.separatorChar) + File.separator)) {
				throw Exception("파일 경로가 올바르지 않습니다.")
			}

			// 기존 파일 존재하면 제거
			if (saveFile.exists()) saveFile.delete()

			var total: Long = 0
			// Emits Pair(bytesSoFar, size) before and after each chunk, then the File itself, so
			// collectors must check the element type.
			trySend(Pair(0, size))
			BufferedInputStream(conn.getInputStream()).use { input ->
				FileOutputStream(saveFile).use { output ->
					val data = ByteArray(1024 * 8)
					while (true) {
						val count = input.read(data)

						// InputStream 읽기가 완료되면 종료
						if (count < 0) break

						// 코루틴이 취소되면 스트림을 닫고 채널 종료
						if (coroutineContext[Job]?.isActive == false) {
							input.close()
							close(Exception("파일 다운로드가 중단되었습니다."))
						}

						total += count
						trySend(Pair(total, size))
						output.write(data, 0, count)
					}
					output.flush()
				}
			}
			trySend(saveFile)
		}.onFailure {
			it.printStackTrace()
			// Any exception in the block, including the path check, ends the flow with that error.
			close(it)
		}
		// Keeps the producer suspended until the channel is closed or the collector cancels.
		awaitClose {}
	}.flowOn(BaseCoroutine.io)
}
