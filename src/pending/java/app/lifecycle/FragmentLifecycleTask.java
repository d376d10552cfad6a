/*
 * Runnable that brings a LifecycleCallback up to the state recorded by a SupportLifecycleFragment,
 * calling the callback's steps in a fixed order.
 */
package app.lifecycle;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class FragmentLifecycleTask implements Runnable {
  final SupportLifecycleFragment fragment;
  final LifecycleCallback callback;
  final String tag;

  FragmentLifecycleTask(
      SupportLifecycleFragment fragment,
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
    if (SupportLifecycleFragment.getState(fragment) > 0) {
      LifecycleCallback lifecycleCallback = callback;
      // The saved bundle is looked up under this task's tag; with no saved state, f receives null.
      Bundle bundle =
          SupportLifecycleFragment.getSavedState(fragment) != null
              ? SupportLifecycleFragment.getSavedState(fragment).getBundle(tag)
              : null;
      lifecycleCallback.f(bundle);
    }
    // Example: state 3 runs f, j and h in that order; state 5 or more runs all five.
    if (SupportLifecycleFragment.getState(fragment) >= 2) {
      callback.j();
    }
    if (SupportLifecycleFragment.getState(fragment) >= 3) {
      callback.h();
    }
    if (SupportLifecycleFragment.getState(fragment) >= 4) {
      callback.k();
    }
    if (SupportLifecycleFragment.getState(fragment) >= 5) {
      callback.g();
    }
  }
}
