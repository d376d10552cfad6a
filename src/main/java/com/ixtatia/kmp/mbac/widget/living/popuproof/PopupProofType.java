/*
 * Two reasons a roof popup can be shown, each supplying a title, a message and a button label from
 * ResourceKeys plus a list of codes. Every getter switches over both constants, so a new constant
 * needs a case in each of them.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ResourceKeys;
import app.resources.StringResource;

public enum PopupProofType {
    WrongIgnitionPosition,
    MotorOn;

    /**
     * Constant list in declaration order, WrongIgnitionPosition then MotorOn, returned unchanged
     * by getEntries.
     */
    private static final EnumEntries<PopupProofType> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Title text resource
     */
    public final StringResource getTitle() {
        switch (this) {
            case WrongIgnitionPosition:
                final ResourceKeys instance = ResourceKeys.instance;
                // Title, message and button label come from one hint set per constant; MotorOn's
                // message uses its middle string, while WrongIgnitionPosition's uses its position
                // string.
                return instance.getPopupRoofIgnitionHintStart();
            case MotorOn:
                final ResourceKeys instance2 = ResourceKeys.instance;
                return instance2.getPopupRoofMotorHintStart();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Message text resource
     */
    public final StringResource getMessage() {
        switch (this) {
            case WrongIgnitionPosition:
                final ResourceKeys instance = ResourceKeys.instance;
                return instance.getPopupRoofIgnitionHintPosition();
            case MotorOn:
                final ResourceKeys instance2 = ResourceKeys.instance;
                return instance2.getPopupRoofMotorHintMiddle();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Codes belonging to this popup roof type
     */
    public final List getCodes() {
        // Each constant returns a one-element list holding its own code; the two constants share
        // no code.
        switch (this) {
            case WrongIgnitionPosition:
                return CollectionsKt.listOf("acu3.0352");
            case MotorOn:
                return CollectionsKt.listOf("acu3.0065");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Button label text resource
     */
    public final StringResource getButtonLabel() {
        switch (this) {
            case WrongIgnitionPosition:
                final ResourceKeys instance = ResourceKeys.instance;
                return instance.getPopupRoofIgnitionHintEnd();
            case MotorOn:
                final ResourceKeys instance2 = ResourceKeys.instance;
                return instance2.getPopupRoofMotorHintEnd();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the same list instance on each call, built once when the class loads.
     */
    public static EnumEntries getEntries() {
        return PopupProofType.entries;
    }
}
