/*
 * Application subclass that keeps a process-wide instance and the night-mode setting. The setting
 * is read from Prefernces once in onCreate and written back through setIsNightModeEnabled, so the
 * cached string and the stored value stay in step.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.app.Application;

public class InitApplication extends Application {
    private static InitApplication singleton;
    private String isNightModeEnabled = "";
    private static Prefernces prefs;
    public static final String NIGHT_MODE = "NIGHT_MODE";
    public static InitApplication getInstance() {
        if (singleton == null) {
            singleton = new InitApplication();
        }
        prefs = new Prefernces(singleton);
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces any instance made earlier by getInstance with the one the system created.
        singleton = this;
        prefs = new Prefernces(this);
        isNightModeEnabled = prefs.getIsNightMode();
    }

    public String isNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setIsNightModeEnabled(String isNightModeEnabled) {
        this.isNightModeEnabled = isNightModeEnabled;
        // Updates the cached value first, then persists it.
        prefs.isNightMode(isNightModeEnabled);
    }
}
