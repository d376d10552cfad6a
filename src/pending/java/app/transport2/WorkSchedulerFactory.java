/*
 * Supplies the ScenarioMapper that DefaultScheduler takes as its event store. Each get reads a
 * Context, a WorkInitiator, a SchedulerConfig and a Clock from four providers and hands them to
 * WorkSchedulerModule.create through createInstance, which rejects an unprovided result via
 * NullChecks.requireProvided.
 */
package app.transport2;

import android.content.Context;

import app.inject.InstanceProvider;

import app.inject.internal.NullChecks;
import app.inject.internal.ProviderFactory;

import app.scheduling.ScenarioMapper;
import app.scheduling.SchedulerConfig;

import app.time.Clock;

import app.work.WorkInitiator;

public final class WorkSchedulerFactory implements ProviderFactory {
  private final InstanceProvider clockProvider;
  private final InstanceProvider contextProvider;
  /**
   * eventStoreProvider must yield a SchedulerConfig, the type EventStoreFactory.get returns; any
   * other type fails the cast in get.
   */
  private final InstanceProvider eventStoreProvider;
  private final InstanceProvider workInitiatorProvider;

  public WorkSchedulerFactory(InstanceProvider contextProvider,
      InstanceProvider workInitiatorProvider,
      InstanceProvider eventStoreProvider,
      InstanceProvider clockProvider) {
    this.contextProvider = contextProvider;
    this.workInitiatorProvider = workInitiatorProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.clockProvider = clockProvider;
  }

  public static WorkSchedulerFactory create(InstanceProvider contextProvider,
      InstanceProvider workInitiatorProvider,
      InstanceProvider eventStoreProvider,
      InstanceProvider clockProvider) {
    return new WorkSchedulerFactory(contextProvider, workInitiatorProvider, eventStoreProvider, clockProvider);
  }

  /**
   * Static so the module call can be made directly with ready objects, without building providers.
   */
  public static ScenarioMapper createInstance(Context context,
      WorkInitiator workInitiator,
      SchedulerConfig eventStore,
      Clock clock) {
    return (ScenarioMapper) NullChecks.requireProvided(WorkSchedulerModule.create(context, workInitiator, eventStore, clock));
  }

  @Override
  public ScenarioMapper get() {
    return createInstance((Context) this.contextProvider.get(),
        (WorkInitiator) this.workInitiatorProvider.get(),
        (SchedulerConfig) this.eventStoreProvider.get(),
        (Clock) this.clockProvider.get());
  }
}
