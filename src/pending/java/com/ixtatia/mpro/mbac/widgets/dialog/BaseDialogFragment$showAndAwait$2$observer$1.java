/*
 * Connects a lifecycle callback to a waiting caller. When b is invoked, it first runs the
 * interface's default b, then disposes the stored continuation, and then resumes it with the
 * stored result holder, but only if that holder reports a result.
 */
package com.ixtatia.mpro.mbac.widgets.dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coroutines.IfTrueFalseBindingSerializer;

import results.ResultHolder;

public final class BaseDialogFragment$showAndAwait$2$observer$1 implements DefaultLifecycleObserver {
    public final IfTrueFalseBindingSerializer continuation;
    public final ResultHolder resultHolder;

    public BaseDialogFragment$showAndAwait$2$observer$1(IfTrueFalseBindingSerializer<Object> continuation, ResultHolder resultHolder) {
        this.continuation = continuation;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void b(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.b(owner);
        IfTrueFalseBindingSerializer continuation = this.continuation;
        // Disposal happens first and unconditionally, so when hasResult is false the continuation
        // is disposed without ever being resumed here.
        continuation.dispose();
        ResultHolder resultHolder = this.resultHolder;
        // Hand the result to the waiting caller only if one is present
        if (resultHolder.hasResult()) {
            continuation.resume(resultHolder);
        }
    }
}
