/*
 * Sets up the RxHttp networking library for the whole process. init builds an OkHttp client that
 * saves cookies in an "RxHttpCookie" directory under the app's external cache dir, with 10-second
 * connect, read and write timeouts. It installs that client into RxHttp and turns on debug mode.
 * It then sets a response cache in a sibling "RxHttpCache" directory with a size limit of 100 *
 * 1000 = 100000 and network-only mode.
 */
package com.sollania.sheng.common;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInit {
    // Built once when the class loads; the client itself is not kept.
    static {
        new OkHttpClient.Builder()
                .build();
    }

    public static void init(Application context) {
        File httpCacheDirectory = new File(context.getExternalCacheDir(), "RxHttpCookie");
        // Cookies live in a file-backed store, so they persist across launches in that directory.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(httpCacheDirectory))
                //其他配置
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        // RxHttp must get this client before it sends any request, or the cookie jar and timeouts
        // set above will not apply.
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);
        // ONLY_NETWORK is the default cache mode, so requests fetch from the network unless they
        // pick another mode themselves.
        RxHttpPlugins.setCache(new File(context.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, CacheMode.ONLY_NETWORK);
        RxHttpPlugins.setExcludeCacheKeys("time");
    }


}
