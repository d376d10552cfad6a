/*
 * Supplies a SchedulerConfig built from a Clock. Each get reads the clock from the wrapped
 * provider and passes it to SchedulerConfigModule.config, whose result must pass
 * NullChecks.requireProvided before being cast and returned.
 */
package app.transport2;

import app.inject.InstanceProvider;

import app.inject.internal.NullChecks;
import app.inject.internal.ProviderFactory;

import app.scheduling.SchedulerConfig;

import app.time.Clock;

public final class EventStoreFactory implements ProviderFactory {
  private final InstanceProvider provider;

  public EventStoreFactory(InstanceProvider provider) {
    this.provider = provider;
  }

  public static SchedulerConfig create(Clock clock) {
    return (SchedulerConfig) NullChecks.requireProvided(SchedulerConfigModule.config(clock));
  }

  public static EventStoreFactory fromProvider(InstanceProvider provider) {
    return new EventStoreFactory(provider);
  }

  @Override
  public SchedulerConfig get() {
    return create((Clock) this.provider.get());
  }
}
