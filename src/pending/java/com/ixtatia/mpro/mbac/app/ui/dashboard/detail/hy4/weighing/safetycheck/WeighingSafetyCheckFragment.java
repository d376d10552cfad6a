/*
 * Shows a weighing safety-check screen whose text and action come from a SafetyCheckState read
 * through args. H fills the header title and the cylinder label, and sets the back-button state,
 * from that state's cylinderAction. startCylinderAction() passes the same action to a
 * CylinderActionCollector in the lifecycle scope. closeSafetyCheck() launches a
 * SafetyCheckCollector on the main dispatcher and then navigates up. Every method reads the
 * binding, container and state through getValue() on holders built in the constructor.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.safetycheck;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.x_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.CylinderAction;
import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;

import f2.ConstantCompanion;

import fb.CoroutineUtils;

import fc.DispatcherHolder;

import k2.SafetyCheckBinding;
import k2.SafetyCheckView;

import kc.IfConditionsContinuation;

import lc.SchedulerDispatcher;

import m2.CylinderActionCollector;

import r0.IfConditionsBindingCompanion;

import s2.SafetyCheckCollector;
import s2.SafetyCheckDelegate;
import s2.SafetyCheckState;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

import vb.StateSource;

import wb.StatusCompanion;

import wc.SynchronizedLazyImpl;
import wc.UninitializedValue;

public final class WeighingSafetyCheckFragment extends WeighingFragment implements SafetyCheckView {
    public static final int STABLE;
    /**
     * getBinding() casts this holder's value to SafetyCheckBinding, so its initializer must
     * produce that type.
     */
    public final SynchronizedLazyImpl binding;
    public final SynchronizedLazyImpl rootContainer;
    /**
     * Holds the SafetyCheckState; getState() reads it again on every call, and each use of
     * cylinderAction or title goes through it.
     */
    public final IfConditionsBindingCompanion args;
    public final SafetyCheckDelegate stateSource;

    static {
        STABLE = 0;
    }

    /**
     * The three SafetyCheckDelegate instances differ only in the integer they get: 2 for binding,
     * 1 for rootContainer and 0 for stateSource.
     */
    public WeighingSafetyCheckFragment() {
        SafetyCheckDelegate bindingInitializer = new SafetyCheckDelegate(this, 2);
        Object uninitialized = UninitializedValue.INSTANCE;
        binding = new SynchronizedLazyImpl(bindingInitializer);
        SafetyCheckDelegate rootContainerInitializer = new SafetyCheckDelegate(this, 1);
        rootContainer = new SynchronizedLazyImpl(rootContainerInitializer);
        args = new IfConditionsBindingCompanion(StatusCompanion.getOrCreateKotlinClass(SafetyCheckState.class), new ConstantCompanion(12, this));
        stateSource = new SafetyCheckDelegate(this, 0);
    }

    /**
     * Runs the superclass step first and then needs a non-null context, because checkNotNull fails
     * when there is none. Both the title and the label are taken from the app's string resources.
     */
    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        SafetyCheckBinding safetyCheckBinding = getBinding();
        Context context = getContext();
        KotlinIntrinsics.checkNotNull(context);
        CharSequence text = context.getResources().getText(com.ixtatia.mbac.ece.android.R.string.app3_0001);
        KotlinIntrinsics.checkNotNullExpressionValue("resources.getText(stringResId)", text);
        TextView view = (TextView) safetyCheckBinding.header.findViewById(com.ixtatia.mbac.ece.android.R.id.title);
        // Writes the title only when it differs, so an equal title leaves the TextView unchanged.
        if (!KotlinIntrinsics.areEqual(view.getText(), text)) {
            view.setText(text);
        }
        getBinding().setBackButtonEnabled(getState().cylinderAction.getBackButtonEnabled());
        SafetyCheckBinding labelBinding = getBinding();
        CylinderAction cylinderAction = getState().cylinderAction;
        Resources resources;
        int stringResId;
        // The label depends on the direction the cylinders move in
        switch (cylinderAction) {
            // All three retract variants share one label; for example, RetractAfterStop shows the
            // retract-cylinders string, just as Retract does.
            case Retract:
            case RetractHydraulicCylinders:
            case RetractAfterStop:
                {
                    Context labelContext = getContext();
                    KotlinIntrinsics.checkNotNull(labelContext);
                    resources = labelContext.getResources();
                    stringResId = com.ixtatia.mbac.ece.android.R.string.sid_weighing_retract_cylinders;
                    break;
                }
            case Lifting:
                {
                    Context labelContext = getContext();
                    KotlinIntrinsics.checkNotNull(labelContext);
                    resources = labelContext.getResources();
                    stringResId = com.ixtatia.mbac.ece.android.R.string.sid_weighing_extend_cylinders;
                    break;
                }
            // Any other action throws x_2, so a new CylinderAction constant that can reach this
            // screen needs a case here.
            default:
                throw new x_2();
        }
        CharSequence label = resources.getText(stringResId);
        KotlinIntrinsics.checkNotNullExpressionValue("resources.getText(stringResId)", label);
        labelBinding.label.setText(label);
    }

    /**
     * The superclass still runs, but its result is ignored and the SafetyCheckBinding root is
     * returned instead.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        super.onCreateView(inflater, group, bundle);
        return getBinding().root;
    }

    /**
     * cylinderAction is read from the state at call time and handed, with this fragment, to the
     * collector that is given to the lifecycle scope.
     */
    @Override
    public final void startCylinderAction() {
        CylinderAction cylinderAction = getState().cylinderAction;
        KotlinIntrinsics.checkNotNullParameter("cylinderAction", cylinderAction);
        SerializationHelper.getLifecycleScope(this).f(new CylinderActionCollector(this, null, cylinderAction, this));
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup) rootContainer.getValue();
    }

    /**
     * The collector launch comes before navigateUp, and nothing returned by the launch is awaited,
     * so navigation follows directly after the launch call.
     */
    @Override
    public final void closeSafetyCheck() {
        LifecycleCoroutineScopeImpl scope = SerializationHelper.getLifecycleScope(this);
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        CoroutineUtils.launch(scope, IfConditionsContinuation.mainDispatcher, 0, new SafetyCheckCollector(this, null), 2);
        KotlinIntrinsics.navigateUp(this);
    }

    @Override
    public final String getTitle() {
        return getState().title;
    }

    @Override
    public final StateSource getStateSource() {
        return stateSource;
    }

    /**
     * Casts the args value to SafetyCheckState, so a value of any other type throws
     * ClassCastException here.
     */
    public final SafetyCheckState getState() {
        return (SafetyCheckState) args.getValue();
    }

    @Override
    public final SafetyCheckBinding getBinding() {
        return (SafetyCheckBinding) binding.getValue();
    }
}
