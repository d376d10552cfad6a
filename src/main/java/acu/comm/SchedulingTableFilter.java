/*
 * Holds the entry and exit action lists that filterEntries compares entries against, with value
 * equality over both lists.
 */
package acu.comm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Public model describing how to filter entries in [SchedulingRepository] queries.
 */
public final class SchedulingTableFilter {
    private final List entryActionList;

    private final List exitActionList;

    public final List getEntryActionList() {
        return this.entryActionList;
    }

    public final List getExitActionList() {
        return this.exitActionList;
    }

    /**
     * Both lists are required and stored as passed; an empty list matches only entries whose
     * corresponding list is also empty.
     */
    public SchedulingTableFilter(List entryActionList, List exitActionList) {
        Intrinsics.checkNotNullParameter(entryActionList, "entryActionList");
        Intrinsics.checkNotNullParameter(exitActionList, "exitActionList");
        this.entryActionList = entryActionList;
        this.exitActionList = exitActionList;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SchedulingTableFilter)) {
            return false;
        } else {
            SchedulingTableFilter that = (SchedulingTableFilter) o;
            // Two filters are equal only when both lists are equal, in order, element by element.
            if (!Intrinsics.areEqual(this.entryActionList, that.entryActionList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.exitActionList, that.exitActionList);
            }
        }
    }

    public int hashCode() {
        int result = this.entryActionList.hashCode();
        return result * 31 + this.exitActionList.hashCode();
    }

    public String toString() {
        List entryActions = this.entryActionList;
        List exitActions = this.exitActionList;
        return "SchedulingTableFilter(entryActionList=" + entryActions + ", exitActionList=" + exitActions + ")";
    }
}
