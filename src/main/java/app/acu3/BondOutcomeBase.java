package app.acu3;

/**
 * Common type of the outcomes a pairing attempt can show: bond failures and pairing results.
 */
public interface BondOutcomeBase {
}
