package app.widget.model;

/**
 * Field-free singleton; the private constructor keeps other code from making further instances.
 */
public final class KillSwitchDefaults {
  public static final KillSwitchDefaults instance = new KillSwitchDefaults();
  /** The name the step screen's preview reads. */
  public static final KillSwitchDefaults INSTANCE = instance;

  private KillSwitchDefaults() {}
}
