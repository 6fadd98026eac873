/*
 * Shows the splash layout, then after one second opens the login screen if the terms were agreed,
 * or the term-agreement screen if not. On creation it first clears the login info through the view
 * model and stops the background service. It then keeps applying the stored theme mode each time
 * the flow emits one. A non-empty referrer host that is not whitelisted is stored as the external
 * package name.
 */
package melneren.driver.mobileapp.splash.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.databinding.ActivitySplashBinding
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.service.BackgroundService
import melneren.driver.mobileapp.splash.viewModel.SplashViewModel
import melneren.driver.mobileapp.term.view.TermActivity
import melneren.driver.mobileapp.utils.ActivityUtil
import melneren.driver.mobileapp.utils.ThemeHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by lazy { getViewModel<SplashViewModel>() }
    private val themeHelper: ThemeHelper by KoinJavaComponent.inject(ThemeHelper::class.java)

    override fun onStop() {
        super.onStop()
        // Finishing here also ends lifecycleScope, which cancels a delayed navigation that has not
        // yet run.
        finish()
    }

    /** 로그인 액티비티 생성 및 해당 액티비티를 종료하는 함수 */
    private suspend fun startLoginActivity() = withContext(BaseCoroutine.ui){
        ActivityUtil.removeAll()
        with(this@SplashActivity) {
            val intent = Intent(this, LoginActivity::class.java)
            // Copies the launch intent's extras onto the login intent, so data sent when the app
            // was opened reaches the login screen.
            intent.putExtras(this.intent)
            startActivity(intent)
            finish()
        }
    }

    /** 서비스 약관 동의 액티비티 생성 및 해당 액티비티를 종료하는 함수  */
    private suspend fun startTermActivity() = withContext(BaseCoroutine.ui){
        ActivityUtil.removeAll()
        startActivity(Intent(this@SplashActivity, TermActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.clearLoginInfo()
        stopService(Intent(applicationContext, BackgroundService::class.java))

        // The collection runs for as long as lifecycleScope lives and reapplies the theme on every
        // emitted mode.
        lifecycleScope.launch(BaseCoroutine.ui) {  viewModel.getThemeModeFlow().collect { themeMode -> themeHelper.applyTheme(themeMode) } }

        val binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        binding.lifecycleOwner = this

        // A null referrer or host skips the whole block.
        referrer?.host?.apply { if(this.isNotEmpty()) if(this !in MainContract.appWhiteList) viewModel.setExternalPackageName(this) }

        //1초 대기 후 약관 동의 여부에 따라 로그인 또는 약관 동의 화면으로 이동
        lifecycleScope.launch(BaseCoroutine.default) {
            delay(1000)

            with(viewModel){
                // Both navigation helpers switch to BaseCoroutine.ui themselves, so they can be
                // called from this coroutine, which runs on BaseCoroutine.default.
                if(getTermAgreed()) startLoginActivity()
                else startTermActivity()
            }
        }
    }
}
