/*
 * Installs multidex support once the base context is attached, then, when the application is
 * created, registers a FilterInfoShareHelper with StoreActivity before any screen uses it.
 */
package com.pelbezo.kunicam;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.zaltevan.activity.activity.store.StoreActivity;

import galdevio.camera.com.adslib.AdBaseApplication;
import obvinor.FilterInfoShareHelper;

public class PolarApplication extends AdBaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StoreActivity.setFilterObviNor(new FilterInfoShareHelper());
    }
}
