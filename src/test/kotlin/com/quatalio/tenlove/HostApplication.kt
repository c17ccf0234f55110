/*
 * Test Application that prepares Robolectric's environment, then hands over to the app's own
 * start-up.
 */
package com.quatalio.tenlove

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric, which creates no manifest providers: this installs them before
 * onCreate, as Android does (Firebase and AndroidX start-up initialise there). The host has no
 * browser with Custom Tabs, so binding to one fails as on such a device (Robolectric would connect
 * any binding). robolectric.properties names it for the tests and the runner.
 */
class HostApplication : TenLoveApplication() {
    override fun onCreate() {
        // providers is null when the manifest declares none; each one is built through its
        // no-argument constructor, and attachInfo runs its onCreate.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        shadowOf(this).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // super.onCreate comes last so the providers and the unbindable action are in place before
        // the app's start-up code runs.
        super.onCreate()
    }
}
