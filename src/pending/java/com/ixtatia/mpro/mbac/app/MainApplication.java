/*
 * Sets up process-wide state for the app. The constructor builds a coroutine scope from the IO
 * dispatcher combined with a new SupervisorJob. onCreate stores the instance in a static field,
 * adds log trees for internal builds and turns on logging StrictMode policies for dev builds.
 */
package com.ixtatia.mpro.mbac.app;

import android.app.Application;
import android.os.StrictMode;

import services.LogSink;

import coroutines.CoroutineUtils;

import concurrency.DispatcherProvider;
import concurrency.SupervisorJob;

import startup.BuildFlags;

import scopes.CoroutineScope;

import logging.LogTrees;

import logtrees.LogcatTree;
import logtrees.RemoteLogTree;

public final class MainApplication extends Application {
    public static MainApplication instance;
    public final CoroutineScope scope;
    public MainApplication()
    {
        super();
        this.scope = CoroutineUtils.createScope(
            CoroutineUtils.plusContext(DispatcherProvider.IO, new SupervisorJob(null))
        );
    }
    @Override public final void onCreate()
    {
        super.onCreate();
        // The static field stays null until the framework calls onCreate, so code that reads it
        // earlier sees null.
        instance = this;
        if (BuildFlags.INTERNAL) {
            LogTrees.trees.add(LogcatTree.INSTANCE);
            LogTrees.trees.add(new RemoteLogTree(this, LogSink.INSTANCE));
        }
        if (BuildFlags.DEV) {
            // penaltyLog only writes each detected violation to the log, so dev builds keep
            // running when one is found.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                                           .detectAll()
                                           .penaltyLog()
                                           .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                                       .detectAll()
                                       .penaltyLog()
                                       .build());
        }
    }
}
