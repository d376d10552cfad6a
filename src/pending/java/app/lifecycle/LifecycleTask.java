/*
 * Runnable that brings a LifecycleCallback up to the state recorded by a
 * FrameworkLifecycleFragment, calling the callback's steps in a fixed order, as
 * FragmentLifecycleTask does for the support fragment.
 */
package app.lifecycle;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleTask implements Runnable {
  final FrameworkLifecycleFragment fragment;
  final LifecycleCallback callback;
  final String tag;

  LifecycleTask(
      FrameworkLifecycleFragment fragment,
      LifecycleCallback callback,
      String tag)
  {
    this.fragment = fragment;
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public final void run() {
    // Each threshold is checked against a fresh read of the state, so a change while running shows
    // up in later checks; state 0 or below runs nothing.
    if (FrameworkLifecycleFragment.getState(fragment) > 0) {
      LifecycleCallback lifecycleCallback = callback;
      // The saved bundle is looked up under this task's tag; with no saved state, f receives null.
      Bundle bundle =
          FrameworkLifecycleFragment.getSavedState(fragment) != null
              ? FrameworkLifecycleFragment.getSavedState(fragment).getBundle(tag)
              : null;
      lifecycleCallback.f(bundle);
    }
    // Example: state 2 runs f then j; state 4 runs f, j, h and k; state 5 or more runs all five.
    if (FrameworkLifecycleFragment.getState(fragment) >= 2) {
      callback.j();
    }
    if (FrameworkLifecycleFragment.getState(fragment) >= 3) {
      callback.h();
    }
    if (FrameworkLifecycleFragment.getState(fragment) >= 4) {
      callback.k();
    }
    if (FrameworkLifecycleFragment.getState(fragment) >= 5) {
      callback.g();
    }
  }
}
