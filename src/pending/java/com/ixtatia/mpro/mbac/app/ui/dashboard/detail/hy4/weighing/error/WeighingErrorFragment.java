/*
 * Shows one weighing error screen chosen by the WeighingError in the navigation arguments.
 * onCreateView maps that error to an ErrorContent holding the info text and button labels. It then
 * builds the ErrorUi and stores both it and its toolbar in fields. getContainer and getDialogState
 * return those fields and throw an uninitialized-property exception if called before onCreateView
 * has assigned them. The title also comes from the arguments, and the state source is the fixed
 * ERROR style.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.x_2;

import com.ixtatia.mbac.ece.android.R;
import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;
import com.ixtatia.mpro.mbac.widgets.toolbar.MercedesToolbar;

import f2.ConstantCompanion;

import k2.DialogUi;

import p2.ErrorContent;
import p2.ErrorScreenStyle;
import p2.ErrorScreen;
import p2.ErrorUi;
import p2.WeighingErrorArgs;

import r0.IfConditionsBindingCompanion;

import va.KotlinIntrinsics;

import vb.StateSource;

import wb.KClassProvider;

public final class WeighingErrorFragment extends WeighingFragment implements ErrorScreen
{
    /**
     * Assigned only in onCreateView; until then it is null and getDialogState throws.
     */
    public ErrorUi ui;
    /**
     * Holds the same toolbar as ui, set right after ui in onCreateView.
     */
    public ViewGroup toolbar;
    public final ErrorScreenStyle screenStyle = ErrorScreenStyle.ERROR;
    public final IfConditionsBindingCompanion navArgs = new IfConditionsBindingCompanion(KClassProvider.classOf(WeighingErrorArgs.class), new ConstantCompanion(9, this));

    @Override
    public final ViewGroup getContainer() {
        final ViewGroup toolbar = this.toolbar;
        // The helper throws, so the return of null after it is never reached.
        if (toolbar == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("toolbar");
            return null;
        }
        return toolbar;
    }

    @Override
    public final DialogUi getDialogState() {
        final ErrorUi ui = this.ui;
        if (ui == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("ui");
            return null;
        }
        return ui;
    }

    @Override
    public final String getTitle() {
        return ((WeighingErrorArgs)this.navArgs.getValue()).title;
    }

    @Override
    public final StateSource getStateSource() {
        return this.screenStyle;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        final WeighingErrorArgs args = (WeighingErrorArgs)this.navArgs.getValue();
        ErrorContent errorContent;
        // Both temperature errors share one text and offer continue and abort buttons. LowVoltage
        // and GroundUneven offer only OK, with a null second button. Both retract errors use
        // app2_0015 as the first label, with abort as the second.
        switch (args.error) {
            case TemperatureTooHigh:
            case TemperatureTooLow: {
                errorContent = new ErrorContent(R.string.sid_temperature_info_text, R.string.sid_generic_buttontitle_continue, R.string.sid_generic_buttontitle_abort);
                break;
            }
            case LowVoltage: {
                errorContent = new ErrorContent(R.string.sid_low_battery_info_text, R.string.sid_generic_buttontitle_ok, null);
                break;
            }
            case GroundUneven: {
                errorContent = new ErrorContent(R.string.sid_ground_uneven_info_text, R.string.sid_generic_buttontitle_ok, null);
                break;
            }
            case RetractHydraulicCylinders: {
                errorContent = new ErrorContent(R.string.sid_retract_info_text, R.string.app2_0015, R.string.sid_generic_buttontitle_abort);
                break;
            }
            case RetractHydraulicCylindersAfterStop: {
                errorContent = new ErrorContent(R.string.sid_retract_after_stop_info_text, R.string.app2_0015, R.string.sid_generic_buttontitle_abort);
                break;
            }
            default: {
                // All six constants are handled above, so this is reached only for a value outside
                // them.
                throw new x_2();
            }
        }
        // ui is assigned inside the expression before its toolbar is read, so both fields refer to
        // the same ErrorUi instance.
        final MercedesToolbar toolbar = (this.ui = new ErrorUi(this.Z(), errorContent, this)).toolbar;
        this.toolbar = toolbar;
        final ErrorUi ui = this.ui;
        // ui was assigned on the line above, so this check does not fail on this path.
        if (ui == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("ui");
            return null;
        }
        return ui.root;
    }
}
