/*
 * Turns an ordered list of widget definitions into display rows by size. layout walks the list
 * with an index and peeks at the next two entries. S and M entries go to layoutSmall or
 * layoutMedium, which return a Result holding the built row and how many entries it consumed,
 * while L and XL entries become a row each. A row pairs neighbours in a FanType, nests two
 * controls in a RowGroup, or fills a lone widget's spare slot with the shared ModeControl.
 */
package app.widgets;

import app.widgets.FanControl.FanType;
import app.widgets.FanControl.FanUiState;
import app.widgets.FanControl.ModeControl;
import app.widgets.FanControl.RowGroup;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutPlanner {
    public static final LayoutPlanner instance = new LayoutPlanner();

    private LayoutPlanner() {
    }

    /**
     * A null definition, as getOrNull gives past the end of the list, matches no size here, so
     * every size test is false for it.
     */
    private final boolean isSmall(WidgetDefinition widgetDefinition) {
        return (widgetDefinition != null ? widgetDefinition.getWidgetSize() : null) == WidgetSize.S;
    }

    private final boolean isMedium(WidgetDefinition widgetDefinition) {
        return (widgetDefinition != null ? widgetDefinition.getWidgetSize() : null) == WidgetSize.M;
    }

    private final boolean isLarge(WidgetDefinition widgetDefinition) {
        return (widgetDefinition != null ? widgetDefinition.getWidgetSize() : null) == WidgetSize.L || (widgetDefinition != null ? widgetDefinition.getWidgetSize() : null) == WidgetSize.XL;
    }

    /**
     * Each pass consumes one to three definitions and adds exactly one row, so an empty list gives
     * no rows. Example: sizes [S, M, L] give a FanType of RowGroup(S, ModeControl) and M (advance
     * 2), then L alone, two rows in all.
     */
    public final List<FanControl> layout(List<WidgetDefinition> list) {
        WidgetDefinition widgetDefinition;
        Result layoutSmall;
        Intrinsics.checkNotNullParameter(list, "definitions");
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < list.size()) {
            WidgetDefinition widgetDefinition3 = list.get(i);
            // The lookahead may be null near the end, but the helpers only advance past entries
            // that are non-null, so i never jumps beyond the list.
            WidgetDefinition orNull = CollectionsKt.getOrNull(list, i + 1);
            WidgetDefinition orNull2 = CollectionsKt.getOrNull(list, i + 2);
            switch (widgetDefinition3.getWidgetSize()) {
                case S:
                    layoutSmall = layoutSmall(widgetDefinition3, orNull, orNull2);
                    break;
                case M:
                    layoutSmall = layoutMedium(widgetDefinition3, orNull, orNull2);
                    break;
                case L:
                case XL:
                    // Large widgets take a whole row of their own
                    widgetDefinition = widgetDefinition3;
                    arrayList.add(new FanUiState(widgetDefinition));
                    i++;
                    continue;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(layoutSmall.getRow());
            // advanceBy is at least 1 in every Result built in this class, which keeps the loop
            // finite.
            i += layoutSmall.getAdvanceBy();
        }
        return arrayList;
    }

    /**
     * Pairs a small widget with what follows: a missing or large next entry leaves it with
     * ModeControl and consumes one entry; a small next entry shares the row; a medium next entry
     * sits beside a RowGroup of the small widget and ModeControl.
     */
    private final Result layoutSmall(WidgetDefinition widgetDefinition, WidgetDefinition widgetDefinition2, WidgetDefinition widgetDefinition3) {
        if (widgetDefinition2 == null || isLarge(widgetDefinition2)) {
            return new Result(new FanType(CollectionsKt.listOf(new FanControl[]{new FanUiState(widgetDefinition), ModeControl.INSTANCE})), 1);
        }
        if (isSmall(widgetDefinition2)) {
            return new Result(new FanType(CollectionsKt.listOf(new FanUiState[]{new FanUiState(widgetDefinition), new FanUiState(widgetDefinition2)})), 2);
        }
        if (isMedium(widgetDefinition2)) {
            RowGroup rowGroup = new RowGroup(CollectionsKt.listOf(new FanControl[]{new FanUiState(widgetDefinition), ModeControl.INSTANCE}));
            return new Result(new FanType(CollectionsKt.listOf(new FanControl[]{rowGroup, new FanUiState(widgetDefinition2)})), 2);
        }
        return new Result(new FanType(CollectionsKt.listOf(new FanUiState[]{new FanUiState(widgetDefinition), new FanUiState(widgetDefinition2)})), 2);
    }

    /**
     * A missing or large next entry leaves the medium widget with ModeControl (advance 1); two
     * small ones follow as a RowGroup (advance 3); a medium one sits beside it (advance 2);
     * otherwise the next widget is grouped with ModeControl (advance 2). Example: [M, S, S, S]
     * gives M with RowGroup(S, S), then the last S with ModeControl.
     */
    private final Result layoutMedium(WidgetDefinition widgetDefinition, WidgetDefinition widgetDefinition2, WidgetDefinition widgetDefinition3) {
        if (widgetDefinition2 == null || isLarge(widgetDefinition2)) {
            return new Result(new FanType(CollectionsKt.listOf(new FanControl[]{new FanUiState(widgetDefinition), ModeControl.INSTANCE})), 1);
        }
        if (isSmall(widgetDefinition2) && widgetDefinition3 != null && isSmall(widgetDefinition3)) {
            FanUiState fanUiState = new FanUiState(widgetDefinition);
            RowGroup rowGroup = new RowGroup(CollectionsKt.listOf(new FanUiState[]{new FanUiState(widgetDefinition2), new FanUiState(widgetDefinition3)}));
            return new Result(new FanType(CollectionsKt.listOf(new FanControl[]{fanUiState, rowGroup})), 3);
        }
        if (isMedium(widgetDefinition2)) {
            return new Result(new FanType(CollectionsKt.listOf(new FanUiState[]{new FanUiState(widgetDefinition), new FanUiState(widgetDefinition2)})), 2);
        }
        FanUiState fanUiState2 = new FanUiState(widgetDefinition);
        RowGroup rowGroup2 = new RowGroup(CollectionsKt.listOf(new FanControl[]{new FanUiState(widgetDefinition2), ModeControl.INSTANCE}));
        return new Result(new FanType(CollectionsKt.listOf(new FanControl[]{fanUiState2, rowGroup2})), 2);
    }

    /**
     * Value pairing a built row with how many definitions it consumed; equality, hash and text
     * cover both fields.
     */
    private static final class Result {
        private final FanControl row;
        private final int advanceBy;

        public Result(FanControl fanControl, int i) {
            Intrinsics.checkNotNullParameter(fanControl, "row");
            this.row = fanControl;
            this.advanceBy = i;
        }

        public final FanControl getRow() {
            return this.row;
        }

        public final int getAdvanceBy() {
            return this.advanceBy;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result)) {
                return false;
            }
            Result result = (Result) o;
            if (!Intrinsics.areEqual((Object) this.row, (Object) result.row)) {
                return false;
            }
            return this.advanceBy == result.advanceBy;
        }

        public int hashCode() {
            return (this.row.hashCode() * 31) + Integer.valueOf(this.advanceBy).hashCode();
        }

        public String toString() {
            FanControl fanControl = this.row;
            int i = this.advanceBy;
            return "Result(row=" + fanControl + ", advanceBy=" + i + ')';
        }
    }
}
