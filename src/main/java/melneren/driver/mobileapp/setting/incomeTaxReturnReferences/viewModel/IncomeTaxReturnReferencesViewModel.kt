/*
 * Holds the selected year and that year's tax reference totals, and turns button clicks into
 * numeric view events. Setting the year starts a new request, which publishes to the observed
 * LiveData.
 */
package melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.model.IncomeTaxReturnReferencesData
import melneren.driver.mobileapp.time.TimeManager

class IncomeTaxReturnReferencesViewModel : BaseViewModel()
    , SettingContract
    , BaseHeaderInterface {

    // Declared before year, so the injected TimeManager is there when year's initializer reads
    // currentYear.
    private val timeManager : TimeManager by KoinJavaComponent.inject(TimeManager::class.java)
    val currentYear
        get() = timeManager.getCurrentDate().year

    // The initializer bypasses the setter, so no request runs until one is made explicitly.
    internal var year = currentYear
        set(value){
            // Assigned before the request, so observers that read year during the update see the
            // new value.
            field = value
            requestIncomeTaxReturnReferencesData()
        }

    private val _incomeTaxReturnReferencesData = MutableLiveData<IncomeTaxReturnReferencesData>()
    val incomeTaxReturnReferencesData : LiveData<IncomeTaxReturnReferencesData>
        get() = _incomeTaxReturnReferencesData


    fun requestIncomeTaxReturnReferencesData(){
        _incomeTaxReturnReferencesData.value = IncomeTaxReturnReferencesData(
            1629350,85400,1543950
        )

    }

    override fun onArrowBtnClick() = viewEvent(0)
    fun onGuideBtnClick() = viewEvent(6000)
    override fun onHeaderContentBtnClick() = viewEvent(1)
    fun onSetDateBtnClick() = viewEvent(3)
}
