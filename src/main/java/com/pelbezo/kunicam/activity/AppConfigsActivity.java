/*
 * Wires each control of the settings layout to one action: closing, opening the system
 * notification or app-detail settings, sharing an invite text, opening the app's store page,
 * viewing the privacy policy, or restoring purchases. It also shows the installed version name.
 * All wiring happens in onCreate, and nothing is kept between clicks.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.vhs.cam.glitch.camcorder.vhs.vintage.R;
import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;

import unnamed.AppSettingsOpener;
import unnamed.TextShareHelper;
import unnamed.StoreLauncher;
import unnamed.AppNameHelper;

public class AppConfigsActivity extends AppBaseActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up/Home item closes this screen; every other item is handled by the base class.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_config);

        ImageView closeButton = findViewById(R.id.closebutton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.system_notifi).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                AppSettingsOpener.openNotificationSettings(AppConfigsActivity.this);
            }
        });

        findViewById(R.id.open_permissions).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                AppSettingsOpener.openAppDetails(AppConfigsActivity.this);
            }
        });


        // The title is the localized label, a colon, then versionName, for example "Current
        // version:2.1". If the package lookup fails, the layout's own title stays.
        MaterialStandardPreference mspVer = findViewById(R.id.currentversion);
        try {
            PackageManager manager = this.getPackageManager();
            // Flags 0 requests only the basic package info, which is enough to read versionName.
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            String version = info.versionName;
            mspVer.setTitle( this.getResources().getString(org.wysaid.library.R.string.current_version) + ":" + version );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The invite text joins the app name with a store address built from this package name.
        // Any throwable while building or sharing it is printed and swallowed, so the click cannot
        // crash the screen.
        final Button tellFriends = findViewById(R.id.tellfriends);
        tellFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String packageName = getPackageName();
                    final String title = AppNameHelper.getAppName(AppConfigsActivity.this);
                    final String txtInvite = "Download " + title + " for free in Google play ：" +
                            "https://play.google.com/store/apps/details?id=" + packageName;

                    TextShareHelper.shareText(AppConfigsActivity.this, txtInvite);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

            }
        });


        Button rateFiveStart = findViewById(R.id.ratefivestarr);
        rateFiveStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StoreLauncher.openAppPage(AppConfigsActivity.this);

            }
        });

        MaterialRightIconPreference policy = findViewById(R.id.privacy_policy);
        // The lambdas only forward the clicked view to the private handlers below.
        policy.setOnClickListener(view -> openPrivacyPolicy(view));

        findViewById(R.id.restorebutton).setOnClickListener(v -> restorePurchases(v));
    }

    private void openPrivacyPolicy(View v) {
        // The fixed policy address is handed to whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
        startActivity(intent);
    }

    /**
     * 恢复
     */
    private void restorePurchases(View v) {
        y1();
    }


}
