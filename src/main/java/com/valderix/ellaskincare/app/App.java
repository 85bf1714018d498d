package com.valderix.ellaskincare.app;

import a.ac;
import a.d;

import android.app.Application;

/**
 * Custom application class
 */
public class App extends Application {
    /**
     * Set only in onCreate, so getHttpClient returns null until the application has been created.
     */
    private static ac httpClient;
    
    @Override
    public void onCreate() {
        super.onCreate();

        d diskCache = new d(getApplicationContext().getCacheDir());
        ac.a_2 builder = new ac.a_2();
        builder.i = diskCache;
        builder.j = null;
        httpClient = new ac(builder);
    }

    public static ac getHttpClient() {
        return httpClient;
    }
}
