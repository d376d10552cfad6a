/*
 * Adds nothing to BondOutcomeBase.
 */
package app.acu3;

public interface AcuTransport extends BondOutcomeBase {
}
