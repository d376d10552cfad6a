package app.ui.util;

import kotlin.Result;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import o9.b_2;
import p9.h_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class FutureAwaitKt {

	/**
	 * Suspends until the future from P.g_2.i.b(context) completes, then resumes with its value on
	 * the main executor.
	 */
	public static final Object awaitFuture(Context context, Continuation continuation) {
		n9.i_2 safeContinuation = new n9.i_2(b_2.c(continuation));
		Continuation resumer = safeContinuation;
		ListenableFuture future = P.g_2.i.b(context);
		future.addListener(new Runnable() {
			@Override
			public final void run() {
				try {
					Continuation continuation = resumer;
					Result.Companion companion = Result.u;
					// Runs only from the listener, after the future has completed. If get()
					// throws, the exception leaves run() as is and the continuation is resumed
					// only on success.
					Object result = future.get();
					continuation.j(Result.a(result));
				} catch (Throwable th) {
					throw rethrow(th);
				}
			}

			// Rethrows a checked exception without declaring it.
			private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
				throw (T)th;
			}
		}, mainExecutor(context));
		Object result = safeContinuation.a();
		if (result == b_2.f()) {
			h_2.c(continuation);
		}
		return result;
	}

	public static final Executor mainExecutor(Context context) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Executor executor = ContextCompat.h(context);
		Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
		return executor;
	}
}
