/*
 * Unregisters a global layout listener from a view when a DisposableEffect ends;
 * AvailableFractionHeightKt pairs it with the listener it adds.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewListenerDisposable implements DisposableEffectResult {

	final android.view.View view;
	final ViewTreeObserver.OnGlobalLayoutListener listener;

	public ViewListenerDisposable(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
		this.view = view;
		this.listener = listener;
	}

	@Override
	public void dispose() {
		// Asks the view for its current observer at dispose time and removes this same listener
		// instance.
		view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
	}
}
