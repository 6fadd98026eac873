/*
 * Declares three Koin modules that register the app's shared services as lazily created
 * singletons, each filling its constructor arguments from the same container by type. The Room
 * database singleton is one of the types that LocalDBManager's constructor can be fed. Each get()
 * succeeds only if a matching type is registered in a loaded module, so dropping one module can
 * break resolution in another.
 */
package melneren.driver.mobileapp.modules

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import melneren.driver.mobileapp.SoundPlayer
import melneren.driver.mobileapp.Vibrator
import melneren.driver.mobileapp.base.LocalDatabase
import melneren.driver.mobileapp.base.applyMigration
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.navigation.Navigation
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.service.manager.NoticeManager
import melneren.driver.mobileapp.service.manager.NotificationManager
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.DeviceManager
import melneren.driver.mobileapp.utils.FirebaseUtil
import melneren.driver.mobileapp.utils.PhoneNumberUtil
import melneren.driver.mobileapp.utils.ThemeHelper

val appModules = module {
    // Registered under a name, so callers must ask for this same qualifier; an unqualified lookup
    // of LocationManager does not find it.
    single(named("locationManager")) {
        LocationManager(
            context = androidContext(),
        )
    }

    single {
        // One database for the whole app, stored under this file name; changing the name opens a
        // different, empty database.
        Room.databaseBuilder(
            androidContext(),
            LocalDatabase::class.java,
            "MelnerenRiderLocalDatabase",
        )
            .applyMigration()
            .build()
    }
    single {
        // Each get() is resolved from the declared type of its constructor parameter.
        LocalDBManager(
            get(),
            get(),
            get(),
            get(),
        )
    }

    single { NoticeManager(get()) }
    single { PhoneNumberUtil(context = get()) }

    single { DeviceManager(androidContext()) }
    single { DataStoreManager(androidContext()) }
    single { TimeManager() }
    single { ThemeHelper() }

    single {
        Navigation(
            get(),
            get(),
        )
    }
}

val notificationManagerModules = module {
    single {
        SoundPlayer(
            get(),
            get(),
        )
    }

    single { Vibrator(context = get()) }

    single {
        NotificationManager(
            get(),
            get(),
            get(),
        )
    }
}

val firebaseModule = module {
    // Qualified like the location manager, so lookups must pass this name.
    single(named("firebaseUtil")) {
        FirebaseUtil(
            androidContext(),
            get(),
        )
    }
}
