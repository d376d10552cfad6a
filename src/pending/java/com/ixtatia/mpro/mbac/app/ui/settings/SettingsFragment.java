package com.ixtatia.mpro.mbac.app.ui.settings;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.m;
import androidx.activity.z_2;
import androidx.appcompat.app.g0_2;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.l0_2;
import androidx.lifecycle.i1_2;

import build.BuildFlags;

import collections.CollectionJoins;
import collections.CollectionSizes;

import common.AppUtils;

import core.DeferredValue;
import core.LazyRef;

import extensions.Extensions;

import info.AppInfoProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lambdas.FragmentLambda;

import launch.CoroutineLauncher;

import lazy.LazyValue;
import lazy.UninitializedValue;

import listeners.FragmentClickListener;

import observers.ObserverAdapter;

import receivers.ReceiverLambda;

import reflection.ClassReferences;

import runtime.AppLogger;

import settings.DeviceEntry;
import settings.DeviceSettingItem;
import settings.LoadDevicesBlock;
import settings.SettingsBinding;
import settings.SettingsLambda;
import settings.SettingsScreen;
import settings.SettingsStateCollector;
import settings.SettingsViewModel;

import viewmodel.ExtrasProducer;
import viewmodel.FactoryProducer;
import viewmodel.OwnerProducer;
import viewmodel.StoreProducer;

public final class SettingsFragment extends a0_2 implements SettingsScreen {
    public static final int INITIAL_FLAGS = 0;

    public final g0_2 bluetoothStateReceiver;
    public final LazyValue binding$delegate;
    public final DeferredValue stateHolder;
    public final i1_2 viewModel$delegate;

    public SettingsFragment() {
        FragmentLambda ownerLambda = new FragmentLambda(18, this);
        // One lazily resolved owner feeds the store, extras and factory producers, so all three
        // use the same owner when the view model is first requested.
        LazyRef ownerLazy = AppUtils.lazy(3, new OwnerProducer(ownerLambda, 9));
        this.viewModel$delegate = Extensions.createViewModelLazy(this, ClassReferences.get(SettingsViewModel.class), new StoreProducer(ownerLazy, 9), new ExtrasProducer(ownerLazy, 9), new FactoryProducer(this, ownerLazy, 9));
        SettingsLambda fragmentFactory = new SettingsLambda(this, 0);
        this.stateHolder = new DeferredValue(fragmentFactory);
        SettingsLambda viewBindingFactory = new SettingsLambda(this, 1);
        Object uninitialized = UninitializedValue.INSTANCE;
        this.binding$delegate = new LazyValue(viewBindingFactory);
        // The receiver is created once and reused for every R and S call; its reaction lives in
        // ReceiverLambda.
        this.bluetoothStateReceiver = AppUtils.createBroadcastReceiver(new ReceiverLambda(6, this));
    }

    @Override // androidx.fragment.app.a0_2
    public final void R() {
        this.G = true;
        Context context = Y();
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        context.registerReceiver(this.bluetoothStateReceiver, intentFilter);
    }

    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.binding$delegate.getValue();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.a0_2
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        z_2 dispatcher;
        AppUtils.checkNotNullParameter("inflater", layoutInflater);
        m activity = q();
        // The l0_2 handler is only added when q() gives an activity and its o() gives a
        // dispatcher; otherwise the view is built without it.
        if (activity != null && (dispatcher = activity.o()) != null) {
            dispatcher.a(x(), new l0_2(10, this));
        }
        View versionView = getBinding().versionView;
        String label = w(com.ixtatia.mbac.ece.android.R.string.sid_settings_appversion_label);
        ((AppInfoProvider) getViewModel().appInfo).getClass();
        Boolean INTERNAL = BuildFlags.INTERNAL;
        AppUtils.checkNotNullExpressionValue("INTERNAL", INTERNAL);
        // Worked example: with label text L this gives "L 3.2.2", or "L 3.2.2 (450533962)" when
        // BuildFlags.INTERNAL is true; the version is fixed in code, not read from appInfo.
        String versionText = label + " 3.2.2".concat(INTERNAL.booleanValue() ? " (450533962)" : "");
        TextView textView = (TextView) versionView.findViewById(com.ixtatia.mbac.ece.android.R.id.hint);
        if (!AppUtils.areEqual(textView.getText(), versionText)) {
            textView.setText(versionText);
        }
        getBinding().actionButton.setOnClickListener(new FragmentClickListener(18, this));
        return getBinding().root;
    }

    @Override // androidx.fragment.app.a0_2
    public final void S() {
        this.G = true;
        // Must pair with the registration in R: unregisterReceiver throws IllegalArgumentException
        // when the receiver is not registered, so running S without R, or twice, fails.
        Y().unregisterReceiver(this.bluetoothStateReceiver);
    }

    @Override // androidx.fragment.app.a0_2
    public final void P() {
        this.G = true;
        SettingsViewModel viewModel = getViewModel();
        // Each call launches a fresh LoadDevicesBlock in the view model, so the device list is
        // reloaded every time P runs.
        AppUtils.launchInViewModel(viewModel, new LoadDevicesBlock(viewModel, null));
    }

    @Override // androidx.fragment.app.a0_2
    public final void T(View view, Bundle bundle) {
        AppUtils.checkNotNullParameter("view", view);
        androidx.lifecycle.p_2 state = androidx.lifecycle.p_2.STARTED;
        // State is collected in x()'s lifecycle scope, with STARTED passed to
        // SettingsStateCollector as the threshold state.
        CoroutineLauncher.launch(Extensions.getLifecycleScope(x()), null, 0, new SettingsStateCollector(this, state, null, this), 3);
        SettingsViewModel viewModel = getViewModel();
        androidx.fragment.app.i1_2 viewLifecycleOwner = x();
        androidx.fragment.app.h_2 observer = new androidx.fragment.app.h_2(13, this);
        ObserverAdapter eventObserver = new ObserverAdapter(2, observer);
        viewModel.events.e(viewLifecycleOwner, eventObserver);
    }

    public static final void updateSettingItems(SettingsFragment settingsFragment, List list) {
        settingsFragment.getClass();
        // Rows are built header first, then one row per entry in input order; an empty list yields
        // just the header.
        ArrayList arrayList = new ArrayList();
        arrayList.add(settingsFragment.getBinding().headerItem);
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DeviceEntry entry = (DeviceEntry) it.next();
            // A connected entry gets the connected label and colorSecondary; otherwise the label
            // is empty and colorPrimary_emphasis_low is used. Example: entries A connected and B
            // not give three rows: header, A labelled in colorSecondary, B with "" in low
            // emphasis.
            arrayList2.add(new DeviceSettingItem(entry.id, Extensions.toLabel(entry.name), entry.connected ? settingsFragment.w(com.ixtatia.mbac.ece.android.R.string.sid_detail_connectedlabel) : "", entry.connected ? com.ixtatia.mbac.ece.android.R.color.colorSecondary : com.ixtatia.mbac.ece.android.R.color.colorPrimary_emphasis_low, entry.connected));
        }
        arrayList.addAll(arrayList2);
        AppLogger.debug("settings-fragment", "Setting items: ".concat(CollectionJoins.joinToString(arrayList, null, null, null, null, 63)));
        // The full row list, header included, is logged before it replaces the list's items.
        settingsFragment.getBinding().itemList.setItems(arrayList);
    }
}
