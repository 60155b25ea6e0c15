package com.pelbezo.kunicam;

import android.content.Context;

import androidx.multidex.MultiDex;

import galdevio.camera.com.adslib.AdBaseApplication;

public class PolarApplication extends AdBaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs only after super, once the base context is attached.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
