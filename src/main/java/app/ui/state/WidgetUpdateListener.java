/*
 * Defines a callback contract that takes two Flow streams, plus UiState, an immutable snapshot of
 * a loading flag, a visibility flag, a list of message widgets and an unacknowledged-message flag.
 * UiState is never changed in place: callers build a new instance through a constructor or copy.
 * equals and hashCode compare all four fields, so two snapshots with the same values count as the
 * same state. The masked constructor and copy$default let a caller supply only some fields and
 * fill the rest from defaults or from an existing instance.
 */
package app.ui.state;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives two Flow values in the order given; this file does not call it.
 */
public interface WidgetUpdateListener {
    void update(Flow first, Flow second);

    final class UiState {
        private final boolean hasUnacknowledgedMessages;
        private final boolean isLoading;
        private final boolean isVisible;
        private final List messageWidgets;

        /**
         * Intrinsics.checkNotNullParameter throws when messageWidgets is null, so no instance ever
         * holds a null list.
         */
        public UiState(boolean isLoading, boolean isVisible, List messageWidgets, boolean hasUnacknowledgedMessages) {
            Intrinsics.checkNotNullParameter(messageWidgets, "messageWidgets");
            this.isLoading = isLoading;
            this.isVisible = isVisible;
            this.messageWidgets = messageWidgets;
            this.hasUnacknowledgedMessages = hasUnacknowledgedMessages;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public UiState(boolean isLoading, boolean isVisible, List list, boolean hasUnacknowledgedMessages, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 5 (bits 1 and 4), isLoading becomes true and the list becomes empty, while
            // isVisible and hasUnacknowledgedMessages come from the arguments; with mask 0 every
            // argument is used as given.
            this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? false : isVisible, (mask & 4) != 0 ? CollectionsKt.emptyList() : list, (mask & 8) != 0 ? false : hasUnacknowledgedMessages);
        }

        // Each set bit of mask keeps the matching value of uiState.
        public static UiState copy$default(UiState uiState, boolean isLoading, boolean isVisible, List list, boolean hasUnacknowledgedMessages, int mask, Object obj) {
            // Example: mask 14 keeps isVisible, the list and the flag from uiState, and takes only
            // isLoading from the argument.
            if ((mask & 1) != 0) {
                isLoading = uiState.isLoading;
            }
            if ((mask & 2) != 0) {
                isVisible = uiState.isVisible;
            }
            if ((mask & 4) != 0) {
                list = uiState.messageWidgets;
            }
            if ((mask & 8) != 0) {
                hasUnacknowledgedMessages = uiState.hasUnacknowledgedMessages;
            }
            // Going through copy runs the null check again, so a null list with bit 4 clear still
            // throws.
            return uiState.copy(isLoading, isVisible, list, hasUnacknowledgedMessages);
        }

        /**
         * Returns a new instance even when every value equals the current one.
         */
        public final UiState copy(boolean isLoading, boolean isVisible, List messageWidgets, boolean hasUnacknowledgedMessages) {
            Intrinsics.checkNotNullParameter(messageWidgets, "messageWidgets");
            return new UiState(isLoading, isVisible, messageWidgets, hasUnacknowledgedMessages);
        }

        public final boolean getHasUnacknowledgedMessages() {
            return hasUnacknowledgedMessages;
        }

        public final List getMessageWidgets() {
            return messageWidgets;
        }

        public final boolean getIsVisible() {
            return isVisible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) other;
            if (this.isLoading != uiState.isLoading) {
                return false;
            }
            if (this.isVisible != uiState.isVisible) {
                return false;
            }
            // areEqual defers to the list's own equals, so two states holding different list
            // objects with equal contents compare equal.
            if (!Intrinsics.areEqual(this.messageWidgets, uiState.messageWidgets)) {
                return false;
            }
            return this.hasUnacknowledgedMessages == uiState.hasUnacknowledgedMessages;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, using multiplier 31, so equal
            // states always hash alike.
            return (((((Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.isVisible)) * 31) + this.messageWidgets.hashCode()) * 31) + Boolean.hashCode(this.hasUnacknowledgedMessages);
        }

        @Override
        public String toString() {
            boolean isLoading = this.isLoading;
            boolean isVisible = this.isVisible;
            List list = this.messageWidgets;
            boolean hasUnacknowledgedMessages = this.hasUnacknowledgedMessages;
            StringBuilder sb = new StringBuilder();
            sb.append("UiState(isLoading=");
            sb.append(isLoading);
            sb.append(", isVisible=");
            sb.append(isVisible);
            sb.append(", messageWidgets=");
            sb.append(list);
            sb.append(", hasUnacknowledgedMessages=");
            sb.append(hasUnacknowledgedMessages);
            sb.append(")");
            return sb.toString();
        }
    }
}
