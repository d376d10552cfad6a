/*
 * Holds the settings of a scheduled value widget built from serialized input. These include
 * default entry and exit times as hour and minute ints, a day mask list, a default value with
 * bounds and step, two transform lists, entry and exit action and parameter lists, and an optional
 * set of schedule indices. The constructor checks the seenFields bitmask for nineteen required
 * fields, fails through SerializationHelper when one is missing, nulls absent optional fields and
 * derives scheduleCount when it was not supplied. TimedActionConfig is met through getters for the
 * two action lists and the index set. equals, hashCode and toString cover twenty-four fields and
 * leave scheduleCount out of all three.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.ValueStartEndConfigCompanion;
import e8.ValueStartEndConfigSerializer;
import e8.TimedActionConfig;

import java.util.List;
import java.util.Set;

import rc.IndexSerializer;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

/**
 * Field order matches seenFields bit order: ignoredBy 0x1, configId 0x2, sequence 0x4, index 0x8,
 * title 0x10 through exitParameters 0x200000, then widgetEnabled 0x400000, availableScheduleIdx
 * 0x800000 and scheduleCount 0x1000000.
 */
public final class ValueStartEndConfig extends DetailsWidgetConfig implements TimedActionConfig {
   public static final ValueStartEndConfigCompanion Companion = new ValueStartEndConfigCompanion();
   /**
    * The table has twenty-five slots, one per field in declaration order. Non-null slots sit only
    * at the list and set fields.
    */
   public static final oc.FieldSerializer[] $childSerializers;
   public final String ignoredBy;
   public final String configId;
   public final Integer sequence;
   public final Integer index;
   public final TextResource title;
   public final TextResource unitLabel;
   public final TextResource parameterLabel;
   /**
    * The four time fields are required primitives stored as given; the constructor does not hold
    * them to any hour or minute range.
    */
   public final int defaultEntryTimeHours;
   public final int defaultEntryTimeMinutes;
   public final int defaultExitTimeHours;
   public final int defaultExitTimeMinutes;
   public final List defaultDayMask;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number defaultValue;
   public final List transformUp;
   public final List transformDown;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue;
   public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize;
   public final List entryActionList;
   public final List entryParameters;
   public final List exitActionList;
   public final List exitParameters;
   public final BooleanResource widgetEnabled;
   /**
    * This set is optional. When it is absent the field is null, getAvailableScheduleIdx returns
    * null, and the scheduleCount default below falls back to 1.
    */
   public final Set availableScheduleIdx;
   /**
    * This value is either taken from input (bit 0x1000000) or derived in the constructor. It takes
    * no part in equals, hashCode or toString.
    */
   public final int scheduleCount;

   static {
      // element serializers for the list and set fields; the last flag selects a set
      k8.TransformSerializer transformSerializer;
      IndexSerializer indexSerializer;
      d8.ParameterSerializer parameterSerializer;
      // Slot map: 11 is defaultDayMask; 13 and 14 are transformUp and transformDown; 18 and 20 are
      // entryActionList and exitActionList, with IndexSerializer elements; 19 and 21 are the
      // parameter lists; 23 is availableScheduleIdx. Shared element serializers are read once into
      // locals and reused, and adding or reordering fields means shifting these slots.
      $childSerializers = new oc.FieldSerializer[]{null, null, null, null, null, null, null, null, null, null, null, new rc.ElementCollectionSerializer(rc.DayMaskItemSerializer.INSTANCE, 0),
            null, new rc.ElementCollectionSerializer(transformSerializer = k8.TransformSerializer.INSTANCE, 0), new rc.ElementCollectionSerializer(transformSerializer, 0), null, null, null, new rc.ElementCollectionSerializer(indexSerializer = IndexSerializer.INSTANCE, 0),
            new rc.ElementCollectionSerializer(parameterSerializer = d8.ParameterSerializer.INSTANCE, 0), new rc.ElementCollectionSerializer(indexSerializer, 0), new rc.ElementCollectionSerializer(parameterSerializer, 0), null, new rc.ElementCollectionSerializer(indexSerializer, 1), null};
   }

   /**
    * Parameters follow field order. The scheduleCount argument is replaced when its bit is clear,
    * so its value matters only when that bit is set.
    */
   public ValueStartEndConfig(int seenFields, String ignoredBy, String configId, Integer sequence, Integer index, TextResource title, TextResource unitLabel,
         TextResource parameterLabel, int defaultEntryTimeHours, int defaultEntryTimeMinutes, int defaultExitTimeHours, int defaultExitTimeMinutes, List defaultDayMask, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number defaultValue,
         List transformUp, List transformDown, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue,
         com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize,
         List entryActionList, List entryParameters, List exitActionList, List exitParameters, BooleanResource widgetEnabled, Set availableScheduleIdx, int scheduleCount) {
      super();
      // every required field must have been present in the serialized form
      if (4194290 != (seenFields & 0x3ffff2)) {
         SerializationHelper.throwMissingFieldException(seenFields, 4194290, ValueStartEndConfigSerializer.descriptor);
         // If the helper returned, throw null would still stop construction with a
         // NullPointerException.
         throw null;
      }
      // A clear bit stores null and discards the argument. The same rule covers sequence, index,
      // widgetEnabled and availableScheduleIdx below.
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
      // Required object fields are stored as passed. hashCode later calls hashCode on
      // defaultValue, minValue, maxValue and stepSize directly, so those must be non-null.
      this.title = title;
      this.unitLabel = unitLabel;
      this.parameterLabel = parameterLabel;
      this.defaultEntryTimeHours = defaultEntryTimeHours;
      this.defaultEntryTimeMinutes = defaultEntryTimeMinutes;
      this.defaultExitTimeHours = defaultExitTimeHours;
      this.defaultExitTimeMinutes = defaultExitTimeMinutes;
      this.defaultDayMask = defaultDayMask;
      this.defaultValue = defaultValue;
      this.transformUp = transformUp;
      this.transformDown = transformDown;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepSize = stepSize;
      this.entryActionList = entryActionList;
      this.entryParameters = entryParameters;
      this.exitActionList = exitActionList;
      this.exitParameters = exitParameters;
      if ((0x400000 & seenFields) == 0) {
         this.widgetEnabled = null;
      } else {
         this.widgetEnabled = widgetEnabled;
      }
      // This assignment must stay before the scheduleCount default, which reads the stored field.
      // That default therefore sees null whenever bit 0x800000 was clear, even if an argument was
      // passed.
      if ((0x800000 & seenFields) == 0) {
         this.availableScheduleIdx = null;
      } else {
         this.availableScheduleIdx = availableScheduleIdx;
      }
      // without a serialized count, one schedule per available index, or a single one
      if ((seenFields & 0x1000000) == 0) {
         Set scheduleIndices = this.availableScheduleIdx;
         // Examples: a set {0, 2, 5} gives 3, an empty set gives 0, and an absent set gives 1.
         scheduleCount = scheduleIndices != null ? scheduleIndices.size() : 1;
      }
      // A count from input is kept as is; nothing here checks it against the size of
      // availableScheduleIdx.
      this.scheduleCount = scheduleCount;
   }

   /**
    * These three getters satisfy TimedActionConfig and hand out the stored references directly.
    */
   @Override
   public final List getExitActionList() {
      return exitActionList;
   }

   @Override
   public final List getEntryActionList() {
      return entryActionList;
   }

   @Override
   public final Set getAvailableScheduleIdx() {
      return availableScheduleIdx;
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
      if (!(o instanceof ValueStartEndConfig)) {
         return false;
      }
      ValueStartEndConfig config = (ValueStartEndConfig) o;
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
      if (!KotlinIntrinsics.areEqual(unitLabel, config.unitLabel)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(parameterLabel, config.parameterLabel)) {
         return false;
      }
      // The four time ints are compared by value; the remaining fields go through areEqual.
      if (defaultEntryTimeHours != config.defaultEntryTimeHours) {
         return false;
      }
      if (defaultEntryTimeMinutes != config.defaultEntryTimeMinutes) {
         return false;
      }
      if (defaultExitTimeHours != config.defaultExitTimeHours) {
         return false;
      }
      if (defaultExitTimeMinutes != config.defaultExitTimeMinutes) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(defaultDayMask, config.defaultDayMask)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(this.defaultValue, config.defaultValue)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(transformUp, config.transformUp)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(transformDown, config.transformDown)) {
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
      if (!KotlinIntrinsics.areEqual(entryActionList, config.entryActionList)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(entryParameters, config.entryParameters)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(exitActionList, config.exitActionList)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(exitParameters, config.exitParameters)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(widgetEnabled, config.widgetEnabled)) {
         return false;
      }
      if (!KotlinIntrinsics.areEqual(availableScheduleIdx, config.availableScheduleIdx)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the same twenty-four fields in the same order as equals, so leaving scheduleCount
      // out keeps the two consistent. Null optional fields add 0, and int overflow wraps silently.
      int nullHash = 0;
      String ignoredBy = this.ignoredBy;
      int withIgnoredBy = (ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31;
      int withConfigId = g8.ValueHashCombiner.combineString(configId, withIgnoredBy, 31);
      Integer sequence = this.sequence;
      int withSequence = (withConfigId + (sequence == null ? 0 : sequence.hashCode())) * 31;
      Integer index = this.index;
      int withIndex = (withSequence + (index == null ? 0 : index.hashCode())) * 31;
      int withTitle = unnamed.ObjectHashCombiner.combine(this.title, withIndex, 31);
      int withUnitLabel = unnamed.ObjectHashCombiner.combine(unitLabel, withTitle, 31);
      int withParameterLabel = unnamed.ObjectHashCombiner.combine(this.parameterLabel, withUnitLabel, 31);
      // The time ints go through combineInt with the running value and multiplier 31, in the order
      // entry hours, entry minutes, exit hours, exit minutes.
      int withEntryHours = g8.ValueHashCombiner.combineInt(this.defaultEntryTimeHours, withParameterLabel, 31);
      int withEntryMinutes = g8.ValueHashCombiner.combineInt(this.defaultEntryTimeMinutes, withEntryHours, 31);
      int withExitHours = g8.ValueHashCombiner.combineInt(defaultExitTimeHours, withEntryMinutes, 31);
      int withExitMinutes = g8.ValueHashCombiner.combineInt(defaultExitTimeMinutes, withExitHours, 31);
      int withDayMask = y5.ListHashCombiner.combine(defaultDayMask, withExitMinutes, 31);
      // defaultValue, minValue, maxValue and stepSize are dereferenced directly, so a null in any
      // of them throws NullPointerException here.
      int withDefaultValue = (defaultValue.hashCode() + withDayMask) * 31;
      int withTransformUp = y5.ListHashCombiner.combine(transformUp, withDefaultValue, 31);
      int withTransformDown = y5.ListHashCombiner.combine(transformDown, withTransformUp, 31);
      int withMinValue = (minValue.hashCode() + withTransformDown) * 31;
      int withMaxValue = (maxValue.hashCode() + withMinValue) * 31;
      int withStepSize = (stepSize.hashCode() + withMaxValue) * 31;
      int withEntryActions = y5.ListHashCombiner.combine(entryActionList, withStepSize, 31);
      int withEntryParameters = y5.ListHashCombiner.combine(entryParameters, withEntryActions, 31);
      int withExitActions = y5.ListHashCombiner.combine(exitActionList, withEntryParameters, 31);
      int withExitParameters = y5.ListHashCombiner.combine(exitParameters, withExitActions, 31);
      BooleanResource widgetEnabled = this.widgetEnabled;
      int withWidgetEnabled = (withExitParameters + (widgetEnabled == null ? 0 : widgetEnabled.hashCode())) * 31;
      Set availableScheduleIdx = this.availableScheduleIdx;
      // availableScheduleIdx is last in the fold and is added without a further multiply. A Set
      // hash does not depend on iteration order.
      return withWidgetEnabled + (availableScheduleIdx != null ? availableScheduleIdx.hashCode() : nullHash);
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
      // Fields print in declaration order. scheduleCount is left out, so two objects with
      // different counts can print the same text.
      return "ValueStartEndConfig(ignoredBy=" + ignoredBy + ", configId=" + configId + ", sequence=" + sequence + ", index=" + index
            + ", title=" + title + ", unitLabel=" + unitLabel + ", parameterLabel=" + parameterLabel + ", defaultEntryTimeHours=" + defaultEntryTimeHours
            + ", defaultEntryTimeMinutes=" + defaultEntryTimeMinutes + ", defaultExitTimeHours=" + defaultExitTimeHours + ", defaultExitTimeMinutes=" + defaultExitTimeMinutes
            + ", defaultDayMask=" + defaultDayMask + ", defaultValue=" + defaultValue + ", transformUp=" + transformUp + ", transformDown=" + transformDown
            + ", minValue=" + minValue + ", maxValue=" + maxValue + ", stepSize=" + stepSize + ", entryActionList=" + entryActionList
            + ", entryParameters=" + entryParameters + ", exitActionList=" + exitActionList + ", exitParameters=" + exitParameters + ", widgetEnabled=" + widgetEnabled
            + ", availableScheduleIdx=" + availableScheduleIdx + ")";
   }
}
