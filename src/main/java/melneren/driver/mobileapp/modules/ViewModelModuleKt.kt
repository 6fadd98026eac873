/*
 * Registers a Koin factory for each screen's ViewModel. When an Activity or Fragment asks for one
 * through Koin's Android ViewModel support, it gets an instance tied to its ViewModelStore. Each
 * lambda runs only when such an instance is first needed for that owner. Its get<T>() calls pull
 * the repository or API objects from whatever other Koin modules are loaded at the same time. The
 * module therefore has to be started together with the modules that define those types. If one is
 * missing, resolution throws when the screen requests its ViewModel, not when Koin starts.
 */
package melneren.driver.mobileapp.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.camera.model.PhotoRepository
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.guide.viewModel.GuideViewModel
import melneren.driver.mobileapp.main.repository.MainRepository
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.member.auth.repository.AuthRepository
import melneren.driver.mobileapp.member.auth.viewModel.AuthViewModel
import melneren.driver.mobileapp.member.contract.model.ContractApi
import melneren.driver.mobileapp.member.contract.viewModel.ContractViewModel
import melneren.driver.mobileapp.member.login.repository.LoginRepository
import melneren.driver.mobileapp.member.login.viewModel.LoginViewModel
import melneren.driver.mobileapp.multiAssign.model.MultiAssignRepository
import melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel
import melneren.driver.mobileapp.orderDetail.repository.OrderDetailRepository
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel
import melneren.driver.mobileapp.partners.repository.PartnersRepository
import melneren.driver.mobileapp.partners.viewModel.PartnersViewModel
import melneren.driver.mobileapp.payment.repository.PaymentRepository
import melneren.driver.mobileapp.payment.viewModel.PaymentViewModel
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthRepository
import melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateRepository
import melneren.driver.mobileapp.setting.chat.boilerplate.viewModel.BoilerplateSettingViewModel
import melneren.driver.mobileapp.setting.chat.chatScreen.repository.ChatScreenRepository
import melneren.driver.mobileapp.setting.chat.chatScreen.viewModel.ChatScreenViewModel
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxApi
import melneren.driver.mobileapp.setting.chat.messageBox.viewModel.MessageBoxViewModel
import melneren.driver.mobileapp.setting.config.repository.ConfigRepository
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel
import melneren.driver.mobileapp.setting.driverInfo.repository.DriverInfoRepository
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel
import melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel
import melneren.driver.mobileapp.setting.pastOrderHistory.repository.PastOrderHistoryRepository
import melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel
import melneren.driver.mobileapp.setting.pointMovementHistory.repository.PointMovementHistoryRepository
import melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel
import melneren.driver.mobileapp.setting.recommendationVideo.model.KoshaRepository
import melneren.driver.mobileapp.setting.recommendationVideo.viewModel.RecommendationVideoViewModel
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsApi
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.viewModel.DailyStatisticsViewModel
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.repository.UnpaidMoneyHistoryRepository
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel.UnpaidMoneyHistoryViewModel
import melneren.driver.mobileapp.setting.watchdrivers.model.WatchedAroundDriversRepository
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel
import melneren.driver.mobileapp.setting.withdraw.history.repository.WithdrawHistoryRepository
import melneren.driver.mobileapp.setting.withdraw.history.viewModel.WithdrawHistoryViewModel
import melneren.driver.mobileapp.setting.withdraw.request.repository.WithdrawRepository
import melneren.driver.mobileapp.setting.withdraw.request.viewModel.WithdrawViewModel
import melneren.driver.mobileapp.splash.repository.SplashRepository
import melneren.driver.mobileapp.splash.viewModel.SplashViewModel
import melneren.driver.mobileapp.term.repository.TermRepository
import melneren.driver.mobileapp.term.viewModel.TermViewModel
import melneren.driver.mobileapp.term.viewModel.WebViewViewModel
import melneren.driver.mobileapp.usage.viewModel.UsageViewModel

/**
 * The false argument is Koin's createdAtStart flag, so no definition here is built eagerly.
 * Dependencies are resolved each time a lambda runs. If a repository is declared as a single
 * elsewhere, every ViewModel shares it, while a factory gives each ViewModel its own. Lookups are
 * by type alone, except WatchedAroundDriversRepository, which is fetched with the qualifier
 * named("Repository"). That name must match the qualifier on its declaration, because an
 * unqualified definition of the same type would not satisfy this lookup.
 * RecommendationVideoViewModel is the only entry that resolves two dependencies, a BaseApi and a
 * KoshaRepository.
 */
val viewModelModule: Module = module(false) {
    //splash
    viewModel { (SplashViewModel(get<SplashRepository>())) }

    //term
    viewModel { (TermViewModel(get<TermRepository>())) }
    // WebViewViewModel takes no constructor arguments, as do GuideViewModel, UsageViewModel,
    // NoticeViewModel and IncomeTaxReturnReferencesViewModel. Its lambda resolves nothing from
    // Koin and so cannot fail on a missing dependency. It is a definition separate from
    // TermViewModel above, although both sit under the same heading. A screen that asks for both
    // receives two independent instances, each with its own state and lifecycle in the owner's
    // ViewModelStore.
    viewModel { (WebViewViewModel()) }

    //auth
    viewModel { (AuthViewModel(get<AuthRepository>())) }

    //guide
    viewModel { (GuideViewModel()) }

    //usage
    viewModel { (UsageViewModel()) }

    //main
    viewModel { (MainViewModel(get<MainRepository>())) }

    //login
    viewModel { (LoginViewModel(get<LoginRepository>())) }

    //orderDetail
    viewModel { (OrderDetailViewModel(get<OrderDetailRepository>())) }

    //config
    viewModel { (ConfigViewModel(get<ConfigRepository>())) }

    //notice
    viewModel { (NoticeViewModel()) }

    //withdraw
    viewModel { (WithdrawViewModel(get<WithdrawRepository>())) }

    //withdrawHistory
    viewModel { (WithdrawHistoryViewModel(get<WithdrawHistoryRepository>())) }

    //pointMovementHistory
    viewModel { (PointMovementHistoryViewModel(get<PointMovementHistoryRepository>())) }

    //driverInfo
    viewModel { (DriverInfoViewModel(get<DriverInfoRepository>())) }

    //unpaidMoneyHistory
    viewModel { (UnpaidMoneyHistoryViewModel(get<UnpaidMoneyHistoryRepository>())) }

    //dailyStatistics
    viewModel { (DailyStatisticsViewModel(get<DailyStatisticsApi>())) }

    //incomeTaxReturn
    viewModel { (IncomeTaxReturnReferencesViewModel()) }

    //boilerplate
    viewModel { (BoilerplateSettingViewModel(get<BoilerplateRepository>())) }

    //chat
    viewModel { (ChatScreenViewModel(get<ChatScreenRepository>())) }

    //messageBox
    viewModel { (MessageBoxViewModel(get<MessageBoxApi>())) }

    //pastOrderHistory
    viewModel { (PastOrderHistoryViewModel(get<PastOrderHistoryRepository>())) }

    //watchAroundDriver
    viewModel { (WatchAroundDriverViewModel(get<WatchedAroundDriversRepository>(qualifier = named("Repository")))) }

    //multiAssign
    viewModel { (MultiAssignViewModel(get<MultiAssignRepository>())) }

    //koshaVideo
    viewModel { (RecommendationVideoViewModel(get<BaseApi>(), get<KoshaRepository>())) }

    //payment
    viewModel { (PaymentViewModel(get<PaymentRepository>())) }

    //safetyAndHealth
    viewModel { (SafetyAndHealthViewModel(get<SafetyAndHealthRepository>())) }

    //contract
    viewModel { (ContractViewModel(get<ContractApi>())) }

    //photoViewModel
    viewModel { (PhotoViewModel(get<PhotoRepository>())) }

    //partners
    viewModel { (PartnersViewModel(get<PartnersRepository>())) }
}
