/*
 * Holds the settings of a slider detail widget built from serialized input. The constructor
 * receives a seenFields bitmask naming which fields arrived, aborts through SerializationHelper
 * when any required bit is missing, and stores null for each optional field whose bit is clear.
 * All fields are final and public, so callers read them directly after construction. equals,
 * hashCode and toString cover the same thirteen fields in declaration order, and the identity
 * getters override DetailsWidgetConfig.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.SliderConfigCompanion;
import e8.SliderConfigSerializer;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

/**
 * Field order matches the bit order of seenFields, as the checks below show: configId 0x1,
 * sequence 0x2, ignoredBy 0x4, index 0x8, title 0x10, and so on up to widgetEnabled 0x800 and
 * unitLabel 0x1000.
 */
public final class SliderConfig extends DetailsWidgetConfig {
   public static final SliderConfigCompanion Companion = new SliderConfigCompanion();
   public final String configId;
   public final Integer sequence;
   public final String ignoredBy;
   public final Integer index;
   public final TextResource title;
   public final NumberResource mainValue;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize;
   public final ImageResource minIcon;
   public final ImageResource maxIcon;
   public final BooleanResource widgetEnabled;
   public final TextResource unitLabel;

   public SliderConfig(int seenFields, String configId, Integer sequence, String ignoredBy, Integer index, TextResource title, NumberResource mainValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize, ImageResource minIcon, ImageResource maxIcon, BooleanResource widgetEnabled, TextResource unitLabel) {
      super();
      // every required field must have been present in the serialized form
      if (2033 != (seenFields & 0x7f1)) {
         SerializationHelper.throwMissingFieldException(seenFields, 2033, SliderConfigSerializer.descriptor);
         // If the helper returned instead of throwing, throw null would still end construction
         // with a NullPointerException, so no object is built with required fields missing.
         throw null;
      }
      this.configId = configId;
      // A clear bit stores null and ignores the passed argument, so an absent optional field
      // cannot carry whatever value the caller placed there.
      if ((seenFields & 2) == 0) {
         this.sequence = null;
      } else {
         this.sequence = sequence;
      }
      if ((seenFields & 4) == 0) {
         this.ignoredBy = null;
      } else {
         this.ignoredBy = ignoredBy;
      }
      if ((seenFields & 8) == 0) {
         this.index = null;
      } else {
         this.index = index;
      }
      this.title = title;
      this.mainValue = mainValue;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepSize = stepSize;
      this.minIcon = minIcon;
      this.maxIcon = maxIcon;
      if ((seenFields & 0x800) == 0) {
         this.widgetEnabled = null;
      } else {
         this.widgetEnabled = widgetEnabled;
      }
      if ((seenFields & 0x1000) == 0) {
         this.unitLabel = null;
      } else {
         this.unitLabel = unitLabel;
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
      // The instanceof test also returns false for null, and because the class is final no
      // subclass instance can pass it.
      if (!(o instanceof SliderConfig)) {
         return false;
      }
      SliderConfig config = (SliderConfig) o;
      String otherConfigId = config.configId;
      if (!KotlinIntrinsics.areEqual(this.configId, otherConfigId)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(sequence, config.sequence)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(ignoredBy, config.ignoredBy)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(index, config.index)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(title, config.title)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(mainValue, config.mainValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(minValue, config.minValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(maxValue, config.maxValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(stepSize, config.stepSize)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(minIcon, config.minIcon)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(maxIcon, config.maxIcon)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(widgetEnabled, config.widgetEnabled)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(this.unitLabel, config.unitLabel)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order: each step adds a field hash to the running value
      // and multiplies by 31, and int overflow wraps silently. configId, mainValue, minValue,
      // maxValue, stepSize, minIcon and maxIcon are dereferenced directly, so they must be
      // non-null.
      int withConfigId = configId.hashCode() * 31;
      int nullHash = 0;
      Integer sequence = this.sequence;
      // A null optional field adds 0. For example, with sequence null, withSequence is
      // (configId.hashCode() * 31 + 0) * 31.
      int withSequence = (withConfigId + (sequence == null ? 0 : sequence.hashCode())) * 31;
      String ignoredBy = this.ignoredBy;
      int withIgnoredBy = (withSequence + (ignoredBy == null ? 0 : ignoredBy.hashCode())) * 31;
      Integer index = this.index;
      int withIndex = (withIgnoredBy + (index == null ? 0 : index.hashCode())) * 31;
      int withTitle = unnamed.ObjectHashCombiner.combine(this.title, withIndex, 31);
      int withMainValue = (mainValue.hashCode() + withTitle) * 31;
      int withMinValue = (this.minValue.hashCode() + withMainValue) * 31;
      int withMaxValue = (maxValue.hashCode() + withMinValue) * 31;
      int withStepSize = (stepSize.hashCode() + withMaxValue) * 31;
      int withMinIcon = (minIcon.hashCode() + withStepSize) * 31;
      int withMaxIcon = (maxIcon.hashCode() + withMinIcon) * 31;
      BooleanResource widgetEnabled = this.widgetEnabled;
      int withWidgetEnabled = (withMaxIcon + (widgetEnabled == null ? 0 : widgetEnabled.hashCode())) * 31;
      TextResource unitLabel = this.unitLabel;
      // The last field is added without a further multiply, which ends the fold.
      return withWidgetEnabled + (unitLabel != null ? unitLabel.hashCode() : nullHash);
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
      // Fields appear in declaration order, and null values print as the text null through string
      // concatenation.
      return "SliderConfig(configId=" + configId + ", sequence=" + sequence + ", ignoredBy=" + ignoredBy + ", index=" + index + ", title=" + title
            + ", mainValue=" + mainValue + ", minValue=" + minValue + ", maxValue=" + maxValue + ", stepSize=" + stepSize + ", minIcon=" + minIcon
            + ", maxIcon=" + maxIcon + ", widgetEnabled=" + widgetEnabled + ", unitLabel=" + unitLabel + ")";
   }
}
