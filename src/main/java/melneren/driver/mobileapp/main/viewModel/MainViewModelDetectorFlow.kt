package melneren.driver.mobileapp.main.viewModel

import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/* Polls every 3 seconds until a listed package is found, then emits it once and stops. */
internal suspend fun FlowCollector<Any>.detectAccessibilityTargets(model: MainViewModel,
    manager: AccessibilityManager) {
  while (true) {
    // Per package: running, then installed, then accessibility service; the first hit ends
    // everything.
    for (pkg in model.repo.emulatorList) {
      /* 실행 중인 패키지 있는지 확인 */
      val externalPackageName = model.repo.externalPackageName
      if (externalPackageName != null && externalPackageName.contains(pkg)) {
        emit(pkg)
        return
      }

      /* 패키지 설치 여부 확인 */
      if (model.getInstallPackage(pkg)) {
        emit(pkg)
        return
      }
      
      /* 접근성 서비스 동작 확인 */
      val serviceInfo = manager.installedAccessibilityServiceList.find { accessibilityServiceInfo ->
        accessibilityServiceInfo.id.contains(pkg)
      }
      if (serviceInfo != null) {
        // Emits the AccessibilityServiceInfo itself, not the package name.
        emit(serviceInfo)
        return
      }

    }
    // An empty list never emits, only waits here.
    delay(3000)
  }
}
