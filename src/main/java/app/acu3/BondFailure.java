/*
 * Marks the BondResult cases that are failures; it adds no members of its own.
 */
package app.acu3;

public interface BondFailure extends BondOutcomeBase {
}
