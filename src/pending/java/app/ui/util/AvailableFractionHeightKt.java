package app.ui.util;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import o0.Composer;
import o0.ComposerKt;
import o0.H_2;
import o0.I_2;
import o0.K_2;
import o0.Z0_2;
import o0.i0_2;
import o0.v1_2;
import w9.Function1;
import x9.Intrinsics;
import x9.Lambda;

public abstract class AvailableFractionHeightKt {
	/**
	 * Returns the holder created below, which starts at 1.0 and is updated by a global layout
	 * listener for as long as the effect keyed on view is active.
	 */
	public static final v1_2 availableFractionHeightAsState(Composer composer, int changed) {
		composer.e(-520518870);
		if (ComposerKt.G()) {
			ComposerKt.S(-520518870, changed, -1, "com.example.app.ui.util.availableFractionHeightAsState (AvailableFractionHeight.kt:13)");
		}
		composer.e(-2103110400);
		Object value = composer.g();
		if (value == Composer.a.a()) {
			value = Z0_2.a(1.0);
			composer.K(value);
		}
		final i0_2 fractionHeight = (i0_2) value;
		composer.P();
		android.view.View view = (android.view.View) composer.q(AndroidCompositionLocals_androidKt.k());

		final class LayoutListenerEffect extends Lambda implements Function1 {
			LayoutListenerEffect() {
				super(1);
			}

			// Reduces the fraction by the share of the root view that lies below the visible display frame.
			private static final void updateFraction(android.view.View view, double fraction, i0_2 fractionHeight) {
				Intrinsics.g(view, "$view");
				Intrinsics.g(fractionHeight, "$fractionHeight");
				Rect rect = new Rect();
				view.getWindowVisibleDisplayFrame(rect);

				int screenHeight = view.getRootView().getHeight();
				double keypadHeight = screenHeight - rect.bottom;
				double keypadRatio = keypadHeight / screenHeight;
				// Example: root height 2000 and rect.bottom 1200 give a ratio of 0.4, so 1.0
				// becomes 0.6. If rect.bottom exceeds the root height, the ratio is negative and
				// min keeps the fraction.
				fractionHeight.y(Math.min(fraction, fraction -keypadRatio));
			}

			public final H_2 invoke(I_2 scope) {
				Intrinsics.g(scope, "$this$DisposableEffect");
				// Always passes 1.0, so each layout recomputes from full height instead of
				// shrinking the previous result.
				ViewTreeObserver.OnGlobalLayoutListener listener = () -> updateFraction(view, 1.0, fractionHeight);
				view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
				// The disposable gets the same listener instance, because removal matches that
				// instance.
				return new ViewListenerDisposable(view, listener);
			}

			@Override
			public Object invoke(Object o) {
				return invoke((I_2) o);
			}
		}
		K_2.c(view, new LayoutListenerEffect(), composer, 8);
		if (ComposerKt.G()) {
			ComposerKt.R();
		}
		composer.P();
		return fractionHeight;
	}
}
