/*
 * Host contract for lifecycle callbacks: stores and finds callbacks by string key and class,
 * exposes its Activity and starts activities for a result.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
  void addCallback(String key, LifecycleCallback callback);

  LifecycleCallback findCallback(String key, Class clazz);

  Activity getActivity();

  void startActivityForResult(Intent intent, int requestCode);
}
