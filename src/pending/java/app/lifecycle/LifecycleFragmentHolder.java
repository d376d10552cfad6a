/*
 * Plain holder with public mutable fields for a c_2, an e_2 and a pending Runnable, read and
 * written directly.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.e_2;

public abstract class LifecycleFragmentHolder {
  public c_2 fragmentLifecycle;
  public e_2 lifecycleFragment;
  public Runnable pendingCallback;
}
