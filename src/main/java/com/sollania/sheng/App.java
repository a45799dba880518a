/*
 * Runs the shared network setup once per process, before any activity of the app is created.
 */
package com.sollania.sheng;

import android.app.Application;

import com.sollania.sheng.common.NetworkInit;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkInit.init(this);
    }
}
