/*
 * Shows the tires-free weighing step as a list of TiresFreeItem entries in a TiresFreeBinding,
 * with its title taken from the TiresFreeViewModel read through args. The list is filled in two
 * ways: onCreateView pushes the items field when it is set, and S() replaces the content with
 * every TiresFreeItem value. onViewCreated() launches a ConstantSerializer with state STARTED in
 * the view lifecycle scope.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.tiresfree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing.WeighingFragment;

import fb.CoroutineUtils;

import java.util.List;

import kb.CollectionUtils;

import r0.IfConditionsBindingCompanion;

import t2.ConstantCompanion;
import t2.ConstantSerializer;
import t2.IfConditionsContinuation;
import t2.TiresFreeBinding;
import t2.TiresFreeItem;
import t2.TiresFreeViewModel;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

import vb.StateSource;

import wb.StatusCompanion;

import wc.SynchronizedLazyImpl;
import wc.UninitializedValue;

public final class WeighingTiresFreeFragment extends WeighingFragment implements IfConditionsContinuation {
    public static final int STABLE;
    /**
     * Stays null unless assigned; while it is null, onCreateView does not touch the binding's
     * items.
     */
    public List items;
    public final SynchronizedLazyImpl binding;
    public final SynchronizedLazyImpl rootContainer;
    public final IfConditionsBindingCompanion args;
    public final ConstantCompanion stateSource;

    static {
        STABLE = 0;
    }

    /**
     * The three ConstantCompanion instances differ only in the integer they get: 2 for binding, 1
     * for rootContainer and 0 for stateSource.
     */
    public WeighingTiresFreeFragment() {
        ConstantCompanion bindingInitializer = new ConstantCompanion(this, 2);
        Object uninitialized = UninitializedValue.INSTANCE;
        binding = new SynchronizedLazyImpl(bindingInitializer);
        ConstantCompanion rootContainerInitializer = new ConstantCompanion(this, 1);
        rootContainer = new SynchronizedLazyImpl(rootContainerInitializer);
        args = new IfConditionsBindingCompanion(StatusCompanion.getOrCreateKotlinClass(TiresFreeViewModel.class), new f2.ConstantCompanion(13, this));
        stateSource = new ConstantCompanion(this, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        super.onCreateView(inflater, group, bundle);
        List items = this.items;
        if (items != null) {
            // Passes true as the second argument, where S() passes false for the same setItems
            // call.
            getBinding().setItems(items, true);
        }
        return getBinding().root;
    }

    /**
     * Sets G and then lists the TiresFreeItem values in declaration order, so reordering the enum
     * constants reorders the screen.
     */
    @Override
    public final void S() {
        G = true;
        getBinding().setItems(CollectionUtils.asList(TiresFreeItem.values()), false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // The scope comes from the view lifecycle owner, not from the fragment itself, and the
        // collector is given STARTED.
        Lifecycle.State state = Lifecycle.State.STARTED;
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ConstantSerializer(this, state, null, this), 3);
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup) rootContainer.getValue();
    }

    @Override
    public final String getTitle() {
        // Casts the args value to TiresFreeViewModel on each call, the class args was set up for
        // in the constructor.
        return ((TiresFreeViewModel) args.getValue()).title;
    }

    @Override
    public final StateSource getStateSource() {
        return stateSource;
    }

    @Override
    public final TiresFreeBinding getBinding() {
        return (TiresFreeBinding) binding.getValue();
    }
}
