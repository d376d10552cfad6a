/*
 * Creates threads from the platform default factory, each running its task through
 * PriorityRunnable and carrying the one name given at construction.
 */
package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.auth.Preconditions;

public class NamedThreadFactory implements ThreadFactory {
  private final String threadName;
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public NamedThreadFactory(String name) {
    Preconditions.m(name, "Name must not be null");
    this.threadName = name;
  }

  public final Thread newThread(Runnable runnable) {
    Runnable priorityRunnable = new PriorityRunnable(runnable, 0);
    Thread thread = this.defaultFactory.newThread(priorityRunnable);
    // Every thread from one factory gets the same name, with no counter added.
    thread.setName(this.threadName);
    return thread;
  }
}
