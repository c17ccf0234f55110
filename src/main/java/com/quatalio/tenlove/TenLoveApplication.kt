/*
 * Bootstraps process-wide services when the application process starts. onCreate starts Koin with
 * the app module, sets up Firebase Analytics, the Facebook SDK and Crashlytics, loads country
 * data, and registers the application as an observer of the process lifecycle, so Smartlook
 * records only while some activity is visible. attachBaseContext runs before onCreate, so MultiDex
 * is installed before any of these initializers load classes.
 */
package com.quatalio.tenlove

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.blongho.country_data.World
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quatalio.tenlove.di.getAppModule
import com.smartlook.sdk.smartlook.Smartlook
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

@HiltAndroidApp(Application::class)
open class TenLoveApplication : Hilt_TenLoveApplication(), LifecycleObserver {

    /**
     * Assigned in onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()
        initKoin()
        launchFirebseAnalytics()
        launchFacebook()
        launchCrashlytics()
        // With the process lifecycle, ON_START fires when the first activity starts and ON_STOP
        // after the last one stops, so the two handlers below pair up once per foreground session.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        World.init(applicationContext)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onEnterForeground() {
        Smartlook.setupAndStartRecording(getString(R.string.smartlook_api_key))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onEnterBackground() {
        Smartlook.stopRecording()
    }

    private fun initKoin() {
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@TenLoveApplication)
            // Koin gets only the single module returned by getAppModule.
            modules(listOf(getAppModule()))
        }
    }

    private fun launchFirebseAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    private fun launchCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun launchFacebook() {
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so every initializer above sees the secondary dex files.
        MultiDex.install(this)
    }
}
