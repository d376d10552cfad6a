/*
 * Shows the moving screen of the weighing flow and ties it to the shared hy4 state. onCreateView
 * sets the toolbar title and copies the mode from the navigation arguments into that state. It
 * also sets the matching safety state, and onViewCreated starts a MovingStateObserver coroutine
 * with Lifecycle.State.STARTED. cancelMoving launches CancelMovingAction in the lifecycle scope.
 * It is reached from f, from g, and from N when the last weighing event is one of the lowering or
 * rise events or a terminal one.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.moving;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.ixtatia.mbac.ece.android.R;
import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;

import f2.ConstantCompanion;

import fb.CoroutineUtils;

import fc.DispatcherHolder;
import fc.ResourceResolver;

import k2.MovingActions;
import k2.MovingUi;

import kc.CoroutineContextHolder;

import l2.Hy4State;
import l2.LastWeighingEvent;
import l2.WeighingEvents;
import l2.WeighingEventTerminal;

import r0.IfConditionsBindingCompanion;

import r2.CancelMovingAction;
import r2.MovingArgs;
import r2.MovingStateObserver;
import r2.MovingInitializer;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

import vb.StateSource;

import wb.KClassProvider;

import wc.LazyValue;
import wc.UninitializedLazy;

import d5.SafetyState;

public final class WeighingMovingFragment extends WeighingFragment implements MovingActions
{
    public static final int INITIAL_VALUE = 0;
    /**
     * Built by a MovingInitializer with argument 2; getDialogState casts it to MovingUi.
     */
    public final LazyValue binding;
    /**
     * Built by a MovingInitializer with argument 1 and cast to ViewGroup.
     */
    public final LazyValue container;
    public final IfConditionsBindingCompanion navArgs;
    /**
     * This is a MovingInitializer with argument 0, not an enum style, and getStateSource returns
     * it.
     */
    public final MovingInitializer screenStyle;

    public WeighingMovingFragment() {
        final MovingInitializer bindingInitializer = new MovingInitializer(this, 2);
        final Object uninitialized = UninitializedLazy.INSTANCE;
        this.binding = new LazyValue(bindingInitializer);
        final MovingInitializer containerInitializer = new MovingInitializer(this, 1);
        this.container = new LazyValue(containerInitializer);
        this.navArgs = new IfConditionsBindingCompanion(KClassProvider.classOf(MovingArgs.class), new ConstantCompanion(11, this));
        this.screenStyle = new MovingInitializer(this, 0);
    }

    /**
     * The action is launched asynchronously, so this returns before cancellation finishes. Each
     * call launches a separate CancelMovingAction, so repeated triggers from f, g and N each start
     * one.
     */
    public final void cancelMoving() {
        final LifecycleCoroutineScopeImpl scope = SerializationHelper.getLifecycleScope(this);
        final Object defaultDispatcher = DispatcherHolder.DEFAULT;
        CoroutineUtils.launch(scope, CoroutineContextHolder.dispatcher, 0, new CancelMovingAction(this, null), 2);
    }

    @Override
    public final MovingUi getDialogState() {
        return (MovingUi)this.binding.getValue();
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup)this.container.getValue();
    }

    @Override
    public final String getTitle() {
        return ((MovingArgs)this.navArgs.getValue()).title;
    }

    @Override
    public final StateSource getStateSource() {
        return this.screenStyle;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // This first read of the binding creates the MovingUi.
        final MovingUi movingUi = this.getDialogState();
        final Context context = this.s();
        final CharSequence text = context.getResources().getText(R.string.app3_0001);
        final TextView titleView = (TextView)movingUi.toolbar.findViewById(R.id.title);
        // setText is called only when the title text differs, so a view that already shows it is
        // not updated again.
        if (!KotlinIntrinsics.areEqual(titleView.getText(), text)) {
            titleView.setText(text);
        }
        final Hy4State state = this.getHy4State();
        final IfConditionsBindingCompanion navArgs = this.navArgs;
        // The shared state's mode is taken from the arguments before the safety state is set from
        // the same mode.
        state.mode = ((MovingArgs)navArgs.getValue()).mode;
        final MovingArgs args = (MovingArgs)navArgs.getValue();
        // For example, mode Lifting gives SafetyState.LiftingSafe and mode Retract gives
        // LoweringSafe. Both retract variants map to safety states of the same name.
        switch (args.mode) {
            case Retract: {
                this.getHy4State().setSafetyState(SafetyState.LoweringSafe);
                break;
            }
            case Lifting: {
                this.getHy4State().setSafetyState(SafetyState.LiftingSafe);
                break;
            }
            case RetractAfterStop: {
                this.getHy4State().setSafetyState(SafetyState.RetractAfterStop);
                break;
            }
            case RetractHydraulicCylinders: {
                this.getHy4State().setSafetyState(SafetyState.RetractHydraulicCylinders);
                break;
            }
            // For any other mode the safety state is left unchanged.
            default: {
                break;
            }
        }
        return this.getDialogState().root;
    }

    /**
     * f and g both end in cancelMoving, so either action stops the moving process.
     */
    @Override
    public final void f() {
        this.cancelMoving();
    }

    @Override
    public final void g() {
        this.cancelMoving();
    }

    @Override
    public final void N() {
        G = true;
        final LastWeighingEvent lastEvent = this.getHy4State().lastEvent;
        // Cancel when the last event is one of these weighing events or a terminal one
        if (KotlinIntrinsics.areEqual(lastEvent, WeighingEvents.LOWER_TO_GROUND_EVENT)
                || KotlinIntrinsics.areEqual(lastEvent, WeighingEvents.LOWERED_EVENT)
                || KotlinIntrinsics.areEqual(lastEvent, WeighingEvents.RISE_TO_SAFE_POSITION_EVENT)
                || KotlinIntrinsics.areEqual(lastEvent, WeighingEvents.RISED_TO_SAFE_POSITION)
                || lastEvent instanceof WeighingEventTerminal) {
            // The log message reads the last event from the state again, so it shows the value
            // current at logging time.
            ResourceResolver.log("weighing-moving-fragment", "Cancel moving process. Last weighing event: " + this.getHy4State().lastEvent, null, 12);
            this.cancelMoving();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final Lifecycle.State state = Lifecycle.State.STARTED;
        // The observer receives this fragment and Lifecycle.State.STARTED, with a null context
        // argument, as the dashboard screen does.
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(this.x()), null, 0, new MovingStateObserver(this, state, null, this), 3);
    }
}
