/*
 * Immutable software keyboard options: single-line mode, capitalization, autocorrect, keyboard
 * type and IME action. The constructor taking a defaults mask replaces each argument whose bit is
 * set with a default, and the shared Default instance is built that way. Equality, hashing and
 * text form pass the int options to static helpers on their own classes, while platform options
 * always read as null.
 */
package app.ime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input options for software keyboards.
 */
public final class ImeOptions {
   public static final Companion Companion = new Companion(null);
   /**
    * The mask 63 is binary 111111, so all six arguments take defaults: singleLine false,
    * autoCorrect true, platform options null, and the three int options from their companions'
    * accessors.
    */
   private static final ImeOptions Default = new ImeOptions(false, 0, false, 0, 0, null, 63, null);
   private final boolean singleLine;
   private final int capitalization;
   private final boolean autoCorrect;
   private final int keyboardType;
   private final int imeAction;

   // The platform options are accepted but not kept; they always read as null.
   private ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions) {
      this.singleLine = singleLine;
      this.capitalization = capitalization;
      this.autoCorrect = autoCorrect;
      this.keyboardType = keyboardType;
      this.imeAction = imeAction;
   }

   /**
    * Bit 1 is singleLine, 2 capitalization, 4 autoCorrect, 8 keyboardType, 16 imeAction and 32
    * platform options; for example mask 4 keeps every argument except autoCorrect, which becomes
    * true.
    */
   public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, int defaultsMask,
                     DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? false : singleLine, (defaultsMask & 2) != 0 ? KeyboardCapitalization.Companion.b() : capitalization, (defaultsMask & 4) != 0 ? true : autoCorrect, (defaultsMask & 8) != 0 ? KeyboardType.Companion.h() : keyboardType, (defaultsMask & 16) != 0 ? ScenarioMapper.Companion.a() : imeAction, (defaultsMask & 32) != 0 ? null : platformImeOptions, null);
   }

   /**
    * The marker argument is ignored; the values pass unchanged to the private constructor.
    */
   public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, PlatformImeOptions platformImeOptions, DefaultConstructorMarker marker) {
      this(singleLine, capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions);
   }

   public static final ImeOptions getDefault() {
      return Default;
   }

   public final boolean getSingleLine() {
      return this.singleLine;
   }

   public final boolean getAutoCorrect() {
      return this.autoCorrect;
   }

   public final int getCapitalization() {
      return this.capitalization;
   }

   public final int getKeyboardType() {
      return this.keyboardType;
   }

   public final int getImeAction() {
      return this.imeAction;
   }

   public final PlatformImeOptions getPlatformImeOptions() {
      return null;
   }

   /**
    * Checks fields in declaration order and stops at the first difference; the final step compares
    * two platform option values that are both null, so it returns true once the five kept fields
    * match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImeOptions)) {
         return false;
      } else {
         ImeOptions options = (ImeOptions)other;
         if (this.singleLine != options.singleLine) {
            return false;
         } else if (!KeyboardCapitalization.f(this.capitalization, options.capitalization)) {
            return false;
         } else if (this.autoCorrect != options.autoCorrect) {
            return false;
         } else if (!KeyboardType.k(this.keyboardType, options.keyboardType)) {
            return false;
         } else if (!ScenarioMapper.l(this.imeAction, options.imeAction)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.getPlatformImeOptions(), options.getPlatformImeOptions());
         }
      }
   }

   /**
    * Folds the five kept fields with the multiply-by-31 pattern, in the order equals checks them.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.singleLine);
      result = (result * 31 + KeyboardCapitalization.g(this.capitalization)) * 31
         + Boolean.hashCode(this.autoCorrect);
      result = (result * 31 + KeyboardType.l(this.keyboardType)) * 31 + ScenarioMapper.m(this.imeAction);
      // This last multiplication adds nothing, matching a null platform option contributing 0.
      return result * 31;
   }

   public String toString() {
      return "ImeOptions(singleLine="
         + this.singleLine
         + ", capitalization="
         + KeyboardCapitalization.h(this.capitalization)
         + ", autoCorrect="
          + this.autoCorrect
         + ", keyboardType="
         + KeyboardType.m(this.keyboardType)
         + ", imeAction="
         + ScenarioMapper.n(this.imeAction)
         + ", platformImeOptions="
         + null
         + ")";
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the same shared instance as the static getDefault, so no new object is built per
       * call.
       */
      public final ImeOptions getDefault() {
         return ImeOptions.getDefault();
      }
   }
}
