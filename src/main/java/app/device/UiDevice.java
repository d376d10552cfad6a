/*
 * Holds an immutable display snapshot of one device: name, whether it can be connected, whether it
 * counts as connected, an optional config version and an identifier. It can be built from plain
 * values or from an ACUDevice, and in the second case connected is true only when the device's
 * network state flow holds Authenticated at that moment. Given a version string, the main
 * constructor also builds a FormattedStringResource from the app-settings config-version key, with
 * the version as its only argument. equals and hashCode use the raw version string and leave out
 * that derived resource.
 */
package app.device;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.FormattedStringResource;
import app.resources.ResourceKeys;

import app.acu3.ACUDevice;
import app.acu3.ConnectionState;

public final class UiDevice {

   private final String name;
   /**
    * isConnectable and connected are separate: the first is copied from the device, the second is
    * derived from its connection state.
    */
   private final boolean isConnectable;
   private final boolean connected;
   private final String uiConfigVersionString;
   /**
    * Derived from uiConfigVersionString in the constructor and null when no version is given; it
    * is left out of equals, hashCode and toString.
    */
   private final FormattedStringResource uiConfig;
   private final String identifier;

   public UiDevice(String name, boolean isConnectable, boolean connected, String uiConfigVersionString, String identifier) {
      // name and identifier must not be null, and checkNotNullParameter throws before any field is
      // set; the version string may be null.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      this.name = name;
      this.isConnectable = isConnectable;
      this.connected = connected;
      this.uiConfigVersionString = uiConfigVersionString;
      this.identifier = identifier;
      FormattedStringResource configString = null;
      // A null version leaves uiConfig null, so getUiConfig returns null for devices without a
      // known version.
      if (uiConfigVersionString != null) {
         configString = new FormattedStringResource(
            ResourceKeys.instance.getAppSettingsConfigVersion(), CollectionsKt.listOf(uiConfigVersionString)
         );
      }

      this.uiConfig = configString;
   }

   // Kotlin default-argument constructor: bit 8 leaves uiConfigVersionString unset
   public UiDevice(String name, boolean isConnectable, boolean connected, String uiConfigVersionString, String identifier, int mask, DefaultConstructorMarker marker) {
      // With mask 9, 9 & 8 is 8, so the version becomes null even if one was passed; with mask 1
      // it is kept.
      this(name, isConnectable, connected, (mask & 8) != 0 ? null : uiConfigVersionString, identifier);
   }

   // Kotlin default-argument constructor: bit 2 leaves uiConfigVersionString unset
   public UiDevice(ACUDevice device, String uiConfigVersionString, int mask, DefaultConstructorMarker marker) {
      // With mask 2 or 3, the & 2 test is non-zero, so the version is dropped to null.
      this(device, (mask & 2) != 0 ? null : uiConfigVersionString);
   }

   public UiDevice(ACUDevice device, String uiConfigVersionString) {
      // Reads the state flow's current value once, so the snapshot does not follow later changes;
      // a new UiDevice is needed to see a new state.
      this(
         device.getUiName(),
         device.isConnectable(),
         Intrinsics.areEqual(device.getNetwork().getStateFlow().getValue(), ConnectionState.Authenticated.INSTANCE),
         uiConfigVersionString,
         device.getIdentifier()
      );
   }

   public final boolean isConnected() {
      return this.connected;
   }

   public final String getIdentifier() {
      return this.identifier;
   }

   public final String getName() {
      return this.name;
   }

   public final FormattedStringResource getUiConfig() {
      return this.uiConfig;
   }

   public final boolean isConnectable() {
      return this.isConnectable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiDevice)) {
         return false;
      }
      UiDevice that = (UiDevice) other;
      if (!Intrinsics.areEqual(this.name, that.name)) {
         return false;
      } else if (this.isConnectable != that.isConnectable) {
         return false;
      } else if (this.connected != that.connected) {
         return false;
      } else if (!Intrinsics.areEqual(this.uiConfigVersionString, that.uiConfigVersionString)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.identifier, that.identifier);
      }
   }

   @Override
   public int hashCode() {
      // name and identifier are hashed directly because the constructor rejects null for them;
      // only the version string needs a null check, which adds 0.
      int result = this.name.hashCode();
      result = result * 31 + Boolean.hashCode(this.isConnectable);
      result = result * 31 + Boolean.hashCode(this.connected);
      String versionString = this.uiConfigVersionString;
      result = result * 31 + (versionString == null ? 0 : versionString.hashCode());
      return result * 31 + this.identifier.hashCode();
   }

   @Override
   public String toString() {
      return "UiDevice(name="
         + this.name
         + ", isConnectable="
         + this.isConnectable
         + ", connected="
         + this.connected
         + ", uiConfigVersionString="
         + this.uiConfigVersionString
         + ", identifier="
         + this.identifier
         + ")";
   }
}
