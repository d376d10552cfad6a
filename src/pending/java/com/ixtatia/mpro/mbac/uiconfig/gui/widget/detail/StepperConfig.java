/*
 * Holds the settings of a stepper detail widget built from serialized input. A seenFields bitmask
 * tells the constructor which fields arrived; a missing required bit aborts through
 * SerializationHelper, and each optional field whose bit is clear is stored as null. The bounds
 * are NumberResource values, and a primitive forceSignedNumbers flag is among the required fields.
 * equals, hashCode and toString walk the same fourteen fields in declaration order, starting from
 * ignoredBy.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.StepperConfigCompanion;
import e8.StepperConfigSerializer;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

/**
 * Field order matches seenFields bit order: ignoredBy 0x1, configId 0x2, sequence 0x4, index 0x8,
 * title 0x10, description 0x20, and on up to widgetEnabled 0x2000.
 */
public final class StepperConfig extends DetailsWidgetConfig {
   public static final StepperConfigCompanion Companion = new StepperConfigCompanion();
   public final String ignoredBy;
   public final String configId;
   public final Integer sequence;
   public final Integer index;
   public final TextResource title;
   public final TextResource description;
   public final NumberResource mainValue;
   public final TextResource unitLabel;
   public final ImageResource unitIcon;
   /**
    * This is a primitive with a required bit (0x200), so it has no absent or null state, and false
    * is an ordinary value.
    */
   public final boolean forceSignedNumbers;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize;
   public final NumberResource minValue;
   public final NumberResource maxValue;
   public final BooleanResource widgetEnabled;

   public StepperConfig(int seenFields, String ignoredBy, String configId, Integer sequence, Integer index, TextResource title, TextResource description, NumberResource mainValue, TextResource unitLabel, ImageResource unitIcon, boolean forceSignedNumbers, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize, NumberResource minValue, NumberResource maxValue, BooleanResource widgetEnabled) {
      super();
      // every required field must have been present in the serialized form
      if (7762 != (seenFields & 0x1e52)) {
         SerializationHelper.throwMissingFieldException(seenFields, 7762, StepperConfigSerializer.descriptor);
         // If the helper returned, throw null would still stop construction with a
         // NullPointerException.
         throw null;
      }
      // A clear bit stores null and discards the argument. The same rule applies below to
      // sequence, index, description, unitLabel, unitIcon and widgetEnabled.
      if ((seenFields & 1) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }
      this.configId = configId;
      if ((seenFields & 4) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }
      if ((seenFields & 8) == 0) {
         this.index = null;
      } else {
         this.index = index;
      }
      this.title = title;
      if ((seenFields & 0x20) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }
      this.mainValue = mainValue;
      if ((seenFields & 0x80) == 0) {
         this.unitLabel = null;
      } else {
         this.unitLabel = unitLabel;
      }
      if ((seenFields & 0x100) == 0) {
         this.unitIcon = null;
      } else {
         this.unitIcon = unitIcon;
      }
      // Required values, including the boolean, are stored as passed, with no null check here.
      this.forceSignedNumbers = forceSignedNumbers;
      this.stepSize = stepSize;
      this.minValue = minValue;
      this.maxValue = maxValue;
      if ((seenFields & 0x2000) == 0) {
         this.widgetEnabled = null;
      } else {
         this.widgetEnabled = widgetEnabled;
      }
   }

   @Override
   public final String getIgnoredBy() {
      return ignoredBy;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof StepperConfig)) {
         return false;
      }
      StepperConfig config = (StepperConfig) o;
      String otherIgnoredBy = config.ignoredBy;
      if (!KotlinIntrinsics.areEqual(this.ignoredBy, otherIgnoredBy)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(configId, config.configId)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(sequence, config.sequence)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(index, config.index)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(title, config.title)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(description, config.description)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(mainValue, config.mainValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(unitLabel, config.unitLabel)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(unitIcon, config.unitIcon)) {
         return false;
      }
      // forceSignedNumbers is compared with != because it is a primitive; every other field goes
      // through areEqual.
      if (forceSignedNumbers != config.forceSignedNumbers) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(stepSize, config.stepSize)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(minValue, config.minValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(this.maxValue, config.maxValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(widgetEnabled, config.widgetEnabled)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash begins with ignoredBy because it is declared first. When ignoredBy is null, the
      // running value starts at 0 * 31 = 0.
      int nullHash = 0;
      String ignoredBy = this.ignoredBy;
      int withIgnoredBy = (ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31;
      int withConfigId = g8.ValueHashCombiner.combineString(configId, withIgnoredBy, 31);
      Integer sequence = this.sequence;
      int withSequence = (withConfigId + (sequence == null ? 0 : sequence.hashCode())) * 31;
      Integer index = this.index;
      int withIndex = (withSequence + (index == null ? 0 : index.hashCode())) * 31;
      int withTitle = unnamed.ObjectHashCombiner.combine(this.title, withIndex, 31);
      TextResource description = this.description;
      int withDescription = (withTitle + (description == null ? 0 : description.hashCode())) * 31;
      int withMainValue = (this.mainValue.hashCode() + withDescription) * 31;
      TextResource unitLabel = this.unitLabel;
      int withUnitLabel = (withMainValue + (unitLabel == null ? 0 : unitLabel.hashCode())) * 31;
      ImageResource unitIcon = this.unitIcon;
      int withUnitIcon = (withUnitLabel + (unitIcon == null ? 0 : unitIcon.hashCode())) * 31;
      int forceSigned = this.forceSignedNumbers ? 1 : 0;
      // Both branches yield the flag as 0 or 1. With running value v, true gives (v + 1) * 31 and
      // false gives v * 31.
      int withForceSigned = (withUnitIcon + (forceSigned != 0 ? 1 : forceSigned)) * 31;
      // stepSize, minValue and maxValue, and mainValue above, are dereferenced directly, so a null
      // in any of them throws NullPointerException here.
      int withStepSize = (stepSize.hashCode() + withForceSigned) * 31;
      int withMinValue = (minValue.hashCode() + withStepSize) * 31;
      int withMaxValue = (maxValue.hashCode() + withMinValue) * 31;
      BooleanResource widgetEnabled = this.widgetEnabled;
      // widgetEnabled is last in the fold and is added without a further multiply by 31.
      return withMaxValue + (widgetEnabled != null ? widgetEnabled.hashCode() : nullHash);
   }

   @Override
   public final String getConfigId() {
      return configId;
   }

   @Override
   public final Integer getSequence() {
      return sequence;
   }

   @Override
   public final String toString() {
      // Fields print in declaration order: the boolean as true or false, and null fields as null.
      return "StepperConfig(ignoredBy=" + ignoredBy + ", configId=" + configId + ", sequence=" + sequence + ", index=" + index + ", title=" + title
            + ", description=" + description + ", mainValue=" + mainValue + ", unitLabel=" + unitLabel + ", unitIcon=" + unitIcon
            + ", forceSignedNumbers=" + forceSignedNumbers + ", stepSize=" + stepSize + ", minValue=" + minValue + ", maxValue=" + maxValue
            + ", widgetEnabled=" + widgetEnabled + ")";
   }
}
