/*
 * Wires a DefaultScheduler from five providers. The instance keeps the providers, and each get
 * call reads all five and passes them to createScheduler, which calls the DefaultScheduler
 * constructor directly; the static create and createScheduler let callers build either the factory
 * or a scheduler without going through a provider.
 */
package app.transport2;

import app.backends.BackendRegistry;

import app.inject.InstanceProvider;

import app.inject.internal.ProviderFactory;

import app.scheduling.ScenarioMapper;

import app.sync.Guard;

import app.work.WorkInitiator;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements ProviderFactory {
  private final InstanceProvider backendRegistryProvider;
  private final InstanceProvider eventStoreProvider;
  private final InstanceProvider executorProvider;
  private final InstanceProvider guardProvider;
  private final InstanceProvider workInitiatorProvider;

  /**
   * Parameter order is executor, backend registry, event store, work initiator, guard, matching
   * the DefaultScheduler constructor; two swapped providers are not detected here and surface as a
   * ClassCastException in get.
   */
  public SchedulerFactory(InstanceProvider executorProvider,
      InstanceProvider backendRegistryProvider,
      InstanceProvider eventStoreProvider,
      InstanceProvider workInitiatorProvider,
      InstanceProvider guardProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.workInitiatorProvider = workInitiatorProvider;
    this.guardProvider = guardProvider;
  }

  public static SchedulerFactory create(InstanceProvider executorProvider,
      InstanceProvider backendRegistryProvider,
      InstanceProvider eventStoreProvider,
      InstanceProvider workInitiatorProvider,
      InstanceProvider guardProvider) {
    return new SchedulerFactory(executorProvider, backendRegistryProvider, eventStoreProvider, workInitiatorProvider, guardProvider);
  }

  public static DefaultScheduler createScheduler(Executor executor,
      BackendRegistry backendRegistry,
      ScenarioMapper eventStore,
      WorkInitiator workInitiator,
      Guard guard) {
    return new DefaultScheduler(executor, backendRegistry, eventStore, workInitiator, guard);
  }

  @Override
  public DefaultScheduler get() {
    // Every call builds a new scheduler, so schedulers are not shared between get calls unless the
    // caller keeps one.
    return createScheduler((Executor) this.executorProvider.get(),
        (BackendRegistry) this.backendRegistryProvider.get(),
        (ScenarioMapper) this.eventStoreProvider.get(),
        (WorkInitiator) this.workInitiatorProvider.get(),
        (Guard) this.guardProvider.get());
  }
}
