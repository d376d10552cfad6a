/*
 * Builds a PopupRoofViewModel whose callbacks and flows are inert, so only the passed UI state
 * varies from call to call.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.widget.model.KillSwitchDefaults;
import com.rickclephas.kmm.viewmodel.KMMViewModel;

public abstract class PopupProofKt {
    /**
     * Creates a popup roof view model with state properties set to the passed-in parameters
     */
    public static final PopupRoofViewModel createPopup(final KillSwitchDefaults killSwitchDefaults, final boolean isActive, final boolean isEnabled, final PopupProofType popupProofType) {
        Intrinsics.checkNotNullParameter(killSwitchDefaults, "<this>");
        // A throwaway anonymous KMMViewModel provides the scope, all three callbacks do nothing,
        // both flows are empty, and the UiState's first flag is always true.
        return new PopupRoofViewModel(new KMMViewModel() {}.getViewModelScope(), NoOpCallbackOne.INSTANCE, NoOpCallbackTwo.INSTANCE, NoOpCallbackThree.INSTANCE, FlowKt.emptyFlow(), FlowKt.emptyFlow(), new PopupRoofViewModel.UiState(true, isActive, isEnabled, popupProofType));
    }

    /**
     * Default-argument form: mask bit 1 resets isActive to false, bit 2 resets isEnabled to true,
     * and bit 4 resets popupProofType to null; marker is ignored. Example: mask 5 gives isActive
     * false, the passed isEnabled and a null type.
     */
    public static PopupRoofViewModel createPopup(final KillSwitchDefaults killSwitchDefaults, boolean isActive, boolean isEnabled, PopupProofType popupProofType, final int mask, final Object marker) {
        if ((mask & 0x1) != 0x0) {
            isActive = false;
        }
        if ((mask & 0x2) != 0x0) {
            isEnabled = true;
        }
        if ((mask & 0x4) != 0x0) {
            popupProofType = null;
        }
        return createPopup(killSwitchDefaults, isActive, isEnabled, popupProofType);
    }
}
