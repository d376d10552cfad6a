/*
 * Casts any object to WindowInsetsAnimation.Callback, throwing ClassCastException if it is not
 * one; null stays null.
 */
package app.ui.util;

public abstract class WindowInsetsAnimationCallbackKt {
	public static android.view.WindowInsetsAnimation.Callback asWindowInsetsAnimationCallback(Object obj) {
		return (android.view.WindowInsetsAnimation.Callback) obj;
	}
}
