/*
 * Starts turn-by-turn guidance to a destination in the navigation app chosen in settings. guideTo
 * reads the stored type through getNaviType, and only the KAKAO type launches anything.
 * guideByKakao opens Kakao Navi when it is installed and otherwise opens its install page.
 */
package melneren.driver.mobileapp.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.kakao.sdk.navi.model.RpOption
import com.kakao.sdk.navi.model.VehicleType
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.setting.SettingContract

class Navigation(private val context: Context, private val dataStoreManager: DataStoreManager) {
    private fun guideByKakao(name: String, latitude: Double, longitude: Double) {
        val client = NaviClient.instance
        // Longitude goes in the slot before latitude, and both are passed as strings.
        val dest = Location(name, longitude.toString(), latitude.toString())
        // Coordinates are treated as WGS84 degrees and the route is planned for a two-wheeled
        // vehicle.
        val opt = NaviOption(coordType = CoordType.WGS84, vehicleType = VehicleType.TWO_WHEEL, rpOption = RpOption.NO_AUTO)
        // 카카오내비 설치여부 확인
        if (client.isKakaoNaviInstalled(context)) {
            // 카카오내비 앱으로 목적지 안내 시작하기
            // context is the application context, so the navi app needs its own task.
            val intent = client.navigateIntent(dest, opt).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            // 카카오내비 설치 페이지로 이동
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://kakaonavi.kakao.com/launch/index.do")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    fun getNaviType(): SettingContract.NaviType {
        // Converts the stored type code to the enum each time it is called.
        return SettingContract.NaviType.typeCodeOf(dataStoreManager.naviType)
    }

    /** 해당 목적지로 Navigation */
    fun guideTo(destination: String, latitude: Double, longitude: Double) {
        // Any type other than KAKAO falls into the empty branch, so nothing opens and no error is
        // shown.
        when (getNaviType()) {
            SettingContract.NaviType.KAKAO -> guideByKakao(destination, latitude, longitude)
            else -> {}
        }
    }
}
