/*
 * Maps each WeekDay to an on/off flag and derives, once at construction, the set of enabled days.
 * fromList builds the map from a positional flag list, and the from and fromDayMask aliases route
 * to it. toggleDay and copy return new instances instead of changing this one. Equality and
 * hashing use only the day map.
 */
package acu.comm;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.RangesKt;

/**
 * Represents the days of the week on which a scheduling entry is active.
 */
public final class SchedulingWeekDays {

    // region Companion
    public static final SchedulingWeekDaysFactory Companion = new SchedulingWeekDaysFactory(null);

    public static final class SchedulingWeekDaysFactory {

        private SchedulingWeekDaysFactory() {
        }

        public SchedulingWeekDaysFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Accepts only lists of size 7 or 8; anything else throws IllegalArgumentException. Each
         * WeekDay from WeekDay.getAll() takes the flag at its own getIndex() position, and
         * positions that no day refers to are never read.
         */
        public final SchedulingWeekDays fromList(List weekDaysList) {
            Intrinsics.checkNotNullParameter(weekDaysList, "weekDays");
            if (weekDaysList.size() != 7 && weekDaysList.size() != 8) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                Iterable allDays = WeekDay.getAll();
                // mapCapacity sizes the map for the day count, never below 16. The LinkedHashMap
                // keeps getAll() order for iteration and for toString.
                Map destination = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allDays, 10)), 16));

                for (Object element : allDays) {
                    WeekDay day = (WeekDay) element;
                    Object enabled = weekDaysList.get(day.getIndex());
                    destination.put(day, enabled);
                }

                return new SchedulingWeekDays(destination);
            }
        }
    }
    // endregion

    // region Properties
    private final Map weekDays;
    public final Map<WeekDay, Boolean> getWeekDays() {
        return this.weekDays;
    }

    /** The day flags under the name TimeProfileKt reads them by (getWeekDays). */
    public final Map<WeekDay, Boolean> getDayStates() {
        return getWeekDays();
    }

    /** Companion.fromList under the name the time profile screen calls it by: one flag a day, Monday first. */
    public static SchedulingWeekDays from(List weekDays) {
        return Companion.fromList(weekDays);
    }

    /** Companion.fromList for a configuration's default day mask (one flag a day, Monday first). */
    public static SchedulingWeekDays fromDayMask(List dayMask) {
        return Companion.fromList(dayMask);
    }

    /**
     * Computed once in the constructor from the map passed in, and keeps the map's iteration
     * order.
     */
    private final Set enabledDays;
    public final Set getEnabledDays() {
        return this.enabledDays;
    }

    // endregion Properties

    public SchedulingWeekDays(Map weekDays) {
        Intrinsics.checkNotNullParameter(weekDays, "weekDays");
        this.weekDays = weekDays;
       Iterable entries = this.weekDays.entrySet();
        Map enabledEntries = new LinkedHashMap();

        for (Object element : entries) {

            // Unboxing the value means every flag in the map must be non-null; a null flag throws
            // NullPointerException during construction.
            if ((Boolean) ((Map.Entry) element).getValue()) {
                enabledEntries.put(((Map.Entry) element).getKey(), ((Map.Entry) element).getValue());
            }
        }

        this.enabledDays = enabledEntries.keySet();
    }

    public final SchedulingWeekDays copy(Map weekDays) {
        Intrinsics.checkNotNullParameter(weekDays, "weekDays");
        return new SchedulingWeekDays(weekDays);
    }

    // region Operations
    public final boolean isAnyDayEnabled() {
        // Empty maps answer false; otherwise the loop stops at the first true flag.
        Iterable values = (Iterable) this.weekDays.values();
        boolean anyEnabled;
        if (values instanceof Collection && ((Collection) values).isEmpty()) {
            anyEnabled = false;
        } else {
            anyEnabled = false;
            for (Object element : values) {
                boolean enabled = (Boolean) element;

                if (enabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }

        return anyEnabled;
    }

    public final SchedulingWeekDays toggleDay(WeekDay weekDay) {
        Intrinsics.checkNotNullParameter(weekDay, "weekDay");
        // A day missing from the map leaves the result as this same instance, unchanged.
        Boolean current = (Boolean) this.weekDays.get(weekDay);
        if (current != null) {
            boolean currentValue = (Boolean) current;
            // Edits a mutable copy, so this instance and its map stay as they were. For example,
            // toggling a day that is true returns a new instance with that day false.
            Map updated = MapsKt.toMutableMap(this.weekDays);
            boolean toggled = !currentValue;
            updated.put(weekDay, toggled);
            return this.copy(updated);
        } else {
            return this;
        }
    }
    // endregion

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SchedulingWeekDays)) {
            return false;
        } else {
            SchedulingWeekDays that = (SchedulingWeekDays) other;
            // Only the day map is compared; enabledDays is derived from it and needs no separate
            // check.
            if (!Intrinsics.areEqual(this.weekDays, that.weekDays)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.weekDays.hashCode();
    }

    public String toString() {
        Map days = this.weekDays;
        return "SchedulingWeekDays(weekDays=" + days + ")";
    }
}
