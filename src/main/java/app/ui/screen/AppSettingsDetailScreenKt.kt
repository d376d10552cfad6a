/*
 * Builds the app settings card, which shows the saved vehicles, an analytics consent switch and
 * the app version. AppSettingsDetailScreen is the entry point. It keeps the switch's value in
 * local state, seeded from OnboardingPrefs, and pushes that stored value into the screen state
 * through actions once it starts. Firebase collection follows uiState.analyticsAllowed rather than
 * the local value, so a toggle reaches Firebase only after actions feed it back into uiState.
 * DeviceList gives each device a SwipeRow: the tappable DeviceRow sits on top, and DeleteOptionRow
 * is revealed behind it.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bluetooth.session.BridgeFactory
import app.device.UiDevice
import app.devices.DeviceScreenContract.UiState
import app.resources.AnalyticsEvents
import app.resources.AnalyticsParams
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.instance as ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.ColorResource
import app.ui.util.ImageResource
import app.ui.util.OnboardingPrefs
import app.ui.util.getIconHeightRatio
import app.ui.util.resolveResource
import app.ui.util.resolveVersionText
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import ui.component.Button
import ui.component.CardDivider
import ui.component.CardStyle
import ui.component.DetailCard
import ui.component.DetailView
import ui.component.StringResourceText
import ui.component.StringText
import ui.component.SwipeRow
import ui.component.Switch

/**
 * Holds no state of its own. The caller owns the consent value and must pass the updated value
 * back in for the switch to move.
 */
@Composable private fun AnalyticsSettingsSection(
  analyticsEnabled: Boolean,
  onAnalyticsChanged: (Boolean) -> Unit
) {
  DetailView(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
      StringResourceText(
          resource = ResourceKeys.usageDataAnalytics,
          color = ColorResource(key = ThemeColors.cardPrimary),
          textStyle = MaterialTheme.typography.body1)
      Spacer(modifier = Modifier.height(8.dp))
      CardDivider(style = CardStyle.Secondary)
      Spacer(modifier = Modifier.height(8.dp))
      Row(
          modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        StringResourceText(
            resource = ResourceKeys.allowAnalytics,
            color = ColorResource(key = ThemeColors.cardTertiary),
            textStyle = MaterialTheme.typography.body1)
        // The new value is the negation of the value last passed in. If the caller does not
        // recompose with the new value, the switch stays where it is and every tap sends the same
        // value.
        Switch(checked = analyticsEnabled, onClick = { onAnalyticsChanged(!analyticsEnabled) })
      }
    }
  }
}

@Composable
fun AppSettingsDetailScreen(
    uiState: UiState,
    actions: AppSettingsActions = AppSettingsActions(),
) {
  // Used only to log the analytics toggle event in the switch callback below.
  val bridge = BridgeFactory.getBridge()
  val context = LocalContext.current

  // remember has no keys, so the preference is read only when this composable first enters
  // composition. Later changes to the stored value made elsewhere do not reach this state.
  var analyticsEnabled by remember { mutableStateOf(OnboardingPrefs.INSTANCE.isAnalyticsAllowed(context)) }

  // Apply the consent to analytics collection whenever it changes
  LaunchedEffect(uiState.analyticsAllowed) {
    // The effect is keyed on the value, so it runs on entry and again on each change. On entry it
    // applies whatever uiState held before the effect below pushes in the stored value. If that
    // stored value differs, the state change reruns this effect.
    Firebase.analytics.setAnalyticsCollectionEnabled(uiState.analyticsAllowed)
  }

  // Push the stored consent into the screen state once
  LaunchedEffect(Unit) {
    // The Unit key means this runs once per entry into composition, not on recomposition.
    val localValue = OnboardingPrefs.INSTANCE.isAnalyticsAllowed(context)
    actions.onAnalyticsAllowedChanged(localValue)
  }

  DetailCard(
      title = ResourceKeys.appSettings,
      onClose = actions.close,
      headerContent = {},
  ) {
    Spacer(modifier = Modifier.height(24.dp))
    DeviceList(
        uiState.devices,
        delete = actions.deleteDevice,
        connect = actions.connectToDevice,
        addDevice = actions.connectToNewDevice)
    // Local state is set first so the switch flips at once. The event carries "true" or "false" as
    // a string. The preference is persisted before actions are notified, so the stored value
    // already matches if those actions read it back.
    AnalyticsSettingsSection(analyticsEnabled = analyticsEnabled) { enabled ->
      analyticsEnabled = enabled
      bridge.logEvent(AnalyticsEvents.analytics, mapOf(AnalyticsParams.enabled to enabled.toString()))
      OnboardingPrefs.INSTANCE.setAnalyticsAllowed(context, enabled)
      actions.onAnalyticsAllowedChanged(enabled)
    }
    VersionSection(uiState)
  }
}

/**
 * Draws a square delete button at the row's end. fillMaxHeight with aspectRatio(1f) makes its
 * width equal to the height of the enclosing device row.
 */
@Composable private fun DeleteOptionRow(
    modifier: Modifier,
  device: UiDevice,
  onRetract: () -> Unit,
  delete: (UiDevice) -> Unit
) {
  Row(
      modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
      horizontalArrangement = Arrangement.End,
  ) {
    Box(
        modifier =
            Modifier.fillMaxHeight()
                .aspectRatio(1f)
                .background(ColorResource(key = ThemeColors.deleteBackground))
                .clickable {
                  // The swipe row is retracted before the delete callback runs, so it closes even
                  // though the device it belongs to is about to be removed.
                  onRetract()
                  delete(device)
                },
    ) {
      Image(
          painter = ImageResource(IconResources.deleteBox),
          contentDescription = "Delete icon",
          modifier = Modifier.align(Alignment.Center).size(getIconHeightRatio().dp),
          colorFilter = ColorFilter.tint(ColorResource(key = ThemeColors.actionButtonRed)))
    }
  }
}

@Composable private fun DeviceList(
    devices: List<UiDevice>,
    delete: (UiDevice) -> Unit,
    connect: (UiDevice) -> Unit,
    addDevice: () -> Unit
) {
  DetailView {
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
      StringResourceText(
          resource = ResourceKeys.appSettingsMyVehicle,
          color = ColorResource(key = ThemeColors.cardPrimary),
          textStyle = MaterialTheme.typography.body1,
          modifier = Modifier.padding(top = 16.dp).padding(bottom = 4.dp))
      CardDivider(style = CardStyle.Secondary)
      // With no devices, this placeholder shows and the loop below draws nothing. The connect
      // button is still shown.
      if (devices.isEmpty()) {
        StringResourceText(
            resource = ResourceKeys.appSettingsNoVehicles,
            color = ColorResource(key = ThemeColors.cardSecondary),
            textStyle = MaterialTheme.typography.body1,
            modifier = Modifier.padding(vertical = 16.dp))
      }
      Column {
        // A divider appears only before rows after the first. For example, three devices get two
        // dividers.
        devices.forEachIndexed { index, device ->
          if (index > 0) {
            CardDivider(style = CardStyle.Secondary)
          }
          // IntrinsicSize.Min gives the Box a fixed height taken from its content. This lets
          // fillMaxHeight in DeleteOptionRow match the device row's height.
          Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            SwipeRow(
                swipeInRow = { modifier, retractSwipeRow ->
                  DeleteOptionRow(modifier, device, retractSwipeRow, delete)
                },
                baseRow = { extendSwipeRow ->
                  DeviceRow(
                      Modifier.fillMaxWidth().clickable { connect(device) }.padding(vertical = 16.dp),
                      device,
                      extendSwipeRow,
                  )
                },
            )
          }
        }
      }
      Spacer(modifier = Modifier.height(4.dp))
      Button(
          onClick = addDevice,
          modifier = Modifier.padding(bottom = 16.dp),
      ) { StringResourceText(resource = ResourceKeys.appSettingsConnectNewDevice) }
    }
  }
}

/**
 * Shows the vehicle icon, the device name and a status line, plus an options icon that extends the
 * swipe row to reveal delete.
 */
@Composable private fun DeviceRow(
    modifier: Modifier = Modifier,
  device: UiDevice,
  onExtend: () -> Unit
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    Image(
      painter = ImageResource(IconResources.vehicle),
      contentDescription = "vehicle icon",
      modifier = Modifier.padding(end = 8.dp).size(getIconHeightRatio().dp),
      colorFilter = ColorFilter.tint(ColorResource(key = ThemeColors.cardSecondary))
    )
    // Together with the Spacer's 0.1f weight, the text column gets nine tenths of the width left
    // over after the two fixed-size icons.
    Column(modifier = Modifier.weight(0.9f)) {
      StringText(
        text = device.name,
        color = ColorResource(key = ThemeColors.cardSecondary),
        textStyle = MaterialTheme.typography.body1,
        maxLines = 2)
      Row {
        if (device.isConnected) {
          StringResourceText(
            resource = ResourceKeys.appSettingsConnected,
            color = ColorResource(key = ThemeColors.statusConnected),
            textStyle = MaterialTheme.typography.body1)
        }
        // The separator is drawn only when both the connected label and the config text are
        // present. A connected device without a config shows only the label. A disconnected device
        // with a config shows only the config text.
        if (device.isConnected && device.uiConfig != null) {
          StringText(
            text = " | ",
            color = ColorResource(key = ThemeColors.cardTertiary),
            textStyle = MaterialTheme.typography.body1)
        }

        device.uiConfig?.let { config ->
          StringText(
            text = resolveResource(config, LocalContext.current),
            color = ColorResource(key = ThemeColors.cardTertiary),
            textStyle = MaterialTheme.typography.body1,
            maxLines = 1)
        }
      }
    }

    Spacer(modifier = Modifier.weight(0.1f))
    // Keyed on onExtend, so the same wrapper lambda is reused across recompositions until the
    // callback itself changes.
    val extend = remember(onExtend) {
      return@remember { onExtend() }
    }
    Image(
      painter = ImageResource(IconResources.moreHoriz),
      contentDescription = "Show options icon",
      modifier = Modifier.clickable(onClick = extend).size(getIconHeightRatio().dp),
      colorFilter = ColorFilter.tint(ColorResource(key = ThemeColors.cardIcon))
    )
  }
}

/**
 * Shows the app version from uiState as text formatted by resolveVersionText.
 */
@Composable private fun VersionSection(uiState: UiState) {
  DetailView(
      modifier = Modifier.padding(top = 8.dp),
  ) {
    val context = LocalContext.current
    StringText(
        text = resolveVersionText(uiState.appVersion, context),
        color = ColorResource(key = ThemeColors.cardTertiary),
        textStyle = MaterialTheme.typography.body1,
        modifier = Modifier.padding(horizontal = 16.dp).padding(vertical = 12.dp))
  }
}
