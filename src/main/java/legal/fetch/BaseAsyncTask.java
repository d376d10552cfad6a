/*
 * Base for background jobs that run computeResult off the main thread and hand its outcome to one
 * of two callbacks. doInBackground wraps either the computed value or any thrown exception in a
 * TaskResult, and onPostExecute passes it to deliverResult, which picks onError when an error is
 * set and onSuccess otherwise. Cancellation also ends in onError. All subclasses share one static
 * thread pool, reached through getExecutor or executorHolder, which callers pass to
 * executeOnExecutor.
 */
package legal.fetch;

import android.os.AsyncTask;

import logging.Logs;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAsyncTask extends AsyncTask {

    private final Function1 onSuccess;
    private final Function1 onError;

    public static final ExecutorHolder executorHolder = new ExecutorHolder(null);
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core size is clamped to the range 2 to 4: with 8 processors min(7, 4) = 4, and with 2
     * processors min(1, 4) = 1 and max(2, 1) = 2.
     */
    private static final int corePoolSize = Math.max(
            2,
            Math.min(cpuCount - 1, 4));
    /**
     * Upper bound of 2n + 1 threads, for example 17 with 8 processors.
     */
    private static final int maximumPoolSize = (cpuCount * 2) + 1;

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            Intrinsics.checkNotNullParameter(r, "r");
            // Threads are named "AsyncTask #1", "AsyncTask #2" and so on; the atomic counter keeps
            // the names distinct when several threads are created at once.
            return new Thread(r, "AsyncTask #" + threadCounter.getAndIncrement());
        }
    };

    private static final LinkedBlockingQueue workQueue = new LinkedBlockingQueue<>();

    // Shared pool for all subclasses; idle core threads time out as well.
    private static final ThreadPoolExecutor executor;
    static {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                30L,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory);
        // Lets even core threads exit after 30 idle seconds, so the pool holds no threads while no
        // work is queued.
        pool.allowCoreThreadTimeOut(true);

        executor = pool;
    }


    public BaseAsyncTask(Function1 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    protected abstract Object computeResult(Object... params) throws IOException;

    protected void deliverResult(TaskResult taskResult) {
        Intrinsics.checkNotNullParameter(taskResult, "result");
        super.onPostExecute(taskResult);
        // A null error means success, and the success value itself may be null.
        Exception e = taskResult.getError();
        if (e != null) {
            this.onError.invoke(e);
        } else {
            this.onSuccess.invoke(taskResult.getValue());
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // A cancelled AsyncTask gets no onPostExecute call, so its owner learns of the
        // cancellation through onError with an InterruptedException.
        this.onError.invoke(new InterruptedException());
    }

    @Override
    protected TaskResult doInBackground(Object... params) {
        Intrinsics.checkNotNullParameter(params, "p");
        try {

            Object value = computeResult(Arrays.copyOf(params, params.length));

            return new TaskResult(value);
        } catch (Exception e) {
            Logs.error("BaseAsyncTask", e.getLocalizedMessage(), null, 4, null);
            return new TaskResult(e);
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((TaskResult) result);
    }


    public static final class ExecutorHolder {

        private ExecutorHolder() {}

        public ExecutorHolder(DefaultConstructorMarker marker) {
            this();
        }

        public final ThreadPoolExecutor getExecutor() {
            return BaseAsyncTask.getExecutor();
        }
    }

    public static final ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
