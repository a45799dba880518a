package com.sollania.sheng.common;

import android.app.Application;

import j.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInit {
    // Built once when the class loads; the client itself is not kept.
    static {
        new OkHttpClient.Builder()
                .build();
    }

    /**
     * Call once at startup. Cookies and the response cache both live under the app's external
     * cache directory.
     */
    public static void init(Application context) {
        File httpCacheDirectory = new File(context.getExternalCacheDir(), "RxHttpCookie");
        // Connect, read and write each get their own ten-second limit.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(httpCacheDirectory))
                //其他配置
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(okHttpClient);
        p.p(true, true);
        j.e_2.h(new File(context.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, j.f.b.b.ONLY_NETWORK);
        j.e_2.j("time");
    }


}
