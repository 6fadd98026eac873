/*
 * Runs a staged driver login and then picks the first screen to open. loginStep1 checks the phone
 * number, stores its Base64 form through the repository, and loads app info. It then either raises
 * an update alert or moves on to loginPhase2. loginPhase2 loads the companies and reaches
 * loginPhase3 directly or through onCompanyItemClick; loginPhase3 logs in and leads to a DM event
 * or to the terms queue, which drains into initFirebase. Every repository flow is read with
 * first(), so a failure stops the calling stage after its toast.
 */
package melneren.driver.mobileapp.member.login.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.guide.view.GuideActivity
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.member.login.LoginContract
import melneren.driver.mobileapp.member.login.model.AppInfo
import melneren.driver.mobileapp.member.login.model.DriverAppConfig
import melneren.driver.mobileapp.member.login.model.LoginCompany
import melneren.driver.mobileapp.member.login.model.Terms
import melneren.driver.mobileapp.member.login.repository.LoginRepository
import melneren.driver.mobileapp.safetyAndHealth.view.SafetyAndHealthActivity
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.TsUtil
import java.util.LinkedList
import java.util.Queue
import kotlin.system.exitProcess

/**
 * Carries state between stages: appInfo and companyList are lateinit and may be read only after
 * loginStep1 and loginPhase2 have assigned them, or an UninitializedPropertyAccessException is
 * thrown.
 */
class LoginViewModel(val repo: LoginRepository): BaseViewModel(), LoginContract, KoinComponent {
    
    /**
     * Resolved lazily through Koin's Java injector on first access.
     */
    val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    lateinit var appInfo: AppInfo
    lateinit var companyList: ArrayList<LoginCompany>
    /**
     * FIFO queue: offer appends and poll takes the head, so terms come out in the order the server
     * returned them.
     */
    var termsList: Queue<Terms> = LinkedList()

    // first() stops each flow with a CancellationException after its value; only real failures are toasted.
    suspend fun getDriverAppConfig(): DriverAppConfig =
        repo.getDriverAppConfig()
            .onCompletion { cause -> cause?.takeIf { it !is CancellationException }?.let { viewEvent(Toast(it.message ?: "")) } }
            .first()

    /**
     * If the company flow fails, first() rethrows after the toast, so none of the branches below
     * run.
     */
    suspend fun loginPhase2() {
        // 5.단말기가 계정이 여러개이면 ‘대리점선택창’ 표시
        // 계정이 1개이면 선택창 없이 자동 선택됨.
        repo.getLoginCompanyList()
            .onCompletion { cause -> cause?.takeIf { it !is CancellationException }?.let { viewEvent(Toast(it.message ?: "")) } }
            .first()
            .let {
                companyList = it
                // With 3 companies, event 2003 is sent on the ui dispatcher and the stage waits
                // for onCompanyItemClick. With 1 company, loginPhase3 runs at once on the current
                // dispatcher. With 0 companies, the exit alert is shown.
                if (companyList.size > 1) {
                    withContext(BaseCoroutine.ui) { viewEvent(2003) }
                } else if (companyList.size == 1) {
                    loginPhase3(companyList[0])
                } else if (companyList.size <= 0) {
                    withContext(BaseCoroutine.ui) {
                        // Because dialogCancelable is false, only the confirm button closes this
                        // alert, and it ends the process.
                        viewEvent(AlertData(
                            confirmButtonClickListener = { exitProcess(0) },
                            dialogCancelable = false,
                            body = "소속된 대리점이 없습니다. 앱을 종료합니다."))
                    }
                }
            }
    }

    /**
     * Reached either from loginPhase2, which runs in loginStep1's default-dispatcher coroutine, or
     * from onCompanyItemClick on io.
     */
    private suspend fun loginPhase3(company: LoginCompany) {
        // 6. 대리점 선택
        // 7. 자동로그인 요청
        val isEmulator = if (repo.isEmulator) 1 else 0
        // Sends the emulator flag as 1 or 0, together with the chosen company id.
        repo.requestLogin(
            isEmulator,
            company.id
        ).onCompletion { cause -> cause?.takeIf { it !is CancellationException }?.let { viewEvent(Toast(it.message ?: "")) } }
            .first().run {
            // The login result is saved before branching, so both the DM path and the terms path
            // start with it stored.
            repo.saveLoginInfo(this)

            // Only the value 1 raises event 2005; any other value goes on to the terms request.
            if (needDmAgreement == 1) {
                // DM 동의가 필요한 경우
                viewEvent(2005)

            } else {
                // 9. 로그인 완료
                // 10. 푸시노티피케이션 설정
                requestTerms()
            }
        }
    }

    /** 11. 필수 약관 동의 요청 (also after an approved DM contract) */
    fun requestTerms() {
        // Runs in its own coroutine and returns at once. On failure the toast is shown and the
        // coroutine ends without queueing anything.
        viewModelScope.launch(BaseCoroutine.default) {
                repo.requestTerms()
                    .onCompletion { cause -> cause?.takeIf { it !is CancellationException }?.let { viewEvent(Toast(it.message ?: "")) } }
                    .first()
                    .let {
                        // If 2 terms come back, both are queued and event 2006 is raised once. If
                        // the list is empty, the terms step is skipped and initFirebase starts.
                        if (it.isNotEmpty()) {
                            for (terms in it) {
                                termsList.offer(terms)
                            }
                            viewEvent(2006)
                        } else {
                            initFirebase()
                        }
                    }
        }
    }

    fun requestDriverSafetyInfo() {
        viewModelScope.launch(BaseCoroutine.default) {
            repo.requestDriveSafety()
                .onCompletion { cause -> cause?.takeIf { it !is CancellationException }?.let { viewEvent(Toast(it.message ?: "")) } }
                .first().run {
                // Null strings are written as "" so the target screen always reads non-null
                // values.
                Bundle().apply {
                    putString("driverName", driverName)
                    putInt("licenseTypeCode", licenseTypeCd)
                    putString("licenseNumber", licenseNumber ?: "")
                    putString("certDate", certDate ?: "")
                    putString("helmetHash", helmetHash ?: "")
                    putString("licenseHash", licenseHash ?: "")
                    putString("certHash", certHash ?: "")
                    // 만료되었거나 헬멧/면허 정보가 비어 있으면 점검이 필요함
                    val check = this@run.bikeCheckedExpired == 1
                            || this@run.helmetHash.isNullOrBlank()
                            || this@run.licenseHash.isNullOrBlank()
                            || this@run.licenseNumber.isNullOrBlank()
                    // This flag is broader than the raw field. For example, bikeCheckedExpired 0
                    // with a blank helmetHash still stores true.
                    putBoolean("bikeCheckedExpired", check)
                }.let {
                    // Branches are checked in order and the first match wins. For example, blank
                    // check dates together with an expired bike check open SafetyAndHealthActivity
                    // without a warning text.
                    when {
                        bikeCheckedAt.isNullOrBlank() && ruleCheckedAt.isNullOrBlank() ->
                            viewEvent(LoginContract.Companion.StartActivity(SafetyAndHealthActivity::class.java,
                                it))

                        bikeCheckedExpired == 1 ->
                            viewEvent(LoginContract.Companion.StartActivity(SafetyAndHealthActivity::class.java,
                                it, context.getString(R.string.driverSafetyBikeCheckedExpiredWarning)))

                        ruleCheckedExpired == 1 ->
                            viewEvent(LoginContract.Companion.StartActivity(SafetyAndHealthActivity::class.java,
                                it, context.getString(R.string.driverSafetyRuleCheckedExpiredWarning)))

                        // The flag is set before the event, so the guide opens once; later logins
                        // with no safety issue open MainActivity.
                        !repo.isShowFirstGuide -> {
                            repo.isShowFirstGuide = true
                            viewEvent(LoginContract.Companion.StartActivity(GuideActivity::class.java))
                        }

                        else -> viewEvent(LoginContract.Companion.StartActivity(MainActivity::class.java))
                    }
                }
            }
        }
    }


    /**
     * Reached when requestTerms gets no terms or when onTermsAgreeClick finds the queue empty.
     */
    fun initFirebase() {
        viewModelScope.launch(BaseCoroutine.default) {
            firebase.initialize()
            // Driver safety info is requested only from the topic subscription callback, after the
            // company data is refreshed.
            firebase.subscribeNoticeTopic(FirebaseInitCallback(this@LoginViewModel))
        }
    }

    fun loginStep1() {

        viewModelScope.launch(BaseCoroutine.default) {

            val userPhoneNumber = repo.userPhoneNumber
            // A null or blank number raises event 2001 and ends the coroutine before any fetch.
            if (userPhoneNumber.isNullOrBlank()) {
                // 전화번호를 확인할 수 없음
                viewEvent(2001)
                return@launch
            }
            // This is Base64 encoding of the number, and it is handed to setEncryptKey before
            // getAppInfo is called.
            val cipherText = TsUtil.getBase64encode(userPhoneNumber)

            repo.setEncryptKey(cipherText)

            repo.getAppInfo()
                .onCompletion { cause -> cause?.takeIf { it !is CancellationException }?.let { viewEvent(Toast(it.message ?: "")) } }
                .first().run {
                // Assigned before it is read below, which satisfies the lateinit rule.
                appInfo = this

                // 2. 앱 최신버전 확인 (최신 버전이 아닌 경우에는 모두 업데이트 안내창이 팝업 표시됨)
                if (appInfo.appVersion > 159) {
                    // An appVersion above 159 shows the alert, and login then goes on only through
                    // the LoginStep1Callback and LoginStep1Check objects. When allowLowVersion is
                    // 0, the negative label is null.
                    viewEvent(AlertData(title = AutoUpdateTitle, message = AppUpdateMessage,
                        positiveLabel = { "즉시 업데이트" }, neutralLabel = { "다음 업데이트" },
                        negativeLabel = if (appInfo.allowLowVersion == 0) null else ({ "3일간 알리지 않기" }),
                        // "즉시 업데이트" opens the store page (event 2002); the other choices go on
                        // with login unless this version is no longer allowed (then the third
                        // choice is not offered). "3일간 알리지 않기" stores nothing.
                        alertAction = LoginStep1Callback(this@LoginViewModel),
                        cancelAction = LoginStep1Check(this@LoginViewModel)
                    ))
                } else {
                    // A version of 159 or lower skips the alert and goes straight to the company
                    // stage.
                    loginPhase2()
                }
            }

        }
    }

    /**
     * Entry point after event 2003, with the company the user picked; it runs loginPhase3 on io.
     */
    fun onCompanyItemClick(company: LoginCompany) {
        viewModelScope.launch(BaseCoroutine.io) {
            loginPhase3(company)
        }
    }

    fun onTermsAgreeClick(): Terms? {
        // Hands out one term per call. With 2 queued, the first two calls return them, and the
        // third returns null and starts initFirebase.
        return if (!termsList.isEmpty()) termsList.poll()
        else {
            initFirebase()
            null
        }
    }

    fun setTermsAgree(item: Terms, checked: Boolean) {
        viewModelScope.launch(BaseCoroutine.io) {
            // Agreement handling is delegated to TermsAgreeAction on the io dispatcher.
            TermsAgreeAction(this@LoginViewModel, checked, item).run()
        }
    }

    fun startLogin() {
        // A failed token setup only shows a toast; the login action is launched in either case.
        firebase.initFcmToken { result, message ->
            if (!result) {
                viewEvent(Toast(message))
            }
            viewModelScope.launch(BaseCoroutine.default) {
                // The API address is resolved first; if it or the config fetch throws, loginStep1
                // is never reached.
                StartLoginAction(this@LoginViewModel).run()
            }
        }
    }
}
