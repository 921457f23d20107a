// A stand-in for the coin-pack in-app billing service; nothing real is contacted.
package com.belrevel.aphroditeslots;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that only tells BillingHelper it is running, so BillingHelper.stopService() can stop it. */
public class BillingService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        BillingHelper.serviceStarted(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        BillingHelper.serviceStopped(this);
        super.onDestroy();
    }
}
