/*
 * Runs the driver's main screen: a side drawer with working-state buttons, points and links to
 * other screens, and a three-tab order pager with distance, company and sort filters. In onCreate
 * it sends the user to the splash screen when no login key exists. Otherwise it restarts the
 * background service, wires the drawer and the main view, and routes view-model events to dialogs,
 * the drawer or the payment screen. Screen state lives in MainViewModel: clicks are forwarded to
 * it, and its observed values are drawn by listener objects that receive the binding. The payment
 * screen hands back an order id that is passed to the view model to finish that order.
 */
package melneren.driver.mobileapp.main.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.combine
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.base.type.FilterType
import melneren.driver.mobileapp.base.type.SortType
import melneren.driver.mobileapp.databinding.ActivityMainBinding
import melneren.driver.mobileapp.databinding.DrawerMenuHeaderBinding
import melneren.driver.mobileapp.home.view.HomeOrderListFragment
import melneren.driver.mobileapp.home.view.adapter.HomeOrderPagerAdapter
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.view.dialog.MainDialogFactory
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.partners.view.PartnersActivity
import melneren.driver.mobileapp.payment.view.PaymentActivity
import melneren.driver.mobileapp.service.BackgroundService
import melneren.driver.mobileapp.setting.chat.messageBox.view.MessageBoxActivity
import melneren.driver.mobileapp.setting.config.view.ConfigActivity
import melneren.driver.mobileapp.setting.driverInfo.view.DriverInfoActivity
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity
import melneren.driver.mobileapp.setting.pastOrderHistory.view.PastOrderHistoryActivity
import melneren.driver.mobileapp.setting.pointMovementHistory.view.PointMovementHistoryActivity
import melneren.driver.mobileapp.setting.recommendationVideo.view.RecommendationVideoActivity
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.DailyStatisticsActivity
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.view.UnpaidMoneyHistoryActivity
import melneren.driver.mobileapp.setting.watchdrivers.view.WatchAroundDriverActivity
import melneren.driver.mobileapp.setting.withdraw.history.view.WithdrawHistoryActivity
import melneren.driver.mobileapp.splash.view.SplashActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import melneren.driver.mobileapp.usage.view.UsageActivity
import melneren.driver.mobileapp.utils.getSecond
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.setOnRefreshEvent

class MainActivity : BindingActivity<ActivityMainBinding>() {


	@get:LayoutRes
	override val layoutResId: Int = R.layout.activity_main

	/**
	 * Resolved through Koin on first access rather than at construction, so the view model is not
	 * built while the activity is still being instantiated.
	 */
	override val viewModel: MainViewModel by lazy { getViewModel<MainViewModel>() }

	/**
	 * Built only when the first dialog is requested, and shares this activity and its view model
	 * with every dialog it creates.
	 */
	override val dialogFactory: MainDialogFactory by lazy {
		MainDialogFactory(activity = this, viewModel = viewModel)
	}

	/**
	 * Registered as a property initializer so the launcher exists before the activity reaches
	 * STARTED, which the Activity Result API requires; results arrive in onPaymentResult.
	 */
	private val paymentActivityResultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPaymentResult)

	private fun goToBugReportForm() {
		try {
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.office.com/r/exampleFormId")))
		} catch (e: ActivityNotFoundException) {
			toast(getString(R.string.fail_to_open_web_browser))
		}
	}

	private fun initDrawer() {
		//드로어 메뉴 설정
		val drawerHeaderBinding = DrawerMenuHeaderBinding.bind(binding.mainNavigationView.getHeaderView(0))
		// Each working-state button requests one target state. The header's appearance follows the
		// observed workingState, not the click itself.
		drawerHeaderBinding.apply {
			//유저 이름 설정
			tvDrawerMenuUserName.text = getString(R.string.drawer_menu_user_name_format).format(viewModel.userName)
			//출근 버튼
			btnStartWork.setOnClickEvent { viewModel.requestWorkingStateChange(DriverLoginInfo.WorkingState.ACTIVE) }
			//퇴근 버튼
			btnFinishWork.setOnClickEvent { viewModel.requestWorkingStateChange(DriverLoginInfo.WorkingState.FINISH) }
			//휴식 버튼
			btnRestWork.setOnClickEvent { viewModel.requestWorkingStateChange(DriverLoginInfo.WorkingState.REST) }
			//포인트 버튼
			layPoint.setOnClickEvent { viewModel.requestPointAmount() }
			//근무상태 관찰자 설정
			viewModel.workingState.observe(DrawerWorkingStateListener(binding = this, activity = this@MainActivity))
		}
		//메뉴 갱신
		binding.mainNavigationView.run {
			// Adjusts specific menu items. Any other id is left as inflated.
			menu.forEach {
				when (it.itemId) {
					// aroundDriverView is read once at setup, so a later change does not show or
					// hide this item until the drawer is built again.
					R.id.drawer_menu_driver_watch -> it.isVisible = viewModel.aroundDriverView
					R.id.drawer_menu_message_box -> {
						// Replaces the item's action view with the unread-count layout. If that
						// layout has no tvUnreadCount, no count observer is attached and the badge
						// never updates.
						it.setActionView(R.layout.drawer_menu_item_unread_count)
						it.actionView?.let { actionView ->
							actionView.findViewById<AppCompatTextView>(R.id.tvUnreadCount)?.let { tvUnreadCount ->
								viewModel.newMessageAmount.observe(DrawerMessageCountListener(tvMessageUnreadCount = tvUnreadCount))
							}
						}
					}
					R.id.drawer_menu_notice -> {
						it.setActionView(R.layout.drawer_menu_item_unread_count)
						it.actionView?.let { actionView ->
							actionView.findViewById<AppCompatTextView>(R.id.tvUnreadCount)?.let { tvUnreadCount ->
								viewModel.newNoticeAmount.observe(DrawerNoticeCountListener(tvNoticeUnreadCount = tvUnreadCount))
							}
						}
					}
				}
			}
			//메뉴 아이템 클릭 이벤트
			setNavigationItemSelectedListener {
				// The handler's result comes from onDrawerMenuItemSelected, which always returns
				// true, so NavigationView treats every tap as a selection.
				onDrawerMenuItemSelected(it)
			}
		}
		// The withdraw button shows only when allowed, and then opens the withdraw screen.
		viewModel.withdrawEnable.observe(DrawerWithdrawVisibilityListener(drawerHeaderBinding, this))
		//포인트 설정
		viewModel.driverPoint.observe(DrawerPointAmountListener(drawerMenuHeaderBinding = drawerHeaderBinding))
	}

	/**
	 * 드로어 아이템 클릭 이벤트
	 * */
	private fun onDrawerMenuItemSelected(item: MenuItem): Boolean {
		// Each known id opens exactly one screen. An id without a branch does nothing but is still
		// reported as handled.
		when (item.itemId) {
			R.id.drawer_menu_drive_stats -> {
				startActivity(DailyStatisticsActivity::class.java)
			}

			R.id.drawer_menu_withdraw -> {
				startActivity(WithdrawHistoryActivity::class.java)
			}

			R.id.drawer_menu_withdrawal_history -> {
				startActivity(PointMovementHistoryActivity::class.java)
			}

			R.id.drawer_menu_history_order_path -> {
				startActivity(PastOrderHistoryActivity::class.java)
			}

			R.id.drawer_menu_unpaid_money -> {
				startActivity(UnpaidMoneyHistoryActivity::class.java)
			}

			R.id.drawer_menu_notice -> {
				startActivity(NoticeListActivity::class.java)
			}

			R.id.drawer_menu_message_box -> {
				startActivity(MessageBoxActivity::class.java)
			}

			R.id.drawer_menu_driver_information -> {
				startActivity(DriverInfoActivity::class.java)
			}

			R.id.drawer_menu_recommendation_video -> {
				startActivity(RecommendationVideoActivity::class.java)
			}

			R.id.drawer_menu_melneren_partners -> {
				startActivity(PartnersActivity::class.java)
			}

            R.id.drawer_menu_driver_watch -> {
                startActivity(WatchAroundDriverActivity::class.java)
            }

			R.id.drawer_menu_bad_customer_response_guide -> {
				// The web view screen reads its page title and address from the "title" and "url"
				// bundle keys.
				startActivity(WebViewActivity::class.java, Bundle().apply {
					putString("title", getString(R.string.drawer_menu_bad_customer_response_guide))
					putString("url", "https://in-api-01.driverapp.example/rule/rule2.html")
				})
			}

			R.id.drawer_menu_setting -> {
				startActivity(ConfigActivity::class.java)
			}

			R.id.drawer_menu_usage -> {
				startActivity(UsageActivity::class.java)
			}
		}
		return true
	}

	/**
	 * Sets up the order pager, filter layer, tabs and counters, and links each control to the view
	 * model. Pull-to-refresh is throttled to once per 10 seconds. A blocked pull shows the seconds
	 * left, truncated by integer division (7400 ms left shows 7), and stops the spinner itself. A
	 * permitted pull stops its spinner through RefreshStopper when the order request completes.
	 */
	private fun initMainView() {
		val homeOrderPagerAdapter = HomeOrderPagerAdapter(this)
		//메인 뷰 바인딩 저장
		val mainBinding = binding.mainScreen
		//프로텍터 삽입
		val vProtector = View(this).apply {
			// The protector fills the root layout. Its touch listener returns true, so whenever it
			// is visible it consumes every touch that reaches it. It starts GONE, and
			// ProtectorSettingsObserver in protectorInfo toggles its visibility.
			layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			visibility = View.GONE
			//모든 터치를 소비
			setOnTouchListener { _, _ -> true }
		}
		(binding.root as ViewGroup).addView(vProtector)

		//드로어 메뉴 열기
		mainBinding.ivHomeDrawerMenu.setOnClickListener {
			openDrawer()
		}

		//화면 잠금
		mainBinding.ivHomeListLock.setOnClickListener {
			viewModel.toggleScreenLockState()
		}
		//거리 필터
		mainBinding.tvDistanceFilterValue.setOnClickListener {
			viewModel.showDistanceFilter()
		}
		//회사 필터링
		mainBinding.tvCompanyFilterValue.setOnClickListener {
			viewModel.showCompanyFilter()
		}
		//정렬 필터
		mainBinding.tvAlignFilterValue.setOnClickListener {
			viewModel.showSortFilter()
		}
		//접수 탭 선택
		mainBinding.btnReceiptOrder.setOnClickListener {
			viewModel.selectReceiptTab()
		}
		//진행 탭 선택
		mainBinding.btnRunningOrder.setOnClickListener {
			viewModel.selectRunningTab()
		}
		//완료 탭 선택
		mainBinding.btnDoneOrder.setOnClickListener {
			viewModel.selectDoneTab()
		}
		//주문 목록 갱신
		mainBinding.slayHomeOrderList.setOnRefreshEvent(
			interval = getSecond(value = 10),
			onBlocked = { leftTimeMillisecond ->
				toast("${leftTimeMillisecond / 1000}초 후에 다시 시도해주세요.")
				mainBinding.slayHomeOrderList.isRefreshing = false
			},
			onRefresh = {
				viewModel.getOrderList(onComplete = RefreshStopper(mainBinding.slayHomeOrderList))
			}
		)
		//뷰 페이저 어댑터 설정
		mainBinding.vpHomeOrderList.offscreenPageLimit = 3
		// ViewPager2 keeps up to 3 pages alive on each side of the current one. That covers tab
		// positions 0 to 2, so every order-list fragment stays created while the user switches
		// tabs.
		mainBinding.vpHomeOrderList.adapter = homeOrderPagerAdapter

		//필터 레이어 닫기
		mainBinding.settingFilterLayer.setOnClickListener {
			// Tapping the layer background and tapping the close button both dismiss the open
			// filter the same way.
			viewModel.dismissFilter()
		}
		//레이어 닫기
		mainBinding.btnCloseFilterLayer.setOnClickListener {
			viewModel.dismissFilter()
		}
		//거리 필터 변경
		mainBinding.distanceFilter.setOnDistanceChangedListener(onDistanceChangedListener = DistanceChangedListener(viewModel))
		//거리 정렬
		mainBinding.rbDistance.setOnClickListener {
			// Each sort radio button reports its own SortType. The checked state shown comes back
			// through SortFilterListener, not from this click.
			viewModel.onSortTypeChecked(sortType = SortType.DISTANCE)
		}
		//긴급 정렬
		mainBinding.rbEmergency.setOnClickListener {
			viewModel.onSortTypeChecked(sortType = SortType.EMERGENCY)
		}
		//접수 순서 정렬
		mainBinding.rbRegister.setOnClickListener {
			viewModel.onSortTypeChecked(sortType = SortType.RECEIPT)
		}
		//전체 운송 업체 필터
		mainBinding.rbAll.setOnClickListener {
			// The company radio buttons report ALL, COMPANY or CUSTOM. CompanyFilterListener then
			// renders the selection.
			viewModel.onCompanyTypeChecked(companyType = CompanyType.ALL)
		}
		//접속 업체 필터
		mainBinding.rbCompany.setOnClickListener {
			viewModel.onCompanyTypeChecked(companyType = CompanyType.COMPANY)
		}
		//그 외 정보 제공 업체 필터
		mainBinding.rbOtherCompany.setOnClickListener {
			viewModel.onCompanyTypeChecked(companyType = CompanyType.CUSTOM)
		}
		//페이저 연결
		TabLayoutMediator(mainBinding.tlMainTab, mainBinding.vpHomeOrderList) { _, _ -> }.attach()
		mainBinding.tlMainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				// A null tab is treated as position 0, the receipt tab. The tab buttons above call
				// the same three view-model methods, so both routes set the same state.
				when (tab?.position ?: 0) {
					0 -> viewModel.selectReceiptTab()
					1 -> viewModel.selectRunningTab()
					2 -> viewModel.selectDoneTab()
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {}
			override fun onTabReselected(tab: TabLayout.Tab?) {}
		})
		//거리 기능 활성화 설정
		viewModel.ableDistanceSort().observe(DistanceVisibilityListener(mainBinding))
		//운송 업체 설정
		viewModel.getOrderCompanyType().observe(CompanyFilterListener(mainBinding))
		//정렬 설정
		viewModel.getOrderSortingType().observe(SortFilterListener(mainBinding))
		//선택된 필터 타이틀 설정
		viewModel.filterTitle.observe(FilterTitleListener(mainBinding))
		//필터 아이콘 설정
		viewModel.filterType.observe(FilterTypeListener(mainBinding))
		//운송업체 목록 아이템 구성
		viewModel.showCompanyFilterList.observe(CompanyFilterListVisibilityListener(mainBinding))
		//메뉴 강조 표시
		viewModel.menuHighlight.observe(HomeDrawerIconListener(mainBinding))
		//화면 잠금 선택
		viewModel.screenLockState.observe(ListLockListener(mainBinding, activity = this))
		//탭 바뀜 관찰자
		viewModel.selectedTabPosition.observe(OrderTabListener(mainBinding, activity = this))

		//프로텍터 관찰자 설정
		protectorInfo(protector = vProtector)
		//거리 필터 정보 관찰
		viewModel.distanceFilterInfo.observe(DistanceFilterListener(mainBinding))
		//거리필터 변경
		viewModel.distanceFilter.observe(DistanceFilterTextObserver(mainBinding))
		//접수 목록 개수 변경됨
		viewModel.receiptOrderListCounter.observe(ReceiptCountObserver(mainBinding))
		//진행 목록 개수 변경됨
		viewModel.runningOrderListCounter.observe(RunningCountObserver(mainBinding))
		//완료 목록 개수 변경됨
		viewModel.doneOrderListCounter.observe(DoneCountObserver(mainBinding))
		//업체 필터 목록 관찰
		viewModel.companyFilterList.observe(CompanyFilterObserver(mainBinding, activity = this))
		//자물쇠 아이콘 표시 여부
		viewModel.invisibleLockIcon.observe(HomeListLockObserver(mainBinding))
		//주문 결과 메시지 관찰
		viewModel.orderResultMessage.observe {
			// Blank messages are ignored. "EmptyKey" means the login data is unusable: a toast is
			// shown, the module is cleared and the screen closes. Any other text is shown as a
			// toast.
			if (it.isNotBlank()) {
				//로그인 데이터 이상함
				if (it == "EmptyKey") {
					toast(getString(R.string.login_info_lost))
					viewModel.clearModule()
					finish()
				} else {
					toast(it)
				}
			}
		}
	}

	private fun openDrawer() {
		binding.rootLayout.openDrawer(binding.mainNavigationView)
	}

	/**
	 * Connects the protector view to protectorInfo so that the observer can show or hide it along
	 * with the main screen state.
	 */
	private fun protectorInfo(protector: View) {
		//메인 뷰 바인딩 저장
		val mainBinding = binding.mainScreen
		viewModel.protectorInfo.observe(ProtectorSettingsObserver(mainScreenBinding = mainBinding, activity = this, protector = protector))
	}

	/**
	 * Only RESULT_OK is handled. A missing orderId extra falls back to -1 and is then dropped, so
	 * nothing is requested. For example, an extra of 42 calls requestOrderDone(42).
	 */
	private fun onPaymentResult(result: ActivityResult) {
		if (result.resultCode == RESULT_OK) {
			val orderId: Long? = result.data?.getLongExtra("orderId", -1L)
				?.takeIf { it != -1L }
			if (orderId != null) {
				viewModel.requestOrderDone(orderId = orderId)
			}
		}
	}

	/**
	 * Shows msg as a toast, then closes this activity.
	 */
	fun finish(msg: String) {
		toast(msg)
		finish()
	}

	/**
	 * When allowExternalApps is true, the touch skips super.dispatchTouchEvent. It goes through
	 * the steps written here instead: onUserInteraction on ACTION_DOWN, then the window, then
	 * onTouchEvent if the window did not consume it.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		return if (viewModel.allowExternalApps()) {
			ev?.apply {
				if (action == MotionEvent.ACTION_DOWN) {
					onUserInteraction()
				}
			}

			if (window.superDispatchTouchEvent(ev)) {
				true
			} else {
				onTouchEvent(ev)
			}
		} else {
			super.dispatchTouchEvent(ev)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		//로그인 정보 없음
		if (viewModel.loginKey.isEmpty()) {
			startActivity(SplashActivity::class.java)
			finish()
			return
		}
		//백그라운드 시작
		if (savedInstanceState == null) {
			if (BackgroundService.isRunning()) {
				stopService(Intent(applicationContext, BackgroundService::class.java))
			}
			// From API 26, startForegroundService is used because plain startService from the
			// background is restricted. The service must then promote itself to the foreground.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				ContextCompat.startForegroundService(
					applicationContext,
					Intent(
						applicationContext,
						BackgroundService::class.java
					)
				)
			} else {
				startService(Intent(applicationContext, BackgroundService::class.java))
			}
		}
		//드로어 메뉴 설정
		initDrawer()
		//메인 뷰 설정
		initMainView()
		//뷰 이벤트 설정
		viewModel.viewEvent.observe { data ->
			//드로어 열기
			if (data == 1030) {
				// Integer view events drive the drawer: 1030 opens it and 1031 closes it. Other
				// values and types are handled by the branches below.
				openDrawer()
			//드로어 닫기
			} else if (data == 1031) {
				binding.rootLayout.closeDrawer(binding.mainNavigationView)
			} else if (data is MainDialogFactory.OrderDoneConfirmDialogInfo) {
				// The three dialog info types each open the matching dialog from dialogFactory,
				// built from the payload they carry.
				dialogFactory.orderDoneConfirmDialog(item = data.item).show()
			} else if (data is MainDialogFactory.PaymentInfoChangeDialogInfo) {
				dialogFactory.paymentInfoChangeDialog(item = data.item).show()
			} else if (data is MainDialogFactory.OrderMessageDialogInfo) {
				dialogFactory.orderMessageDialog(targetData = data.targetData).show()
			} else if (data is MainContract.GoPaymentActivity) {
				// The order id goes out as the "orderId" extra. The same key is read back in
				// onPaymentResult when the payment screen returns RESULT_OK.
				paymentActivityResultLauncher.launch(
					Intent(
						/* packageContext = */
						this,
						/* cls = */
						PaymentActivity::class.java
					).putExtra("orderId", data.item.orderId)
				)
			//필터 아이콘 갱신
			} else if (data == 1000) {
				// Marks the filter text that matches filterType as selected. When filterType is
				// none of the three, none of them is marked.
				binding.mainScreen.tvDistanceFilterValue.isSelected = viewModel.filterType.value == FilterType.DISTANCE
				binding.mainScreen.tvAlignFilterValue.isSelected = viewModel.filterType.value == FilterType.SORT
				binding.mainScreen.tvCompanyFilterValue.isSelected = viewModel.filterType.value == FilterType.COMPANY
			//선택된 탭 목록 맨 위로 스크롤
			} else if (data == 1020) {
				val tabPosition = viewModel.selectedTabPosition.value
				// Takes the HomeOrderListFragment instances in fragment-manager order and scrolls
				// the one at selectedTabPosition back to the top.
				supportFragmentManager.fragments.filterIsInstance<HomeOrderListFragment>().apply {
					get(tabPosition).scrollToTop()
				}
			}
		}
		//보일러 플레이트 데이터 초기화
		viewModel.initBoilerplateData()
		viewModel.initMessageData()
		//공지사항 갱신
		viewModel.requestNoticeList(
			openNoticeId = intent.getIntExtra("noticeNid", -1),
			callback = {
				if (intent.getBooleanExtra("goToNoticeListActivity", false)) {
					// Runs in the callback given to requestNoticeList, which receives noticeNid or
					// -1 when the intent lacks it. When goToNoticeListActivity is true, the notice
					// list opens with all of this intent's extras.
					startActivity(NoticeListActivity::class.java, intent.extras)
				}
			}
		)
		viewModel.useOrderSwipe.observe {
			// While useOrderSwipe is true, the pager ignores user swipe gestures between tabs.
			binding.mainScreen.vpHomeOrderList.isUserInputEnabled = !it
		}
		// Recomputes the drawer lock mode whenever either value changes. A screen lock always
		// locks the drawer closed. Swiping opens the drawer only when there is no lock and
		// useOrderSwipe is false. For example, no lock with swipe on still gives LOCKED_CLOSED.
		// The lock mode blocks only gestures, so openDrawer from the menu icon still works.
		combine(
			viewModel.useOrderSwipe,
			viewModel.screenLockState
		) { useOrderSwipe: Boolean, screenLock: Boolean ->
			if (screenLock) {
				binding.rootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			} else if (!useOrderSwipe) {
				binding.rootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
			} else {
				binding.rootLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			}
		}.observe()

		viewModel.popNotice.observe {
			// Shows a dialog with the notices the driver has not opened yet.
			dialogFactory.notificationDialog(notOpenedNoticeList = it).show()
		}

		//드로어 관찰자 설정
		binding.rootLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
			override fun onDrawerStateChanged(newState: Int) {
				// Acts only when the drawer has settled and is open, so the point amount is
				// fetched once per opening. The idle state after closing is ignored.
				if (newState == DrawerLayout.STATE_IDLE) {
					if (binding.rootLayout.isDrawerOpen(binding.mainNavigationView)) {
						viewModel.requestPointAmount()
					}
				}
			}
		})


		//백 버튼 이벤트 재정의
		onBackPressedDispatcher.addCallback {
			// Back closes the drawer when it is open. Otherwise it asks for exit confirmation, and
			// confirming finishes the activity.
			val nowDrawerOpen = binding.rootLayout.isDrawerOpen(binding.mainNavigationView)
			//드로어 메뉴 열린 상태
			if (nowDrawerOpen) {
				binding.rootLayout.closeDrawers()
			} else {
				showAlert(
					AlertData(
						title = getString(R.string.app_exit_warning),
						confirmButtonText = getString(R.string.btn_exit_app),
						confirmButtonClickListener = ::finish,
						dialogCancelable = true,
						cancelButtonText = getString(R.string.btn_cancel)
					)
				)
			}
		}
	}

	/**
	 * Unless the screen is only recreated for a configuration change, the view model is cleared and
	 * the service stopped before super, so nothing keeps running once this screen is gone.
	 */
	override fun onDestroy() {
		// isChangingConfigurations is true during recreation such as rotation. In that case the
		// service keeps running, and onCreate skips the restart because savedInstanceState is then
		// non-null.
		if (!isChangingConfigurations) {
			viewModel.clearModule()
			stopService(Intent(applicationContext, BackgroundService::class.java))
		}
		super.onDestroy()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		intent?.let {
			// A selectedTabPosition of 1 selects the running tab and 2 selects the done tab. Any
			// other value, including a missing extra (default 0), selects the receipt tab.
			when (it.getIntExtra("selectedTabPosition", 0)) {
				1 -> {
					viewModel.selectRunningTab()
				}
				2 -> {
					viewModel.selectDoneTab()
				}
				else -> {
					viewModel.selectReceiptTab()
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
	}


}
