package com.pelbezo.kunicam;

import android.content.Context;

import unnamed.ng0;

import galdevio.camera.com.adslib.AdBaseApplication;

public class PolarApplication extends AdBaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs only after super, once the base context is attached.
        ng0.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
