/*
 * Holds the settings of a toggle button detail widget built from serialized input: two resource
 * fields, two GenericDialogueConfig fields and two lists, plus identity fields. The constructor
 * checks the seenFields bitmask for the required bits, fails through SerializationHelper when one
 * is missing, and stores null for each optional field whose bit is clear. The static
 * $childSerializers table, filled once at class load, has one slot per field. equals, hashCode and
 * toString cover all eleven fields in declaration order.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.ToggleButtonConfigCompanion;
import e8.ToggleButtonConfigSerializer;

import java.util.List;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

/**
 * Field order matches seenFields bit order: ignoredBy 0x1, configId 0x2, sequence 0x4, index 0x8,
 * primaryLabel 0x10, indicator 0x20, beforeOnActions 0x40, beforeOffActions 0x80, onActions 0x100,
 * offActions 0x200, widgetEnabled 0x400.
 */
public final class ToggleButtonConfig extends DetailsWidgetConfig {
   public static final ToggleButtonConfigCompanion Companion = new ToggleButtonConfigCompanion();
   /**
    * Positions follow field order, giving eleven slots for eleven fields, with onActions at slot 8
    * and offActions at slot 9.
    */
   public static final oc.FieldSerializer[] $childSerializers;
   public final String ignoredBy;
   public final String configId;
   public final Integer sequence;
   public final Integer index;
   public final TextResource primaryLabel;
   public final BooleanResource indicator;
   public final GenericDialogueConfig beforeOnActions;
   public final GenericDialogueConfig beforeOffActions;
   public final List onActions;
   public final List offActions;
   public final BooleanResource widgetEnabled;

   static {
      // only the list fields need a dedicated element serializer
      k8.ToggleActionSerializer actionSerializer;
      // The ToggleActionSerializer instance is read once into actionSerializer and reused for both
      // lists. Adding or reordering fields means shifting these slots so they stay aligned.
      $childSerializers = new oc.FieldSerializer[]{null, null, null, null, null, null, null, null, new rc.ElementCollectionSerializer(actionSerializer = k8.ToggleActionSerializer.INSTANCE, 0), new rc.ElementCollectionSerializer(actionSerializer, 0),
            null};
   }

   public ToggleButtonConfig(int seenFields, String ignoredBy, String configId, Integer sequence, Integer index, TextResource primaryLabel, BooleanResource indicator, GenericDialogueConfig beforeOnActions, GenericDialogueConfig beforeOffActions, List onActions, List offActions, BooleanResource widgetEnabled) {
      super();
      // every required field must have been present in the serialized form
      if (818 != (seenFields & 0x332)) {
         SerializationHelper.throwMissingFieldException(seenFields, 818, ToggleButtonConfigSerializer.descriptor);
         // If the helper returned, throw null would still stop construction with a
         // NullPointerException.
         throw null;
      }
      // A clear bit stores null and discards the argument. The same holds below for sequence,
      // index, both dialogue configs and widgetEnabled.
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
      this.primaryLabel = primaryLabel;
      this.indicator = indicator;
      // Both dialogue configs are optional, and hashCode counts a null one as 0.
      if ((seenFields & 0x40) == 0) {
         this.beforeOnActions = null;
      } else {
         this.beforeOnActions = beforeOnActions;
      }
      if ((seenFields & 0x80) == 0) {
         this.beforeOffActions = null;
      } else {
         this.beforeOffActions = beforeOffActions;
      }
      // The two lists are required and are kept as the same references passed in, with no copy
      // taken here.
      this.onActions = onActions;
      this.offActions = offActions;
      if ((seenFields & 0x400) == 0) {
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
      if (!(o instanceof ToggleButtonConfig)) {
         return false;
      }
      ToggleButtonConfig config = (ToggleButtonConfig) o;
      String otherIgnoredBy = config.ignoredBy;
      if (!KotlinIntrinsics.areEqual(ignoredBy, otherIgnoredBy)) {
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
      if (!KotlinIntrinsics.areEqual(primaryLabel, config.primaryLabel)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(indicator, config.indicator)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(beforeOnActions, config.beforeOnActions)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(beforeOffActions, config.beforeOffActions)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(onActions, config.onActions)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(offActions, config.offActions)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(widgetEnabled, config.widgetEnabled)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The fold order matches equals. Null optional fields add 0, and int overflow wraps
      // silently.
      int nullHash = 0;
      String ignoredBy = this.ignoredBy;
      int withIgnoredBy = (ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31;
      int withConfigId = g8.ValueHashCombiner.combineString(configId, withIgnoredBy, 31);
      Integer sequence = this.sequence;
      int withSequence = (withConfigId + (sequence == null ? 0 : sequence.hashCode())) * 31;
      Integer index = this.index;
      int withIndex = (withSequence + (index == null ? 0 : index.hashCode())) * 31;
      int withPrimaryLabel = unnamed.ObjectHashCombiner.combine(this.primaryLabel, withIndex, 31);
      // indicator is required and dereferenced directly, so a null there throws
      // NullPointerException.
      int withIndicator = (indicator.hashCode() + withPrimaryLabel) * 31;
      GenericDialogueConfig beforeOnActions = this.beforeOnActions;
      int withBeforeOnActions = (withIndicator + (beforeOnActions == null ? 0 : beforeOnActions.hashCode())) * 31;
      GenericDialogueConfig beforeOffActions = this.beforeOffActions;
      int withBeforeOffActions = (withBeforeOnActions + (beforeOffActions == null ? 0 : beforeOffActions.hashCode())) * 31;
      // The lists are folded through ListHashCombiner, onActions first and then offActions, each
      // taking the running value and multiplier 31.
      int withOnActions = y5.ListHashCombiner.combine(this.onActions, withBeforeOffActions, 31);
      int withOffActions = y5.ListHashCombiner.combine(offActions, withOnActions, 31);
      BooleanResource widgetEnabled = this.widgetEnabled;
      // widgetEnabled is last in the fold and is added without a further multiply.
      return withOffActions + (widgetEnabled != null ? widgetEnabled.hashCode() : nullHash);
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
      // Fields print in declaration order; the lists print through their own toString, and null
      // fields print as null.
      return "ToggleButtonConfig(ignoredBy=" + ignoredBy + ", configId=" + configId + ", sequence=" + sequence + ", index=" + index
            + ", primaryLabel=" + primaryLabel + ", indicator=" + indicator + ", beforeOnActions=" + beforeOnActions + ", beforeOffActions=" + beforeOffActions
            + ", onActions=" + onActions + ", offActions=" + offActions + ", widgetEnabled=" + widgetEnabled + ")";
   }
}
