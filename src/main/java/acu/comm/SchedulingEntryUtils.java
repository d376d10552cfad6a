/*
 * Stateless helpers over lists of scheduling entries, each taking the list as its first argument.
 * They filter by action lists, find the lowest free scheduling index, replace an entry by index
 * and test whether any entry is active. filterEntries and replaceEntry build new lists, and
 * findEarliestSchedulingIndex and hasActiveEntry only read their input, so the caller's list is
 * never changed.
 */
package acu.comm;

import app.wire.SchedulingIndex;
import kotlin.UByte;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import bridge.ProtoLowBridges;

/**
 * Utility functions for working with collections of [SchedulingEntry].
 */
public abstract class SchedulingEntryUtils {

    /**
     * Filters this list of entries to only entries with the given actions lists.
     */
    public static final List<SchedulingEntry> filterEntries(List entries, SchedulingTableFilter filter) {
        // The "<this>" name in the check marks the list as the receiver of an extension-style
        // call.
        Intrinsics.checkNotNullParameter(entries, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Iterable iterable = entries;
        Collection filtered = new ArrayList();

        for(Object element : iterable) {
            SchedulingEntry entry = (SchedulingEntry)element;
             Boolean matches;
            // Both the entry and the exit lists must equal the filter's lists by List.equals. A
            // filter of [1, 2] does not match an entry holding [2, 1].
            if (Intrinsics.areEqual(entry.getEntryActionList(), filter.getEntryActionList())) {
               matches = Intrinsics.areEqual(entry.getExitActionList(), filter.getExitActionList());
            } else {
               matches = false;
            }

            if (matches) {
               filtered.add(element);
            }
        }

        return (List)filtered;
    }

    /**
     * Finds the earliest free [SchedulingIndex] within the allowed set (indexes 0..5 when none is given).
     */
    public static final SchedulingIndex findEarliestSchedulingIndex(List entries, Set allowedIndexes) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        if (allowedIndexes == null) {
            // Without an explicit set, the candidates are SchedulingIndex.fromInt(0) through
            // fromInt(5).
            List list = new ArrayList(6);

            for (int i = 0; i < 6; i++) {
                list.add(SchedulingIndex.Companion.fromInt(i));
            }

            allowedIndexes = CollectionsKt.toSet(list);
        }
         Iterable iterable = entries;
         Collection usedIndexes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for(Object item : iterable) {
            SchedulingEntry entry = (SchedulingEntry)item;
           usedIndexes.add(entry.getSchedulingIndex());
        }

         // Free indexes are the allowed ones minus those in use. An index used by several entries
         // is removed once, and used indexes outside the allowed set have no effect.
         Iterable freeIndexes = (Iterable) SetsKt.minus(allowedIndexes, (Iterable)CollectionsKt.toSet(usedIndexes));

         Iterator iterator = freeIndexes.iterator();

         Object earliest;
         // No free index gives null; for example, all six defaults are already taken.
         if (!iterator.hasNext()) {
            earliest = null;
         } else {
            earliest = iterator.next();
            if (iterator.hasNext()) {
               // Candidates are ordered by their unsigned byte value. For free indexes {3, 1, 4},
               // the minimum search returns the index with value 1.
               Comparable earliestValue = ProtoLowBridges.uByteBox(((SchedulingIndex) earliest).getValue());
               do {
                  Object candidate = iterator.next();
                  Comparable candidateValue = ProtoLowBridges.uByteBox(((SchedulingIndex) candidate).getValue());
                  if (earliestValue.compareTo(candidateValue) > 0) {
                     earliest = candidate;
                     earliestValue = candidateValue;
                  }
               } while (iterator.hasNext());
            }
         }

        return (SchedulingIndex)earliest;
    }

   /**
    * Removes any entry with the same [SchedulingIndex] and appends the given one.
    *
    * This keeps the rest of the collection order intact.
    */
    public static final List<SchedulingEntry> replaceEntry(List entries, final SchedulingEntry schedulingEntry) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        Intrinsics.checkNotNullParameter(schedulingEntry, "schedulingEntry");
        // Works on a copy, so the caller's list keeps its entries and order.
        List result = CollectionsKt.toMutableList((Collection)entries);
        // Every entry whose index equals the new entry's index is removed, not just the first.
        CollectionsKt.removeAll(result, new Function1() {
           public final Boolean matches(SchedulingEntry oldEntry) {
               Intrinsics.checkNotNullParameter(oldEntry, "oldEntry");
               return Intrinsics.areEqual(oldEntry.getSchedulingIndex(), schedulingEntry.getSchedulingIndex());
           }


             @Override
             public Object invoke(Object p1) {
               return this.matches((SchedulingEntry)p1);
            }
        });
        // The new entry always goes last. For example, replacing B1 in [A0, B1, C2] yields [A0,
        // C2, B1'].
        result.add(schedulingEntry);
        return result;
    }

    /**
     * Logical predicate: at least one entry is currently active.
     */
    public static final boolean hasActiveEntry(List entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        Iterable iterable = (Iterable)entries;
        boolean hasActive;
        // An empty collection answers false at once; otherwise the loop stops at the first active
        // entry.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            hasActive = false;
        } else {
            hasActive = false;

            for(Object element : iterable) {
                SchedulingEntry entry = (SchedulingEntry)element;
                if (entry.getActive()) {
                    hasActive = true;
                    break;
                }
            }
        }

        return hasActive;
    }


}
