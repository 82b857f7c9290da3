/*
 * Sets up the splash screen and starts ad initialization without waiting for it to finish.
 * onCreate applies the saved language, inflates the layout and stores this activity in
 * ActivityHolder.instance. It then writes four ad unit ids and a counter into preferences and
 * builds request parameters, choosing them by AdManager's debug flag. Finally it marks the
 * initializer as requested and hands a MobileAdsInitTask to the runner's executor, whose success
 * and failure paths both lead back to one ConsentCallback.
 */
package com.bin.fileopener.binviewer.stack.activites;

import params.AdRequestParams;

import config.AdsInitConfig;

import tasks.MobileAdsInitTask;

import ads.AdManager;
import ads.ActivityHolder;
import ads.ConsentForm;
import ads.SplashCallback;

import consent.AdsInitializer;
import consent.DeviceUtils;

import handlers.MainThreadTask;

import executors.TaskRunner;

import callbacks.ConsentCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.ME;

import app.runner.BaseActivity;

import app.listeners.SplashHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Splash screen that applies the saved language, stores the ad unit ids, counts launches and
 * starts consent and ad initialization; onAdDismissed then opens MainActivity.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity implements SplashCallback {
    @Override
    public void onAdDismissed() {
        // Clearing the static holder before moving on means it no longer points at this splash
        // once the next screen is requested.
        ActivityHolder.instance = null;
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language code defaults to "en" when none is stored; a stored "fr" becomes
        // Locale("fr").
        SharedPreferences sharedPreferences2 = getSharedPreferences(getString(2131820785), 0);
        String string = sharedPreferences2.getString(getString(2131820840), "en");
        Log.e("***lang", "code ".concat(string));
        Locale locale = new Locale(string);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The configuration is updated before the layout is inflated, so the inflated views
        // resolve their resources in the chosen language.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        View inflate = getLayoutInflater().inflate(2131427364, null, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.f(inflate, 2131230811);
        // A missing view aborts onCreate with an exception that names the missing resource.
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131230811)));
        }
        // The inflated root is cast to RelativeLayout, so the layout's root must be of that type
        // or a ClassCastException follows.
        setContentView((RelativeLayout) inflate);
        // The static holder is set only after the layout has loaded, and onAdDismissed clears it
        // again.
        ActivityHolder.instance = this;
        SharedPreferences sharedPreferences = getSharedPreferences(getString(2131820785), 0);
        // These four ad unit ids are written again on every onCreate, and apply() saves them
        // asynchronously.
        sharedPreferences.edit().putString(getString(2131820583), "ca-app-pub-0000000000000000/0000000001").apply();
        sharedPreferences.edit().putString(getString(2131820788), "ca-app-pub-0000000000000000/0000000002").apply();
        sharedPreferences.edit().putString(getString(2131820675), "ca-app-pub-0000000000000000/0000000003").apply();
        sharedPreferences.edit().putString(getString(2131820579), "ca-app-pub-0000000000000000/0000000004").apply();
        // The counter starts from 0 when absent, so the first run stores 1 and the fifth stores 5.
        int i = sharedPreferences.getInt(getString(2131820576), 0) + 1;
        sharedPreferences.edit().putInt(getString(2131820576), i).apply();
        AdManager.state = 1;
        Context applicationContext = getApplicationContext();
        AdManager adManager = new AdManager(applicationContext, this);
        SplashHolder splashHolder = new SplashHolder(this);
        ConsentForm consentManager = adManager.googleMobileAdsConsentManager;
        Context context = adManager.context;
        boolean debug = adManager.debug;
        // Both the success callback and the failure task built below wrap this consentCallback, so
        // either outcome reaches it.
        ConsentCallback consentCallback = new ConsentCallback(adManager, 7, splashHolder);
        AdRequestParams params;
        // The debug branch always marks params as a test device with debugFlag 1; the other branch
        // uses debugFlag 0.
        if (debug) {
            ArrayList<String> list = new ArrayList<>();
            Context appContext = context.getApplicationContext();
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // MD5 of the Android ID, in upper-case hex, used as this device's test id
            String hash;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = androidId.getBytes(StandardCharsets.UTF_8);
                digest.update(bytes);
                byte[] hashBytes = digest.digest();
                StringBuffer buffer = new StringBuffer();
                for (byte value : hashBytes) {
                    // Masking with 0xff maps each byte to 0..255 before formatting, so byte -1
                    // becomes "ff"; the 16 digest bytes give 32 hex characters.
                    buffer.append(String.format("%02x", value & 0xff));
                }
                hash = buffer.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // If MD5 is unavailable, the id falls back to an empty string instead of ending
                // onCreate with an exception.
                hash = "";
            }
            Locale defaultLocale = Locale.getDefault();
            String deviceId = hash.toUpperCase(defaultLocale);
            Log.i("device id=", deviceId);
            list.add(deviceId);
            if (!ME.M0()) {
                list.contains(DeviceUtils.getDeviceId(appContext));
            }
            params = new AdRequestParams(0);
            params.testDevice = true;
            params.debugFlag = 1;
        } else {
            ArrayList<String> list = new ArrayList<>();
            Context appContext = context.getApplicationContext();
            // The list is new and empty here, so isTestDevice is true only when ME.M0() returns
            // true.
            boolean isTestDevice = ME.M0() || list.contains(DeviceUtils.getDeviceId(appContext));
            params = new AdRequestParams(0);
            params.testDevice = isTestDevice;
            params.debugFlag = 0;
        }
        AdsInitConfig config = new AdsInitConfig();
        config.restricted = false;
        config.appId = "ca-app-pub-0000000000000000~0000000000";
        config.params = params;
        AdsInitializer adsInitializer = consentManager.adsInitializer;
        ConsentCallback successCallback = new ConsentCallback(context, 9, consentCallback);
        MainThreadTask failureTask = new MainThreadTask(20, consentCallback);
        // The requested flag is set under the initializer's lock, so code that reads it under the
        // same lock sees the update.
        synchronized (adsInitializer.lock) {
            adsInitializer.requested = true;
        }
        TaskRunner taskRunner = adsInitializer.taskRunner;
        // onCreate returns once the task is handed to the executor. The outcome arrives later
        // through successCallback or failureTask.
        MobileAdsInitTask initTask = new MobileAdsInitTask(taskRunner, context, config, successCallback, failureTask, 3);
        ((Executor) taskRunner.executor).execute(initTask);
    }
}
