/*
 * Tracks how much of the root view's height is not covered below the window's visible display
 * frame, as a fraction from 0 to 1. The composable remembers one MutableDoubleState that starts at
 * 1.0 and reads the hosting View from LocalView. A DisposableEffect keyed on that view registers a
 * global layout listener, which rewrites the state after each layout pass. ViewListenerDisposable
 * removes that listener when the view changes or the call leaves composition. Callers get the same
 * State object on every recomposition and see each new value as it is set.
 */
package app.ui.util;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class AvailableFractionHeightKt {
	public static final State availableFractionHeightAsState(Composer composer, int changed) {
		composer.startReplaceableGroup(-520518870);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-520518870, changed, -1, "com.example.app.ui.util.availableFractionHeightAsState (AvailableFractionHeight.kt:13)");
		}
		composer.startReplaceableGroup(-2103110400);
		Object value = composer.rememberedValue();
		// The state is created only on the first composition at this position. Later
		// recompositions get the same object, so the listener and the caller share it.
		if (value == Composer.Companion.getEmpty()) {
			value = SnapshotDoubleStateKt.mutableDoubleStateOf(1.0);
			composer.updateRememberedValue(value);
		}
		final MutableDoubleState fractionHeight = (MutableDoubleState) value;
		composer.endReplaceableGroup();
		// Reading LocalView ties the effect below to the hosting view, so a different view
		// restarts the effect.
		android.view.View view = (android.view.View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());

		final class LayoutListenerEffect extends Lambda implements Function1 {
			LayoutListenerEffect() {
				super(1);
			}

			// Reduces the fraction by the share of the root view that lies below the visible display frame.
			private static final void updateFraction(android.view.View view, double fraction, MutableDoubleState fractionHeight) {
				Intrinsics.checkNotNullParameter(view, "$view");
				Intrinsics.checkNotNullParameter(fractionHeight, "$fractionHeight");
				Rect rect = new Rect();
				view.getWindowVisibleDisplayFrame(rect);

				// Example: a root height of 2000 px and a visible frame bottom of 1400 give 600 /
				// 2000 = 0.3, so the state becomes min(1.0, 0.7) = 0.7. If the frame bottom lies
				// past the root height, the ratio is negative and min keeps the starting fraction.
				int screenHeight = view.getRootView().getHeight();
				double keypadHeight = screenHeight - rect.bottom;
				double keypadRatio = keypadHeight / screenHeight;
				fractionHeight.setDoubleValue(Math.min(fraction, fraction -keypadRatio));
			}

			public final DisposableEffectResult invoke(DisposableEffectScope scope) {
				Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
				// The listener always passes 1.0 as the starting fraction, so the min caps the
				// stored value at 1.0.
				ViewTreeObserver.OnGlobalLayoutListener listener = () -> updateFraction(view, 1.0, fractionHeight);
				view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
				// Returning the disposable lets Compose later unregister this exact listener
				// instance.
				return new ViewListenerDisposable(view, listener);
			}

			@Override
			public Object invoke(Object o) {
				return invoke((DisposableEffectScope) o);
			}
		}
		// The effect is keyed on view. When the view changes, Compose disposes the old effect,
		// which removes its listener, before running this one again.
		EffectsKt.DisposableEffect(view, new LayoutListenerEffect(), composer, 8);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		// The value stays 1.0 until the first global layout callback after registration sets it.
		return fractionHeight;
	}
}
