/*
 * Picks the DataSession to use: a DeviceScanner when EmulatorDetector reports an emulator,
 * otherwise a BleAcuScanner.
 */
package app.devicescan;

import app.acu3.BleAcuScanner;

import app.bluetooth.session.EmulatorDetector;

public abstract class DataSessionFactory {
    public static final DataSession create() {
        return EmulatorDetector.isEmulator() ? new DeviceScanner() : new BleAcuScanner();
    }
}
