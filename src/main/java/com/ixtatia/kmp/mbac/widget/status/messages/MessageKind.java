/*
 * Two message kinds, each with a fixed integer code: Event maps to 1 and State to 2.
 */
package com.ixtatia.kmp.mbac.widget.status.messages;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageKind {
    Event,
    State;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int getCode() {
        switch(this){
            case Event:
                return 1;
            case State:
                return 2;
            // Reached only by a constant that lacks a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
