/*
 * Chooses where navigation goes at start-up. It first runs a chain of root checks, then, unless a
 * root warning is queued, branches on whether the view model's repository already holds state
 * data. R runs the checks in a fixed order: indicator lists, a lookup for su, build properties
 * from getprop, read-write system mounts from mount, test-keys in Build.TAGS, which su, and a
 * native su probe plus a lookup for magisk. The first positive check jumps straight to marking the
 * device rooted. Only when every check is negative does control leave the labelled block with
 * rooted still 0.
 */
package com.ixtatia.mpro.mbac.app.initial;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.i1_2;

import com.google.android.material.bottomsheet.c_2;
import com.scottyab.rootbeer.RootBeerNative;

import coroutines.CoroutineUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import config.FeatureFlags;

import lazy.LazyHolder;

import model.InitialUiState;

import helpers.SerializationHelper;

import unnamed.ResourceHashCombiner;

import initialflow.ExtrasProducer;
import initialflow.FactoryProducer;
import initialflow.InitialViewModel;
import initialflow.OwnerLazy;
import initialflow.RootWarningAction;
import initialflow.StateAvailableAction;
import initialflow.StateMissingAction;
import initialflow.StoreProducer;

import util.KotlinIntrinsics;

import functions.IfTrueFalseCompanion;

import reflect.StatusCompanion;

public final class InitialNavigationFragment extends Fragment {
    /**
     * View model holder built in the constructor; R reads it through getValue only on the non-root
     * path, to inspect the repository state.
     */
    public final i1_2 viewModel$delegate;

    public InitialNavigationFragment() {
        j1_2 ownerProducer = new j1_2(1, this);
        // The store, extras and factory producers below all share this one owner lazy, so the view
        // model is resolved against a single owner.
        LazyHolder ownerLazy = KotlinIntrinsics.lazy(3, new OwnerLazy(ownerProducer, 0));
        viewModel$delegate = SerializationHelper.createViewModelLazy(this, StatusCompanion.getKotlinClass(InitialViewModel.class),
                new StoreProducer(ownerLazy, 0), new ExtrasProducer(ownerLazy, 0), new FactoryProducer(this, ownerLazy, 0));
    }

    /**
     * Returns early after queuing RootWarningAction; otherwise exactly one of the two state
     * actions is queued at the end.
     */
    @Override
    public final void R() {
        int i = 1;
        G = true;
        Context context = s();
        c_2 rootBeer = new c_2(context);
        int i2 = 0;
        rootBeer.d = false;
        CoroutineUtils.loggingLevel = 0;
        List list = Arrays.asList(SerializationHelper.rootIndicatorList);
        int rooted;
        // Each negative result nests one level deeper; any positive one falls out of its if to the
        // rooted = 1 assignment after the block, and only the break at the innermost level skips
        // it.
        check: {
            if (!rootBeer.b(new ArrayList<>(list))) {
                ArrayList additionalList = new ArrayList<>();
                additionalList.addAll(Arrays.asList(SerializationHelper.additionalRootIndicatorList));
                if (!rootBeer.b(additionalList) && !c_2.a("su")) {
                    // Property names mapped to the value that counts as a root sign; a getprop
                    // line is flagged when it holds the key and the bracketed value, e.g. a
                    // ro.secure line containing [0].
                    HashMap map = new HashMap<>();
                    map.put("ro.debuggable", "1");
                    map.put("ro.secure", "0");
                    String[] propLines;
                    try {
                        InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                        if (inputStream != null) {
                            // The \A delimiter makes next() return the whole output as one token;
                            // empty output throws NoSuchElementException, which is caught below
                            // and treated like a failed command.
                            propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                        } else {
                            propLines = null;
                        }
                    } catch (IOException | NoSuchElementException e) {
                        Throwable error = e;
                        // Stack traces print only when loggingLevel is positive.
                        if ((CoroutineUtils.loggingLevel <= 0 ? 0 : i) != 0) {
                            error.printStackTrace();
                        }
                        propLines = null;
                    }
                    // A null propLines leaves i2 at 0, so a failed getprop counts as no property
                    // found rather than as root.
                    if (propLines != null) {
                        int length = propLines.length;
                        int propFound = 0;
                        // i2 is the loop index here and, after the loop, the found flag; it is
                        // reset from propFound so the index left at length is not read as a hit.
                        for (; i2 < length; i2++) {
                            String line = propLines[i2];
                            // Every key is tested against every line and no loop breaks early, so
                            // several matches only log several times.
                            for (String key : (Set<String>) map.keySet()) {
                                if (line.contains(key)) {
                                    String badValue = ResourceHashCombiner.concat("[", (String) map.get(key), "]");
                                    if (line.contains(badValue)) {
                                        CoroutineUtils.logInfo(key + " = " + badValue + " detected!");
                                        propFound = 1;
                                    }
                                }
                            }
                        }
                        i2 = propFound;
                    }
                    if (i2 == 0) {
                        String[] mountLines;
                        try {
                            InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                            if (inputStream != null) {
                                mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                            } else {
                                mountLines = null;
                            }
                        } catch (IOException | NoSuchElementException e) {
                            Throwable error = e;
                            if ((CoroutineUtils.loggingLevel > 0 ? 1 : 0) != 0) {
                                error.printStackTrace();
                            }
                            mountLines = null;
                        }
                        int rwFound;
                        // As with getprop, a failed or empty mount output counts as no read-write
                        // mount.
                        if (mountLines == null) {
                            rwFound = 0;
                        } else {
                            int length = mountLines.length;
                            rwFound = 0;
                            for (int j = 0; j < length; j++) {
                                String line = mountLines[j];
                                // Fields are split on single spaces; a line such as dev on /system
                                // type ext4 (ro,seclabel) gives mount point /system at index 2 and
                                // options (ro,seclabel) at index 5.
                                String[] parts = line.split(" ");
                                // Lines with fewer than six fields are logged and skipped instead
                                // of failing on the index reads.
                                if (parts.length < 6) {
                                    CoroutineUtils.logError("Error formatting mount line: ".concat(line));
                                } else {
                                    String mountPoint = parts[2];
                                    String options = parts[5];
                                    String[] paths = SerializationHelper.systemPaths;
                                    // Reads exactly seven entries of systemPaths, so that array
                                    // must hold at least seven paths.
                                    for (int k = 0; k < 7; k++) {
                                        String path = paths[k];
                                        if (mountPoint.equalsIgnoreCase(path)) {
                                            // Parentheses are stripped before splitting, so
                                            // (rw,seclabel) yields rw and seclabel, and rw matches
                                            // case-insensitively.
                                            options = options.replace("(", "").replace(")", "");
                                            String[] optionList = options.split(",");
                                            for (String option : optionList) {
                                                if (option.equalsIgnoreCase("rw")) {
                                                    CoroutineUtils.logInfo(path + " path is mounted with rw permissions! " + line);
                                                    rwFound = 1;
                                                    // The break only leaves the option loop; scanning
                                                    // goes on over other paths and lines, but rwFound
                                                    // stays 1.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (rwFound == 0) {
                            String tags = Build.TAGS;
                            // A build whose TAGS contain test-keys counts as rooted; a null TAGS
                            // counts as clean.
                            if ((tags != null && tags.contains("test-keys") ? 1 : 0) == 0) {
                                // rooted is set to 0 here so the break at the innermost level
                                // leaves it at 0.
                                rooted = 0;
                                int suFound;
                                whichSu: {
                                    Process process;
                                    // The inner label covers both exec and read failures: either
                                    // one skips to destroying any started process and setting
                                    // suFound to 0.
                                    whichSuFailed: {
                                        try {
                                            Runtime runtime = Runtime.getRuntime();
                                            String[] command = new String[2];
                                            rooted = 0;
                                            command[0] = "which";
                                            command[1] = "su";
                                            process = runtime.exec(command);
                                        } catch (Throwable e) {
                                            process = null;
                                            break whichSuFailed;
                                        }
                                        try {
                                            InputStream inputStream = process.getInputStream();
                                            InputStreamReader reader = new InputStreamReader(inputStream);
                                            // Any output line at all from which su means su was
                                            // found; empty output reads null.
                                            suFound = new BufferedReader(reader).readLine() != null ? 1 : 0;
                                        } catch (Throwable e) {
                                            break whichSuFailed;
                                        }
                                        // On success the process is destroyed here and the outer
                                        // label skips the failure cleanup.
                                        process.destroy();
                                        break whichSu;
                                    }
                                    if (process != null) {
                                        process.destroy();
                                    }
                                    suFound = 0;
                                }
                                if (suFound == 0) {
                                    boolean nativeLoaded = RootBeerNative.a;
                                    int nativeRoot;
                                    // If the native flag is false the native probe is skipped and
                                    // counts as negative, leaving only the magisk lookup.
                                    if (!RootBeerNative.a) {
                                        CoroutineUtils.logError("We could not load the native library to test for root");
                                        nativeRoot = 0;
                                    } else {
                                        String[] binaryPaths = SerializationHelper.binaryPaths();
                                        int length = binaryPaths.length;
                                        String[] suPaths = new String[length];
                                        for (int j = 0; j < length; j++) {
                                            // Each entry of binaryPaths is followed by su to form
                                            // the paths handed to the native check.
                                            suPaths[j] = ResourceHashCombiner.append(new StringBuilder(), binaryPaths[j], "su");
                                        }
                                        RootBeerNative rootBeerNative = new RootBeerNative();
                                        try {
                                            rootBeerNative.setLogDebugMessages(rootBeer.d);
                                            // Any positive count from the native check marks root;
                                            // an UnsatisfiedLinkError during the call is treated
                                            // as negative.
                                            if (rootBeerNative.checkForRoot(suPaths) > 0) {
                                                nativeRoot = 1;
                                            } else {
                                                nativeRoot = 0;
                                            }
                                        } catch (UnsatisfiedLinkError e) {
                                            nativeRoot = 0;
                                        }
                                    }
                                    // Only when both this and the lookup for magisk are negative
                                    // does control break out with rooted still 0.
                                    if (nativeRoot == 0 && !c_2.a("magisk")) {
                                        break check;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            rooted = 1;
        }
        LifecycleCoroutineScopeImpl scope;
        IfTrueFalseCompanion action;
        // With ROOT_DETECTION_ENABLED false, a rooted device falls through to the same state check
        // as a clean one.
        if (rooted != 0) {
            Boolean rootDetectionEnabled = FeatureFlags.ROOT_DETECTION_ENABLED;
            KotlinIntrinsics.checkNotNullExpressionValue("ROOT_DETECTION_ENABLED", rootDetectionEnabled);
            if (rootDetectionEnabled) {
                scope = SerializationHelper.getLifecycleScope(this);
                action = new RootWarningAction(this, null);
                scope.f(action);
                return;
            }
        }
        // A null state value and a value whose data is null both lead to StateMissingAction.
        InitialUiState value = (InitialUiState) ((InitialViewModel) viewModel$delegate.getValue()).repository.getState().getValue();
        if ((value != null ? value.data : null) != null) {
            scope = SerializationHelper.getLifecycleScope(this);
            action = new StateAvailableAction(this, null);
        } else {
            scope = SerializationHelper.getLifecycleScope(this);
            action = new StateMissingAction(this, null);
        }
        scope.f(action);
    }
}
