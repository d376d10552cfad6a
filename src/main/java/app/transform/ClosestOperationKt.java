/*
 * Picks, from a list of comparison operators, the one that holds for a given origin and whose own
 * number lies nearest to it. It first keeps the operators whose apply accepts origin, then scans
 * them in order. For each it reads the number by subtype and keeps the smallest absolute distance.
 * Inc has no stored number here and counts as distance zero, and the result is null when no
 * operator accepts origin.
 */
package app.transform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClosestOperationKt {
    // Among the operators that accept origin, returns the one whose value lies nearest to origin.
    public static final ComparisonOperator findClosest(List list, float origin) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable listA = (Iterable)list;
        // Matching operators are collected in list order, and that order later decides ties.
        ArrayList listB = new ArrayList();

        Iterator listC = listA.iterator();
        while(listC.hasNext()) {
            Object element = listC.next();
            if(((ComparisonOperator)element).apply(origin)) {
                listB.add(element);
            }
        }

        // Stays null when nothing matched, so callers must handle a null result.
        ComparisonOperator currentOp = null;
        Iterator matches = listB.iterator();
        if(matches.hasNext()) {
            currentOp = (ComparisonOperator)matches.next();
            // With exactly one match, that match is returned without reading its number, so even
            // an unlisted subtype passes through without an exception.
            if(matches.hasNext()) {
                ComparisonOperator firstOp = (ComparisonOperator)currentOp;
                float firstValue;
                if(firstOp instanceof ComparisonOperator.Equal) {
                    firstValue = ((ComparisonOperator.Equal)firstOp).getValue().getNumber();
                }
                else if(firstOp instanceof ComparisonOperator.GreaterThanOrEqual) {
                    firstValue = ((ComparisonOperator.GreaterThanOrEqual)firstOp).getValue().getNumber();
                }
                else if(firstOp instanceof ComparisonOperator.GreaterThan) {
                    firstValue = ((ComparisonOperator.GreaterThan)firstOp).getValue().getNumber();
                }
                else if(firstOp instanceof ComparisonOperator.LessThan) {
                    firstValue = ((ComparisonOperator.LessThan)firstOp).getValue().getNumber();
                }
                else if(firstOp instanceof ComparisonOperator.LessThanOrEqual) {
                    firstValue = ((ComparisonOperator.LessThanOrEqual)firstOp).getValue().getNumber();
                }
                else if(firstOp instanceof ComparisonOperator.IsBitSet) {
                    firstValue = ((ComparisonOperator.IsBitSet)firstOp).getValue().getNumber();
                }
                else {
                    // Any subtype other than the seven listed aborts the whole search with
                    // NoWhenBranchMatchedException.
                    if(!(firstOp instanceof ComparisonOperator.Inc)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Inc is measured as sitting on origin, which gives distance 0. It wins unless
                    // an earlier match is also at distance 0.
                    firstValue = origin;
                }
                // Example: with origin 5 and matches holding 3 and then 6, the distances are 2 and
                // 1, so the one holding 6 is returned.
                float closestDistance = Math.abs(firstValue - origin);
                do {
                    ComparisonOperator candidate = (ComparisonOperator)matches.next();
                    float candidateValue;
                    if(candidate instanceof ComparisonOperator.Equal) {
                        candidateValue = ((ComparisonOperator.Equal)candidate).getValue().getNumber();
                    }
                    else if(candidate instanceof ComparisonOperator.GreaterThanOrEqual) {
                        candidateValue = ((ComparisonOperator.GreaterThanOrEqual)candidate).getValue().getNumber();
                    }
                    else if(candidate instanceof ComparisonOperator.GreaterThan) {
                        candidateValue = ((ComparisonOperator.GreaterThan)candidate).getValue().getNumber();
                    }
                    else if(candidate instanceof ComparisonOperator.LessThan) {
                        candidateValue = ((ComparisonOperator.LessThan)candidate).getValue().getNumber();
                    }
                    else if(candidate instanceof ComparisonOperator.LessThanOrEqual) {
                        candidateValue = ((ComparisonOperator.LessThanOrEqual)candidate).getValue().getNumber();
                    }
                    else if(candidate instanceof ComparisonOperator.IsBitSet) {
                        candidateValue = ((ComparisonOperator.IsBitSet)candidate).getValue().getNumber();
                    }
                    else {
                        if(!(candidate instanceof ComparisonOperator.Inc)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        candidateValue = origin;
                    }
                    float candidateDistance = Math.abs(candidateValue - origin);
                    // The current pick is replaced only on a strictly smaller distance, so ties
                    // keep the earlier match. Float.compare ranks NaN above every number, so a NaN
                    // distance is replaced by any real one and is never chosen over one.
                    if(Float.compare(closestDistance, candidateDistance) > 0) {
                        currentOp = candidate;
                        closestDistance = candidateDistance;
                    }
                } while(matches.hasNext());
            }
        }

        return (ComparisonOperator)currentOp;
    }
}
