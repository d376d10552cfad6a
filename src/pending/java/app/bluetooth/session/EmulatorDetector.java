package app.bluetooth.session;

import G9.p_2;

import android.os.Build;

import x9.Intrinsics;

public abstract class EmulatorDetector {
   /**
    * Returns true on the first matching marker and false only when every check fails, so check
    * order changes cost, not the result.
    */
   public static final boolean isEmulator() {
      if (!BuildInfoCheck.isBuildInfoNull()) {
         String brand = Build.BRAND;
         Intrinsics.f(brand, "BRAND");
         // This rule needs both BRAND and DEVICE to match "generic"; a match on only one falls
         // through to the checks below.
         if (p_2.C(brand, "generic", false, 2, null)) {
            String device = Build.DEVICE;
            Intrinsics.f(device, "DEVICE");
            if (p_2.C(device, "generic", false, 2, null)) {
               return true;
            }
         }

         String fingerprint = Build.FINGERPRINT;
         Intrinsics.f(fingerprint, "FINGERPRINT");
         // FINGERPRINT is tested with p_2.C, like BRAND and DEVICE; HARDWARE, MODEL, MANUFACTURER
         // and PRODUCT are tested with p_2.H.
         if (!p_2.C(fingerprint, "generic", false, 2, null)) {
            Intrinsics.f(fingerprint, "FINGERPRINT");
            if (!p_2.C(fingerprint, "unknown", false, 2, null)) {
               String hardware = Build.HARDWARE;
               Intrinsics.f(hardware, "HARDWARE");
               if (!p_2.H(hardware, "goldfish", false, 2, null)) {
                  Intrinsics.f(hardware, "HARDWARE");
                  if (!p_2.H(hardware, "ranchu", false, 2, null)) {
                     String model = Build.MODEL;
                     Intrinsics.f(model, "MODEL");
                     if (!p_2.H(model, "google_sdk", false, 2, null)) {
                        Intrinsics.f(model, "MODEL");
                        if (!p_2.H(model, "Emulator", false, 2, null)) {
                           Intrinsics.f(model, "MODEL");
                           if (!p_2.H(model, "Android SDK built for x86", false, 2, null)) {
                              String manufacturer = Build.MANUFACTURER;
                              Intrinsics.f(manufacturer, "MANUFACTURER");
                              if (!p_2.H(manufacturer, "Genymotion", false, 2, null)) {
                                 // Each PRODUCT marker is a separate negated test nested one level
                                 // deeper; a match returns true from its own branch.
                                 String product = Build.PRODUCT;
                                 Intrinsics.f(product, "PRODUCT");
                                 if (!p_2.H(product, "sdk_google", false, 2, null)) {
                                    Intrinsics.f(product, "PRODUCT");
                                    if (!p_2.H(product, "google_sdk", false, 2, null)) {
                                       Intrinsics.f(product, "PRODUCT");
                                       if (!p_2.H(product, "sdk", false, 2, null)) {
                                          Intrinsics.f(product, "PRODUCT");
                                          if (!p_2.H(product, "sdk_x86", false, 2, null)) {
                                             Intrinsics.f(product, "PRODUCT");
                                             if (!p_2.H(product, "vbox86p", false, 2, null)) {
                                                Intrinsics.f(product, "PRODUCT");
                                                if (!p_2.H(product, "emulator", false, 2, null)) {
                                                   Intrinsics.f(product, "PRODUCT");
                                                   if (!p_2.H(product, "simulator", false, 2, null)) {
                                                      // Reached only when no marker matched; a new marker
                                                      // goes in as another nested negated test around this
                                                      // return.
                                                      return false;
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

            return true;
         }

         return true;
      }

      // Reached only when build info is null, which counts as an emulator.
      return true;
   }
}
