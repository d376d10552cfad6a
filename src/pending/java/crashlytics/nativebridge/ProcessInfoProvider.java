/*
 * Builds ProcessDetails records that describe the running app's processes for crash reports.
 * getProcessesForUid asks the ActivityManager for running processes, keeps those that share the
 * app's uid, and marks the one named like the app's default process. getCurrentProcessInfo picks
 * the entry with this process's pid; if none is listed, it builds one from the process name with
 * importance 0. The remaining methods are thin wrappers over the same builder.
 */
package crashlytics.nativebridge;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import osinfo.ReportData;

public final class ProcessInfoProvider {
    public static final ProcessInfoProvider INSTANCE = new ProcessInfoProvider();

    private ProcessInfoProvider() {
    }

    /**
     * On API levels above 33 the name comes from Process.myProcessName() and is checked to be
     * non-null. Otherwise Application.getProcessName() is used, and a null result becomes an empty
     * string.
     */
    @NonNull
    private String getCurrentProcessName() {
        String result = "";
        if (Build.VERSION.SDK_INT > 33) {
            result = android.os.Process.myProcessName();
            Intrinsics.checkNotNull(result);
        } else {
            String processName = Application.getProcessName();
            if (processName != null) {
                result = processName;
            }
        }
        return result;
    }

    /**
     * Always marks the process as not the default one.
     */
    @NonNull
    public ReportData.Session.Application.Execution.ProcessDetails getProcessInfo(@NonNull String processName, int pid, int importance) {
        return buildProcessInfo(processName, pid, importance, false);
    }

    @NonNull
    public final ReportData.Session.Application.Execution.ProcessDetails buildProcessInfo(@NonNull String processName, int pid, int importance, boolean isDefaultProcess) {
        ReportData.Session.Application.Execution.ProcessDetails details = ReportData.Session.Application.Execution.ProcessDetails.builder()
                .setProcessName(processName)
                .setPid(pid)
                .setImportance(importance)
                .setDefaultProcess(isDefaultProcess)
                .build();
        return details;
    }

    @NonNull
    public List<ReportData.Session.Application.Execution.ProcessDetails> getProcessesForUid(@NonNull Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // A missing or unexpected service, or a null process list, yields an empty list rather
        // than an exception.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;

        if (runningProcesses == null) {
            runningProcesses = CollectionsKt.emptyList();
        }

        Iterable iterable = CollectionsKt.Z(runningProcesses);
        Collection collection = new ArrayList();

        for (Object elem : iterable) {
            if (((ActivityManager.RunningAppProcessInfo) elem).uid == uid) {
                collection.add(elem);
            }
        }

        Iterable processes = (List) collection;
        // Sized from the filtered list, using 10 when its size is unknown.
        collection = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault((List<?>) processes, 10)));
        for (Object item : (List) processes) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) item;
            // A process counts as default only when its name equals the application's processName.
            // For example, with processName "app", a process "app:worker" is not default.
            collection.add(ReportData.Session.Application.Execution.ProcessDetails.builder()
                    .setProcessName(processInfo.processName)
                    .setPid(processInfo.pid)
                    .setImportance(processInfo.importance)
                    .setDefaultProcess(Intrinsics.areEqual(processInfo.processName, processName))
                    .build());
        }

        return ((List) collection);
    }

    @NonNull
    public final ReportData.Session.Application.Execution.ProcessDetails getCurrentProcessInfo(@NonNull Context context) {
        int myPid = android.os.Process.myPid();
        Iterable processes = getProcessesForUid(context);
        Object elem = null;
        // Linear scan for the first entry whose pid equals this process's pid; with no match, elem
        // stays null.
        for (Object elem2 : processes) {
            if (((ReportData.Session.Application.Execution.ProcessDetails) elem2).getPid() != myPid) {
                continue;
            }
            elem = elem2;
            break;
        }
        ReportData.Session.Application.Execution.ProcessDetails processDetails = (ReportData.Session.Application.Execution.ProcessDetails) elem;
        // Fallback when the current process is missing from the running list: importance 0 and not
        // default.
        return processDetails == null ? buildProcessInfo(getCurrentProcessName(), myPid, 0, false) : processDetails;
    }

    /**
     * Bit flags in i reset arguments before building. Bit 2 sets pid to 0, bit 4 sets importance
     * to 0, and bit 8 sets the default flag to false. For i = 6, only pid and importance are
     * reset.
     */
    public static ReportData.Session.Application.Execution.ProcessDetails buildProcessInfoWithDefaults(
            ProcessInfoProvider processInfoProvider,
            String processName, int pid, int importance, boolean f, int i, Object myObject
    ) {
        if ((i & 2) != 0) {
            pid = 0;
        }
        if ((i & 4) != 0) {
            importance = 0;
        }
        if ((i & 8) != 0) {
            f = false;
        }
        return processInfoProvider.buildProcessInfo(processName, pid, importance, f);
    }
}
