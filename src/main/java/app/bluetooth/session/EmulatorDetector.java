/*
 * Decides whether the app runs on an emulator by testing android.os.Build fields against fixed
 * case-sensitive markers. Missing build info counts as an emulator outright. Otherwise a BRAND and
 * DEVICE that both start with generic are a match, and then FINGERPRINT, HARDWARE, MODEL,
 * MANUFACTURER and PRODUCT are checked in that order. The first hit returns true, so a device gets
 * false only when it passes every check.
 */
package app.bluetooth.session;

import kotlin.text.StringsKt;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmulatorDetector {
   public static final boolean isEmulator() {
      // When BuildInfoCheck reports that BOARD and MANUFACTURER are both null, this whole branch
      // is skipped and the method falls through to the final true.
      if (!BuildInfoCheck.isBuildInfoNull()) {
         String brand = Build.BRAND;
         // These Kotlin null checks throw when a Build field is null, so a null value is never
         // treated as a non-match.
         Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
         // A generic brand alone is not enough: DEVICE must also start with generic, otherwise the
         // checks go on to FINGERPRINT.
         if (StringsKt.startsWith(brand, "generic", false)) {
            String device = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
            if (StringsKt.startsWith(device, "generic", false)) {
               return true;
            }
         }

         String fingerprint = Build.FINGERPRINT;
         Intrinsics.checkNotNullExpressionValue(fingerprint, "FINGERPRINT");
         // FINGERPRINT is tested with startsWith, like BRAND and DEVICE; HARDWARE, MODEL, MANUFACTURER
         // and PRODUCT are tested with contains.
         if (!StringsKt.startsWith(fingerprint, "generic", false)) {
            Intrinsics.checkNotNullExpressionValue(fingerprint, "FINGERPRINT");
            if (!StringsKt.startsWith(fingerprint, "unknown", false)) {
               String hardware = Build.HARDWARE;
               Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
               // Example: a HARDWARE value of ranchu64 does not contain goldfish but does contain
               // ranchu, so the second hardware test returns true.
               if (!StringsKt.contains(hardware, "goldfish", false)) {
                  Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
                  if (!StringsKt.contains(hardware, "ranchu", false)) {
                     String model = Build.MODEL;
                     Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                     if (!StringsKt.contains(model, "google_sdk", false)) {
                        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                        // Matching is case-sensitive here, so this test catches Emulator with a
                        // capital E, while PRODUCT is later tested for lower-case emulator.
                        if (!StringsKt.contains(model, "Emulator", false)) {
                           Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                           if (!StringsKt.contains(model, "Android SDK built for x86", false)) {
                              String manufacturer = Build.MANUFACTURER;
                              Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                              if (!StringsKt.contains(manufacturer, "Genymotion", false)) {
                                 String product = Build.PRODUCT;
                                 Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                 if (!StringsKt.contains(product, "sdk_google", false)) {
                                    Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                    if (!StringsKt.contains(product, "google_sdk", false)) {
                                       Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                       // Any PRODUCT containing sdk matches here. Example:
                                       // sdk_gphone_x86 contains neither sdk_google nor
                                       // google_sdk, yet it still returns true at this test.
                                       if (!StringsKt.contains(product, "sdk", false)) {
                                          Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                          if (!StringsKt.contains(product, "sdk_x86", false)) {
                                             Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                             if (!StringsKt.contains(product, "vbox86p", false)) {
                                                Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                                if (!StringsKt.contains(product, "emulator", false)) {
                                                   Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
                                                   if (!StringsKt.contains(product, "simulator", false)) {
                                                      // This is reached only when none of the markers
                                                      // matched.
                                                      return false;
                                                   }

                                                   // Each true below answers the innermost test it
                                                   // closes: this one a PRODUCT containing simulator,
                                                   // the next one emulator, and so on outward to the
                                                   // MODEL, HARDWARE and FINGERPRINT tests.
                                                   return true;
                                                }

                                                return true;
                                             }

                                             return true;
                                          }

                                          return true;
                                       }

                                       return true;
                                    }

                                    return true;
                                 }

                                 return true;
                              }

                              return true;
                           }

                           return true;
                        }

                        return true;
                     }

                     return true;
                  }

                  return true;
               }

               return true;
            }

            return true;
         }

         // FINGERPRINT starts with generic.
         return true;
      }

      // This is reached only when BuildInfoCheck reported missing build info.
      return true;
   }
}
