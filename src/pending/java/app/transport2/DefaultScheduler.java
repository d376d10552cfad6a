/*
 * Schedules an event asynchronously: schedule returns at once and the work runs on the executor.
 * There it looks up the event's backend by name, lets that backend decorate the resolvable, then
 * persists and schedules the event under the guard, and reports the outcome through the callback,
 * null on success or the exception on failure.
 */
package app.transport2;

import app.backends.Backend;
import app.backends.BackendRegistry;

import app.events.EventContext;
import app.events.Resolvable;
import app.events.SurfaceKt;

import app.scheduling.ScenarioMapper;

import app.sync.Guard;

import app.transport.ScheduleCallback;

import app.work.WorkInitiator;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements ConfigHolder {
  private static final Logger LOGGER = Logger.getLogger(SurfaceKt.class.getName());
  private final BackendRegistry backendRegistry;
  private final Guard guard;
  private final Executor executor;
  private final ScenarioMapper eventStore;
  private final WorkInitiator workInitiator;

  public DefaultScheduler(Executor executor,
      BackendRegistry backendRegistry,
      ScenarioMapper eventStore,
      WorkInitiator workInitiator,
      Guard guard) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.workInitiator = workInitiator;
    this.guard = guard;
  }

  @Override
  public void schedule(final EventContext event, final Resolvable resolvable, final ScheduleCallback callback) {
    this.executor.execute(
        () -> {
          try {
            Backend transport = this.backendRegistry.get(event.getBackendName());
            // An unknown backend name is reported to the callback as an IllegalArgumentException
            // carrying the same text that is logged, and nothing is persisted or scheduled.
            if (transport == null) {
              String format = java.lang.String.format("Transport backend '%s' is not registered", event.getBackendName());
              LOGGER.warning(format);
              callback.onSchedule(new IllegalArgumentException(format));
              return;
            }
            final Resolvable transformed = transport.decorate(resolvable);
            // Persist and schedule inside the guard's critical section.
            this.guard.runCritical(() -> {
              this.workInitiator.persist(event, transformed);
              // Runs only after persist returns without throwing; an exception from either call
              // skips the success callback and reaches the catch below.
              this.eventStore.schedule(event, 1);
              return null;
            });
            callback.onSchedule(null);
          } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
          }
        }
    );
  }
}
