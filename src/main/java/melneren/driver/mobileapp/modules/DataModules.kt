/*
 * Declares a Koin module that tells the dependency container how to build each repository in the
 * app. Every entry is a factory, so each injection request creates a new repository instance
 * rather than sharing one. Koin resolves each constructor argument from a get() call by the
 * parameter's type, using definitions from other loaded modules. Where a location manager is
 * needed, the named("locationManager") qualifier selects that specific definition. Resolution is
 * lazy, so the order of entries here does not matter, and an unresolvable dependency only shows up
 * when that repository is first requested.
 */
package melneren.driver.mobileapp.modules

import org.koin.core.qualifier.named
import org.koin.dsl.module

import melneren.driver.mobileapp.camera.model.PhotoRepository
import melneren.driver.mobileapp.main.model.ForceAssignNotificationRepository
import melneren.driver.mobileapp.main.repository.MainRepository
import melneren.driver.mobileapp.member.auth.repository.AuthRepository
import melneren.driver.mobileapp.member.login.repository.LoginRepository
import melneren.driver.mobileapp.multiAssign.model.MultiAssignRepository
import melneren.driver.mobileapp.orderDetail.repository.OrderDetailRepository
import melneren.driver.mobileapp.partners.repository.PartnersRepository
import melneren.driver.mobileapp.payment.repository.PaymentRepository
import melneren.driver.mobileapp.safetyAndHealth.model.SafetyAndHealthRepository
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateRepository
import melneren.driver.mobileapp.setting.chat.chatScreen.repository.ChatScreenRepository
import melneren.driver.mobileapp.setting.config.repository.ConfigRepository
import melneren.driver.mobileapp.setting.driverInfo.repository.DriverInfoRepository
import melneren.driver.mobileapp.setting.pastOrderHistory.repository.PastOrderHistoryRepository
import melneren.driver.mobileapp.setting.pointMovementHistory.repository.PointMovementHistoryRepository
import melneren.driver.mobileapp.setting.recommendationVideo.model.KoshaRepository
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.repository.UnpaidMoneyHistoryRepository
import melneren.driver.mobileapp.setting.watchdrivers.model.WatchedAroundDriversRepository
import melneren.driver.mobileapp.setting.withdraw.history.repository.WithdrawHistoryRepository
import melneren.driver.mobileapp.setting.withdraw.request.repository.WithdrawRepository
import melneren.driver.mobileapp.splash.repository.SplashRepository
import melneren.driver.mobileapp.term.repository.TermRepository

/**
 * repositoryModules must be loaded into Koin together with the modules that define the
 * repositories' collaborators, or each get() here fails at request time.
 */
val repositoryModules = module {
    // splash
    factory { SplashRepository(get(), get()) }

    // term of service
    factory { TermRepository(get()) }

    // auth
    factory { AuthRepository(get(), get()) }

    // login
    factory { LoginRepository(get(), get(), get()) }

    // main
    factory { MainRepository(get(), get(), get(named("locationManager")), get(), get(), get(), get()) }

    // watched around drivers
    factory(named("Repository")) {
        // Registered under the "Repository" qualifier, so consumers must ask for it with
        // named("Repository"); an unqualified request for this type finds no definition.
        WatchedAroundDriversRepository(get(), get(), get())
    }

    // MultiAssign
    factory {
        // The arguments are matched to constructor parameters by position and only the third is
        // qualified, so reordering the constructor means moving named("locationManager") to match.
        MultiAssignRepository(
            get(),
            get(),
            get(named("locationManager")),
            get(),
            get()
        )
    }

    // Uses the same qualifier as the main, multi-assign and order detail repositories, so all four
    // get their location manager from one named definition.
    factory { KoshaRepository(get(), get(named("locationManager"))) }

    //orderDetail
    factory { OrderDetailRepository(get(),get(),get(),get(named("locationManager")),get()) }

    // Payment
    factory { PaymentRepository(get(),get(),get(),get()) }

    // safety And Health
    factory { SafetyAndHealthRepository(get(),get(),get()) }

    // forceAssignNotification
    factory { ForceAssignNotificationRepository(get()) }

    // boilerplate
    factory{ BoilerplateRepository(get()) }

    // photo
    factory {
        PhotoRepository(get(), get(), get(), get())
    }

    factory {
        // Because this is a factory, any state held inside PartnersRepository is not shared
        // between the places that inject it.
        PartnersRepository(get(), get())
    }

    factory {
        WithdrawRepository(get(), get(), get())
    }

    // driver info
    factory { DriverInfoRepository(get(), get()) }

    // chat screen
    factory{ ChatScreenRepository(get(),get(),get()) }

    // config
    factory { ConfigRepository(get(), get()) }

    // past order History
    factory { PastOrderHistoryRepository(get(),get()) }

    // point movement History
    factory { PointMovementHistoryRepository(get()) }

    // unpaid money history
    factory { UnpaidMoneyHistoryRepository(get()) }

    // withdraw History
    factory { WithdrawHistoryRepository(get()) }
}
