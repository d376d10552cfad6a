package acu.comm;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import java.util.Set;

/**
 * Abstraction over the scheduling subsystem.
 *
 * Exposes typed [SchedulingEntry] objects to the domain layer.
 */
public interface SchedulingRepository {

    /**
     * Observable list of all currently configured scheduling entries.
     */
    Flow getSchedulingEntries();

    Flow getSchedulingTables();

    /**
     * Suspending query for the scheduling indexes.
     */
    Object getSchedulingIndexes(n9.Continuation $completion);

    /**
     * Creates a new scheduling entry.
     */
    Object createSchedulingEntry(
            Set schedulingIndexes,
            boolean active,
            SchedulingWeekDays scheduleWeekDays,
            SchedulingTime startTime,
            SchedulingTime endTime,
            SchedulingTableFilter filter,
            List entryActionList,
            Integer parameterValue,
            List exitActionList,
            n9.Continuation $completion);

    /**
     * Updates an existing scheduling entry.
     */
    Object updateSchedulingEntry(
            SchedulingEntry schedulingEntry,
            Boolean active,
            SchedulingWeekDays scheduleWeekDays,
            SchedulingTime startTime,
            SchedulingTime endTime,
            SchedulingTableFilter filter,
            List entryActionList,
            Integer parameterValue,
            List exitActionList,
            n9.Continuation $completion);

    /**
     * Finds existing scheduling entries that match the given activation and filter criteria.
     */
    Object findSchedulingEntries(
            boolean active,
            SchedulingTableFilter filter,
            n9.Continuation $completion);

    /**
     * Deletes an existing scheduling entry.
     */
    Object deleteSchedulingEntry(
            SchedulingEntry schedulingEntry,
            n9.Continuation $completion);

    void clear();

    /**
     * Default-argument bridge for [updateSchedulingEntry]: arguments whose bit is set in the mask become null.
     */
    abstract class SchedulingRepositoryDefaults {
        /**
         * Bit n of mask stands for parameter n. Bits 1 and 32 are never tested, so schedulingEntry
         * and filter are always passed on unchanged. Example: mask 136 (8+128) nulls startTime and
         * parameterValue.
         */
        public static Object updateSchedulingEntry(SchedulingRepository repository, SchedulingEntry schedulingEntry, Boolean active, SchedulingWeekDays scheduleWeekDays, SchedulingTime startTime, SchedulingTime endTime, SchedulingTableFilter filter, List entryActionList, Integer parameterValue, List exitActionList, n9.Continuation $completion, int mask, Object superMarker) {
            // Any non-null superMarker throws; callers must pass null.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateSchedulingEntry");
            } else {
                if ((mask & 2) != 0) {
                    active = null;
                }

                if ((mask & 4) != 0) {
                    scheduleWeekDays = null;
                }

                if ((mask & 8) != 0) {
                    startTime = null;
                }

                if ((mask & 16) != 0) {
                    endTime = null;
                }

                if ((mask & 64) != 0) {
                    entryActionList = null;
                }

                if ((mask & 128) != 0) {
                    parameterValue = null;
                }

                if ((mask & 256) != 0) {
                    exitActionList = null;
                }

                return repository.updateSchedulingEntry(schedulingEntry, active, scheduleWeekDays, startTime, endTime, filter, entryActionList, parameterValue, exitActionList, $completion);
            }
        }
    }

}
