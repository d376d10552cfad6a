/*
 * Shows the splash screen and launches the splash flow block on the main dispatcher in the
 * activity's lifecycle scope. While the activity is started, it listens for service notification
 * broadcasts. onStart adds the NotificationReceiver to its ReceiverRegistry under five actions,
 * and onStop removes it again; both steps hold the registry's receivers lock and are guarded by
 * the receiver's registered flag. A result with request code 0x133B and RESULT_OK opens
 * MainActivity and closes the splash.
 */
package com.ixtatia.mpro.mbac.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import services.NotificationCallback;
import services.NotificationReceiver;

import com.ixtatia.mbac.ece.android.R;

import concurrency.DispatcherProvider;

import coroutines.CoroutineUtils;

import java.util.ArrayList;

import startup.SplashFlowBlock;

import scopes.MainDispatcherHolder;

import scheduling.CoroutineDispatcher;

import broadcast.ReceiverRecord;
import broadcast.ReceiverRegistry;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

import binding.SplashBinding;

public final class SplashActivity extends AppCompatActivity
    implements NotificationCallback {
    public SplashBinding binding;
    public NotificationReceiver notificationReceiver;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves the splash open.
        if (requestCode == 0x133B && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.anim_splash_enter, R.anim.anim_splash_exit);
            // finish removes the splash after MainActivity starts, so Back does not return to it.
            finish();
        }
    }
    @Override public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.binding = new SplashBinding(this);
        setContentView(this.binding.root);
        // The receiver is created here but only registered in onStart, so broadcasts reach it only
        // between onStart and onStop.
        this.notificationReceiver = new NotificationReceiver(this, this);
        LifecycleCoroutineScopeImpl lifecycleScope = SerializationHelper.getLifecycleScope(this);
        // Reading the IO dispatcher initializes the dispatcher holder before launching
        CoroutineDispatcher ioDispatcher = DispatcherProvider.IO;
        CoroutineUtils.launch(lifecycleScope,
                              MainDispatcherHolder.dispatcher,
                              0,
                              new SplashFlowBlock(this, null),
                              2);
    }
    @Override public final void onStart()
    {
        super.onStart();
        NotificationReceiver receiver = this.notificationReceiver;
        // A null receiver means onCreate has not assigned it yet, and the helper is called with
        // the property name.
        if (receiver == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("notificationReceiver");
            throw null;
        }
        // The registered flag keeps repeated onStart calls from adding the same receiver twice.
        if (!receiver.registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.ixtatia.taldavik.service.TALDAVIKService.notification_legal_info_package_"
                             + "list_fetched");
            filter.addAction("com.ixtatia.taldavik.service.TALDAVIKService.notification_update_check_completed");
            filter.addAction("com.ixtatia.taldavik.service.TALDAVIKService.show_loading_screen");
            filter.addAction("com.ixtatia.taldavik.service.TALDAVIKService.hide_loading_screen");
            filter.addAction("com.ixtatia.taldavik.service.TALDAVIKService.tou_accepted");
            ReceiverRegistry registry = receiver.registry;
            // Records the receiver under itself and under each of its actions
            synchronized (registry.receivers) {
                ReceiverRecord record = new ReceiverRecord(receiver, filter);
                // receivers maps a receiver to its list of records, and a list of capacity 1 is
                // created on the first registration.
                ArrayList records = (ArrayList) registry.receivers.get(receiver);
                if (records == null) {
                    records = new ArrayList<>(1);
                    registry.receivers.put(receiver, records);
                }
                records.add(record);
                // actions maps each action string to every record listening for it, so with the
                // five actions above the same record is added to five lists.
                for (int i = 0; i < filter.countActions(); i++) {
                    String action = filter.getAction(i);
                    ArrayList entries = (ArrayList) registry.actions.get(action);
                    if (entries == null) {
                        entries = new ArrayList<>(1);
                        registry.actions.put(action, entries);
                    }
                    entries.add(record);
                }
            }
            receiver.registered = true;
        }
    }
    @Override public final void onStop()
    {
        super.onStop();
        NotificationReceiver receiver = this.notificationReceiver;
        if (receiver == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("notificationReceiver");
            throw null;
        }
        // Only a registered receiver is removed, because the flag mirrors whether its records are
        // in the registry.
        if (receiver.registered) {
            if (receiver == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("notificationReceiver");
                throw null;
            }
            ReceiverRegistry registry = receiver.registry;
            // Marks the receiver's records dead and drops them from every action
            synchronized (registry.receivers) {
                // Removing the receiver's entry returns all of its records at once, and null means
                // nothing was stored under it.
                ArrayList records = (ArrayList) registry.receivers.remove(receiver);
                if (records != null) {
                    // Each record is marked dead and then taken out of the list of every action in
                    // its filter.
                    for (int i = records.size() - 1; i >= 0; i--) {
                        ReceiverRecord record = (ReceiverRecord) records.get(i);
                        record.dead = true;
                        for (int j = 0; j < record.filter.countActions(); j++) {
                            String action = record.filter.getAction(j);
                            ArrayList entries = (ArrayList) registry.actions.get(action);
                            if (entries != null) {
                                // Walking k downward means remove(k) shifts only entries already
                                // visited. For example, in a list of size 3 with a match at index
                                // 1, index 0 is still checked next.
                                for (int k = entries.size() - 1; k >= 0; k--) {
                                    ReceiverRecord entry = (ReceiverRecord) entries.get(k);
                                    if (entry.receiver == receiver) {
                                        entry.dead = true;
                                        entries.remove(k);
                                    }
                                }
                                // An action with no records left is dropped from the map instead
                                // of being kept with an empty list.
                                if (entries.size() <= 0) {
                                    registry.actions.remove(action);
                                }
                            }
                        }
                    }
                }
            }
            // Clearing the flag lets the next onStart register the receiver again.
            receiver.registered = false;
        }
    }
}
