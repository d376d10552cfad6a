/*
 * Holds two fixed key strings, one for all devices and one for the selected device, read through
 * the single shared INSTANCE.
 */
package app.resources;

public final class DeviceKeys {
    public static final DeviceKeys INSTANCE = new DeviceKeys();
    private static final String ALL_DEVICES = "allDevices";
    private static final String SELECTED_DEVICE = "selectedDevice";

    private DeviceKeys() {
    }

    public final String getAllDevices() {
        return ALL_DEVICES;
    }

    public final String getSelectedDevice() {
        return SELECTED_DEVICE;
    }
}
