/*
 * Registers a broadcast receiver, passing a flags argument only when
 * ApiLevelCheck.supportsReceiverFlags() allows it.
 */
package app.binder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverCompat extends androidx.core.content.a_2 {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // When the check passes, the flag value is 2; otherwise the two-argument registerReceiver
        // is used with no flags.
        if (ApiLevelCheck.supportsReceiverFlags()) return context.registerReceiver(receiver, filter, ApiLevelCheck.supportsReceiverFlags() ? 2 : 0);
        else return context.registerReceiver(receiver, filter);
    }
}
