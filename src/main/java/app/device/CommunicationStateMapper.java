/*
 * Maps a device connection state to one of three display strings: disconnected, connecting or
 * connected. toUiState hands the state to mapState, which tests Disconnected by type and every
 * other state by equality with its singleton instance. Authenticated and Connected become
 * connected, while Bonded, Bonding, EnabledNotifications, DiscoveredServicesAndCharacteristics and
 * Connecting become connecting.
 */
package app.device;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import app.acu3.ConnectionState;

public abstract class CommunicationStateMapper {

   public static final StringResource toUiState(ConnectionState state) {
      return mapState(state);
   }

   private static final StringResource mapState(ConnectionState state) {
      StringResource var1;
      // Matched with instanceof rather than equality, so any Disconnected instance matches,
      // whatever it carries.
      if (state instanceof ConnectionState.Disconnected) {
         var1 = ResourceKeys.instance.getConnectionStateDisconnected();
      } else if (Intrinsics.areEqual(state, ConnectionState.Authenticated.INSTANCE)) {
         // Authenticated is labelled connected here, as UiDevice counts only Authenticated
         // as connected.
         var1 = ResourceKeys.instance.getConnectionStateConnected();
      } else if (Intrinsics.areEqual(state, ConnectionState.Bonded.INSTANCE)) {
         var1 = ResourceKeys.instance.getConnectionStateConnecting();
      } else if (Intrinsics.areEqual(state, ConnectionState.Bonding.INSTANCE)) {
         var1 = ResourceKeys.instance.getConnectionStateConnecting();
      } else if (Intrinsics.areEqual(state, ConnectionState.EnabledNotifications.INSTANCE)) {
         var1 = ResourceKeys.instance.getConnectionStateConnecting();
      } else if (Intrinsics.areEqual(state, ConnectionState.DiscoveredServicesAndCharacteristics.INSTANCE)) {
         var1 = ResourceKeys.instance.getConnectionStateConnecting();
      } else if (Intrinsics.areEqual(state, ConnectionState.Connected.INSTANCE)) {
         // Plain Connected also shows as connected, although UiDevice sets its connected flag only
         // for Authenticated.
         var1 = ResourceKeys.instance.getConnectionStateConnected();
      } else {
         if (!Intrinsics.areEqual(state, ConnectionState.Connecting.INSTANCE)) {
            // Reached for any state not listed above, so a new ConnectionState kind fails here
            // until it gets a branch.
            throw new NoWhenBranchMatchedException();
         }

         var1 = ResourceKeys.instance.getConnectionStateConnecting();
      }

      return var1;
   }
}
