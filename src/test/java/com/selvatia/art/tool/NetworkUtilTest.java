/*
 * Sets the active network on the shadow ConnectivityManager and checks that NetworkUtil reports a
 * connection only when an active network is in the CONNECTED state.
 */
package com.selvatia.art.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

    /**
     * null leaves no active network; any other state installs a Wi-Fi network that reports itself
     * available, with that state.
     */
    private static void activeNetwork(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(manager);
        shadow.setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void connectedOnlyWithConnectedActiveNetwork() {
        activeNetwork(NetworkInfo.State.CONNECTED);
        assertTrue(NetworkUtil.isNetworkConnected());
        activeNetwork(null);
        assertFalse(NetworkUtil.isNetworkConnected());
    }

    @Test
    public void activeNetworkNotConnectedReadsFalse() {
        activeNetwork(NetworkInfo.State.DISCONNECTED);
        // The network is still marked available, so false here shows the check goes by connection
        // state, not by availability.
        assertFalse(NetworkUtil.isNetworkConnected());
    }
}
