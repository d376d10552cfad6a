/*
 * Turns a UI configuration given as JSON text into the full list of widgets. loadWidgets decodes
 * the text into a UiConfig with a shared Json instance that ignores unknown keys. It then calls
 * createWidgets on every factory in the static list with the same config, device registry and
 * view-model scope, appending each result in turn. The output order therefore follows the factory
 * list: whatever ClimateControlProvider returns comes before AllLightsFactory's widgets, and so
 * on. The Json instance and the factory list are built once when the class loads and are never
 * reassigned.
 */
package app.widget.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.battery.ui.BatteryWidgetFactory;
import app.bidding.BidTargetResolver;
import app.bluetooth.session.ServiceRegistry;
import app.cards.CardProvider;
import app.charger.DeviceStatusResolver;
import app.levelcontrol.ModeItemsProvider;
import app.levelcontrol2.CardListFactory;
import app.lights.spots.LightSpotsFactory;
import app.meter.ModuleFlowFactory;
import app.powerlevel.ScreenCardsProvider;
import app.region.RegionWidgetProvider;
import app.screen.sections.SectionBuilder;
import app.slideout.SlideOutConfigProvider;
import app.toggle2.UiConfigMapper;
import app.uiconfig2.UiConfig;
import app.vehicle.VehicleListBuilder;
import app.vehicle.door.DoorWarningSource;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;


import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsFactory;
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLightProvider;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightWidgetProvider;
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightSectionProvider;
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleProvider;
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlBuilder;
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlProvider;
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidgetFactory;
import com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction.HeatingNightTimeReductionFactory;
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileFactory;
import com.ixtatia.kmp.mbac.widget.living.popuproof.PopupProofProvider;
import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidgetProvider;
import com.ixtatia.kmp.mbac.widget.living.sunroof.SunroofWarningProvider;
import com.ixtatia.kmp.mbac.widget.status.gas.GasWidgetFactory;
import com.ixtatia.kmp.mbac.widget.status.inverter.InverterStatusProvider;
import com.ixtatia.kmp.mbac.widget.status.killswitch.KillSwitchWidgetFactory;
import com.ixtatia.kmp.mbac.widget.status.messages.MessageWidgetFactory;
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveStatusProvider;
import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusProvider;
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryWidgetProvider;
import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningWidgetFactory;
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikSecondaryProvider;
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepFactory;

import kotlin.collections.CollectionsKt;

import logging.Logs;

import kotlin.Unit;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WidgetRegistry {
  /**
   * The private constructor makes this the only instance.
   */
  public static final WidgetRegistry instance = new WidgetRegistry();

  /**
   * Built once from Json.Default with unknown keys ignored, so a config carrying fields that
   * UiConfig lacks still decodes; every other setting stays as in Json.Default.
   */
  private static final Json
      json =
      JsonKt.Json(Json.Default, json -> {
        json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;});

  // Factories that each turn the UI config into their widgets
  private static final List<WidgetFactory> widgets = CollectionsKt.listOf(new WidgetFactory[]{ClimateControlProvider.INSTANCE,
      AllLightsFactory.INSTANCE,
      AuxBatteryWidgetProvider.INSTANCE,
      AwningWidgetFactory.INSTANCE,
      BrightnessLightProvider.INSTANCE,
      RenneVikSecondaryProvider.INSTANCE,
      BatteryWidgetFactory.INSTANCE,
      DeviceStatusResolver.INSTANCE,
      ClimateControlBuilder.INSTANCE,
      ColorLightWidgetProvider.INSTANCE,
      ModeItemsProvider.INSTANCE,
      DoorWarningSource.INSTANCE,
      CardListFactory.INSTANCE,
      GasWidgetFactory.INSTANCE,
      HeatingNightTimeReductionFactory.INSTANCE,
      HeatingTimeProfileFactory.INSTANCE,
      HeatingWidgetFactory.INSTANCE,
      InverterStatusProvider.INSTANCE,
      KillSwitchWidgetFactory.INSTANCE,
      LightSpotsFactory.INSTANCE,
      LightSectionProvider.INSTANCE,
      LightToggleProvider.INSTANCE,
      MessageWidgetFactory.INSTANCE,
      BidTargetResolver.INSTANCE,
      PopupProofProvider.INSTANCE,
      SatelliteAntennaWidgetProvider.INSTANCE,
      SlideOutConfigProvider.INSTANCE,
      ModuleFlowFactory.INSTANCE,
      CardProvider.INSTANCE,
      SectionBuilder.INSTANCE,
      VehicleStepFactory.INSTANCE,
      SunroofWarningProvider.INSTANCE,
      UiConfigMapper.INSTANCE,
      TankValveStatusProvider.INSTANCE,
      RegionWidgetProvider.INSTANCE,
      VehicleListBuilder.INSTANCE,
      VehicleStatusProvider.INSTANCE,
      ScreenCardsProvider.INSTANCE});

  private WidgetRegistry() {}

  /**
   * All arguments must be non-null. Returns an empty list when the text decodes to JSON null.
   * Malformed JSON, or JSON that does not fit UiConfig, makes decodeFromString throw before any
   * factory runs.
   */
  public final List<Widget> loadWidgets(String content, ServiceRegistry device, ViewModelScope viewModelScope) {
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(device, "device");
    Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
    // Logged before decoding, so the raw text reaches the log even when decoding then fails.
    Logs.info("MBACLC", "UI config file from ACU Content: " + content);
    json.getSerializersModule();
    // The nullable wrapper lets the literal null decode to a null UiConfig instead of throwing.
    UiConfig ui = (UiConfig) json.decodeFromString(BuiltinSerializersKt.getNullable(UiConfig.Companion.serializer()), content);

    if (ui == null) {
      return CollectionsKt.emptyList();
    }

    Logs.info("MBACLC", "UI config file from ACU Config: " + ui);
    // A fresh ArrayList on each call, so every caller gets its own list; a factory that returns an
    // empty list adds nothing.
    List contents = new ArrayList();
    Iterator iterator = widgets.iterator();

    while(iterator.hasNext()) {
      WidgetFactory factory = (WidgetFactory)iterator.next();
      // An exception from any factory propagates out of loadWidgets and discards the widgets
      // already collected.
      contents.addAll(factory.createWidgets(ui, device, viewModelScope));
    }

    return contents;
  }
}
