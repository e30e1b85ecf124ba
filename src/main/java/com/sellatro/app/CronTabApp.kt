/*
 * Initializes the Google Mobile Ads SDK when the application process starts, ignoring its
 * completion callback.
 */
package com.sellatro.app

import android.app.Application
import com.google.android.gms.ads.MobileAds

class CronTabApp : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
    }
}
