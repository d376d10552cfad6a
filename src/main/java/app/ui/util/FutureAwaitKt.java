/*
 * Suspends a coroutine until the CameraX ProcessCameraProvider is ready, then resumes it with the
 * provider or with the failure that stopped it. awaitFuture requests the provider future and
 * attaches a listener that runs on the context's main executor. It returns either the suspension
 * marker or an already available result. mainExecutor supplies that executor and can also be
 * called on its own.
 */
package app.ui.util;

import kotlin.Result;
import kotlin.ResultKt;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class FutureAwaitKt {

	public static final Object awaitFuture(Context context, Continuation continuation) {
		// Intercepting routes the resume through the coroutine's dispatcher. SafeContinuation
		// accepts a single resume and lets getOrThrow below tell whether that has happened yet.
		SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
		Continuation resumer = safeContinuation;
		ListenableFuture future = ProcessCameraProvider.Companion.getInstance(context);
		future.addListener(new Runnable() {
			@Override
			public final void run() {
				try {
					Continuation continuation = resumer;
					Result.Companion companion = Result.Companion;
					// Runs only from the listener, after the future has completed. If get()
					// throws, the continuation is resumed with the future's failure (the cause
					// that ExecutionException wraps).
					Object result = future.get();
					continuation.resumeWith(result);
				} catch (Throwable th) {
					// Unwrapping means the caller sees the provider's own exception rather than
					// ExecutionException. Any other throwable is passed on as it is.
					resumer.resumeWith(ResultKt.createFailure(th instanceof ExecutionException ? th.getCause() : th));
				}
			}

			// Rethrows a checked exception without declaring it.
			private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
				throw (T)th;
			}
		}, mainExecutor(context));
		// getOrThrow returns COROUTINE_SUSPENDED while the listener has not run, so the caller
		// suspends. If the continuation was already resumed, it returns the value or throws the
		// failure.
		Object result = safeContinuation.getOrThrow();
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			DebugProbesKt.probeCoroutineSuspended(continuation);
		}
		return result;
	}

	/**
	 * Listeners given this executor run on the main thread of the context's app.
	 */
	public static final Executor mainExecutor(Context context) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Executor executor = ContextCompat.getMainExecutor(context);
		Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
		return executor;
	}
}
