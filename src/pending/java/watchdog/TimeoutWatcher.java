/*
 * Background thread that starts itself on construction and waits on a one-count latch for up to
 * timeoutMillis. If the latch is not released in time, or the wait is interrupted, the watched
 * resource gets onTimeout unless it has already been garbage collected.
 */
package watchdog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatcher extends Thread {
   private final WeakReference owner;
   private final long timeoutMillis;
   final CountDownLatch latch;
   boolean timedOut;

   public TimeoutWatcher(WatchedResource resource, long timeoutMillis) {
      this.owner = new WeakReference(resource);
      this.timeoutMillis = timeoutMillis;
      this.latch = new CountDownLatch(1);
      this.timedOut = false;
      this.start();
   }

   private final void notifyTimeout() {
      WatchedResource resource = (WatchedResource)this.owner.get();
      if (resource != null) {
         resource.onTimeout();
         // Set only after a live resource was notified, so it stays false when the resource was
         // already collected.
         this.timedOut = true;
      }

   }

   public final void run() {
      try {
         if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
            this.notifyTimeout();
         }
      } catch (InterruptedException e) {
         this.notifyTimeout();
      }
   }
}
