/*
 * Wraps a task so it first sets the running thread's priority to 0, the Android default, then
 * runs.
 */
package threads;

import android.os.Process;

final class PriorityRunnable implements Runnable {

   private final Runnable delegate;

   // The second argument is not used.
   public PriorityRunnable(Runnable delegate, int ignored) {
      this.delegate = delegate;
   }

   public final void run() {
      Process.setThreadPriority(0);
      this.delegate.run();
   }
}
