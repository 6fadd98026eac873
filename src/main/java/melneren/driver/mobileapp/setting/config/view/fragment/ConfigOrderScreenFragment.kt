/*
 * Shows the order-screen preferences held by the shared ConfigViewModel and writes each user
 * change straight back into its properties, with nothing buffered in the fragment. onViewCreated
 * binds the view model to the layout, decides whether the one-click row is shown, then runs
 * initRadioButton and initSwitch in that order. Each control is first loaded from the view model
 * and then wired so that a user action assigns the new value to the matching property. Seek bar
 * values are saved only when a drag ends, and the assign-button seek bar stores its value 60 above
 * its progress.
 */
package melneren.driver.mobileapp.setting.config.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentConfigOrderScreenBinding
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel

class ConfigOrderScreenFragment: BindingFragment<FragmentConfigOrderScreenBinding>(){

    override val layoutResId: Int = R.layout.fragment_config_order_screen
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so values set here are the
     * same ones other fragments of that activity read.
     */
    private val viewModel: ConfigViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = this.viewModel
        // When direct run is not allowed the row is only hidden; initSwitch still loads and wires
        // its switch, so the stored useOrderOneClick value stays as it is.
        if(viewModel.allowDirectRun) {
            binding.btnUseOrderOneClick.root.visibility = View.VISIBLE
        } else {
            binding.btnUseOrderOneClick.root.visibility = View.GONE
        }
        initRadioButton()
        initSwitch()
    }

    private fun initRadioButton(){
        with(binding) {
            // These listeners are registered before the initial checks further down, so checking a
            // button programmatically fires them and assigns the same address type or VAN id back
            // to the view model.
            rgAddressType.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    rbAddressTypeOld.id -> {
                        this@ConfigOrderScreenFragment.viewModel.addressType = SettingContract.AddressType.TYPE_LOT_NUMBER
                    }
                    rbAddressTypeNew.id -> {
                        this@ConfigOrderScreenFragment.viewModel.addressType = SettingContract.AddressType.TYPE_ROAD_NAME
                    }
                    rbAddressTypeBoth.id -> {
                        this@ConfigOrderScreenFragment.viewModel.addressType = SettingContract.AddressType.TYPE_LOT_AND_ROAD
                    }
                }
            }

            // An id that matches none of the four buttons, such as the -1 reported when the group
            // is cleared, leaves defaultVanId as it was.
            rbPaymentType.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    rbPaymentTypeKicc.id -> {
                        this@ConfigOrderScreenFragment.viewModel.defaultVanId = Payment.Van.VAN_KICC.id
                    }
                    rbPaymentTypeKis.id -> {
                        this@ConfigOrderScreenFragment.viewModel.defaultVanId = Payment.Van.VAN_KIS.id
                    }
                    rbPaymentTypeNice.id -> {
                        this@ConfigOrderScreenFragment.viewModel.defaultVanId = Payment.Van.VAN_NICE_MELNEREN.id
                    }
                    rbPaymentTypeNot.id -> {
                        this@ConfigOrderScreenFragment.viewModel.defaultVanId = Payment.Van.VAN_UNKNOWN.id
                    }
                }
            }
        }

        //initial
        with(binding) {
            // Mirrors the listener mapping in reverse; an address type with no branch here leaves
            // every button in the group as the layout set it.
            when(this@ConfigOrderScreenFragment.viewModel.addressType) {
                SettingContract.AddressType.TYPE_LOT_NUMBER -> {
                    rbAddressTypeOld.isChecked = true
                }
                SettingContract.AddressType.TYPE_ROAD_NAME -> {
                    rbAddressTypeNew.isChecked = true
                }
                SettingContract.AddressType.TYPE_LOT_AND_ROAD -> {
                    rbAddressTypeBoth.isChecked = true
                }
            }
            // Only NAVER and KAKAO have buttons to check, so any other map or navigation type
            // selects nothing; this method registers no listener on these two groups.
            when(this@ConfigOrderScreenFragment.viewModel.mapType) {
                SettingContract.MapType.NAVER -> {
                    rbMapTypeNaver.isChecked = true
                }
            }
            when(this@ConfigOrderScreenFragment.viewModel.naviType) {
                SettingContract.NaviType.KAKAO -> {
                    rbNaviTypeKakao.isChecked = true
                }
            }
            // Each VAN id maps to the same button as in the listener above; an id with no branch
            // checks nothing.
            when (this@ConfigOrderScreenFragment.viewModel.defaultVanId) {
                Payment.Van.VAN_UNKNOWN.id -> {
                    rbPaymentTypeNot.isChecked = true
                }
                Payment.Van.VAN_KIS.id -> {
                    rbPaymentTypeKis.isChecked = true
                }
                Payment.Van.VAN_NICE_MELNEREN.id -> {
                    rbPaymentTypeNice.isChecked = true
                }
                Payment.Van.VAN_KICC.id -> {
                    rbPaymentTypeKicc.isChecked = true
                }
            }
        }
    }

    private fun initSwitch() {
        with(binding) {
            // Every toggle row follows one pattern: the switch is set from the view model, and a
            // click anywhere on the row flips the switch and then stores its new state, so the
            // switch and the property agree after each click.
            btnUseMultiSwipe.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.invisibleMulti
            btnUseMultiSwipe.root.setOnClickListener {
                btnUseMultiSwipe.btnSwitch.isChecked = !btnUseMultiSwipe.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.invisibleMulti = btnUseMultiSwipe.btnSwitch.isChecked
            }

            btnRouteButtonVisibility.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.mapButtonVisibility
            btnRouteButtonVisibility.root.setOnClickListener {
                btnRouteButtonVisibility.btnSwitch.isChecked = !btnRouteButtonVisibility.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.mapButtonVisibility = btnRouteButtonVisibility.btnSwitch.isChecked
            }

            btnShareCallFixBottom.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.shareOrderFixBottom
            btnShareCallFixBottom.root.setOnClickListener {
                btnShareCallFixBottom.btnSwitch.isChecked = !btnShareCallFixBottom.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.shareOrderFixBottom = btnShareCallFixBottom.btnSwitch.isChecked
            }

            btnHideSelfControlCall.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.hideSelfControlCall
            btnHideSelfControlCall.root.setOnClickListener {
                btnHideSelfControlCall.btnSwitch.isChecked = !btnHideSelfControlCall.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.hideSelfControlCall = btnHideSelfControlCall.btnSwitch.isChecked
            }

            btnUseOrderOneClick.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.useOrderOneClick
            btnUseOrderOneClick.root.setOnClickListener {
                btnUseOrderOneClick.btnSwitch.isChecked = !btnUseOrderOneClick.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.useOrderOneClick = btnUseOrderOneClick.btnSwitch.isChecked
            }

            btnUseOrderSwipe.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.useOrderSwipe
            btnUseOrderSwipe.root.setOnClickListener {
                btnUseOrderSwipe.btnSwitch.isChecked = !btnUseOrderSwipe.btnSwitch.isChecked
                // The swipe-position seek bar is usable only while swipe ordering is on; this
                // keeps it in step on every toggle, while the seek bar block below sets its
                // starting state.
                sbOrderSwipeRatio.seekBar.isEnabled = btnUseOrderSwipe.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.useOrderSwipe = btnUseOrderSwipe.btnSwitch.isChecked
            }

            btnSeeRequestMemo.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.seeRequestMemo
            btnSeeRequestMemo.root.setOnClickListener {
                btnSeeRequestMemo.btnSwitch.isChecked = !btnSeeRequestMemo.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.seeRequestMemo = btnSeeRequestMemo.btnSwitch.isChecked
            }

            btnInvisibleLockIcon.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.inVisibleLockIcon
            btnInvisibleLockIcon.root.setOnClickListener {
                btnInvisibleLockIcon.btnSwitch.isChecked = !btnInvisibleLockIcon.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.inVisibleLockIcon = btnInvisibleLockIcon.btnSwitch.isChecked
            }

            btnInvisibleRefreshBtn.btnSwitch.isChecked = this@ConfigOrderScreenFragment.viewModel.invisibleRefreshButton
            btnInvisibleRefreshBtn.root.setOnClickListener {
                btnInvisibleRefreshBtn.btnSwitch.isChecked = !btnInvisibleRefreshBtn.btnSwitch.isChecked
                this@ConfigOrderScreenFragment.viewModel.invisibleRefreshButton = btnInvisibleRefreshBtn.btnSwitch.isChecked
            }

            sbOrderSwipeRatio.seekBar.let {
                it.isEnabled = this@ConfigOrderScreenFragment.viewModel.useOrderSwipe

                // Progress is set before the listener is attached, and onProgressChanged does
                // nothing anyway, so loading the stored position saves nothing.
                it.progress = this@ConfigOrderScreenFragment.viewModel.swipeOperatingPosition
                it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // Only the end of a drag is stored; intermediate positions are ignored.
                        // The raw progress is assigned first and the range check then reads the
                        // property back, so after a reset the bar shows whatever the view model
                        // returns following that assignment.
                        this@ConfigOrderScreenFragment.viewModel.swipeOperatingPosition = it.progress
                        // Positions outside 25..75 are reset to the value the view model holds
                        if (it.progress > 75 || it.progress < 25) {
                            it.progress = this@ConfigOrderScreenFragment.viewModel.swipeOperatingPosition
                        }
                    }
                })
            }

            sbOrderDetailAssignButtonSizeRatio.seekBar.let {
                // The seek bar's minimum stays 0, so the stored range 60..400 is shifted down by
                // 60. Max is set before progress so a loaded progress above the earlier max is not
                // clamped; for example, a stored 260 becomes progress 200.
                it.max = 340 // 400 - 60
                // A stored value below 60 gives a negative progress, which the seek bar clamps to
                // 0; the next finished drag then stores at least 60.
                it.progress = this@ConfigOrderScreenFragment.viewModel.orderDetailAssignButtonSizeRatio - 60
                it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // Adds the offset back: ending a drag at progress 140 stores 200, and the
                        // full 0..340 range stores 60 to 400.
                        this@ConfigOrderScreenFragment.viewModel.orderDetailAssignButtonSizeRatio = it.progress + 60
                    }
                })
            }
        }
    }
}
