/*
 * Wraps an Activity as an Object so callers can test its type with isActivity or
 * isFragmentActivity before taking a typed view.
 */
package app.lifecycle;

import android.app.Activity;
import androidx.fragment.app.f_2;

public class ActivityHost {
  private final Object host;

  public ActivityHost(Activity activity) {
    o6.p_2.m(activity, "Activity must not be null");
    host = activity;
  }

  /**
   * Unchecked cast: call the matching is-method first, since a wrong type throws
   * ClassCastException.
   */
  public final Activity getActivity() {
    return (Activity) host;
  }

  public final f_2 getFragmentActivity() {
    return (f_2) host;
  }

  public final boolean isActivity() {
    return host instanceof Activity;
  }

  public final boolean isFragmentActivity() {
    return host instanceof f_2;
  }
}
