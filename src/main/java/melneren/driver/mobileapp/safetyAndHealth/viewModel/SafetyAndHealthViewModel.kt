/*
 * Backs a driver safety-and-health form made of a license type and number, a training completion
 * date, three images, five vehicle inspection checkboxes and eight compliance checkboxes. Each
 * value lives in a MutableStateFlow and is exposed as LiveData, and combined flows derive the "all
 * checked" flags and whether the submit button is enabled. initViewModel seeds the state from a
 * Bundle and resolves image hashes through the repository; the setters and checkbox handlers then
 * change it. sendCheckList takes one snapshot of the form, turns it into multipart parts, saves it
 * through the repository and then emits a navigation or Toast event through viewEvent.
 */
package melneren.driver.mobileapp.safetyAndHealth.viewModel

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.guide.view.GuideActivity
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthContract.LicenseType
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthContract.OpenGallery
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthContract.ShowDatePicker
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthContract.StartActivity
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthRepository
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.cacheFile
import melneren.driver.mobileapp.utils.toImageMultipartBody
import melneren.driver.mobileapp.utils.toMultipartBody

class SafetyAndHealthViewModel(private val repository: SafetyAndHealthRepository) : BaseViewModel() {
    /**
     * Injected lazily through Koin instead of the constructor; it is only read by currentDate.
     */
    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    private val _driverName = MutableStateFlow<String?>(null)
    val driverName = _driverName.asStateFlow().asLiveData()

    private val _licenseType = MutableStateFlow(LicenseType.UNKNOWN)
    /**
     * Unlike the other fields, this exposes the MutableStateFlow itself rather than LiveData, so
     * the view can both read and write the license type through it.
     */
    val licenseType = _licenseType
    private val _licenseNumber = MutableStateFlow("")
    val licenseNumber = _licenseNumber.asLiveData()
    private val _trainingCompletionDate = MutableStateFlow("")
    val trainingCompletionDate = _trainingCompletionDate.asLiveData()

    /**
     * Images are typed Any, with Uri.EMPTY meaning no image; presence checks compare against
     * Uri.EMPTY, and at submit any non-Uri value becomes null through as? Uri.
     */
    private val _imageSafetyHelmet = MutableStateFlow<Any>(Uri.EMPTY)
    val imageSafetyHelmet = _imageSafetyHelmet.asLiveData()
    private val _imageLicense = MutableStateFlow<Any>(Uri.EMPTY)
    val imageLicense = _imageLicense.asLiveData()
    private val _imageTrainingCompletionDate = MutableStateFlow<Any>(Uri.EMPTY)
    val imageTrainingCompletionDate = _imageTrainingCompletionDate.asLiveData()

    private val _checkedVehicleInspection01 = MutableStateFlow(false)
    val checkedVehicleInspection01 = _checkedVehicleInspection01.asLiveData()
    private val _checkedVehicleInspection02 = MutableStateFlow(false)
    val checkedVehicleInspection02 = _checkedVehicleInspection02.asLiveData()
    private val _checkedVehicleInspection03 = MutableStateFlow(false)
    val checkedVehicleInspection03 = _checkedVehicleInspection03.asLiveData()
    private val _checkedVehicleInspection04 = MutableStateFlow(false)
    val checkedVehicleInspection04 = _checkedVehicleInspection04.asLiveData()
    private val _checkedVehicleInspection05 = MutableStateFlow(false)
    val checkedVehicleInspection05 = _checkedVehicleInspection05.asLiveData()

    /**
     * StateFlows emit at once, so combine has a value from the start; it is true only when all
     * five inspection boxes are checked.
     */
    private val _bikeCheckedAll = combine(
        _checkedVehicleInspection01,
        _checkedVehicleInspection02,
        _checkedVehicleInspection03,
        _checkedVehicleInspection04,
        _checkedVehicleInspection05
    ) { t1, t2, t3, t4, t5 -> t1 && t2 && t3 && t4 && t5 }
    val bikeCheckedAll = _bikeCheckedAll.asLiveData()

    private val _checkboxCompliance01 = MutableStateFlow(false)
    val checkboxCompliance01 = _checkboxCompliance01.asLiveData()
    private val _checkboxCompliance02 = MutableStateFlow(false)
    val checkboxCompliance02 = _checkboxCompliance02.asLiveData()
    private val _checkboxCompliance03 = MutableStateFlow(false)
    val checkboxCompliance03 = _checkboxCompliance03.asLiveData()
    private val _checkboxCompliance04 = MutableStateFlow(false)
    val checkboxCompliance04 = _checkboxCompliance04.asLiveData()
    private val _checkboxCompliance05 = MutableStateFlow(false)
    val checkboxCompliance05 = _checkboxCompliance05.asLiveData()
    private val _checkboxCompliance06 = MutableStateFlow(false)
    val checkboxCompliance06 = _checkboxCompliance06.asLiveData()
    private val _checkboxCompliance07 = MutableStateFlow(false)
    val checkboxCompliance07 = _checkboxCompliance07.asLiveData()
    private val _checkboxCompliance08 = MutableStateFlow(false)
    val checkboxCompliance08 = _checkboxCompliance08.asLiveData()

    /**
     * The vararg combine hands the lambda an array of eight Booleans; it is never empty, so reduce
     * cannot throw.
     */
    private val _checkboxComplianceAll = combine(
        _checkboxCompliance01,
        _checkboxCompliance02,
        _checkboxCompliance03,
        _checkboxCompliance04,
        _checkboxCompliance05,
        _checkboxCompliance06,
        _checkboxCompliance07,
        _checkboxCompliance08
    ) { it.reduce { acc, booleanValue -> acc && booleanValue } }
    val checkboxComplianceAll = _checkboxComplianceAll.asLiveData()

    /**
     * Set only from the launch extras; when false, the inspection checks and the helmet and
     * license images are not required.
     */
    private val _bikeCheckedExpired = MutableStateFlow(false)
    val bikeCheckedExpired = _bikeCheckedExpired.asLiveData()

    /**
     * True when the helmet image is still Uri.EMPTY and the expired flag is set.
     */
    private val _requiredFields = _imageSafetyHelmet.map { it == Uri.EMPTY }.combine(_bikeCheckedExpired) { a, b -> a && b }

    /**
     * Not expired passes whatever the inspection boxes hold; expired with four of five boxes
     * checked gives false.
     */
    private val _bikeAllCheckedPass: Flow<Boolean> = combine(_bikeCheckedExpired, _bikeCheckedAll) { a, b ->
        !a || b
    }

    /**
     * Also requires all eight compliance boxes, whatever the expired flag is.
     */
    private val _checkedAll: Flow<Boolean> = combine(_bikeAllCheckedPass, _checkboxComplianceAll) { a, b -> a && b }

    /**
     * With expired false, blank images and number still pass as long as all compliance boxes are
     * checked; with expired true, both images must be set and the number must not be blank, so "
     * " disables the button. The training image is never checked here.
     */
    private val _buttonEnabled: Flow<Boolean> = combine(
        combine(
            combine(_imageSafetyHelmet, _imageLicense, _licenseNumber) { a, b, number ->
                a != Uri.EMPTY && b != Uri.EMPTY && number.isNotBlank()
            },
            _bikeCheckedExpired
        ) { a, b -> !b || a },
        _checkedAll
    ) { a, b -> a && b }
    val buttonEnabled = _buttonEnabled.asLiveData()

    /**
     * Each chained combine appends to the lists made by the first lambda: first holds typeCode,
     * number and the date with every "-" removed, second holds the helmet, license and training
     * Uris. Later emissions keep appending to the same lists, so only the first emission has
     * exactly three entries of each; sendCheckList reads it through take(1).
     */
    private val _saveDriverSafety: Flow<Pair<ArrayList<Any>, ArrayList<Uri?>>> = _licenseType
        .combine(_licenseNumber) { licenseType, licenseNumber ->
            Pair(arrayListOf<Any>(licenseType.typeCode, licenseNumber), arrayListOf<Uri?>())
        }.combine(_trainingCompletionDate) { result: Pair<ArrayList<Any>, ArrayList<Uri?>>, certDate ->
            result.first.add(certDate.replace("-", ""))
            // Returns the same pair so the next combine keeps filling it.
            result
        }.combine(_imageSafetyHelmet) { result: Pair<ArrayList<Any>, ArrayList<Uri?>>, imageHelmet ->
            result.second.add(imageHelmet as? Uri)
            result
        }.combine(_imageLicense) { result: Pair<ArrayList<Any>, ArrayList<Uri?>>, imageLicense ->
            result.second.add(imageLicense as? Uri)
            result
        }.combine(_imageTrainingCompletionDate) { result: Pair<ArrayList<Any>, ArrayList<Uri?>>, imageCert ->
            result.second.add(imageCert as? Uri)
            result
        }

    /**
     * Read from TimeManager on every access instead of being cached.
     */
    val currentDate: LocalDate
        get() = timeManager.getCurrentDate()

    /**
     * Casts to CheckBox, so any other view type throws; the master box's state is copied to every
     * item of its group, and any other id changes nothing.
     */
    fun checkedAllItem(buttonView: View) {
        val checked = (buttonView as CheckBox).isChecked
        when (buttonView.id) {
            R.id.checkboxComplianceAll -> {
                _checkboxCompliance01.value = checked
                _checkboxCompliance02.value = checked
                _checkboxCompliance03.value = checked
                _checkboxCompliance04.value = checked
                _checkboxCompliance05.value = checked
                _checkboxCompliance06.value = checked
                _checkboxCompliance07.value = checked
                _checkboxCompliance08.value = checked
            }

            R.id.checkboxVehicleInspectionAll -> {
                _checkedVehicleInspection01.value = checked
                _checkedVehicleInspection02.value = checked
                _checkedVehicleInspection03.value = checked
                _checkedVehicleInspection04.value = checked
                _checkedVehicleInspection05.value = checked
            }
        }
    }

    /**
     * Ids that are not listed are ignored; writing the value a StateFlow already holds emits
     * nothing.
     */
    fun checkedItem(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.checkboxCompliance01 -> _checkboxCompliance01.value = isChecked
            R.id.checkboxCompliance02 -> _checkboxCompliance02.value = isChecked
            R.id.checkboxCompliance03 -> _checkboxCompliance03.value = isChecked
            R.id.checkboxCompliance04 -> _checkboxCompliance04.value = isChecked
            R.id.checkboxCompliance05 -> _checkboxCompliance05.value = isChecked
            R.id.checkboxCompliance06 -> _checkboxCompliance06.value = isChecked
            R.id.checkboxCompliance07 -> _checkboxCompliance07.value = isChecked
            R.id.checkboxCompliance08 -> _checkboxCompliance08.value = isChecked

            R.id.checkboxVehicleInspection01 -> _checkedVehicleInspection01.value = isChecked
            R.id.checkboxVehicleInspection02 -> _checkedVehicleInspection02.value = isChecked
            R.id.checkboxVehicleInspection03 -> _checkedVehicleInspection03.value = isChecked
            R.id.checkboxVehicleInspection04 -> _checkedVehicleInspection04.value = isChecked
            R.id.checkboxVehicleInspection05 -> _checkedVehicleInspection05.value = isChecked
        }
    }

    /**
     * Runs on BaseCoroutine.default; missing string keys fall back to an empty string.
     */
    fun initViewModel(extras: Bundle) {
        viewModelScope.launch(BaseCoroutine.default) {
            _driverName.value = extras.getString("driverName", "")
            // getInt gives 0 when the key is absent, and that 0 is passed on to typeCodeOf.
            _licenseType.value = LicenseType.typeCodeOf(extras.getInt("licenseTypeCode"))
            _licenseNumber.value = extras.getString("licenseNumber", "")
            _trainingCompletionDate.value = extras.getString("certDate", "")

            // A missing key leaves the image unchanged, while a blank hash or a null from the
            // repository resets it to Uri.EMPTY.
            extras.getString("helmetHash")?.let {
                val image = if (it.isBlank()) null else repository.getImageUrl(it)
                _imageSafetyHelmet.value = image ?: Uri.EMPTY
            }
            extras.getString("licenseHash")?.let {
                val image = if (it.isBlank()) null else repository.getImageUrl(it)
                _imageLicense.value = image ?: Uri.EMPTY
            }
            extras.getString("certHash")?.let {
                val image = if (it.isBlank()) null else repository.getImageUrl(it)
                _imageTrainingCompletionDate.value = image ?: Uri.EMPTY
            }

            // getBoolean gives false when the key is absent, which turns the inspection and image
            // requirements off.
            _bikeCheckedExpired.value = extras.getBoolean("bikeCheckedExpired")
        }
    }

    fun openGallery(imageType: Int) {
        viewEvent(OpenGallery(imageType))
    }

    /**
     * take(1) collects the current snapshot once and then stops, so later edits do not send the
     * form again.
     */
    fun sendCheckList() {
        viewModelScope.launch {
            _saveDriverSafety.take(1).collect {
                val data = it.first
                val image = it.second

                // Indices follow the order the values were appended in _saveDriverSafety.
                val licenseType = data[0].toMultipartBody("license_type_cd")
                val licenseNumber = data[1].toMultipartBody("license_num")
                val certDate = data[2].toMultipartBody("cert_date")
                // Each part is null when the slot held a non-Uri value or cacheFile gives null.
                val imageSafetyHelmet = image[0]?.cacheFile(context)?.toImageMultipartBody("helmet")
                val imageLicense = image[1]?.cacheFile(context)?.toImageMultipartBody("license")
                val imageCert = image[2]?.cacheFile(context)?.toImageMultipartBody("cert")

                repository.saveDriverSafety(licenseType, licenseNumber, certDate, imageSafetyHelmet, imageLicense, imageCert)
                    .catch {
                        viewEvent(Toast(it.message ?: context.getString(R.string.unknown_error_message)))
                    }.collect {
                        // The guide is shown only once: the flag is set before navigating, so
                        // every later save goes to MainActivity.
                        if (!repository.isShowFirstGuide()) {
                            repository.setShowFirstGuide(true)
                            viewEvent(StartActivity(GuideActivity::class.java, null, true))
                        } else {
                            viewEvent(StartActivity(MainActivity::class.java, null, true))
                        }
                    }
            }
        }
    }

    /**
     * Stored exactly as given; dashes are removed only when the form is submitted.
     */
    fun setCertDate(certDate: String) {
        _trainingCompletionDate.value = certDate
    }

    // 0: safety helmet, 1: license, 2: training completion certificate
    fun setImage(imageType: Int, path: Uri) {
        // Any other imageType is ignored.
        when (imageType) {
            0 -> _imageSafetyHelmet.value = path
            1 -> _imageLicense.value = path
            2 -> _imageTrainingCompletionDate.value = path
        }
    }

    /**
     * A blank number keeps the button disabled only when the expired flag is set.
     */
    fun setLicenseNumber(licenseNumber: String) {
        _licenseNumber.value = licenseNumber
    }

    fun setLicenseType(type: LicenseType) {
        _licenseType.value = type
    }

    fun showDatePicker() {
        viewEvent(ShowDatePicker())
    }
}
