/*
 * Restarts location logging after boot. On one of three boot actions it starts
 * LocationLoggingService in the foreground, but only when the logging preference is on, background
 * location is granted, and fine or coarse location is granted.
 */
package ca.fendarel.foggymaps.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

import unnamed.Coroutines;
import unnamed.ResultUtils;
import unnamed.SyncContext;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        // A null intent or null action ends here quietly, as does any action other than the three
        // listed.
        if (action == null) {
            return;
        }
        if (!action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")
                && !action.equals("android.intent.action.QUICKBOOT_POWERON")
                && !action.equals("android.intent.action.BOOT_COMPLETED")) {
            return;
        }
        SyncContext coroutines = Coroutines.getContainer(context);

        if (!((Boolean) coroutines.preferences.loggingEnabled.getValue()).booleanValue()) {
            return;
        }
        int perm = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
        // 0 is PERMISSION_GRANTED. Background location is required on its own, then fine or coarse
        // is enough, e.g. fine denied with coarse granted still starts the service.
        if (perm != 0) {
            return;
        }
        int fine = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        if (fine != 0) {
            int coarse = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
            if (coarse != 0) {
                return;
            }
        }
        // Any throwable from starting the service is logged instead of escaping onReceive.
        try {
            int companion = LocationLoggingService.COMPANION;
            Intent serviceIntent = new Intent(context, LocationLoggingService.class);
            context.startForegroundService(serviceIntent);
        }
        catch (Throwable e) {
            ResultUtils.logThrowable(e);
        }
    }
}
