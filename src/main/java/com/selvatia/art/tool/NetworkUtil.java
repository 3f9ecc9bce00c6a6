/*
 * Reports whether the device has an active, connected network, using the application context from
 * BaseApp.
 */
package com.selvatia.art.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selvatia.art.base.BaseApp;

public class NetworkUtil {

    /**
     * 检查网络连接
     */
    public static boolean isNetworkConnected() {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) BaseApp
                        .getInstance().getApplicationContext().getSystemService(
                                Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();

    }

}
