package app.devices;

import app.acu3.ACUDevice;
import app.device.UiDevice;
import app.device.lastused.LastUsedDeviceSync;
import app.resources.FormattedResource;
import j9.s_2;
import java.util.List;
import w9.p_2;
import x9.k_2;
import x9.t_2;

public interface DeviceScreenContract {

  /**
   * Immutable screen state. equals, hashCode and toString all cover the same three fields, so a
   * field added here must be added to each of them.
   */
  public static final class UiState {
    private final List devices;
    private final FormattedResource appVersion;
    private final boolean analyticsAllowed;

    public UiState(
        List devices,
        FormattedResource appVersion,
        boolean analyticsAllowed) {
      t_2.g(devices, "devices");
      t_2.g(appVersion, "appVersion");
      // The list is kept as passed, not copied, so changing it later also changes equals and
      // hashCode of this state.
      this.devices = devices;
      this.appVersion = appVersion;
      this.analyticsAllowed = analyticsAllowed;
    }

    // Bit 1 of the mask selects the default device list, bit 4 the default analytics flag
    public UiState(
        List devices,
        FormattedResource appVersion,
        boolean analyticsAllowed,
        int mask,
        k_2 marker) {
      // Bits other than 1 and 4 are ignored, and marker is never read. Mask 5 yields the default
      // list and false whatever was passed; mask 0 keeps every argument.
      this((mask & 1) != 0 ? s_2.j() : devices, appVersion, (mask & 4) != 0 ? false : analyticsAllowed);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UiState)) {
        return false;
      }
      UiState uiState = (UiState) other;
      if (!t_2.b(this.devices, uiState.devices)) {
        return false;
      }
      if (!t_2.b(this.appVersion, uiState.appVersion)) {
        return false;
      }
      return this.analyticsAllowed == uiState.analyticsAllowed;
    }

    public final boolean getAnalyticsAllowed() {
      return this.analyticsAllowed;
    }

    public final FormattedResource getAppVersion() {
      return this.appVersion;
    }

    public final List getDevices() {
      return this.devices;
    }

    @Override
    public int hashCode() {
      return (((this.devices.hashCode() * 31) + this.appVersion.hashCode()) * 31) + Boolean.hashCode(this.analyticsAllowed);
    }

    @Override
    public String toString() {
      List list = this.devices;
      FormattedResource formattedResource = this.appVersion;
      boolean analyticsAllowed = this.analyticsAllowed;
      StringBuilder sb = new StringBuilder();
      sb.append("UiState(devices=");
      sb.append(list);
      sb.append(", appVersion=");
      sb.append(formattedResource);
      sb.append(", analyticsAllowed=");
      sb.append(analyticsAllowed);
      sb.append(")");
      return sb.toString();
    }
  }


  boolean isAnalyticsAllowed();

  void setAnalyticsAllowed(boolean analyticsAllowed);

  void showDialog(p_2 content, LastUsedDeviceSync lastUsedDeviceSync);

  void startScan();

  void onDeviceSelected(ACUDevice device);

  void updateDeviceName(ACUDevice device, String name);

  ACUDevice findDevice(UiDevice uiDevice);

  ACUDevice getCurrentState();

  void removeDevice(ACUDevice device);
}
