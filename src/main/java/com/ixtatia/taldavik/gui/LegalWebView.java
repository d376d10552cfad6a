/*
 * A WebView that tells its registered listeners when it has been scrolled to the bottom of its
 * content, checked on every scroll change.
 */
package com.ixtatia.taldavik.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LegalWebView extends WebView {
    /**
     * Iterated directly while notifying, so a listener must not add or remove listeners from
     * inside onScrollEnd.
     */
    private final ArrayList<ScrollEndListener> scrollListeners;

    public interface ScrollEndListener {
        void onScrollEnd();
    }

    /**
     * attrs must be non-null, so this view comes from layout inflation; creating it in code with
     * null attrs throws.
     */
    public LegalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.scrollListeners = new ArrayList<>();
    }

    private final void notifyScrollEnd() {
        Iterator<ScrollEndListener> it = this.scrollListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            it.next().onScrollEnd();
        }
    }

    public final void addScrollListener(ScrollEndListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.scrollListeners.add(listener);
    }

    public final void removeScrollListener(ScrollEndListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.scrollListeners.remove(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Bottom of the content reached
        if (computeVerticalScrollRange() <= computeVerticalScrollOffset() + computeVerticalScrollExtent()) {
            notifyScrollEnd();
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
