package com.quatalio.tenlove

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The app under Robolectric, which creates no manifest providers: this installs them before
 * onCreate, as Android does (Firebase and AndroidX start-up initialise there). robolectric.properties
 * names it for the tests and the runner.
 */
class HostApplication : TenLoveApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }
}
