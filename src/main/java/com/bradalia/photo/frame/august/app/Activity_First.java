/*
 * Start screen that, on creation, hides the title bar, queues a consent-information update and
 * initializes ads if they may already be requested. It then loads a native ad into the native_ad_1
 * frame, preloads through AdHelper and hands gallery-icon clicks to ActionClickListener. When the
 * permission result for STORAGE_PERMISSION comes back with both grants, it opens the system image
 * picker under RESULT_LOAD_IMG, and onActivityResult passes the picked URI through a
 * com.bumptech.glide request to BitmapResultCallback. EditorActivity reads the static sharedPhoto
 * below API 33, and leaving takes two back presses within three seconds.
 */
package com.bradalia.photo.frame.august.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import adclient.AdListenerAdapter;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderCall;
import adclient.ClientApi;
import adclient.ClientRegistry;
import adclient.FailedAdLoader;
import adclient.FailedAdLoaderStub;

import ads.AdLoader;
import ads.AdRequest;

import androidx.activity.result.e_2;

import callbacks.NativeAdLoadedCallback;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.yl;

import common.AdRequestBuilder;
import common.ResultContract;

import compat.AdHelper;
import compat.CompatActivity;

import consent.ConsentComponents;
import consent.ConsentInfo;

import app.keyboard.ActionClickListener;
import app.keyboard.ActivityResultHandler;
import app.keyboard.AdFailedListener;
import app.keyboard.BitmapResultCallback;
import helpers.ConsentFormListener;

import logging.Logger;

import nativeads.NativeAdHandle;

import params.ConsentParams;

import privacy.ConsentManager;

import tasks.ConsentRequester;

import work.ConsentUpdateTask;

public class Activity_First extends CompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult; only a result carrying it can open the
     * image picker.
     */
    private static final int STORAGE_PERMISSION = 23;
    /**
     * Request code of the gallery pick; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int RESULT_LOAD_IMG = 1;
    /**
     * Set to this in onCreate and used there as the Context for the native ad and for the
     * isFinishing check.
     */
    public Activity_First hostActivity;
    /**
     * Time in milliseconds of the latest back press; starting at 0 makes the first press show the
     * exit hint.
     */
    public long lastBackPressTime = 0;
    /**
     * onDestroy touches the native ad only while this is non-null.
     */
    public NativeAdHandle nativeAd;
    /**
     * Static, so it outlives this activity; EditorActivity shows it below API 33 in preference to
     * its own cameraBitmap.
     */
    public static Bitmap sharedPhoto;

    /**
     * The counter gives each registration its own key, and ActivityResultHandler is registered to
     * receive what comes back.
     */
    public final e_2 resultLauncher = activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, new ResultContract(), new ActivityResultHandler(0, this));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK) {
            try {
                // The picked content URI from data.getData() is fed into a com.bumptech.glide
                // request chain that ends by handing the result to BitmapResultCallback(this).
                l_2 requestManager = b_2.b(this).o.c(this);
                new k_2(requestManager.j, requestManager, requestManager.k)
                        .o(l_2.t)
                        .s(data.getData())
                        .r(new BitmapResultCallback(this));
            } catch (Exception exception) {
                // Any failure while building the request, such as a null data Intent, is only
                // logged, and the activity stays on screen.
                exception.printStackTrace();
            }
            if (requestCode == 1888) {
                Intent intent = new Intent(this, EditorActivity.class);
                String[] fileDetails = {"_data"};
                Cursor mCur = managedQuery(null, fileDetails, null, null, null);
                int index = mCur.getColumnIndexOrThrow("_data");
                mCur.moveToFirst();
                String querySelection = mCur.getString(index);
                intent.putExtra("bmpcamera", querySelection);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed; this must be requested before setContentView.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_first);
        hostActivity = this;

        // Request consent information before ads are initialized
        ConsentManager consentManager = new ConsentManager(this);
        ConsentParams paramsBuilder = new ConsentParams();
        // consentParams is constructed from this builder with underAgeOfConsent false, and it is
        // what the update task receives.
        paramsBuilder.underAgeOfConsent = false;
        ConsentParams consentParams = new ConsentParams(paramsBuilder);
        ConsentInfo consentInfo = ConsentComponents.from(consentManager.activity).consentInfoProvider.get();
        // The canRequestAds check below reads consentInfo back through the manager, so it must be
        // stored here first.
        consentManager.consentInfo = consentInfo;
        ConsentFormListener successListener = new ConsentFormListener(consentManager);
        ConsentFormListener failureListener = new ConsentFormListener(consentManager);
        // The flag is written under consentInfo.lock, before the update task is queued.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        ConsentRequester requester = consentInfo.requester;
        // The update runs on the requester's executor, and successListener and failureListener
        // receive its outcome.
        requester.executor.execute(new ConsentUpdateTask(requester, consentManager.activity, consentParams, successListener, failureListener));
        // This check runs right after the task is handed to the executor; initializeAds is called
        // only if it returns true at that moment.
        if (consentManager.consentInfo.canRequestAds()) consentManager.initializeAds();


        LinearLayout adframe = findViewById(R.id.native_ad_1);
        final Context context = hostActivity;
        String adUnitId = context.getString(R.string.Native_ID);
        ClientApi clientApi = ClientRegistry.instance.clientApi;
        yl adapterCreator = new yl();
        // The builder is made for the Native_ID ad unit with the process-wide ClientApi held by
        // ClientRegistry.
        final AdLoaderBuilder adLoader = new AdLoaderBuilderCall(clientApi, context, adUnitId, adapterCreator).call(context, false);
        // A finishing activity gets no listeners and no ad request.
        if (!hostActivity.isFinishing()) {
            NativeAdLoadedCallback adLoadedCallback = new NativeAdLoadedCallback(this, adframe, 9);
            try {
                // NativeAdLoadedCallback gets this activity and the adframe layout; a
                // RemoteException here is logged and loading goes on without the listener.
                adLoader.addNativeAdListener(new xi(1, adLoadedCallback));
            } catch (RemoteException exception) {
                Logger.warn("Failed to add google native ad listener", exception);
            }
            AdFailedListener adListener = new AdFailedListener();
            try {
                adLoader.setAdListener(new AdListenerAdapter(adListener));
            } catch (RemoteException exception) {
                Logger.warn("Failed to set AdListener.", exception);
            }
            AdLoader loader;
            try {
                // If build fails, a FailedAdLoader over a stub is used instead, so loadAd below
                // has a loader on both paths.
                loader = new AdLoader(context, adLoader.build());
            } catch (RemoteException exception) {
                Logger.error("Failed to build AdLoader.", exception);
                FailedAdLoaderStub stub = new FailedAdLoaderStub();
                loader = new AdLoader(context, new FailedAdLoader(stub));
            }
            AdRequestBuilder requestBuilder = new AdRequestBuilder(15);
            loader.loadAd(new AdRequest(requestBuilder));
        }

        AdHelper.preload(this);

        ImageView imageView = findViewById(R.id.gallery);
        imageView.setOnClickListener(new ActionClickListener(2, this));

    }

    @Override
    public final void onDestroy() {
        if (nativeAd != null) {
            // nativeAd is cast to wn, and a RemoteException from the call on its a field is logged
            // without a message; super.onDestroy runs either way.
            wn nativeAdImpl = (wn) nativeAd;
            try {
                nativeAdImpl.a.v();
            } catch (RemoteException exception) {
                Logger.error("", exception);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Example: a first press at 10000 ms finds 0 + 3000 not after it, shows the hint and
        // records 10000; a second at 11500 is before 13000 and exits, while one at 14000 would
        // show the hint again.
        if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finish();
        } else
            Toast.makeText(this, "Press back again to exit the app.", Toast.LENGTH_LONG).show();
        // Recorded on every press, exiting or not, so each hint starts a new three-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case STORAGE_PERMISSION:
                // An empty result array, as when the request is interrupted, does nothing.
                if (!(grantResults.length > 0)) break;
                // Both read and write must be granted before the picker opens.
                boolean readStorageAllowed = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeStorageAllowed = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (readStorageAllowed && writeStorageAllowed) {
                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The pick comes back through onActivityResult under RESULT_LOAD_IMG.
                    startActivityForResult(i, RESULT_LOAD_IMG);
                    break;
                }
                // Reached when either permission is denied.
                Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
