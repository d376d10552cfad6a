/*
 * Maps the app's user-facing text entries to StringResource objects, each built from a fixed
 * snake_case key, and hands them out through one shared instance. Every key object is a private
 * static final field. These fields are created once, in the order they are written, while the
 * class initializes. Parameterless getters read them back, each returning its field directly or
 * through another getter. A few getters, such as getHeatingEnergyMode and
 * getSoundSystemSoundFocus, return an object that another getter already returns. ON, OFF, LOADING
 * and SOUND_SYSTEM_TITLE expose four of the same fields as public constants, so nothing changes
 * after initialization and repeated calls give back the identical object.
 */
package app.resources;

/**
 * Holds all the used string keys. It creates only static
 * StringResources and no Strings.
 */
public final class ResourceKeys {

  /**
   * Java runs static initializers top to bottom, so this object is built while the class
   * initializes, before any StringResource field below has been assigned. That causes no problem
   * only because the constructor reads no field. If constructor code ever read a key field, it
   * would see null. The getters read the static fields at call time, so a call made after
   * initialization returns the assigned objects whichever reference it goes through.
   */
  public static final ResourceKeys INSTANCE = new ResourceKeys();
  /** The same object under the name the Kotlin callers use. */
  public static final ResourceKeys instance = INSTANCE;

  /**
   * The constructor is private, so INSTANCE is the only ResourceKeys object the code creates. The
   * lower-case instance field points to that same object, so INSTANCE == instance holds. The
   * getters are instance methods, so callers reach the keys through one of these two references.
   * Keep this body free of field reads, for the ordering reason given at INSTANCE.
   */
  private ResourceKeys() {
    // prevents init
  }

  /**
   * Each field below wraps one key string, passed verbatim to the StringResource constructor. The
   * padding inside the parentheses is whitespace between tokens and not part of the literal, so
   * the key here is exactly app_settings. The field name is only a Java handle: renaming a field
   * leaves its key unchanged, while editing the literal changes which key the object carries.
   */
  private static final StringResource appSettings                            = new StringResource("app_settings"                           );
  private static final StringResource appSettingsConnectNewDevice            = new StringResource("app_settings_connect_new_device"        );
  private static final StringResource appSettingsConnected                   = new StringResource("app_settings_connected"                 );
  private static final StringResource appSettingsMyVehicle                   = new StringResource("app_settings_my_vehicle"                );
  private static final StringResource appSettingsNoVehicles                  = new StringResource("app_settings_no_vehicles"               );
  private static final StringResource appSettingsVersion                     = new StringResource("app_settings_version"                   );
  /**
   * appSettingsConfigVersion sits beside appSettingsVersion, but its getter is far from the other
   * app settings getters, near the end of the class. Both keys are separate objects, so a screen
   * showing both values needs both getters.
   */
  private static final StringResource appSettingsConfigVersion               = new StringResource("app_settings_config_version"            );
  private static final StringResource appSettingsAcuDefaultName              = new StringResource("app_settings_acu_default_name"          );
  /**
   * usage_data_analytics and allow_analytics are separate keys from analytics_permission_title and
   * analytics_permission_desc in the welcome block. Each pair has its own getters, and changing
   * one pair leaves the other untouched.
   */
  private static final StringResource usageDataAnalytics                     = new StringResource("usage_data_analytics"                   );
  private static final StringResource allowAnalytics                         = new StringResource("allow_analytics"                );
  /**
   * The authentication keys come in title and desc pairs sharing a stem, for example
   * authentication_error_title and authentication_error_desc. Their getters sit near the end of
   * the class rather than next to these fields, so look there when adding a third authentication
   * case.
   */
  private static final StringResource authenticationErrorTitle               = new StringResource("authentication_error_title"             );
  private static final StringResource authenticationErrorDesc                = new StringResource("authentication_error_desc"              );
  private static final StringResource authenticationTimeoutTitle             = new StringResource("authentication_timeout_title"           );
  private static final StringResource authenticationTimeoutDesc              = new StringResource("authentication_timeout_desc"            );
  /**
   * The five choice_pairing_ keys are carried exactly as spelled in their literals. A spelling
   * change in any of them changes the key itself, not just a label, so the literal and the field
   * name can drift apart without the compiler noticing.
   */
  private static final StringResource choicePairingTitle                     = new StringResource("choice_pairing_title"                   );
  private static final StringResource choicePairingDesc                      = new StringResource("choice_pairing_desc"                    );
  private static final StringResource choicePairingScanPin                   = new StringResource("choice_pairing_scan_pin"                );
  private static final StringResource choicePairingManuelPin                 = new StringResource("choice_pairing_manuel_pin"              );
  private static final StringResource choicePairingGrantCameraPermission     = new StringResource("choice_pairing_grant_camera_permission" );
  /**
   * The three connection states are three distinct objects. A caller picks one by its own state
   * logic, because this class holds no mapping from a connection state to its key.
   */
  private static final StringResource connectionStateConnecting              = new StringResource("connection_state_connecting"            );
  private static final StringResource connectionStateConnected               = new StringResource("connection_state_connected"             );
  private static final StringResource connectionStateDisconnected            = new StringResource("connection_state_disconnected"          );
  private static final StringResource dataRefreshDesc                        = new StringResource("data_refresh_desc"                      );
  /**
   * The two description keys end in _desc_1 and _desc_2, with an underscore before the digit. By
   * contrast, the remove_mbac_step1_ios keys further down put the digit straight after the word.
   * Keys therefore cannot be derived mechanically from field names; each literal has to be copied
   * as written.
   */
  private static final StringResource enableHmiPairingTitle                  = new StringResource("enable_hmi_pairing_title"               );
  private static final StringResource enableHmiPairingDesc1                  = new StringResource("enable_hmi_pairing_desc_1"              );
  private static final StringResource enableHmiPairingDesc2                  = new StringResource("enable_hmi_pairing_desc_2"              );
  private static final StringResource enableHmiPairingContinue               = new StringResource("enable_hmi_pairing_continue"            );
  /**
   * The error_ keys form one group whose getters sit together near the end of the class.
   * error_connection_timeout_desc is declared before its matching _title, the reverse of the
   * title-first order used by most pairs in this class.
   */
  private static final StringResource errorContinue                          = new StringResource("error_continue"                         );
  private static final StringResource errorPairingAgainAction                = new StringResource("error_pairing_again_action"             );
  private static final StringResource errorPairingAgainDesc                  = new StringResource("error_pairing_again_desc"               );
  private static final StringResource errorTryAgain                          = new StringResource("error_try_again"                        );
  private static final StringResource errorRemoveAcu                         = new StringResource("error_remove_acu"                       );
  private static final StringResource errorConnectionTimeoutDesc             = new StringResource("error_connection_timeout_desc"          );
  private static final StringResource errorConnectionTimeoutTitle            = new StringResource("error_connection_timeout_title"         );
  /**
   * search_device_busy, search_device_title, search_device_desc and search_device_progress are
   * four independent objects. Showing a title with its description takes two getter calls, one for
   * each.
   */
  private static final StringResource searchDeviceBusy                       = new StringResource("search_device_busy"                     );
  private static final StringResource searchDeviceTitle                      = new StringResource("search_device_title"                    );
  private static final StringResource searchDeviceDesc                       = new StringResource("search_device_desc"                     );
  private static final StringResource searchDeviceProgress                   = new StringResource("search_device_progress"                 );
  /**
   * The pairing description is split into pairing_desc_leading and pairing_desc_trailing. The two
   * halves are separate keys, so anything shown between them is supplied by the caller, not by
   * this class.
   */
  private static final StringResource pairingTitle                           = new StringResource("pairing_title"                          );
  private static final StringResource pairingDescLeading                     = new StringResource("pairing_desc_leading"                   );
  private static final StringResource pairingDescTrailing                    = new StringResource("pairing_desc_trailing"                  );
  private static final StringResource pairingCanceledByUserTitle             = new StringResource("pairing_canceled_by_user_title"         );
  private static final StringResource pairingCanceledByUserDesc              = new StringResource("pairing_canceled_by_user_desc"          );
  /**
   * The permission block holds titles, detail texts and button labels as separate keys. For
   * example, the camera entry has one title but two detail keys, one ending _ios and one _android.
   */
  private static final StringResource permissionTitle                        = new StringResource("permission_title"                       );
  private static final StringResource permissionBluetoothTitle               = new StringResource("permission_bluetooth_title"             );
  /**
   * Platform-suffixed keys such as permission_bluetooth_detail_ios are held side by side with no
   * selection logic here. The caller decides which platform variant to request. Not every title
   * has both variants: bluetooth has only an _ios detail, while location and near-by devices have
   * only _android details.
   */
  private static final StringResource permissionBluetoothDetailIos           = new StringResource("permission_bluetooth_detail_ios"        );
  private static final StringResource permissionCameraTitle                  = new StringResource("permission_camera_title"                );
  private static final StringResource permissionCameraDetailIos              = new StringResource("permission_camera_detail_ios"           );
  private static final StringResource permissionCameraDetailAndroid          = new StringResource("permission_camera_detail_android"       );
  private static final StringResource permissionLocationTitle                = new StringResource("permission_location_title"              );
  private static final StringResource permissionLocationDetailAndroid        = new StringResource("permission_location_detail_android"     );
  private static final StringResource permissionNearByDevicesTitle           = new StringResource("permission_near_by_devices_title"       );
  private static final StringResource permissionNearByDevicesDetailAndroid   = new StringResource("permission_near_by_devices_detail_android");
  /**
   * permission_required and permission_suggested are two distinct keys. Which one a permission
   * gets is decided outside this class, which stores no link between a permission and either word.
   */
  private static final StringResource permissionRequired                     = new StringResource("permission_required"                    );
  private static final StringResource permissionSuggested                    = new StringResource("permission_suggested"                   );
  private static final StringResource permissionNext                         = new StringResource("permission_next"                        );
  private static final StringResource permissionGrant                        = new StringResource("permission_grant"                       );
  private static final StringResource permissionOpenAppSettings              = new StringResource("permission_open_app_settings"           );
  /**
   * The pin_ keys cover entry, scanning and error texts. pin_enter_desc and pin_enter_wrong_desc
   * are distinct objects, so switching to the wrong-PIN text is a matter of calling the other
   * getter.
   */
  private static final StringResource pinAccept                              = new StringResource("pin_accept"                             );
  private static final StringResource pinEnterDesc                           = new StringResource("pin_enter_desc"                         );
  private static final StringResource pinEnterWrongDesc                      = new StringResource("pin_enter_wrong_desc"                   );
  private static final StringResource pinOtherVehicle                        = new StringResource("pin_other_vehicle"                      );
  private static final StringResource pinScannedDesc                         = new StringResource("pin_scanned_desc"                       );
  private static final StringResource pinTitle                               = new StringResource("pin_title"                              );
  private static final StringResource pinErrorTitle                          = new StringResource("pin_error_title"                        );
  private static final StringResource pinErrorDesc                           = new StringResource("pin_error_desc"                         );
  /**
   * remove_ignore_this_device and the remove_mbac_ keys are plain, independent keys. The three
   * step keys end in _ios, and there are no _android counterparts among them.
   */
  private static final StringResource removeIgnoreThisDevice                 = new StringResource("remove_ignore_this_device"              );
  private static final StringResource removeMbacConnected                     = new StringResource("remove_mbac_connected"                  );
  private static final StringResource removeMbacDevice                       = new StringResource("remove_mbac_device"                     );
  private static final StringResource removeMbacMyDevices                    = new StringResource("remove_mbac_my_devices"                 );
  private static final StringResource removeMbacNotConnected                 = new StringResource("remove_mbac_not_connected"              );
  /**
   * The step number is part of the key text (step1, step2, step3), not an index the code computes
   * with. Adding a fourth step means adding a new field, literal and getter by hand.
   */
  private static final StringResource removeMbacStep1Ios                     = new StringResource("remove_mbac_step1_ios"                  );
  private static final StringResource removeMbacStep2Ios                     = new StringResource("remove_mbac_step2_ios"                  );
  private static final StringResource removeMbacStep3Ios                     = new StringResource("remove_mbac_step3_ios"                  );
  private static final StringResource scanHmiDesc                            = new StringResource("scan_hmi_desc"                          );
  private static final StringResource termsOfUseTitle                        = new StringResource("terms_of_use_title"                     );
  /**
   * The uiconfig_error_ and unknown_error_ pairs have their getters together near the end of the
   * class. The title and desc of each pair are separate objects.
   */
  private static final StringResource uiconfigErrorTitle                     = new StringResource("uiconfig_error_title"                   );
  private static final StringResource uiconfigErrorDesc                      = new StringResource("uiconfig_error_desc"                    );
  private static final StringResource unknownErrorTitle                      = new StringResource("unknown_error_title"                    );
  private static final StringResource unknownErrorDesc                       = new StringResource("unknown_error_desc"                     );

  /**
   * A second run of fields starts after the blank line. Spacing does not affect initialization:
   * all static fields of the class are assigned strictly in textual order.
   */
  private static final StringResource livingRoomBatteryTitle                 = new StringResource("living_room_battery_title"              );
  private static final StringResource messageTitle                           = new StringResource("message_title"                          );
  private static final StringResource messageNoMessages                      = new StringResource("message_no_messages"                    );
  /**
   * The tank name keys spell graywater with an a, while the message keys further down spell
   * greywater with an e. Both spellings are literal key text and must be kept exactly as written;
   * a search for one spelling will not find the other.
   */
  private static final StringResource blackwater                             = new StringResource("blackwater"                             );
  private static final StringResource blackwaterValve                        = new StringResource("blackwater_valve"                       );
  private static final StringResource freshwater                             = new StringResource("freshwater"                             );
  /**
   * freshwater, freshwater_outside, freshwater_valve and freshwater_outside_valve are four
   * separate keys. The getters for the two valve keys come after getFreshwaterOutside, not in the
   * order declared here.
   */
  private static final StringResource freshwaterOutside                      = new StringResource("freshwater_outside"                     );
  private static final StringResource freshwaterValve                        = new StringResource("freshwater_valve"                       );
  private static final StringResource freshwaterOutsideValve                 = new StringResource("freshwater_outside_valve"               );
  private static final StringResource graywater                              = new StringResource("graywater"                              );
  private static final StringResource graywaterValve                         = new StringResource("graywater_valve"                        );
  /**
   * tank_drain, tank_drain_hint and tank_valve_use_hint are three separate keys. A drain control
   * that shows both its label and its hint needs two getters.
   */
  private static final StringResource tankDrain                              = new StringResource("tank_drain"                             );
  private static final StringResource tankDrainHint                          = new StringResource("tank_drain_hint"                        );
  private static final StringResource tankValveUseHint                       = new StringResource("tank_valve_use_hint"                    );
  private static final StringResource warningEmptyHint                       = new StringResource("warning_empty_hint"                     );
  private static final StringResource waterPump                              = new StringResource("water_pump"                             );
  /**
   * The message keys come in _title and _message pairs, for example message_blackwater_full_title
   * and message_blackwater_full_message. Each half is its own object, so a caller showing a full
   * message requests both.
   */
  private static final StringResource messageAuxbatteryPleaseChargeTitle     = new StringResource("message_auxbattery_please_charge_title");
  private static final StringResource messageAuxbatteryPleaseChargeMessage   = new StringResource("message_auxbattery_please_charge_message");
  private static final StringResource messageBlackwaterAlmostFullTitle       = new StringResource("message_blackwater_almost_full_title"   );
  private static final StringResource messageBlackwaterAlmostFullMessage     = new StringResource("message_blackwater_almost_full_message" );
  private static final StringResource messageBlackwaterFullTitle             = new StringResource("message_blackwater_full_title"          );
  private static final StringResource messageBlackwaterFullMessage           = new StringResource("message_blackwater_full_message"        );
  private static final StringResource messageCoolboxTemperatureTitle         = new StringResource("message_coolbox_temperature_title"      );
  private static final StringResource messageCoolboxTemperatureMessage       = new StringResource("message_coolbox_temperature_message"    );
  /**
   * The external power supply pair keeps externalpowersupply as one word in both the key and the
   * field name. Its getters spell it the same way, getMessageExternalpowersupplyConnectedTitle and
   * ...Message.
   */
  private static final StringResource messageExternalpowersupplyConnectedTitle   = new StringResource("message_externalpowersupply_connected_title");
  private static final StringResource messageExternalpowersupplyConnectedMessage = new StringResource("message_externalpowersupply_connected_message");
  private static final StringResource messageFreshwaterAlmostemptyTitle     = new StringResource("message_freshwater_almostempty_title"   );
  private static final StringResource messageFreshwaterAlmostemptyMessage    = new StringResource("message_freshwater_almostempty_message" );
  /**
   * The digits in message_freshwater_less50_title and message_greywater_over75_title are part of
   * the key text. This class computes nothing with them and holds no threshold value.
   */
  private static final StringResource messageFreshwaterLess50Title           = new StringResource("message_freshwater_less50_title"        );
  private static final StringResource messageFreshwaterLess50Message         = new StringResource("message_freshwater_less50_message"      );
  private static final StringResource messageFreshwaterLowTitle              = new StringResource("message_freshwater_low_title"           );
  private static final StringResource messageFreshwaterLowMessage            = new StringResource("message_freshwater_low_message"         );
  private static final StringResource messageGreywaterAlmostFullTitle        = new StringResource("message_greywater_almost_full_title"    );
  private static final StringResource messageGreywaterAlmostFullMessage      = new StringResource("message_greywater_almost_full_message"  );
  private static final StringResource messageGreywaterFullTitle              = new StringResource("message_greywater_full_title"           );
  private static final StringResource messageGreywaterFullMessage            = new StringResource("message_greywater_full_message"         );
  private static final StringResource messageGreywaterOver75Title            = new StringResource("message_greywater_over75_title"         );
  private static final StringResource messageGreywaterOver75Message          = new StringResource("message_greywater_over75_message"       );
  /**
   * The heating messages have five pairs: check device, check tank level, overheating, service
   * required and undervoltage. message_undervoltage_fault_ is a separate pair with no heating
   * prefix, so the two undervoltage texts are distinct keys.
   */
  private static final StringResource messageHeatingCheckDeviceTitle         = new StringResource("message_heating_check_device_title"     );
  private static final StringResource messageHeatingCheckDeviceMessage       = new StringResource("message_heating_check_device_message"   );
  private static final StringResource messageHeatingCheckTanklevelTitle      = new StringResource("message_heating_check_tanklevel_title"  );
  private static final StringResource messageHeatingCheckTanklevelMessage    = new StringResource("message_heating_check_tanklevel_message");
  private static final StringResource messageHeatingOverheatingTitle         = new StringResource("message_heating_overheating_title"      );
  private static final StringResource messageHeatingOverheatingMessage       = new StringResource("message_heating_overheating_message"    );
  private static final StringResource messageHeatingServiceRequiredTitle     = new StringResource("message_heating_service_required_title" );
  private static final StringResource messageHeatingServiceRequiredMessage   = new StringResource("message_heating_service_required_message");
  private static final StringResource messageHeatingUndervoltageTitle        = new StringResource("message_heating_undervoltage_title"     );
  private static final StringResource messageHeatingUndervoltageMessage      = new StringResource("message_heating_undervoltage_message"   );
  private static final StringResource messageUndervoltageFaultTitle          = new StringResource("message_undervoltage_fault_title"       );
  private static final StringResource messageUndervoltageFaultMessage        = new StringResource("message_undervoltage_fault_message"   );
  /**
   * message_format_older and message_format_today are plain keys here. Nothing in this class
   * formats a value, so how the caller applies these formats is decided where the objects are
   * used.
   */
  private static final StringResource messageFormatOlder                     = new StringResource("message_format_older"                   );
  private static final StringResource messageFormatToday                     = new StringResource("message_format_today"                   );
  /**
   * inside_temperature and outside_temperature are labels. temperature_format is a third, separate
   * key, so pairing a label with a formatted value takes two getter calls.
   */
  private static final StringResource insideTemperature                      = new StringResource("inside_temperature"                     );
  private static final StringResource outsideTemperature                     = new StringResource("outside_temperature"                    );
  private static final StringResource temperatureFormat                      = new StringResource("temperature_format"                     );
  /**
   lights
  */
  private static final StringResource allLightsOff                           = new StringResource("all_lights_off"                         );
  /**
   * Keys in this block use two prefixes: lights_ and the singular light_scenarios_. The block also
   * holds all_lights_off and all_lights_on, which have neither prefix. Because the prefixes
   * differ, a search for lights_ will not match the scenario keys.
   */
  private static final StringResource allLightsOn                            = new StringResource("all_lights_on"                          );
  private static final StringResource lightsAlcove                           = new StringResource("lights_alcove"                          );
  private static final StringResource lightsAll                              = new StringResource("lights_all"                             );
  private static final StringResource lightsAmbient                          = new StringResource("lights_ambient"                         );
  private static final StringResource lightsAwning                           = new StringResource("lights_awning"                          );
  private static final StringResource lightsBath                             = new StringResource("lights_bath"                            );
  private static final StringResource lightsBathAmbient                      = new StringResource("lights_bath_ambient"                    );
  /**
   * lights_brightness, lights_color, lights_temperature and lights_temperature_short are property
   * labels declared among the area names. Their getters are scattered: brightness sits near the
   * end of the class, apart from color and temperature.
   */
  private static final StringResource lightsBrightness                       = new StringResource("lights_brightness"                      );
  private static final StringResource lightsCeilingLight                     = new StringResource("lights_ceiling_light"                   );
  private static final StringResource lightsCeilingSpotLight                 = new StringResource("lights_ceiling_spot_light"              );
  private static final StringResource lightsContourLightingOutside           = new StringResource("lights_contour_lighting_outside"        );
  private static final StringResource lightsColor                            = new StringResource("lights_color"                           );
  private static final StringResource lightsDayLight                         = new StringResource("lights_day_light"                       );
  /**
   * lights_head_light is declared after lights_day_light and before lights_dinette, so the list is
   * not strictly alphabetical. Do not rely on declaration order when looking for a key.
   */
  private static final StringResource lightsHeadLight                        = new StringResource("lights_head_light"                      );
  private static final StringResource lightsDinette                          = new StringResource("lights_dinette"                         );
  private static final StringResource lightsEntryDoor                        = new StringResource("lights_entry_door"                      );
  private static final StringResource lightsFrontTent                        = new StringResource("lights_front_tent"                      );
  private static final StringResource lightsGarage                           = new StringResource("lights_garage"                          );
  private static final StringResource lightsHallway                          = new StringResource("lights_hallway"                         );
  private static final StringResource lightsIndirectCeilingSpotLight         = new StringResource("lights_indirect_ceiling_spot_light"     );
  private static final StringResource lightsKitchen                          = new StringResource("lights_kitchen"                         );
  private static final StringResource lightsKitchenAmbient                   = new StringResource("lights_kitchen_ambient"                 );
  private static final StringResource lightsLiving                           = new StringResource("lights_living"                          );
  private static final StringResource lightsLivingAmbient                    = new StringResource("lights_living_ambient"                  );
  private static final StringResource lightsLivingArea                       = new StringResource("lights_living_area"                     );
  private static final StringResource lightsLivingRoom                       = new StringResource("lights_living_room"                     );
  /**
   * lights_main has its getter near the top of the getter list, away from the other lights
   * getters. This field is also where the key lights_main is set.
   */
  private static final StringResource lightsMain                             = new StringResource("lights_main"                            );
  private static final StringResource lightsNight                            = new StringResource("lights_night"                           );
  private static final StringResource lightsNightLighting                    = new StringResource("lights_night_lighting"                  );
  private static final StringResource lightsNorthLight                       = new StringResource("lights_north_light"                     );
  private static final StringResource lightsOutdoor                          = new StringResource("lights_outdoor"                         );
  private static final StringResource lightsPopupRoofAmbient                 = new StringResource("lights_popup_roof_ambient"              );
  private static final StringResource lightsRear                             = new StringResource("lights_rear"                            );
  private static final StringResource lightsRearAmbient                      = new StringResource("lights_rear_ambient"                    );
  private static final StringResource lightsSeatingArea                      = new StringResource("lights_seating_area"                    );
  private static final StringResource lightsSleep                            = new StringResource("lights_sleep"                           );
  private static final StringResource lightsSleepAmbient                     = new StringResource("lights_sleep_ambient"                   );
  private static final StringResource lightsSideView                         = new StringResource("lights_side_view"                    );
  private static final StringResource lightsStowageSpace                     = new StringResource("lights_stowage_space"                   );
  /**
   * The key is lights_surronding_light, exactly as spelled, while the field and its getter say
   * Surrounding. Searching the key text for surrounding will not find this entry.
   */
  private static final StringResource lightsSurroundingLight                 = new StringResource("lights_surronding_light"                );
  private static final StringResource lightsTemperature                      = new StringResource("lights_temperature"                     );
  private static final StringResource lightsTemperatureShort                 = new StringResource("lights_temperature_short"               );
  /**
   * The light_scenarios_ keys run from balance to user2. The two user scenarios, user1 and user2,
   * are fixed keys, so a third user slot needs a new field, literal and getter.
   */
  private static final StringResource lightScenariosBalance                  = new StringResource("light_scenarios_balance"                );
  private static final StringResource lightScenariosBalanceDynamic           = new StringResource("light_scenarios_balance_dynamic"        );
  private static final StringResource lightScenariosBathroom                 = new StringResource("light_scenarios_bathroom"               );
  private static final StringResource lightScenariosComfort                  = new StringResource("light_scenarios_comfort"                );
  private static final StringResource lightScenariosDriver                   = new StringResource("light_scenarios_driver"                 );
  private static final StringResource lightScenariosDynamic                  = new StringResource("light_scenarios_dynamic"                );
  private static final StringResource lightScenariosExteriorLighting         = new StringResource("light_scenarios_exterior_lighting"      );
  private static final StringResource lightScenariosKitchen                  = new StringResource("light_scenarios_kitchen"                );
  private static final StringResource lightScenariosNight                    = new StringResource("light_scenarios_night"                  );
  private static final StringResource lightScenariosReading                  = new StringResource("light_scenarios_reading"                );
  /**
   * light_scenarios_reset, light_scenarios_reset_action and light_scenarios_reset_title are three
   * distinct keys. A reset dialog that shows a title and an action button needs both the _title
   * and _action getters.
   */
  private static final StringResource lightScenariosReset                    = new StringResource("light_scenarios_reset"                  );
  private static final StringResource lightScenariosResetAction              = new StringResource("light_scenarios_reset_action"           );
  private static final StringResource lightScenariosResetTitle               = new StringResource("light_scenarios_reset_title"            );
  private static final StringResource lightScenariosSleeping                 = new StringResource("light_scenarios_sleeping"               );
  private static final StringResource lightScenariosSurround                 = new StringResource("light_scenarios_surround"               );
  private static final StringResource lightScenariosTitle                    = new StringResource("light_scenarios_title"                  );
  private static final StringResource lightScenariosUser1                    = new StringResource("light_scenarios_user1"                  );
  private static final StringResource lightScenariosUser2                    = new StringResource("light_scenarios_user2"                  );

  /**
   * The my_marco_polo keys and the my_camper_mode keys follow. The mode keys are dinette, night
   * and off, plus my_camper_mode itself as the label.
   */
  private static final StringResource myMarcoPolo                            = new StringResource("my_marco_polo"                          );
  private static final StringResource myMarcoPoloLength                      = new StringResource("my_marco_polo_length"                   );
  private static final StringResource myMarcoPoloWidth                       = new StringResource("my_marco_polo_width"                    );
  private static final StringResource myCamperMode                           = new StringResource("my_camper_mode"                         );
  private static final StringResource myCamperModeDinette                    = new StringResource("my_camper_mode_dinette"                 );
  private static final StringResource myCamperModeNight                      = new StringResource("my_camper_mode_night"                   );
  private static final StringResource myCamperModeOff                        = new StringResource("my_camper_mode_off"                     );
  /**
   * night_mode_title is separate from lights_night, light_scenarios_night and
   * my_camper_mode_night. Each has its own field, so changing one of these texts does not affect
   * the others.
   */
  private static final StringResource nightModeTitle                         = new StringResource("night_mode_title"                       );
  private static final StringResource satelliteAntennaTitle                  = new StringResource("satellite_antenna_title"                );
  /**
   * satellite_antenna_surrounding_hint and the plain surrounding_hint are two different keys held
   * in two fields. getSurroundingHint returns only the second one.
   */
  private static final StringResource satelliteAntennaSurroundingHint        = new StringResource("satellite_antenna_surrounding_hint"     );
  private static final StringResource surroundingHint                        = new StringResource("surrounding_hint"                       );

  /**
   * A mixed set of vehicle keys follows. main_switch and the kill_switch_ keys are separate, and
   * kill_switch_turn_off is its own key, distinct from the common off key.
   */
  private static final StringResource airConditionerTitle                    = new StringResource("air_conditioner_title"                  );
  private static final StringResource myCamperTitle                          = new StringResource("my_camper_title"                        );
  private static final StringResource mainSwitch                             = new StringResource("main_switch"                            );
  private static final StringResource killSwitchDesc                         = new StringResource("kill_switch_desc"                       );
  private static final StringResource killSwitchDialogDesc                   = new StringResource("kill_switch_dialog_desc"                );
  private static final StringResource killSwitchTurnOff                      = new StringResource("kill_switch_turn_off"                   );
  /**
   * light_fast_access lives in this mixed block rather than the lights block. Its getter sits next
   * to getAllLightsOff and getAllLightsOn.
   */
  private static final StringResource lightFastAccess                        = new StringResource("light_fast_access"                      );
  private static final StringResource okUnderstood                           = new StringResource("ok_understood"                          );
  private static final StringResource slideoutTitle                          = new StringResource("slideout_title"                         );
  private static final StringResource starterbatteryTitle                    = new StringResource("starterbattery_title"                   );
  private static final StringResource statusVehicle                          = new StringResource("status_vehicle"                         );
  private static final StringResource interference                           = new StringResource("interference"                           );
  /**
   * The driver distraction keys form a title, desc and understood triple.
   * driver_distraction_understood is distinct from the general ok_understood key declared a few
   * lines above.
   */
  private static final StringResource driverDistractionTitle                 = new StringResource("driver_distraction_title"               );
  private static final StringResource driverDistractionDesc                  = new StringResource("driver_distraction_desc"                );
  private static final StringResource driverDistractionUnderstood           = new StringResource("driver_distraction_understood"          );
  /**
   * auxbattery
  */
  private static final StringResource active                                 = new StringResource("active"                          );
  /**
   * active, just above under the auxbattery heading, is returned by getActive. That getter sits
   * next to getInactive near the end of the class, although the inactive field is declared in the
   * common block further down.
   */
  private static final StringResource amperageFormat                         = new StringResource("amperage_format"                        );
  /**
   * The auxbattery amperage label has two variants, _charging and _power_plugged, as separate
   * keys. Choosing between them depends on a state this class does not hold.
   */
  private static final StringResource auxbatteryAmperage                     = new StringResource("auxbattery_amperage"                    );
  private static final StringResource auxbatteryAmperageCharging             = new StringResource("auxbattery_amperage_charging"           );
  private static final StringResource auxbatteryAmperagePowerPlugged         = new StringResource("auxbattery_amperage_power_plugged"      );
  /**
   * auxbattery_capacity_short and auxbattery_capacity_long are independent keys. A caller chooses
   * one by the space it has available or by its own rule.
   */
  private static final StringResource auxbatteryCapacityShort                = new StringResource("auxbattery_capacity_short"              );
  private static final StringResource auxbatteryCapacityLong                 = new StringResource("auxbattery_capacity_long"               );
  /**
   * auxbattery_power is returned by two getters, getAuxbatteryPower and getSecondaryLabel. Editing
   * this literal changes what both of them return.
   */
  private static final StringResource auxbatteryPower                        = new StringResource("auxbattery_power"                       );
  /**
   * auxbattery_power_format and auxbattery_power_long_format are separate keys. The
   * amperage_format key declared above them serves as a general format and carries no auxbattery
   * prefix.
   */
  private static final StringResource auxbatteryPowerFormat                  = new StringResource("auxbattery_power_format"                );
  private static final StringResource auxbatteryPowerLongFormat              = new StringResource("auxbattery_power_long_format"           );
  private static final StringResource auxbatteryTitle                        = new StringResource("auxbattery_title"                       );
  /**
   * awning
  */
  private static final StringResource awningTitle                            = new StringResource("awning_title"                           );
  /**
   * awning_use_hint is separate from lights_awning, which names the awning light rather than the
   * awning itself.
   */
  private static final StringResource awningUseHint                          = new StringResource("awning_use_hint"                        );
  /**
   * bluetooth_required
  */
  private static final StringResource bluetoothRequiredTitle                 = new StringResource("bluetooth_required_title"               );
  /**
   * The bluetooth_required keys come in platform variants. The description has both _android and
   * _ios forms, while the activate button key exists only with an _android suffix.
   */
  private static final StringResource bluetoothRequiredDescAndroid           = new StringResource("bluetooth_required_desc_android"        );
  private static final StringResource bluetoothRequiredDescIos               = new StringResource("bluetooth_required_desc_ios"            );
  private static final StringResource bluetoothRequiredActivateAndroid       = new StringResource("bluetooth_required_activate_android"    );
  /**
   * bonding_error
   */
  private static final StringResource bondingErrorTitle                      = new StringResource("bonding_error_title"                 );
  /**
   * bonding_error_title is shared by two descriptions, _canceled_desc and _rejected_desc. The
   * caller picks which description goes with the one title.
   */
  private static final StringResource bondingErrorCanceledDesc               = new StringResource("bonding_error_canceled_desc"         );
  private static final StringResource bondingErrorRejectedDesc               = new StringResource("bonding_error_rejected_desc"         );
  /**
   * camping
  */
  private static final StringResource renneVikAllOptionAir               = new StringResource("camping_mode_all_option_air"               );
  /**
   * The renneVik fields carry keys with the camping_mode_ prefix; for example renneVikTitle,
   * declared just above, holds camping_mode_title. To find where a camping_mode_ key is used,
   * search for the renneVik name, not the key text.
   */
  private static final StringResource renneVikAllOptionAmbientLight       = new StringResource("camping_mode_all_option_ambient_light"     );
  private static final StringResource renneVikAllOptionIndoorLight        = new StringResource("camping_mode_all_option_indoor_light"      );
  private static final StringResource renneVikAllOptionOutdoorLight       = new StringResource("camping_mode_all_option_outdoor_light"     );
  /**
   * camping_mode_all_options_off and camping_mode_all_options_on use plural options. The four
   * entries above use singular option, so both forms must be kept as spelled.
   */
  private static final StringResource renneVikAllOptionsOff               = new StringResource("camping_mode_all_options_off"              );
  private static final StringResource renneVikAllOptionsOn                = new StringResource("camping_mode_all_options_on"               );
  private static final StringResource renneVikDescription                 = new StringResource("camping_mode_description"                  );
  private static final StringResource renneVikTitle                       = new StringResource("camping_mode_title"                        );
  /**
   * charger
  */
  private static final StringResource charger                                = new StringResource("charger"                                );
  /**
   * charger is the bare label. The remaining charger_ keys are properties, modes, error state and
   * power state, each with its own getter.
   */
  private static final StringResource chargerAmperage                        = new StringResource("charger_amperage"                       );
  private static final StringResource chargerMode                            = new StringResource("charger_mode"                           );
  private static final StringResource chargerModeNormal                      = new StringResource("charger_mode_normal"                    );
  private static final StringResource chargerModeSilent                      = new StringResource("charger_mode_silent"                    );
  private static final StringResource chargerErrorTitle                      = new StringResource("charger_error_title"                    );
  /**
   * charger_error_state and charger_error_state_status_no_error are separate keys. Only the
   * no-error status has a key here; no key for any specific error status is defined in this class.
   */
  private static final StringResource chargerErrorState                      = new StringResource("charger_error_state"                    );
  private static final StringResource chargerErrorStateStatusNoError         = new StringResource("charger_error_state_status_no_error"    );
  /**
   * charger_power_title and its on and off status keys form a three-key group. The padding after
   * these literals is shorter than in nearby lines, but the key text is unaffected.
   */
  private static final StringResource chargerPowerTitle                      = new StringResource("charger_power_title" );
  private static final StringResource chargerPowerStateStatusOn              = new StringResource("charger_power_state_status_on"  );
  private static final StringResource chargerPowerStateStatusOff             = new StringResource("charger_power_state_status_off" );
  private static final StringResource chargerSilentTitle                     = new StringResource("charger_silent_title"                   );
  private static final StringResource chargerSolarPriority                   = new StringResource("charger_solar_priority"                 );
  private static final StringResource chargerState                           = new StringResource("charger_state"                          );
  private static final StringResource chargerBoost                           = new StringResource("charger_boost"                          );
  /**
   * climate_control
  */
  private static final StringResource climateControl                         = new StringResource("climate_control"                        );
  /**
   * climate_control_auto and climate_control_mode_auto are two different keys.
   * getClimateControlAuto and getClimateControlModeAuto return different objects, so pick the
   * getter matching the text actually needed.
   */
  private static final StringResource climateControlAuto                     = new StringResource("climate_control_auto"                   );
  private static final StringResource climateControlMode                     = new StringResource("climate_control_mode"                   );
  private static final StringResource climateControlFanLevel                 = new StringResource("climate_control_fan_level"              );
  private static final StringResource climateControlFanLevelFormat           = new StringResource("climate_control_fan_level_format"       );
  private static final StringResource climateControlFanLevelNight            = new StringResource("climate_control_fan_level_night"        );
  private static final StringResource climateControlLevel                    = new StringResource("climate_control_level"                  );
  /**
   * The climate control mode keys are off, auto, cool, fan, heating and dry. A mode value is
   * matched to one of these by the caller, since this class holds no mapping.
   */
  private static final StringResource climateControlModeOff                  = new StringResource("climate_control_mode_off"               );
  private static final StringResource climateControlModeAuto                 = new StringResource("climate_control_mode_auto"              );
  private static final StringResource climateControlModeCool                 = new StringResource("climate_control_mode_cool"              );
  private static final StringResource climateControlModeFan                  = new StringResource("climate_control_mode_fan"               );
  private static final StringResource climateControlModeHeating              = new StringResource("climate_control_mode_heating"           );
  private static final StringResource climateControlModeDry                  = new StringResource("climate_control_mode_dry"               );
  private static final StringResource climateControlTemperature              = new StringResource("climate_control_temperature"            );
  /**
   * coolbox
   */
  private static final StringResource coolboxLevel                           = new StringResource("coolbox_level"                          );
  /**
   * coolbox_level and coolbox_mode are labels. The remaining coolbox_mode_ keys name individual
   * modes, and coolbox_title is declared after the modes.
   */
  private static final StringResource coolboxMode                            = new StringResource("coolbox_mode"                           );
  private static final StringResource coolboxModeAutomatic                   = new StringResource("coolbox_mode_automatic"                 );
  private static final StringResource coolboxModeBoost                       = new StringResource("coolbox_mode_boost"                     );
  /**
   * The key text keeps an upper-case V in coolbox_mode_electric_12V and
   * coolbox_mode_electric_230V, unlike most other keys, which are all lower case. Both literals
   * must be kept exactly as written.
   */
  private static final StringResource coolboxModeElectric12V                 = new StringResource("coolbox_mode_electric_12V"              );
  private static final StringResource coolboxModeElectric230V                = new StringResource("coolbox_mode_electric_230V"             );
  private static final StringResource coolboxModeGas                         = new StringResource("coolbox_mode_gas"                       );
  private static final StringResource coolboxModePerformance                 = new StringResource("coolbox_mode_performance"               );
  private static final StringResource coolboxModeSilent                      = new StringResource("coolbox_mode_silent"                    );
  private static final StringResource coolboxTitle                           = new StringResource("coolbox_title"                          );
  /**
   * deicing_title and the door status keys are declared under the coolbox heading. The headings
   * only group text in the source and create no separate structure.
   */
  private static final StringResource deicingTitle                           = new StringResource("deicing_title"                          );
  private static final StringResource doorStatusTitle                        = new StringResource("door_status_title"                      );
  private static final StringResource doorsLocked                            = new StringResource("doors_locked"                           );
  private static final StringResource doorsUnlocked                          = new StringResource("doors_unlocked"                         );
  /**
   * file_transfer
  */
  private static final StringResource fileTransferTitle                      = new StringResource("file_transfer_title"                    );
  /**
   * The file_transfer_ keys are title, desc, in_progress and done. in_progress and done are
   * separate objects, so a progress view switches text by calling a different getter.
   */
  private static final StringResource fileTransferDesc                       = new StringResource("file_transfer_desc"                     );
  private static final StringResource fileTransferInProgress                 = new StringResource("file_transfer_in_progress"              );
  private static final StringResource fileTransferDone                       = new StringResource("file_transfer_done"                     );
  /**
   * floor_heating
  */
  private static final StringResource floorHeatingLevel                      = new StringResource("floor_heating_level"                    );
  /**
   * floor_heating_title is declared after floor_heating_level. The fuel_title field follows under
   * its own heading and also has a getter.
   */
  private static final StringResource floorHeatingTitle                      = new StringResource("floor_heating_title"                    );
  /**
   * fuel
  */
  private static final StringResource fuelTitle                              = new StringResource("fuel_title"                             );
  /**
   * gas
  */
  private static final StringResource gasAutomatic                           = new StringResource("gas_automatic"                          );
  /**
   * gas_automatic, gas_heating and gas_title are distinct from heating_mode_gas in the heating
   * block. Each of these has its own field and key.
   */
  private static final StringResource gasHeating                             = new StringResource("gas_heating"                            );
  private static final StringResource gasTitle                               = new StringResource("gas_title"                              );

  /**
   * heating
   */
  private static final StringResource heating                                 = new StringResource("heating"                            );
  /**
   * heating is the bare label. Everything after it uses the heating_ prefix, ending with the
   * weekday and time profile keys at the close of this block.
   */
  private static final StringResource heatingAdopt                            = new StringResource("heating_adopt"                      );
  private static final StringResource heatingAltitudeModeTitle                = new StringResource("heating_altitude_mode_title"           );
  /**
   * The numbers 0, 1500 and 2000 are part of the altitude mode key text. This class holds no
   * numeric altitude, so adding a mode means adding a new literal, not a number.
   */
  private static final StringResource heatingAltitudeMode0                    = new StringResource("heating_altitude_mode_0"            );
  private static final StringResource heatingAltitudeMode1500                 = new StringResource("heating_altitude_mode_1500"         );
  private static final StringResource heatingAltitudeMode2000                 = new StringResource("heating_altitude_mode_2000"         );
  private static final StringResource heatingBath                             = new StringResource("heating_bath"                       );
  /**
   * The heating fan level has an off key and two auto keys, auto_high and auto_low, but no keys
   * for manual levels in this class.
   */
  private static final StringResource heatingFanLevel                         = new StringResource("heating_fan_level"                  );
  private static final StringResource heatingFanLevelAutoHigh                 = new StringResource("heating_fan_level_auto_high"        );
  private static final StringResource heatingFanLevelAutoLow                  = new StringResource("heating_fan_level_auto_low"         );
  private static final StringResource heatingFanLevelOff                      = new StringResource("heating_fan_level_off"              );
  private static final StringResource heatingLiving                           = new StringResource("heating_living"                     );
  private static final StringResource heatingMode                             = new StringResource("heating_mode"                       );
  private static final StringResource heatingModeAutomatic                    = new StringResource("heating_mode_automatic"             );
  private static final StringResource heatingModeElectric                     = new StringResource("heating_mode_electric"              );
  private static final StringResource heatingModeGas                          = new StringResource("heating_mode_gas"                   );
  private static final StringResource heatingModePower                        = new StringResource("heating_mode_power"                 );
  private static final StringResource heatingModeDiesel                       = new StringResource("heating_mode_diesel"                );
  private static final StringResource heatingNightTimeReduction               = new StringResource("heating_night_time_reduction"       );
  /**
   * The night time reduction group has six keys: the label plus changed_desc, changed_title,
   * hint_text, save and saved. Save and saved are separate keys, distinct from the common save and
   * saved keys.
   */
  private static final StringResource heatingNightTimeReductionChangedDesc    = new StringResource("heating_night_time_reduction_changed_desc"  );
  private static final StringResource heatingNightTimeReductionChangedTitle   = new StringResource("heating_night_time_reduction_changed_title" );
  private static final StringResource heatingNightTimeReductionHintText       = new StringResource("heating_night_time_reduction_hint_text"     );
  private static final StringResource heatingNightTimeReductionSave           = new StringResource("heating_night_time_reduction_save"          );
  private static final StringResource heatingNightTimeReductionSaved          = new StringResource("heating_night_time_reduction_saved"         );
  /**
   * heatingPowerLevel is returned by both getHeatingPowerLevel and getHeatingEnergyMode. Editing
   * the heating_power_level literal changes both texts at once.
   */
  private static final StringResource heatingPowerLevel                      = new StringResource("heating_power_level"                );
  private static final StringResource heatingPowerLevelFormat                = new StringResource("heating_power_level_format"         );
  private static final StringResource heatingPowerLevelOff                   = new StringResource("heating_power_level_off"            );
  private static final StringResource heatingTemperature                     = new StringResource("heating_temperature"                );
  private static final StringResource heatingTemperatureFormat               = new StringResource("heating_temperature_format"         );
  private static final StringResource heatingTimeProfile                     = new StringResource("heating_time_profile"               );
  /**
   * The heating_time_profile_ keys cover adding, changing, saving and timing a profile. Their
   * getters are listed roughly alphabetically, so getHeatingTimeProfileTableIsFullDesc does not
   * sit next to getHeatingTimeProfileChangedDesc.
   */
  private static final StringResource heatingTimeProfileAddTimeProfile               = new StringResource("heating_time_profile_add_time_profile"        );
  private static final StringResource heatingTimeProfileChangedDesc                  = new StringResource("heating_time_profile_changed_desc"            );
  private static final StringResource heatingTimeProfileTableIsFullDesc              = new StringResource("heating_time_profile_table_is_full_desc"      );
  private static final StringResource heatingTimeProfileEndTime                      = new StringResource("heating_time_profile_end_time"                );
  private static final StringResource heatingTimeProfileChangedTitle                 = new StringResource("heating_time_profile_changed_title"           );
  private static final StringResource heatingTimeProfileRepeat                       = new StringResource("heating_time_profile_repeat"                  );
  private static final StringResource heatingTimeProfileSave                         = new StringResource("heating_time_profile_save"                    );
  private static final StringResource heatingTimeProfileSaved                        = new StringResource("heating_time_profile_saved"                   );
  private static final StringResource heatingTimeProfileShort                        = new StringResource("heating_time_profile_short"                   );
  private static final StringResource heatingTimeProfileStartTime                    = new StringResource("heating_time_profile_start_time"              );
  private static final StringResource heatingTimeProfileTimeFormat                   = new StringResource("heating_time_profile_time_format"             );
  private static final StringResource heatingTimeProfileWeekdays                     = new StringResource("heating_time_profile_weekdays"                );
  private static final StringResource heatingTimeProfileWeekend                      = new StringResource("heating_time_profile_weekend"                 );
  /**
   * The weekday keys are declared alphabetically by day name, Friday first and Wednesday last. The
   * declaration order therefore gives no calendar order, and anything needing Monday-first order
   * must arrange the getters itself.
   */
  private static final StringResource heatingWeekdayFriday                           = new StringResource("heating_weekday_friday"                       );
  private static final StringResource heatingWeekdayMonday                           = new StringResource("heating_weekday_monday"                       );
  private static final StringResource heatingWeekdaySaturday                         = new StringResource("heating_weekday_saturday"                     );
  private static final StringResource heatingWeekdaySunday                           = new StringResource("heating_weekday_sunday"                       );
  private static final StringResource heatingWeekdayThursday                         = new StringResource("heating_weekday_thursday"                     );
  private static final StringResource heatingWeekdayTuesday                          = new StringResource("heating_weekday_tuesday"                      );
  private static final StringResource heatingWeekdayWednesday                        = new StringResource("heating_weekday_wednesday"                    );
  /**
   * heating_time_profile_deleted_desc and heating_time_profile_table_recreate are declared last in
   * the heating block. The getter for the table recreate key sits near the very end of the class.
   */
  private static final StringResource heatingTimeProfileDeletedDesc                  = new StringResource("heating_time_profile_deleted_desc"            );
  private static final StringResource heatingTimeProfileTableRecreate                = new StringResource("heating_time_profile_table_recreate"          );


  /**
   * inverter
   */
  private static final StringResource inverter                     = new StringResource("inverter"                       );
  /**
   * The inverter state keys are error, ok and overload. The caller maps a reported state to one of
   * these three getters, since no mapping exists here.
   */
  private static final StringResource inverterPower                = new StringResource("inverter_power"                 );
  private static final StringResource inverterPowerFormat          = new StringResource("inverter_power_format"          );
  private static final StringResource inverterState                = new StringResource("inverter_state"                 );
  private static final StringResource inverterStateError           = new StringResource("inverter_state_error"           );
  private static final StringResource inverterStateOk              = new StringResource("inverter_state_ok"              );
  private static final StringResource inverterStateOverload        = new StringResource("inverter_state_overload"        );

  /**
   * popup_roof
  */
  private static final StringResource popupRoofIgnitionHintStart    = new StringResource("popup_roof_ignition_hint_start"    );
  /**
   * The ignition hint is split into start, position and end keys, and the motor hint into start,
   * middle and end. The parts are separate objects, so whatever appears between them comes from
   * the caller.
   */
  private static final StringResource popupRoofIgnitionHintPosition = new StringResource("popup_roof_ignition_hint_position" );
  private static final StringResource popupRoofIgnitionHintEnd      = new StringResource("popup_roof_ignition_hint_end"      );
  private static final StringResource popupRoofMotorHintStart       = new StringResource("popup_roof_motor_hint_start"       );
  private static final StringResource popupRoofMotorHintMiddle      = new StringResource("popup_roof_motor_hint_middle"      );
  private static final StringResource popupRoofMotorHintEnd         = new StringResource("popup_roof_motor_hint_end"         );
  private static final StringResource popupRoofTitle                = new StringResource("popup_roof_title"                  );
  private static final StringResource popupRoofUseHint              = new StringResource("popup_roof_use_hint"               );
  private static final StringResource popupRoofWarningTitle         = new StringResource("popup_roof_warning_title"          );
  /**
   * popup_roof_open and popup_roof_close are different keys from the common open and close.
   * getPopupRoofOpen and getOpen return different objects.
   */
  private static final StringResource popupRoofOpen                 = new StringResource("popup_roof_open"                   );
  private static final StringResource popupRoofClose                = new StringResource("popup_roof_close"                  );
  private static final StringResource popupRoofWarningOpen          = new StringResource("popup_roof_warning_open"           );
  private static final StringResource popupRoofWarningClose         = new StringResource("popup_roof_warning_close"          );

  /**
   * solar
   */
  private static final StringResource solarAmperage                 = new StringResource("solar_amperage"                    );
  /**
   * The solar keys mix labels, formats and states. solar_state_active and solar_state_inactive are
   * distinct from the common active and inactive keys.
   */
  private static final StringResource solarAmperageLongFormat       = new StringResource("solar_amperage_long_format"        );
  private static final StringResource solarOutsideTitle             = new StringResource("solar_outside_title"               );
  private static final StringResource solarPower                    = new StringResource("solar_power"                       );
  /**
   * secondary_solar_power does not start with the solar_ prefix. A search for solar_ keys will
   * miss it, though its getter sits among the solar getters.
   */
  private static final StringResource secondarySolarPower           = new StringResource("secondary_solar_power"             );
  private static final StringResource solarPowerFormat              = new StringResource("solar_power_format"                );
  private static final StringResource solarPowerLongFormat          = new StringResource("solar_power_long_format"           );
  private static final StringResource solarStateActive              = new StringResource("solar_state_active"                );
  private static final StringResource solarStateInactive            = new StringResource("solar_state_inactive"              );
  private static final StringResource solarStateTitle               = new StringResource("solar_state_title"                 );
  private static final StringResource solarTitle                    = new StringResource("solar_title"                       );
  private static final StringResource solarVehicleTitle             = new StringResource("solar_vehicle_title"               );
  private static final StringResource solarVoltage                  = new StringResource("solar_voltage"                     );

  /**
   * sound_system
  */
  private static final StringResource soundSystemBass               = new StringResource("sound_system_bass"                 );
  /**
   * sound_system_focus is returned by both getSoundSystemFocus and getSoundSystemSoundFocus.
   * sound_system_title is also exposed as the constant SOUND_SYSTEM_TITLE.
   */
  private static final StringResource soundSystemDriver             = new StringResource("sound_system_driver"               );
  private static final StringResource soundSystemFocus              = new StringResource("sound_system_focus"                );
  private static final StringResource soundSystemLiving             = new StringResource("sound_system_living"               );
  private static final StringResource soundSystemTitle              = new StringResource("sound_system_title"                );
  private static final StringResource soundSystemVolume             = new StringResource("sound_system_volume"               );


  /**
   * step
  */
  private static final StringResource stepAutomatic                 = new StringResource("step_automatic"                    );
  /**
   * step_automatic and step_title are the whole step group. sunroof_title and supply_title follow
   * under their own headings, and each has a getter.
   */
  private static final StringResource stepTitle                     = new StringResource("step_title"                        );

  /**
   * sunroof
 */
  private static final StringResource sunroofTitle                  = new StringResource("sunroof_title"                     );

  /**
   * supply
 */
  private static final StringResource supplyTitle                   = new StringResource("supply_title"                      );

  /**
   * tabs
   */
  private static final StringResource tabHeating                    = new StringResource("tab_heating"                       );
  /**
   * The six tab keys are independent objects. Their getters appear near the top of the getter list
   * in alphabetical order: heating, light, living, overview, status, vehicle.
   */
  private static final StringResource tabLight                      = new StringResource("tab_light"                         );
  private static final StringResource tabLiving                     = new StringResource("tab_living"                        );
  private static final StringResource tabOverview                   = new StringResource("tab_overview"                      );
  private static final StringResource tabStatus                     = new StringResource("tab_status"                        );
  private static final StringResource tabVehicle                    = new StringResource("tab_vehicle"                       );

  /**
   * vehicle_dimension
   */
  private static final StringResource vehicleDimensionBack          = new StringResource("vehicle_dimension_back"            );
  /**
   * The vehicle dimension views have four keys: back, front, side and top. They are separate from
   * my_marco_polo_length and my_marco_polo_width.
   */
  private static final StringResource vehicleDimensionFront         = new StringResource("vehicle_dimension_front"           );
  private static final StringResource vehicleDimensionSide          = new StringResource("vehicle_dimension_side"            );
  private static final StringResource vehicleDimensionTop           = new StringResource("vehicle_dimension_top"             );

  /***
   * warmwater
   */
  private static final StringResource warmwaterMode               = new StringResource("warmwater_mode"                 );
  /**
   * The warm water power level keys are eco, hot and off, plus a format key. warmwater_mode is the
   * label for the mode setting.
   */
  private static final StringResource warmwaterPowerLevelEco      = new StringResource("warmwater_power_level_eco"      );
  private static final StringResource warmwaterPowerLevelFormat   = new StringResource("warmwater_power_level_format"   );
  private static final StringResource warmwaterPowerLevelHot      = new StringResource("warmwater_power_level_hot"      );
  private static final StringResource warmwaterPowerLevelOff      = new StringResource("warmwater_power_level_off"      );
  private static final StringResource warmwaterTitle              = new StringResource("warmwater_title"                );

  /**
   * welcome
  */
  private static final StringResource welcomeTitle                  = new StringResource("welcome_title"                     );
  /**
   * The welcome block also holds continue_text, the legal texts, the analytics permission pair,
   * accept, decline and add_your_vehicle. These keys have getters spread over the class.
   */
  private static final StringResource welcomeSetupVehicle           = new StringResource("welcome_setup_vehicle"             );
  private static final StringResource welcomeScreenTitle            = new StringResource("welcome_screen_title"              );
  private static final StringResource continueText                  = new StringResource("continue_text"                     );
  /**
   * The tab characters around these literals are outside the quotes, so the keys are exactly
   * legal, eula and analytics_permission_desc.
   */
  private static final StringResource legal                		        = new StringResource("legal"                                   );
  private static final StringResource eula                     		    = new StringResource("eula"                                       );
  private static final StringResource dataProtection                = new StringResource("data_protection"                   );
  private static final StringResource analyticsPermissionTitle      = new StringResource("analytics_permission_title"        );
  private static final StringResource analyticsPermissionDesc      	= new StringResource("analytics_permission_desc"      	   );
  private static final StringResource accept                        = new StringResource("accept"                            );
  private static final StringResource decline                       = new StringResource("decline"                           );
  private static final StringResource addYourVehicle                = new StringResource("add_your_vehicle"                  );
  /**
   * common, shared keys
   */
  private static final StringResource cancel = new StringResource("cancel");
  /**
   * The common keys are short words shared by several screens, for example open, close, on and
   * off. Because one object backs every use, editing one of these literals changes every screen
   * that requests it.
   */
  private static final StringResource open = new StringResource("open");
  private static final StringResource close = new StringResource("close");
  private static final StringResource save = new StringResource("save");
  private static final StringResource saved = new StringResource("saved");
  private static final StringResource edit = new StringResource("edit");
  private static final StringResource hint = new StringResource("hint");
  private static final StringResource inactive = new StringResource("inactive");
  private static final StringResource opened = new StringResource("opened");
  private static final StringResource closed = new StringResource("closed");
  private static final StringResource retract = new StringResource("retract");
  private static final StringResource off = new StringResource("off");
  private static final StringResource on = new StringResource("on");
  /**
   * empty is the bare common key, separate from warning_empty_hint in the tank block.
   */
  private static final StringResource empty = new StringResource("empty");
  private static final StringResource retracted = new StringResource("retracted");
  private static final StringResource extend = new StringResource("extend");
  private static final StringResource extended = new StringResource("extended");
  private static final StringResource loading = new StringResource("loading");
  private static final StringResource settings = new StringResource("settings");
  /**
   * number_format, capacity_format and voltage_format are general format keys. amperage_format,
   * the fourth of this kind, is declared in the auxbattery block, not here.
   */
  private static final StringResource numberFormat = new StringResource("number_format");
  private static final StringResource capacityFormat = new StringResource("capacity_format");
  private static final StringResource voltageFormat = new StringResource("voltage_format");

  /**
   * The getter list follows no single order; this one, for a field from the mixed vehicle block,
   * comes first. Each getter returns a static final field, so
   * ResourceKeys.INSTANCE.getAirConditionerTitle() yields the same object on every call and ==
   * comparisons across calls hold.
   */
  public final StringResource getAirConditionerTitle() {
    return airConditionerTitle;
  }

  /**
   * The app settings getters are grouped here, except getAppSettingsConfigVersion, which sits near
   * the end of the class. Each returns the field whose key starts with app_settings.
   */
  public final StringResource getAppSettings() {
    return appSettings;
  }

  public final StringResource getAppSettingsConnectNewDevice() {
    return appSettingsConnectNewDevice;
  }

  public final StringResource getAppSettingsConnected() {
    return appSettingsConnected;
  }

  public final StringResource getAppSettingsMyVehicle() {
    return appSettingsMyVehicle;
  }

  public final StringResource getAppSettingsNoVehicles() {
    return appSettingsNoVehicles;
  }

  public final StringResource getAppSettingsVersion() {
    return appSettingsVersion;
  }

  public final StringResource getAppSettingsAcuDefaultName() {
    return appSettingsAcuDefaultName;
  }

  /**
   * getAccept, getDecline and getAddYourVehicle return keys from the welcome block, although they
   * are listed here beside the app settings getters.
   */
  public final StringResource getAccept() {
    return accept;
  }

  public final StringResource getDecline() {
    return decline;
  }

  public final StringResource getAddYourVehicle() {
    return addYourVehicle;
  }

  /**
   * Returns the common key empty, not warning_empty_hint, which has its own getter,
   * getWarningEmptyHint.
   */
  public final StringResource getEmpty() {
    return empty;
  }

  /**
   * getInsideTemperature and getOutsideTemperature bracket three other getters here. The value
   * format key comes from getTemperatureFormat.
   */
  public final StringResource getInsideTemperature() {
    return insideTemperature;
  }

  /**
   * getMessageFormatOlder and getMessageFormatToday return two separate keys. The choice between
   * them belongs to the caller.
   */
  public final StringResource getMessageFormatOlder() {
    return messageFormatOlder;
  }

  public final StringResource getMessageFormatToday() {
    return messageFormatToday;
  }

  public final StringResource getTemperatureFormat() {
    return temperatureFormat;
  }

  /**
   * Returns terms_of_use_title. This is the only key in the class with the terms_of_use prefix.
   */
  public final StringResource getTermsOfUseTitle() {
    return termsOfUseTitle;
  }

  public final StringResource getOutsideTemperature() {
    return outsideTemperature;
  }

  /**
   * Returns lights_main. This getter sits near the top of the list rather than among the other
   * lights getters further down.
   */
  public final StringResource getLightsMain() {
    return lightsMain;
  }

  /**
   * Returns living_room_battery_title, a key separate from auxbattery_title and
   * starterbattery_title.
   */
  public final StringResource getLivingRoomBatteryTitle() {
    return livingRoomBatteryTitle;
  }

  public final StringResource getMessageTitle() {
    return messageTitle;
  }

  /**
   * The tab getters run alphabetically from heating to vehicle. Each returns a distinct tab_ key.
   */
  public final StringResource getTabHeating() {
    return tabHeating;
  }

  public final StringResource getTabLight() {
    return tabLight;
  }

  public final StringResource getTabLiving() {
    return tabLiving;
  }

  public final StringResource getTabOverview() {
    return tabOverview;
  }

  public final StringResource getTabStatus() {
    return tabStatus;
  }

  public final StringResource getTabVehicle() {
    return tabVehicle;
  }

  /**
   * The amperage getters return auxbattery_amperage and its two state variants, charging and
   * power_plugged. These are three distinct objects.
   */
  public final StringResource getAuxbatteryAmperage() {
    return auxbatteryAmperage;
  }

  public final StringResource getAuxbatteryAmperageCharging() {
    return auxbatteryAmperageCharging;
  }

  public final StringResource getAuxbatteryAmperagePowerPlugged() {
    return auxbatteryAmperagePowerPlugged;
  }

  /**
   * getAuxbatteryCapacityLong is listed before getAuxbatteryCapacityShort, the reverse of the
   * field order. The two keys are still independent.
   */
  public final StringResource getAuxbatteryCapacityLong() {
    return auxbatteryCapacityLong;
  }

  public final StringResource getAuxbatteryCapacityShort() {
    return auxbatteryCapacityShort;
  }

  /** The aux battery tile's (AuxBatteryWidgetContent) label of its second value, the power. */
  public final StringResource getSecondaryLabel() {
    // This body calls getAuxbatteryPower instead of reading the field, so
    // INSTANCE.getSecondaryLabel() == INSTANCE.getAuxbatteryPower() is true. Pointing the label at
    // a different key means changing this call, because changing getAuxbatteryPower would move
    // both.
    return getAuxbatteryPower();
  }

  /**
   * Also reached through getSecondaryLabel, so editing this body or the auxbattery_power literal
   * changes that label too.
   */
  public final StringResource getAuxbatteryPower() {
    return auxbatteryPower;
  }

  /**
   * Returns the short power format. The long form is a separate key from
   * getAuxbatteryPowerLongFormat.
   */
  public final StringResource getAuxbatteryPowerFormat() {
    return auxbatteryPowerFormat;
  }

  public final StringResource getAuxbatteryPowerLongFormat() {
    return auxbatteryPowerLongFormat;
  }

  public final StringResource getAuxbatteryTitle() {
    return auxbatteryTitle;
  }

  /**
   * Returns awning_title. getAwningUseHint returns the hint, and getLightsAwning returns a lights
   * key.
   */
  public final StringResource getAwningTitle() {
    return awningTitle;
  }

  public final StringResource getAwningUseHint() {
    return awningUseHint;
  }

  /**
   * Only the activate button has just an _android key. The description has both platforms through
   * getBluetoothRequiredDescAndroid and getBluetoothRequiredDescIos.
   */
  public final StringResource getBluetoothRequiredActivateAndroid() {
    return bluetoothRequiredActivateAndroid;
  }

  public final StringResource getBluetoothRequiredDescAndroid() {
    return bluetoothRequiredDescAndroid;
  }

  public final StringResource getBluetoothRequiredDescIos() {
    return bluetoothRequiredDescIos;
  }

  public final StringResource getBluetoothRequiredTitle() {
    return bluetoothRequiredTitle;
  }

  /**
   * Both bonding descriptions share the one title from getBondingErrorTitle. The canceled and
   * rejected cases differ only in the description.
   */
  public final StringResource getBondingErrorCanceledDesc() {
    return bondingErrorCanceledDesc;
  }

  public final StringResource getBondingErrorRejectedDesc() {
    return bondingErrorRejectedDesc;
  }

  public final StringResource getBondingErrorTitle() {
    return bondingErrorTitle;
  }

  /**
   * The renneVik getters return camping_mode_ keys. For example, getRenneVikAllOptionAir returns
   * the object built from camping_mode_all_option_air.
   */
  public final StringResource getRenneVikAllOptionAir() {
    return renneVikAllOptionAir;
  }

  public final StringResource getRenneVikAllOptionAmbientLight() {
    return renneVikAllOptionAmbientLight;
  }

  public final StringResource getRenneVikAllOptionIndoorLight() {
    return renneVikAllOptionIndoorLight;
  }

  public final StringResource getRenneVikAllOptionOutdoorLight() {
    return renneVikAllOptionOutdoorLight;
  }

  /**
   * getRenneVikAllOptionsOff and getRenneVikAllOptionsOn return the plural all_options keys. The
   * four getters above return the singular all_option keys.
   */
  public final StringResource getRenneVikAllOptionsOff() {
    return renneVikAllOptionsOff;
  }

  public final StringResource getRenneVikAllOptionsOn() {
    return renneVikAllOptionsOn;
  }

  public final StringResource getRenneVikDescription() {
    return renneVikDescription;
  }

  public final StringResource getRenneVikTitle() {
    return renneVikTitle;
  }

  /**
   * Returns the bare charger key. The charger_ getters below return its properties and states.
   */
  public final StringResource getCharger() {
    return charger;
  }

  public final StringResource getChargerAmperage() {
    return chargerAmperage;
  }

  public final StringResource getChargerBoost() {
    return chargerBoost;
  }

  /**
   * getChargerErrorState returns the error state label. getChargerErrorStateStatusNoError returns
   * the only status text defined for it here.
   */
  public final StringResource getChargerErrorState() {
    return chargerErrorState;
  }

  public final StringResource getChargerErrorStateStatusNoError() {
    return chargerErrorStateStatusNoError;
  }

  public final StringResource getChargerErrorTitle() {
    return chargerErrorTitle;
  }

  /**
   * The charger mode label and its two values, normal and silent, are three getters.
   * chargerSilentTitle is a fourth, separate key.
   */
  public final StringResource getChargerMode() {
    return chargerMode;
  }

  public final StringResource getChargerModeNormal() {
    return chargerModeNormal;
  }

  public final StringResource getChargerModeSilent() {
    return chargerModeSilent;
  }

  /**
   * The charger power on and off statuses are separate from the common on and off. These getters
   * do not return the objects behind ON and OFF.
   */
  public final StringResource getChargerPowerStateStatusOff() {
    return chargerPowerStateStatusOff;
  }

  public final StringResource getChargerPowerStateStatusOn() {
    return chargerPowerStateStatusOn;
  }

  public final StringResource getChargerPowerTitle() {
    return chargerPowerTitle;
  }

  public final StringResource getChargerSilentTitle() {
    return chargerSilentTitle;
  }

  public final StringResource getChargerSolarPriority() {
    return chargerSolarPriority;
  }

  public final StringResource getChargerState() {
    return chargerState;
  }

  /**
   * getClimateControl returns the bare climate_control key. The getters below return its
   * properties and the six modes.
   */
  public final StringResource getClimateControl() {
    return climateControl;
  }

  /**
   * Returns climate_control_auto, which is a different object from getClimateControlModeAuto's
   * climate_control_mode_auto.
   */
  public final StringResource getClimateControlAuto() {
    return climateControlAuto;
  }

  public final StringResource getClimateControlFanLevel() {
    return climateControlFanLevel;
  }

  /**
   * The fan level has a label, a format and a night key. The format key is what callers use when
   * showing a numeric level.
   */
  public final StringResource getClimateControlFanLevelFormat() {
    return climateControlFanLevelFormat;
  }

  public final StringResource getClimateControlFanLevelNight() {
    return climateControlFanLevelNight;
  }

  public final StringResource getClimateControlLevel() {
    return climateControlLevel;
  }

  public final StringResource getClimateControlMode() {
    return climateControlMode;
  }

  /**
   * The six mode getters are listed alphabetically (auto, cool, dry, fan, heating, off), not in
   * the declaration order of their fields.
   */
  public final StringResource getClimateControlModeAuto() {
    return climateControlModeAuto;
  }

  public final StringResource getClimateControlModeCool() {
    return climateControlModeCool;
  }

  public final StringResource getClimateControlModeDry() {
    return climateControlModeDry;
  }

  public final StringResource getClimateControlModeFan() {
    return climateControlModeFan;
  }

  public final StringResource getClimateControlModeHeating() {
    return climateControlModeHeating;
  }

  public final StringResource getClimateControlModeOff() {
    return climateControlModeOff;
  }

  public final StringResource getClimateControlTemperature() {
    return climateControlTemperature;
  }

  /**
   * The three connection state getters return connected, connecting and disconnected. These are
   * independent objects.
   */
  public final StringResource getConnectionStateConnected() {
    return connectionStateConnected;
  }

  public final StringResource getConnectionStateConnecting() {
    return connectionStateConnecting;
  }

  public final StringResource getConnectionStateDisconnected() {
    return connectionStateDisconnected;
  }

  /**
   * The choice pairing getters return the five choice_pairing_ keys in declaration order.
   */
  public final StringResource getChoicePairingTitle() {
    return choicePairingTitle;
  }

  public final StringResource getChoicePairingDesc() {
    return choicePairingDesc;
  }

  public final StringResource getChoicePairingScanPin() {
    return choicePairingScanPin;
  }

  public final StringResource getChoicePairingManuelPin() {
    return choicePairingManuelPin;
  }

  public final StringResource getChoicePairingGrantCameraPermission() {
    return choicePairingGrantCameraPermission;
  }

  /**
   * The coolbox getters return the level and mode labels, the seven mode values and the title.
   * Each is a separate key.
   */
  public final StringResource getCoolboxLevel() {
    return coolboxLevel;
  }

  public final StringResource getCoolboxMode() {
    return coolboxMode;
  }

  public final StringResource getCoolboxModeAutomatic() {
    return coolboxModeAutomatic;
  }

  public final StringResource getCoolboxModeBoost() {
    return coolboxModeBoost;
  }

  /**
   * Returns the key coolbox_mode_electric_12V, with its upper-case V intact.
   * getCoolboxModeElectric230V below is its 230V counterpart.
   */
  public final StringResource getCoolboxModeElectric12V() {
    return coolboxModeElectric12V;
  }

  public final StringResource getCoolboxModeElectric230V() {
    return coolboxModeElectric230V;
  }

  public final StringResource getCoolboxModeGas() {
    return coolboxModeGas;
  }

  public final StringResource getCoolboxModePerformance() {
    return coolboxModePerformance;
  }

  public final StringResource getCoolboxModeSilent() {
    return coolboxModeSilent;
  }

  public final StringResource getCoolboxTitle() {
    return coolboxTitle;
  }

  /**
   * getDeicingTitle and the door getters return keys declared under the coolbox heading.
   * getDoorsLocked and getDoorsUnlocked are a distinct pair.
   */
  public final StringResource getDeicingTitle() {
    return deicingTitle;
  }

  public final StringResource getDoorStatusTitle() {
    return doorStatusTitle;
  }

  public final StringResource getDoorsLocked() {
    return doorsLocked;
  }

  public final StringResource getDoorsUnlocked() {
    return doorsUnlocked;
  }

  /**
   * Returns data_refresh_desc, a single description key with no matching title key in this class.
   */
  public final StringResource getDataRefreshDesc() {
    return dataRefreshDesc;
  }

  /**
   * The driver distraction getters return title, desc and understood. The last is distinct from
   * getOkUnderstood.
   */
  public final StringResource getDriverDistractionTitle() {
    return driverDistractionTitle;
  }

  public final StringResource getDriverDistractionDesc() {
    return driverDistractionDesc;
  }

  public final StringResource getDriverDistractionUnderstood() {
    return driverDistractionUnderstood;
  }

  /**
   * The file transfer getters are listed alphabetically: desc, done, in_progress, title.
   */
  public final StringResource getFileTransferDesc() {
    return fileTransferDesc;
  }

  public final StringResource getFileTransferDone() {
    return fileTransferDone;
  }

  public final StringResource getFileTransferInProgress() {
    return fileTransferInProgress;
  }

  public final StringResource getFileTransferTitle() {
    return fileTransferTitle;
  }

  /**
   * getFloorHeatingLevel and getFloorHeatingTitle return the two floor_heating_ keys. getFuelTitle
   * below returns fuel_title.
   */
  public final StringResource getFloorHeatingLevel() {
    return floorHeatingLevel;
  }

  public final StringResource getFloorHeatingTitle() {
    return floorHeatingTitle;
  }

  public final StringResource getFuelTitle() {
    return fuelTitle;
  }

  /**
   * The gas getters return gas_automatic, gas_heating and gas_title. None of them returns
   * heating_mode_gas, which has its own getter.
   */
  public final StringResource getGasAutomatic() {
    return gasAutomatic;
  }

  public final StringResource getGasHeating() {
    return gasHeating;
  }

  public final StringResource getGasTitle() {
    return gasTitle;
  }

  /**
   * Returns the bare heating key. It is distinct from tab_heating and
   * climate_control_mode_heating.
   */
  public final StringResource getHeating() {
    return heating;
  }

  public final StringResource getHeatingAdopt() {
    return heatingAdopt;
  }

  /**
   * The altitude getters return keys whose numbers 0, 1500 and 2000 are key text.
   * getHeatingAltitudeModeTitle is listed after them.
   */
  public final StringResource getHeatingAltitudeMode0() {
    return heatingAltitudeMode0;
  }

  public final StringResource getHeatingAltitudeMode1500() {
    return heatingAltitudeMode1500;
  }

  public final StringResource getHeatingAltitudeMode2000() {
    return heatingAltitudeMode2000;
  }

  public final StringResource getHeatingAltitudeModeTitle() {
    return heatingAltitudeModeTitle;
  }

  public final StringResource getHeatingBath() {
    return heatingBath;
  }

  /**
   * The fan level getters return the label, auto_high, auto_low and off.
   */
  public final StringResource getHeatingFanLevel() {
    return heatingFanLevel;
  }

  public final StringResource getHeatingFanLevelAutoHigh() {
    return heatingFanLevelAutoHigh;
  }

  public final StringResource getHeatingFanLevelAutoLow() {
    return heatingFanLevelAutoLow;
  }

  public final StringResource getHeatingFanLevelOff() {
    return heatingFanLevelOff;
  }

  public final StringResource getHeatingLiving() {
    return heatingLiving;
  }

  /**
   * getHeatingMode returns the label; the mode value getters below it are automatic, diesel,
   * electric, gas and power. heating_mode_diesel is declared last among the fields but listed
   * second here.
   */
  public final StringResource getHeatingMode() {
    return heatingMode;
  }

  public final StringResource getHeatingModeAutomatic() {
    return heatingModeAutomatic;
  }

  public final StringResource getHeatingModeDiesel() {
    return heatingModeDiesel;
  }

  public final StringResource getHeatingModeElectric() {
    return heatingModeElectric;
  }

  public final StringResource getHeatingModeGas() {
    return heatingModeGas;
  }

  public final StringResource getHeatingModePower() {
    return heatingModePower;
  }

  /**
   * The night time reduction getters return the label and its five companion keys. The save and
   * saved keys differ from the common save and saved.
   */
  public final StringResource getHeatingNightTimeReduction() {
    return heatingNightTimeReduction;
  }

  public final StringResource getHeatingNightTimeReductionChangedDesc() {
    return heatingNightTimeReductionChangedDesc;
  }

  public final StringResource getHeatingNightTimeReductionChangedTitle() {
    return heatingNightTimeReductionChangedTitle;
  }

  public final StringResource getHeatingNightTimeReductionHintText() {
    return heatingNightTimeReductionHintText;
  }

  public final StringResource getHeatingNightTimeReductionSave() {
    return heatingNightTimeReductionSave;
  }

  public final StringResource getHeatingNightTimeReductionSaved() {
    return heatingNightTimeReductionSaved;
  }

  /**
   * Returns the same object as getHeatingEnergyMode, since both read heatingPowerLevel.
   */
  public final StringResource getHeatingPowerLevel() {
    return heatingPowerLevel;
  }

  /** Name the heating detail screen uses for its energy (power level) section title. */
  public final StringResource getHeatingEnergyMode() {
    // This body reads heatingPowerLevel directly rather than calling getHeatingPowerLevel. The two
    // stay equal only while both bodies name the same field. The key is heating_power_level; no
    // heating_energy_mode key exists in this class.
    return heatingPowerLevel;
  }

  /**
   * The heating power level format and off keys are separate objects from the level label that two
   * getters share.
   */
  public final StringResource getHeatingPowerLevelFormat() {
    return heatingPowerLevelFormat;
  }

  public final StringResource getHeatingPowerLevelOff() {
    return heatingPowerLevelOff;
  }

  /**
   * getHeatingTemperature returns the label, and getHeatingTemperatureFormat returns the value
   * format.
   */
  public final StringResource getHeatingTemperature() {
    return heatingTemperature;
  }

  public final StringResource getHeatingTemperatureFormat() {
    return heatingTemperatureFormat;
  }

  /**
   * Returns heating_time_profile. getHeatingTimeProfileShort returns the separate short form.
   */
  public final StringResource getHeatingTimeProfile() {
    return heatingTimeProfile;
  }

  /** The heating time profile tile's name for getHeatingTimeProfileAddTimeProfile. */
  public final StringResource getAddTimeProfile() {
    // This body reads heatingTimeProfileAddTimeProfile directly, so INSTANCE.getAddTimeProfile()
    // == INSTANCE.getHeatingTimeProfileAddTimeProfile() holds only while both bodies name that
    // field.
    return heatingTimeProfileAddTimeProfile;
  }

  /**
   * Same object as getAddTimeProfile. Editing the heating_time_profile_add_time_profile literal
   * changes both.
   */
  public final StringResource getHeatingTimeProfileAddTimeProfile() {
    return heatingTimeProfileAddTimeProfile;
  }

  public final StringResource getHeatingTimeProfileChangedDesc() {
    return heatingTimeProfileChangedDesc;
  }

  public final StringResource getHeatingTimeProfileChangedTitle() {
    return heatingTimeProfileChangedTitle;
  }

  public final StringResource getHeatingTimeProfileEndTime() {
    return heatingTimeProfileEndTime;
  }

  public final StringResource getHeatingTimeProfileRepeat() {
    return heatingTimeProfileRepeat;
  }

  public final StringResource getHeatingTimeProfileSave() {
    return heatingTimeProfileSave;
  }

  public final StringResource getHeatingTimeProfileSaved() {
    return heatingTimeProfileSaved;
  }

  public final StringResource getHeatingTimeProfileShort() {
    return heatingTimeProfileShort;
  }

  public final StringResource getHeatingTimeProfileStartTime() {
    return heatingTimeProfileStartTime;
  }

  /**
   * Returns the table-is-full description. The title shown with it is not defined by a matching
   * _title key in this class.
   */
  public final StringResource getHeatingTimeProfileTableIsFullDesc() {
    return heatingTimeProfileTableIsFullDesc;
  }

  /**
   * getHeatingTimeProfileTimeFormat is the format key for profile times. The start and end labels
   * come from getHeatingTimeProfileStartTime and getHeatingTimeProfileEndTime.
   */
  public final StringResource getHeatingTimeProfileTimeFormat() {
    return heatingTimeProfileTimeFormat;
  }

  public final StringResource getHeatingTimeProfileWeekdays() {
    return heatingTimeProfileWeekdays;
  }

  public final StringResource getHeatingTimeProfileWeekend() {
    return heatingTimeProfileWeekend;
  }

  /**
   * The weekday getters are listed alphabetically: Friday, Monday, Saturday, Sunday, Thursday,
   * Tuesday, Wednesday. A week view needs its own ordering and cannot rely on the order here.
   */
  public final StringResource getHeatingWeekdayFriday() {
    return heatingWeekdayFriday;
  }

  public final StringResource getHeatingWeekdayMonday() {
    return heatingWeekdayMonday;
  }

  public final StringResource getHeatingWeekdaySaturday() {
    return heatingWeekdaySaturday;
  }

  public final StringResource getHeatingWeekdaySunday() {
    return heatingWeekdaySunday;
  }

  public final StringResource getHeatingWeekdayThursday() {
    return heatingWeekdayThursday;
  }

  public final StringResource getHeatingWeekdayTuesday() {
    return heatingWeekdayTuesday;
  }

  public final StringResource getHeatingWeekdayWednesday() {
    return heatingWeekdayWednesday;
  }

  /**
   * Returns the deleted description. The related table recreate key has its getter near the end of
   * the class.
   */
  public final StringResource getHeatingTimeProfileDeletedDesc() {
    return heatingTimeProfileDeletedDesc;
  }

  /**
   * getInverter returns the bare label. The inverter power, format and three state getters follow.
   */
  public final StringResource getInverter() {
    return inverter;
  }

  public final StringResource getInverterPower() {
    return inverterPower;
  }

  public final StringResource getInverterPowerFormat() {
    return inverterPowerFormat;
  }

  public final StringResource getInverterState() {
    return inverterState;
  }

  /**
   * getInverterStateError, getInverterStateOk and getInverterStateOverload return three separate
   * keys.
   */
  public final StringResource getInverterStateError() {
    return inverterStateError;
  }

  public final StringResource getInverterStateOk() {
    return inverterStateOk;
  }

  public final StringResource getInverterStateOverload() {
    return inverterStateOverload;
  }

  /**
   * The kill switch getters return desc, dialog_desc and turn_off. They are separate from
   * getMainSwitch.
   */
  public final StringResource getKillSwitchDesc() {
    return killSwitchDesc;
  }

  public final StringResource getKillSwitchDialogDesc() {
    return killSwitchDialogDesc;
  }

  public final StringResource getKillSwitchTurnOff() {
    return killSwitchTurnOff;
  }

  /**
   * getAllLightsOff and getAllLightsOn return the all_lights_ keys, which carry neither the
   * lights_ nor the light_ prefix.
   */
  public final StringResource getAllLightsOff() {
    return allLightsOff;
  }

  public final StringResource getAllLightsOn() {
    return allLightsOn;
  }

  /**
   * Returns light_fast_access, a key from the mixed vehicle block.
   */
  public final StringResource getLightFastAccess() {
    return lightFastAccess;
  }

  /**
   * The lights getters here run roughly alphabetically. getLightsAlcove, getLightsAmbient,
   * getLightsAwning, getLightsBrightness and getLightsContourLightingOutside are near the end of
   * the class instead.
   */
  public final StringResource getLightsAll() {
    return lightsAll;
  }

  public final StringResource getLightsBath() {
    return lightsBath;
  }

  public final StringResource getLightsBathAmbient() {
    return lightsBathAmbient;
  }

  public final StringResource getLightsCeilingLight() {
    return lightsCeilingLight;
  }

  public final StringResource getLightsCeilingSpotLight() {
    return lightsCeilingSpotLight;
  }

  public final StringResource getLightsColor() {
    return lightsColor;
  }

  public final StringResource getLightsDayLight() {
    return lightsDayLight;
  }

  public final StringResource getLightsDinette() {
    return lightsDinette;
  }

  public final StringResource getLightsEntryDoor() {
    return lightsEntryDoor;
  }

  public final StringResource getLightsFrontTent() {
    return lightsFrontTent;
  }

  public final StringResource getLightsGarage() {
    return lightsGarage;
  }

  public final StringResource getLightsHallway() {
    return lightsHallway;
  }

  /**
   * getLightsHeadLight follows getLightsHallway here, although its field is declared between
   * lights_day_light and lights_dinette.
   */
  public final StringResource getLightsHeadLight() {
    return lightsHeadLight;
  }

  public final StringResource getLightsIndirectCeilingSpotLight() {
    return lightsIndirectCeilingSpotLight;
  }

  public final StringResource getLightsKitchen() {
    return lightsKitchen;
  }

  public final StringResource getLightsKitchenAmbient() {
    return lightsKitchenAmbient;
  }

  public final StringResource getLightsLiving() {
    return lightsLiving;
  }

  public final StringResource getLightsLivingAmbient() {
    return lightsLivingAmbient;
  }

  public final StringResource getLightsLivingArea() {
    return lightsLivingArea;
  }

  public final StringResource getLightsLivingRoom() {
    return lightsLivingRoom;
  }

  public final StringResource getLightsNight() {
    return lightsNight;
  }

  public final StringResource getLightsNightLighting() {
    return lightsNightLighting;
  }

  public final StringResource getLightsNorthLight() {
    return lightsNorthLight;
  }

  public final StringResource getLightsOutdoor() {
    return lightsOutdoor;
  }

  public final StringResource getLightsPopupRoofAmbient() {
    return lightsPopupRoofAmbient;
  }

  public final StringResource getLightsRear() {
    return lightsRear;
  }

  public final StringResource getLightsRearAmbient() {
    return lightsRearAmbient;
  }

  public final StringResource getLightsSeatingArea() {
    return lightsSeatingArea;
  }

  public final StringResource getLightsSleep() {
    return lightsSleep;
  }

  public final StringResource getLightsSleepAmbient() {
    return lightsSleepAmbient;
  }

  public final StringResource getLightsSideView() {
    return lightsSideView;
  }

  public final StringResource getLightsStowageSpace() {
    return lightsStowageSpace;
  }

  /**
   * Returns the field holding the key lights_surronding_light, spelled as it is in the literal.
   */
  public final StringResource getLightsSurroundingLight() {
    return lightsSurroundingLight;
  }

  public final StringResource getLightsTemperature() {
    return lightsTemperature;
  }

  public final StringResource getLightsTemperatureShort() {
    return lightsTemperatureShort;
  }

  /**
   * The scenario getters return the light_scenarios_ keys, with the singular light prefix in every
   * key.
   */
  public final StringResource getLightScenariosBalance() {
    return lightScenariosBalance;
  }

  public final StringResource getLightScenariosBalanceDynamic() {
    return lightScenariosBalanceDynamic;
  }

  public final StringResource getLightScenariosBathroom() {
    return lightScenariosBathroom;
  }

  public final StringResource getLightScenariosComfort() {
    return lightScenariosComfort;
  }

  public final StringResource getLightScenariosDriver() {
    return lightScenariosDriver;
  }

  public final StringResource getLightScenariosDynamic() {
    return lightScenariosDynamic;
  }

  public final StringResource getLightScenariosExteriorLighting() {
    return lightScenariosExteriorLighting;
  }

  public final StringResource getLightScenariosKitchen() {
    return lightScenariosKitchen;
  }

  public final StringResource getLightScenariosNight() {
    return lightScenariosNight;
  }

  public final StringResource getLightScenariosReading() {
    return lightScenariosReading;
  }

  /**
   * getLightScenariosReset, getLightScenariosResetAction and getLightScenariosResetTitle are three
   * distinct objects. A reset dialog with a title and a button needs the last two.
   */
  public final StringResource getLightScenariosReset() {
    return lightScenariosReset;
  }

  public final StringResource getLightScenariosResetAction() {
    return lightScenariosResetAction;
  }

  public final StringResource getLightScenariosResetTitle() {
    return lightScenariosResetTitle;
  }

  public final StringResource getLightScenariosSleeping() {
    return lightScenariosSleeping;
  }

  public final StringResource getLightScenariosSurround() {
    return lightScenariosSurround;
  }

  public final StringResource getLightScenariosTitle() {
    return lightScenariosTitle;
  }

  /**
   * Exactly two user scenario getters exist, user1 and user2.
   */
  public final StringResource getLightScenariosUser1() {
    return lightScenariosUser1;
  }

  public final StringResource getLightScenariosUser2() {
    return lightScenariosUser2;
  }

  /**
   * Each message pair has its getters listed message first, then title. The two halves are
   * distinct objects.
   */
  public final StringResource getMessageAuxbatteryPleaseChargeMessage() {
    return messageAuxbatteryPleaseChargeMessage;
  }

  public final StringResource getMessageAuxbatteryPleaseChargeTitle() {
    return messageAuxbatteryPleaseChargeTitle;
  }

  public final StringResource getMessageBlackwaterAlmostFullMessage() {
    return messageBlackwaterAlmostFullMessage;
  }

  public final StringResource getMessageBlackwaterAlmostFullTitle() {
    return messageBlackwaterAlmostFullTitle;
  }

  public final StringResource getMessageBlackwaterFullMessage() {
    return messageBlackwaterFullMessage;
  }

  public final StringResource getMessageBlackwaterFullTitle() {
    return messageBlackwaterFullTitle;
  }

  public final StringResource getMessageCoolboxTemperatureMessage() {
    return messageCoolboxTemperatureMessage;
  }

  public final StringResource getMessageCoolboxTemperatureTitle() {
    return messageCoolboxTemperatureTitle;
  }

  public final StringResource getMessageExternalpowersupplyConnectedMessage() {
    return messageExternalpowersupplyConnectedMessage;
  }

  public final StringResource getMessageExternalpowersupplyConnectedTitle() {
    return messageExternalpowersupplyConnectedTitle;
  }

  public final StringResource getMessageFreshwaterAlmostemptyMessage() {
    return messageFreshwaterAlmostemptyMessage;
  }

  public final StringResource getMessageFreshwaterAlmostemptyTitle() {
    return messageFreshwaterAlmostemptyTitle;
  }

  /**
   * The less50 and over75 digits are key text. These getters return fixed keys and take no
   * threshold.
   */
  public final StringResource getMessageFreshwaterLess50Message() {
    return messageFreshwaterLess50Message;
  }

  public final StringResource getMessageFreshwaterLess50Title() {
    return messageFreshwaterLess50Title;
  }

  public final StringResource getMessageFreshwaterLowMessage() {
    return messageFreshwaterLowMessage;
  }

  public final StringResource getMessageFreshwaterLowTitle() {
    return messageFreshwaterLowTitle;
  }

  public final StringResource getMessageGreywaterAlmostFullMessage() {
    return messageGreywaterAlmostFullMessage;
  }

  public final StringResource getMessageGreywaterAlmostFullTitle() {
    return messageGreywaterAlmostFullTitle;
  }

  public final StringResource getMessageGreywaterFullMessage() {
    return messageGreywaterFullMessage;
  }

  public final StringResource getMessageGreywaterFullTitle() {
    return messageGreywaterFullTitle;
  }

  public final StringResource getMessageGreywaterOver75Message() {
    return messageGreywaterOver75Message;
  }

  public final StringResource getMessageGreywaterOver75Title() {
    return messageGreywaterOver75Title;
  }

  /**
   * The heating message getters cover check device, check tank level, overheating, service
   * required and undervoltage, each with a message and a title.
   */
  public final StringResource getMessageHeatingCheckDeviceMessage() {
    return messageHeatingCheckDeviceMessage;
  }

  public final StringResource getMessageHeatingCheckDeviceTitle() {
    return messageHeatingCheckDeviceTitle;
  }

  public final StringResource getMessageHeatingCheckTanklevelMessage() {
    return messageHeatingCheckTanklevelMessage;
  }

  public final StringResource getMessageHeatingCheckTanklevelTitle() {
    return messageHeatingCheckTanklevelTitle;
  }

  public final StringResource getMessageHeatingOverheatingMessage() {
    return messageHeatingOverheatingMessage;
  }

  public final StringResource getMessageHeatingOverheatingTitle() {
    return messageHeatingOverheatingTitle;
  }

  public final StringResource getMessageHeatingServiceRequiredMessage() {
    return messageHeatingServiceRequiredMessage;
  }

  public final StringResource getMessageHeatingServiceRequiredTitle() {
    return messageHeatingServiceRequiredTitle;
  }

  public final StringResource getMessageHeatingUndervoltageMessage() {
    return messageHeatingUndervoltageMessage;
  }

  public final StringResource getMessageHeatingUndervoltageTitle() {
    return messageHeatingUndervoltageTitle;
  }
  /**
   * Returns message_undervoltage_fault_message, which is distinct from
   * getMessageHeatingUndervoltageMessage.
   */
  public final StringResource getMessageUndervoltageFaultMessage() {
    return messageUndervoltageFaultMessage;
  }

  public final StringResource getMessageUndervoltageFaultTitle() {
    return messageUndervoltageFaultTitle;
  }

  /**
   * Returns message_no_messages, separate from the message_title key returned by getMessageTitle.
   */
  public final StringResource getMessageNoMessages() {
    return messageNoMessages;
  }

  /**
   * The camper mode getters return the label and the dinette, night and off values.
   */
  public final StringResource getMyCamperMode() {
    return myCamperMode;
  }

  public final StringResource getMyCamperModeDinette() {
    return myCamperModeDinette;
  }

  public final StringResource getMyCamperModeNight() {
    return myCamperModeNight;
  }

  public final StringResource getMyCamperModeOff() {
    return myCamperModeOff;
  }

  public final StringResource getMyCamperTitle() {
    return myCamperTitle;
  }

  /**
   * The my_marco_polo getters return the label and its length and width keys.
   */
  public final StringResource getMyMarcoPolo() {
    return myMarcoPolo;
  }

  public final StringResource getMyMarcoPoloLength() {
    return myMarcoPoloLength;
  }

  public final StringResource getMyMarcoPoloWidth() {
    return myMarcoPoloWidth;
  }

  /**
   * Returns night_mode_title, which is not shared with any of the other night keys.
   */
  public final StringResource getNightModeTitle() {
    return nightModeTitle;
  }

  /**
   * The tank getters return blackwater, freshwater and graywater names and valve keys. The
   * greywater spelling appears only in the message getters.
   */
  public final StringResource getBlackwater() {
    return blackwater;
  }

  public final StringResource getBlackwaterValve() {
    return blackwaterValve;
  }

  public final StringResource getFreshwater() {
    return freshwater;
  }

  public final StringResource getFreshwaterOutside() {
    return freshwaterOutside;
  }
  public final StringResource getFreshwaterValve() {
    return freshwaterValve;
  }

  public final StringResource getFreshwaterOutsideValve() {
    return freshwaterOutsideValve;
  }

  public final StringResource getGraywater() {
    return graywater;
  }

  public final StringResource getGraywaterValve() {
    return graywaterValve;
  }

  /**
   * getTankDrain, getTankDrainHint and getTankValveUseHint return three separate keys.
   */
  public final StringResource getTankDrain() {
    return tankDrain;
  }

  public final StringResource getTankDrainHint() {
    return tankDrainHint;
  }

  public final StringResource getTankValveUseHint() {
    return tankValveUseHint;
  }

  /**
   * Returns warning_empty_hint, not the common empty key returned by getEmpty.
   */
  public final StringResource getWarningEmptyHint() {
    return warningEmptyHint;
  }
  public final StringResource getWaterPump() {
    return waterPump;
  }

  /**
   * Returns ok_understood, separate from driver_distraction_understood.
   */
  public final StringResource getOkUnderstood() {
    return okUnderstood;
  }

  /**
   * The pairing getters return the canceled-by-user pair, the split description and the title. The
   * leading and trailing halves are separate objects.
   */
  public final StringResource getPairingCanceledByUserDesc() {
    return pairingCanceledByUserDesc;
  }

  public final StringResource getPairingCanceledByUserTitle() {
    return pairingCanceledByUserTitle;
  }

  public final StringResource getPairingDescLeading() {
    return pairingDescLeading;
  }

  public final StringResource getPairingDescTrailing() {
    return pairingDescTrailing;
  }

  public final StringResource getPairingTitle() {
    return pairingTitle;
  }

  /**
   * The permission getters return detail texts with _ios or _android suffixes. The caller must
   * pick the variant for its platform, since these getters do no selection.
   */
  public final StringResource getPermissionBluetoothDetailIos() {
    return permissionBluetoothDetailIos;
  }

  public final StringResource getPermissionBluetoothTitle() {
    return permissionBluetoothTitle;
  }

  public final StringResource getPermissionCameraDetailAndroid() {
    return permissionCameraDetailAndroid;
  }

  public final StringResource getPermissionCameraDetailIos() {
    return permissionCameraDetailIos;
  }

  public final StringResource getPermissionCameraTitle() {
    return permissionCameraTitle;
  }

  public final StringResource getPermissionLocationDetailAndroid() {
    return permissionLocationDetailAndroid;
  }

  public final StringResource getPermissionLocationTitle() {
    return permissionLocationTitle;
  }

  public final StringResource getPermissionNearByDevicesDetailAndroid() {
    return permissionNearByDevicesDetailAndroid;
  }

  public final StringResource getPermissionNearByDevicesTitle() {
    return permissionNearByDevicesTitle;
  }

  /**
   * getPermissionNext, getPermissionGrant and getPermissionOpenAppSettings return three distinct
   * button keys.
   */
  public final StringResource getPermissionNext() {
    return permissionNext;
  }

  public final StringResource getPermissionGrant() {
    return permissionGrant;
  }

  public final StringResource getPermissionOpenAppSettings() {
    return permissionOpenAppSettings;
  }

  /**
   * getPermissionRequired and getPermissionSuggested return the two classification words as
   * separate keys.
   */
  public final StringResource getPermissionRequired() {
    return permissionRequired;
  }

  public final StringResource getPermissionSuggested() {
    return permissionSuggested;
  }

  public final StringResource getPermissionTitle() {
    return permissionTitle;
  }

  /**
   * The pin getters return accept, enter, wrong-entry, other-vehicle, scanned, title and the error
   * pair.
   */
  public final StringResource getPinAccept() {
    return pinAccept;
  }

  public final StringResource getPinEnterDesc() {
    return pinEnterDesc;
  }

  public final StringResource getPinEnterWrongDesc() {
    return pinEnterWrongDesc;
  }

  public final StringResource getPinOtherVehicle() {
    return pinOtherVehicle;
  }

  public final StringResource getPinScannedDesc() {
    return pinScannedDesc;
  }

  public final StringResource getPinTitle() {
    return pinTitle;
  }

  public final StringResource getPinErrorTitle() {
    return pinErrorTitle;
  }

  public final StringResource getPinErrorDesc() {
    return pinErrorDesc;
  }

  /**
   * The popup roof getters are listed alphabetically, so the hint parts appear as end, position,
   * start rather than in reading order. Callers must assemble them in their own sequence.
   */
  public final StringResource getPopupRoofClose() {
    return popupRoofClose;
  }

  public final StringResource getPopupRoofIgnitionHintEnd() {
    return popupRoofIgnitionHintEnd;
  }

  public final StringResource getPopupRoofIgnitionHintPosition() {
    return popupRoofIgnitionHintPosition;
  }

  public final StringResource getPopupRoofIgnitionHintStart() {
    return popupRoofIgnitionHintStart;
  }

  public final StringResource getPopupRoofMotorHintEnd() {
    return popupRoofMotorHintEnd;
  }

  public final StringResource getPopupRoofMotorHintMiddle() {
    return popupRoofMotorHintMiddle;
  }

  public final StringResource getPopupRoofMotorHintStart() {
    return popupRoofMotorHintStart;
  }

  public final StringResource getPopupRoofOpen() {
    return popupRoofOpen;
  }

  public final StringResource getPopupRoofTitle() {
    return popupRoofTitle;
  }

  public final StringResource getPopupRoofUseHint() {
    return popupRoofUseHint;
  }

  public final StringResource getPopupRoofWarningClose() {
    return popupRoofWarningClose;
  }

  public final StringResource getPopupRoofWarningOpen() {
    return popupRoofWarningOpen;
  }

  public final StringResource getPopupRoofWarningTitle() {
    return popupRoofWarningTitle;
  }

  /**
   * The remove getters return remove_ignore_this_device and the remove_mbac_ keys, including the
   * three _ios step keys.
   */
  public final StringResource getRemoveIgnoreThisDevice() {
    return removeIgnoreThisDevice;
  }

  public final StringResource getRemoveMbacConnected() {
    return removeMbacConnected;
  }

  public final StringResource getRemoveMbacDevice() {
    return removeMbacDevice;
  }

  public final StringResource getRemoveMbacMyDevices() {
    return removeMbacMyDevices;
  }

  public final StringResource getRemoveMbacNotConnected() {
    return removeMbacNotConnected;
  }

  public final StringResource getRemoveMbacStep1Ios() {
    return removeMbacStep1Ios;
  }

  public final StringResource getRemoveMbacStep2Ios() {
    return removeMbacStep2Ios;
  }

  public final StringResource getRemoveMbacStep3Ios() {
    return removeMbacStep3Ios;
  }

  /**
   * getSatelliteAntennaSurroundingHint returns a different key from getSurroundingHint.
   */
  public final StringResource getSatelliteAntennaSurroundingHint() {
    return satelliteAntennaSurroundingHint;
  }

  public final StringResource getSatelliteAntennaTitle() {
    return satelliteAntennaTitle;
  }

  public final StringResource getScanHmiDesc() {
    return scanHmiDesc;
  }

  /**
   * The search device getters return busy, desc, progress and title as four separate keys.
   */
  public final StringResource getSearchDeviceBusy() {
    return searchDeviceBusy;
  }

  public final StringResource getSearchDeviceDesc() {
    return searchDeviceDesc;
  }

  public final StringResource getSearchDeviceProgress() {
    return searchDeviceProgress;
  }

  public final StringResource getSearchDeviceTitle() {
    return searchDeviceTitle;
  }

  public final StringResource getSlideoutTitle() {
    return slideoutTitle;
  }

  /**
   * The solar getters return labels, formats and the active and inactive states.
   * getSecondarySolarPower returns the one key here without the solar_ prefix.
   */
  public final StringResource getSolarAmperage() {
    return solarAmperage;
  }

  public final StringResource getSolarAmperageLongFormat() {
    return solarAmperageLongFormat;
  }

  public final StringResource getSolarOutsideTitle() {
    return solarOutsideTitle;
  }

  public final StringResource getSolarPower() {
    return solarPower;
  }

  public final StringResource getSecondarySolarPower() {
    return secondarySolarPower;
  }

  public final StringResource getSolarPowerFormat() {
    return solarPowerFormat;
  }

  public final StringResource getSolarPowerLongFormat() {
    return solarPowerLongFormat;
  }

  public final StringResource getSolarStateActive() {
    return solarStateActive;
  }

  public final StringResource getSolarStateInactive() {
    return solarStateInactive;
  }

  public final StringResource getSolarStateTitle() {
    return solarStateTitle;
  }

  public final StringResource getSolarTitle() {
    return solarTitle;
  }

  public final StringResource getSolarVehicleTitle() {
    return solarVehicleTitle;
  }

  public final StringResource getSolarVoltage() {
    return solarVoltage;
  }

  /**
   * Returns starterbattery_title, distinct from auxbattery_title and living_room_battery_title.
   */
  public final StringResource getStarterbatteryTitle() {
    return starterbatteryTitle;
  }

  public final StringResource getStatusVehicle() {
    return statusVehicle;
  }

  /**
   * getStepAutomatic and getStepTitle return the two step keys.
   */
  public final StringResource getStepAutomatic() {
    return stepAutomatic;
  }

  public final StringResource getStepTitle() {
    return stepTitle;
  }


  /**
   * The sound system getters return bass, driver, focus, living, title and volume. The focus key
   * is also returned by getSoundSystemSoundFocus.
   */
  public final StringResource getSoundSystemBass() {
    return soundSystemBass;
  }

  public final StringResource getSoundSystemDriver() {
    return soundSystemDriver;
  }

  public final StringResource getSoundSystemFocus() {
    return soundSystemFocus;
  }

  public final StringResource getSoundSystemLiving() {
    return soundSystemLiving;
  }

  public final StringResource getSoundSystemTitle() {
    return soundSystemTitle;
  }

  public final StringResource getSoundSystemVolume() {
    return soundSystemVolume;
  }



  /**
   * getSunroofTitle and getSupplyTitle each return a single key declared under its own heading.
   */
  public final StringResource getSunroofTitle() {
    return sunroofTitle;
  }

  public final StringResource getSupplyTitle() {
    return supplyTitle;
  }


  /**
   * The warm water getters return the mode label, the eco, hot and off levels and the level
   * format.
   */
  public final StringResource getWarmwaterMode() {
    return warmwaterMode;
  }

  public final StringResource getWarmwaterPowerLevelEco() {
    return warmwaterPowerLevelEco;
  }

  public final StringResource getWarmwaterPowerLevelFormat() {
    return warmwaterPowerLevelFormat;
  }

  public final StringResource getWarmwaterPowerLevelHot() {
    return warmwaterPowerLevelHot;
  }

  public final StringResource getWarmwaterPowerLevelOff() {
    return warmwaterPowerLevelOff;
  }

  public final StringResource getWarmwaterTitle() {
    return warmwaterTitle;
  }


  /**
   * The welcome getters here return the screen title, setup vehicle and title. The continue, legal
   * and analytics getters follow.
   */
  public final StringResource getWelcomeScreenTitle() {
    return welcomeScreenTitle;
  }

  public final StringResource getWelcomeSetupVehicle() {
    return welcomeSetupVehicle;
  }

  public final StringResource getWelcomeTitle() {
    return welcomeTitle;
  }

  /**
   * Returns continue_text, separate from enable_hmi_pairing_continue and error_continue.
   */
  public final StringResource getContinueText() {
    return continueText;
  }

  public final StringResource getLegal() {
    return legal;
  }

  public final StringResource getEula() {
    return eula;
  }

  public final StringResource getDataProtection() {
    return dataProtection;
  }

  /**
   * The analytics permission getters return analytics_permission_title and
   * analytics_permission_desc, not the usage_data_analytics or allow_analytics keys.
   */
  public final StringResource getAnalyticsPermissionTitle() {
    return analyticsPermissionTitle;
  }

  public final StringResource getAnalyticsPermissionDesc() {
    return analyticsPermissionDesc;
  }


  /**
   * The unknown error and uiconfig error getters each return a title and a desc.
   */
  public final StringResource getUnknownErrorTitle() {
    return unknownErrorTitle;
  }

  public final StringResource getUnknownErrorDesc() {
    return unknownErrorDesc;
  }

  public final StringResource getUiconfigErrorTitle() {
    return uiconfigErrorTitle;
  }

  public final StringResource getUiconfigErrorDesc() {
    return uiconfigErrorDesc;
  }

  /**
   * The vehicle dimension getters return back, front, side and top.
   */
  public final StringResource getVehicleDimensionBack() {
    return vehicleDimensionBack;
  }


  public final StringResource getVehicleDimensionFront() {
    return vehicleDimensionFront;
  }

  public final StringResource getVehicleDimensionSide() {
    return vehicleDimensionSide;
  }

  public final StringResource getVehicleDimensionTop() {
    return vehicleDimensionTop;
  }



  /**
   * The authentication getters return the error and timeout pairs, each with a title and a desc.
   */
  public final StringResource getAuthenticationErrorTitle() {
    return authenticationErrorTitle;
  }

  public final StringResource getAuthenticationErrorDesc() {
    return authenticationErrorDesc;
  }

  public final StringResource getAuthenticationTimeoutTitle() {
    return authenticationTimeoutTitle;
  }

  public final StringResource getAuthenticationTimeoutDesc() {
    return authenticationTimeoutDesc;
  }


  /**
   * Returns main_switch, distinct from the kill switch keys.
   */
  public final StringResource getMainSwitch() {
    return mainSwitch;
  }


  /**
   * These lights getters sit apart from the other lights getters but return keys from the same
   * lights block.
   */
  public final StringResource getLightsAlcove() {
    return lightsAlcove;
  }

  public final StringResource getLightsAmbient() {
    return lightsAmbient;
  }

  public final StringResource getLightsAwning() {
    return lightsAwning;
  }

  public final StringResource getLightsBrightness() {
    return lightsBrightness;
  }

  public final StringResource getLightsContourLightingOutside() {
    return lightsContourLightingOutside;
  }

  /**
   * Returns the common hint key, distinct from the many *_hint keys elsewhere in the class.
   */
  public final StringResource getHint() {
    return hint;
  }

  /**
   * getOpened and getClosed return the past-tense common keys. getOpen and getClose return the
   * separate present-tense keys.
   */
  public final StringResource getOpened() { return opened; }

  public final StringResource getClosed() { return closed; }

  public final StringResource getClose() {
    return close;
  }

  public final StringResource getSave() {
    return save;
  }

  public final StringResource getEdit() {
    return edit;
  }

  public final StringResource getSaved() {
    return saved;
  }

  /**
   * Returns the common settings key, distinct from app_settings.
   */
  public final StringResource getSettings() { return settings; }

  /**
   * getUsageDataAnalytics and getAllowAnalytics return the analytics keys from the first block.
   */
  public final StringResource getUsageDataAnalytics() {
    return usageDataAnalytics;
  }

  public final StringResource getAllowAnalytics() {
    return allowAnalytics;
  }

  /**
   * Returns the common open key, which is not the object from getPopupRoofOpen.
   */
  public final StringResource getOpen() {
    return open;
  }

  /**
   * getRetract, getRetracted, getExtend and getExtended return four distinct common keys.
   */
  public final StringResource getRetract() {
    return retract;
  }

  /**
   * Returns the same object as the OFF constant, so INSTANCE.getOff() == ResourceKeys.OFF is true.
   */
  public final StringResource getOff() {
    return off;
  }

  /**
   * Returns the same object as the ON constant, so INSTANCE.getOn() == ResourceKeys.ON is true.
   */
  public final StringResource getOn() {
    return on;
  }

  /**
   * getInactive returns the common inactive key, and getActive below returns the active key
   * declared under the auxbattery heading.
   */
  public final StringResource getInactive() {
    return inactive;
  }

  public final StringResource getActive() {
    return active;
  }

  public final StringResource getRetracted() {
    return retracted;
  }

  public final StringResource getExtend() {
    return extend;
  }

  public final StringResource getExtended() {
    return extended;
  }

  /**
   * Returns the same object as the LOADING constant.
   */
  public final StringResource getLoading() {
    return loading;
  }

  public final StringResource getCancel() {
    return cancel;
  }

  /**
   * Returns interference, a key from the mixed vehicle block with no title or desc variant.
   */
  public final StringResource getInterference() {
    return interference;
  }

  public final StringResource getSurroundingHint() {
    return surroundingHint;
  }

  /**
   * getAmperageFormat and getVoltageFormat return general format keys. The capacity and number
   * formats have their getters at the very end.
   */
  public final StringResource getAmperageFormat() {
    return amperageFormat;
  }

  public final StringResource getVoltageFormat() {
    return voltageFormat;
  }

  /**
   * Returns app_settings_config_version. Its field is declared among the app settings keys near
   * the top.
   */
  public final StringResource getAppSettingsConfigVersion() {
    return appSettingsConfigVersion;
  }

  /**
   * The HMI pairing getters return the title, the two numbered descriptions and the continue key.
   */
  public final StringResource getEnableHmiPairingTitle() {
    return enableHmiPairingTitle;
  }

  public final StringResource getEnableHmiPairingDesc1() {
    return enableHmiPairingDesc1;
  }

  public final StringResource getEnableHmiPairingDesc2() {
    return enableHmiPairingDesc2;
  }

  public final StringResource getEnableHmiPairingContinue() {
    return enableHmiPairingContinue;
  }

  /**
   * The error getters return continue, pairing again action and desc, try again, remove acu and
   * the connection timeout pair.
   */
  public final StringResource getErrorContinue() {
    return errorContinue;
  }

  public final StringResource getErrorPairingAgainAction() {
    return errorPairingAgainAction;
  }

  public final StringResource getErrorPairingAgainDesc() {
    return errorPairingAgainDesc;
  }

  public final StringResource getErrorTryAgain() {
    return errorTryAgain;
  }

  public final StringResource getErrorRemoveAcu() {
    return errorRemoveAcu;
  }

  public final StringResource getErrorConnectionTimeoutDesc() {
    return errorConnectionTimeoutDesc;
  }

  public final StringResource getErrorConnectionTimeoutTitle() {
    return errorConnectionTimeoutTitle;
  }

  /**
   * Returns heating_time_profile_table_recreate. Its field is declared last in the heating block.
   */
  public final StringResource getHeatingTimeProfileTableRecreate() {
    return heatingTimeProfileTableRecreate;
  }

  /**
   * getNumberFormat and getCapacityFormat return the last two common format keys.
   */
  public final StringResource getNumberFormat() {
    return numberFormat;
  }

  public final StringResource getCapacityFormat() {
    return capacityFormat;
  }


  /* The sound settings view model's names (after the keys they name, so they are set when read). */
  public static final StringResource SOUND_SYSTEM_TITLE = soundSystemTitle;
  /**
   * These constants copy fields declared earlier, so ON == INSTANCE.getOn() and each constant is
   * the same object as its getter's result.
   */
  public static final StringResource ON = on;
  /**
   * Same object as getOff. Reading OFF is equivalent to calling that getter on INSTANCE.
   */
  public static final StringResource OFF = off;
  /**
   * Same object as getLoading. Reading LOADING is equivalent to calling that getter on INSTANCE.
   */
  public static final StringResource LOADING = loading;

  /** The sound system detail screen's name for the sound focus title. */
  public final StringResource getSoundSystemSoundFocus() {
    // Returns soundSystemFocus, so this getter and getSoundSystemFocus give the identical object
    // for the key sound_system_focus.
    return soundSystemFocus;
  }
}
