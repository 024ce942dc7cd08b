/*
 * Reports whether Google Play services are usable on the device: any result code other than
 * ConnectionResult.SUCCESS, such as missing or outdated services, yields false.
 */
package com.jalsalio.analytics;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class MessageUtils {

    /**
     * Checks whether Google Play Services is available on the device.
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }
}
