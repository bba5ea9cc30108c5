package com.ralvaria.wsOnDemand;

import android.content.Context;

import com.ralvaria.wsOnDemand.utilities.InitApplication;

/**
 * The Application named in the manifest. Prefernces reads its context from here, so the context is
 * stored before InitApplication.onCreate builds the first Prefernces.
 */
public class MyApp extends InitApplication {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        context = getApplicationContext();
        super.onCreate();
    }
}
