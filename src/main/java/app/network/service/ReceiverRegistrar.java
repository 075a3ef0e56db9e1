/*
 * Declares creating a broadcast receiver for an activity and unregistering it from that same
 * activity.
 */
package app.network.service;

import android.app.Activity;
import android.content.BroadcastReceiver;

public interface ReceiverRegistrar {
    BroadcastReceiver createReceiver(Activity context);
    void unregisterReceiver(Activity context);
}
