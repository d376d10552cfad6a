/*
 * Immutable record pairing an x_2 task with its request code and an m6.e_2 listener, exposed
 * through public final fields.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.x_2;

public final class TaskRegistration {
  public final x_2 task;
  public final int requestCode;
  public final m6.e_2 listener;

  public TaskRegistration(x_2 task, int requestCode, m6.e_2 listener) {
    this.task = task;
    this.requestCode = requestCode;
    this.listener = listener;
  }
}
