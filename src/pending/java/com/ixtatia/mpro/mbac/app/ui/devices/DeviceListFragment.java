/*
 * Shows nearby Bluetooth devices and ties the BLE scan to the fragment lifecycle. When scan
 * permission is granted, onResume starts a scan and sets the scan flag in the view model's UI
 * state, and onPause clears that flag and launches a stop job. Once the view exists, a collector
 * on the view lifecycle consumes the UI state while the view is at least STARTED. toDeviceItem
 * turns each DeviceInfo into a row with status text, color and connect-button state.
 */
package com.ixtatia.mpro.mbac.app.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;

import com.ixtatia.mpro.mbac.app.data.device.AcuVersion;
import com.ixtatia.mpro.mbac.bluetooth.MacAddress;

import e7.StatusContinuation;

import fb.CoroutineUtils;

import fc.Dispatchers;
import fc.Logger;

import ha.PermissionUtils;

import ic.MutableStateFlow;

import jb.Lazy;

import k1.BuildConfig;

import u1.SecondaryViewModel;

import ua.SerializationHelper;

import v1.ExtrasLambda;
import v1.FactoryLambda;
import v1.OwnerLambda;
import v1.StoreLambda;

import va.KotlinIntrinsics;

import w6.BleScanJob;

import wb.Reflection;

import wc.LazyLocks;
import wc.UnsafeLazyImpl;

import x1.ViewModelFactoryLambda;

import y2.FragmentLambda;

import z2.DeviceInfo;
import z2.DeviceItem;
import z2.DeviceListCollector;
import z2.DeviceListContract;
import z2.DeviceListViewModel;
import z2.DeviceState;
import z2.FragmentDeviceListBinding;
import z2.StartScanContinuation;

public final class DeviceListFragment extends Fragment implements DeviceListContract {
    public static final int $stable;
    /**
     * Built on the first getViewModel call. The store, extras and factory producers all read the
     * same owner lazy built in the constructor, so they resolve against one owner.
     */
    public final ViewModelLazy viewModel;
    public final ViewModelLazy secondaryViewModel;
    /**
     * Built on the first getBinding call and reused after that. The unsynchronized lazy depends on
     * all reads coming from one thread; the reads shown here come from onCreateView.
     */
    public final UnsafeLazyImpl binding;

    static {
        $stable = 0;
    }

    public DeviceListFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(3, this);
        Lazy owner = KotlinIntrinsics.lazy(3, new OwnerLambda(ownerProducer, 4));
        viewModel = SerializationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceListViewModel.class),
                new StoreLambda(owner, 4), new ExtrasLambda(owner, 4), new FactoryLambda(this, owner, 4));
        secondaryViewModel = SerializationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecondaryViewModel.class),
                new FragmentLambda(1, this), new ViewModelFactoryLambda(this, 17), new FragmentLambda(2, this));
        c1_2 bindingInitializer = new c1_2(16, this);
        Object uninitialized = LazyLocks.UNINITIALIZED_VALUE;
        binding = new UnsafeLazyImpl(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceListBinding deviceListBinding = getBinding();
        boolean internal = BuildConfig.INTERNAL;
        // The demo controls are only shown in internal builds
        deviceListBinding.demoBox.setVisibility(internal ? View.VISIBLE : View.GONE);
        return getBinding().root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        DeviceListViewModel deviceListViewModel = getViewModel();
        // Without scan permission only a warning is logged. No stop job is launched and the scan
        // flag keeps its current value.
        if (!PermissionUtils.isScanPermissionGranted()) {
            Logger.warn("device-list-fragment", "Scan permission is not granted.", null, 12);
        } else {
            // Mark the scan as stopped in the UI state
            MutableStateFlow uiState;
            Object value;
            // Compare-and-set loop: read the current state, copy it with the flag cleared, and
            // retry if another writer replaced the state in between. This way a concurrent update
            // is never overwritten by a stale copy.
            do {
                uiState = deviceListViewModel.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(), DeviceState.copy((DeviceState) value, null, false, 1)));
            // The stop job runs on a newly created scope on the IO dispatcher, not on a lifecycle
            // scope. It targets the same bleScope that onResume starts the scan in.
            CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.IO), null, 0,
                    new BleScanJob(StatusContinuation.bleScope, "stop-ble-scan", 0L, null), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DeviceListViewModel deviceListViewModel = getViewModel();
        if (!PermissionUtils.isScanPermissionGranted()) {
            Logger.warn("device-list-fragment", "Scan permission is not granted.", null, 12);
        } else {
            KotlinIntrinsics.launchInViewModelScope(deviceListViewModel, new StartScanContinuation(deviceListViewModel, null));
            // Mark the scan as running in the UI state
            MutableStateFlow uiState;
            Object value;
            do {
                // Uses the same retry loop as onPause, but sets the flag to true.
                uiState = deviceListViewModel.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(), DeviceState.copy((DeviceState) value, null, true, 1)));
            KotlinIntrinsics.launchNamedJob(StatusContinuation.bleScope, "start-ble-scan", 0L, 6);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Collect the UI state while the view is at least started
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Tied to the view lifecycle owner rather than the fragment, so a new collector is
        // launched each time a view is created.
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                new DeviceListCollector(this, state, null, this), 3);
    }

    public final FragmentDeviceListBinding getBinding() {
        return (FragmentDeviceListBinding) binding.getValue();
    }

    public final DeviceListViewModel getViewModel() {
        return (DeviceListViewModel) viewModel.getValue();
    }

    /**
     * Status text comes from the first case that holds, in this order: connected, not bonded, not
     * pairable, not paired, otherwise not connected. For example, a bonded, pairable, unpaired
     * device that is not connected gets the pairable label. An unbonded, disconnected device gets
     * the out-of-range label whatever its other flags are.
     */
    public final DeviceItem toDeviceItem(DeviceInfo deviceInfo) {
        MacAddress address = deviceInfo.address;
        String name = deviceInfo.name;
        boolean bonded = deviceInfo.bonded;
        String status = getString(deviceInfo.connected ? com.ixtatia.mbac.ece.android.R.string.sid_detail_connectedlabel
                : !bonded ? com.ixtatia.mbac.ece.android.R.string.sid_detail_bonded_out_of_range
                : !deviceInfo.pairable ? com.ixtatia.mbac.ece.android.R.string.sid_detail_occupiedlabel
                : !deviceInfo.paired ? com.ixtatia.mbac.ece.android.R.string.sid_detail_pairablelabel
                : com.ixtatia.mbac.ece.android.R.string.sid_detail_notconnectedlabel);
        boolean connected = deviceInfo.connected;
        // Only a connected device gets the secondary color; every other status uses the
        // low-emphasis primary color.
        int statusColor = connected ? com.ixtatia.mbac.ece.android.R.color.colorSecondary
                : com.ixtatia.mbac.ece.android.R.color.colorPrimary_emphasis_low;
        // The button is enabled for connected or bonded devices. With connected=false and
        // bonded=false, the row shows a disabled button.
        boolean connectButtonEnabled = connected || bonded;
        boolean pairable = deviceInfo.pairable;
        boolean isBonded = deviceInfo.bonded;
        boolean paired = deviceInfo.paired;
        AcuVersion acuVersion = deviceInfo.acuVersion;
        return new DeviceItem(address, name, status, statusColor, connectButtonEnabled, isBonded, pairable, paired, connected, acuVersion);
    }
}
