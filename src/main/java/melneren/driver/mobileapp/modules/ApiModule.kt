/*
 * Binds each Retrofit service interface in a Koin module so that other classes can inject it by
 * type. Each definition fetches a Retrofit client from the container and asks it to generate an
 * implementation of one interface. Most definitions use the unnamed client. WhereApi,
 * WelcomeWithdrawApi and KoshaApi use the clients qualified "where", "welcomeApi" and "kosha", and
 * Koin resolves these only if a client is registered under exactly that name. This module
 * therefore works only when loaded with whichever module provides those Retrofit definitions.
 */
package melneren.driver.mobileapp.modules

import retrofit2.Retrofit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.base.WhereApi
import melneren.driver.mobileapp.base.order.OrderApi
import melneren.driver.mobileapp.camera.model.PhotoApi
import melneren.driver.mobileapp.main.model.MainApi
import melneren.driver.mobileapp.member.auth.model.AuthApi
import melneren.driver.mobileapp.member.contract.model.ContractApi
import melneren.driver.mobileapp.member.login.model.LoginApi
import melneren.driver.mobileapp.orderDetail.model.OrderDetailApi
import melneren.driver.mobileapp.partners.model.PartnersApi
import melneren.driver.mobileapp.payment.model.PaymentApi
import melneren.driver.mobileapp.setting.chat.chatScreen.model.ChatScreenApi
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxApi
import melneren.driver.mobileapp.setting.driverInfo.model.DriverInfoApi
import melneren.driver.mobileapp.setting.notice.model.NoticeApi
import melneren.driver.mobileapp.setting.pastOrderHistory.model.PastOrderHistoryApi
import melneren.driver.mobileapp.setting.pointMovementHistory.model.PointMovementHistoryApi
import melneren.driver.mobileapp.setting.recommendationVideo.model.KoshaApi
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.model.DailyStatisticsApi
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.model.UnpaidMoneyHistoryApi
import melneren.driver.mobileapp.setting.watchdrivers.model.WatchedAroundDriverApi
import melneren.driver.mobileapp.setting.withdraw.history.model.WithdrawHistoryApi
import melneren.driver.mobileapp.setting.withdraw.request.model.WelcomeWithdrawApi
import melneren.driver.mobileapp.setting.withdraw.request.model.WithdrawApi

/**
 * Every API here is a factory, so each injection builds a new service object. Whether the
 * Retrofit behind it is reused depends on how that client is defined.
 */
val apiModule = module{
    // the definition parameters are passed on to the "where" client
    factory<WhereApi> { p -> get<Retrofit>(named("where")) { p }.create(WhereApi::class.java)}
    // An unqualified get resolves the Retrofit defined without a name. If none exists, Koin
    // throws when this API is first requested, not when the module loads.
    factory {get<Retrofit>().create(BaseApi::class.java)}
    // No type argument is needed because create returns the same type as the Class it receives, so
    // Koin registers this definition as PaymentApi.
    factory {get<Retrofit>().create(PaymentApi::class.java)}
    factory {get<Retrofit>().create(MainApi::class.java)}
    factory {get<Retrofit>().create(LoginApi::class.java)}
    factory {get<Retrofit>().create(OrderDetailApi::class.java)}
    factory {get<Retrofit>().create(NoticeApi::class.java)}
    factory {get<Retrofit>().create(WithdrawApi::class.java)}
    // The qualifier string must match the client's registration exactly; a mismatch surfaces only
    // when WelcomeWithdrawApi is first injected, not at startup.
    factory<WelcomeWithdrawApi> { get<Retrofit>(named("welcomeApi")).create(WelcomeWithdrawApi::class.java)} //welcomeApi
    factory {get<Retrofit>().create(WithdrawHistoryApi::class.java)}
    factory {get<Retrofit>().create(PointMovementHistoryApi::class.java)}
    factory {get<Retrofit>().create(DriverInfoApi::class.java)}
    factory {get<Retrofit>().create(UnpaidMoneyHistoryApi::class.java)}
    // PhotoApi uses the same unnamed client as the others, so any timeout or converter settings on
    // that client apply to it too.
    factory {get<Retrofit>().create(PhotoApi::class.java)}
    factory {get<Retrofit>().create(DailyStatisticsApi::class.java)}
    factory {get<Retrofit>().create(ChatScreenApi::class.java)}
    factory {get<Retrofit>().create(MessageBoxApi::class.java)}
    factory{get<Retrofit>().create(PastOrderHistoryApi::class.java)}
    factory{get<Retrofit>().create(AuthApi::class.java)}
    factory{get<Retrofit>().create(ContractApi::class.java)}
    factory {get<Retrofit>().create(WatchedAroundDriverApi::class.java)}
    // KoshaApi is the only interface here bound to the "kosha" client, so changing that client's
    // base URL affects only this service.
    factory<KoshaApi> {get<Retrofit>(named("kosha")).create(KoshaApi::class.java)}
    factory {get<Retrofit>().create(OrderApi::class.java)}
    // A new API follows the same one-line pattern, adding named(...) only when it needs a client
    // other than the unnamed one.
    factory {get<Retrofit>().create(PartnersApi::class.java)}
}
