/*
 * Runs the bonding step of pairing. While the fragment is started, it listens for Bluetooth
 * pairing-request broadcasts through a receiver it holds. Once the view exists, a collector on the
 * view lifecycle consumes the pairing UI state at STARTED. onContinue launches the continuation on
 * the fragment's lifecycle scope, and navigateBack returns to the device list destination.
 */
package com.ixtatia.mpro.mbac.app.ui.pairing.bonding;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import fb.CoroutineUtils;

import jb.SynchronizedLazyImpl;

import l3.OnboardingNavigation;
import l3.SecPinViewModel;

import m3.PairingCollector;
import m3.PairingContinuation;
import m3.PairingReceiverLambda;
import m3.PairingViewModel;

import n3.PairingBinding;

import r0.ArgumentsLazy;

import ua.SerializationHelper;

import va.KotlinIntrinsics;

import wb.Reflection;

import wc.LazyLocks;
import wc.UnsafeLazyImpl;

import x1.ViewModelFactoryLambda;

import y2.FragmentLambda;

public final class BondingFragment extends Fragment implements OnboardingNavigation {
    public static final int $stable;
    /**
     * Field initializers run before the constructor body, so the view model and args lazies exist
     * before pairingReceiver and binding are assigned. None of them is built until its first read.
     */
    public final ViewModelLazy viewModel = SerializationHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecPinViewModel.class),
            new FragmentLambda(8, this), new ViewModelFactoryLambda(this, 18), new FragmentLambda(9, this));
    public final ArgumentsLazy args = new ArgumentsLazy(Reflection.getOrCreateKotlinClass(PairingViewModel.class), new FragmentLambda(10, this));
    public final SynchronizedLazyImpl pairingReceiver;
    public final UnsafeLazyImpl binding;

    static {
        $stable = 0;
    }

    public BondingFragment() {
        PairingReceiverLambda receiverInitializer = new PairingReceiverLambda(this, 0);
        // A single lazily built receiver instance is used, so onStop unregisters exactly the
        // object onStart registered. Android rejects unregistering a receiver it does not hold.
        pairingReceiver = new SynchronizedLazyImpl(receiverInitializer);
        PairingReceiverLambda bindingInitializer = new PairingReceiverLambda(this, 1);
        Object uninitialized = LazyLocks.UNINITIALIZED_VALUE;
        binding = new UnsafeLazyImpl(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so pairing requests are only
        // received between start and stop.
        requireContext().registerReceiver((BroadcastReceiver) pairingReceiver.getValue(),
                new IntentFilter("android.bluetooth.device.action.PAIRING_REQUEST"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        requireContext().unregisterReceiver((BroadcastReceiver) pairingReceiver.getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Collect the UI state while the view is at least started
        Lifecycle.State state = Lifecycle.State.STARTED;
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                new PairingCollector(this, state, null, this), 3);
    }

    @Override
    public final void onContinue() {
        // Launched on the fragment's own lifecycle scope rather than the view's, so the job is not
        // tied to the current view.
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(this), null, 0, new PairingContinuation(this, null), 3);
    }

    public final PairingBinding getBinding() {
        return (PairingBinding) binding.getValue();
    }

    @Override
    public final void navigateBack() {
        // Pops the back stack to the device list destination instead of stepping back one screen.
        KotlinIntrinsics.popBackStackTo(com.ixtatia.mbac.ece.android.R.id.deviceListFragment, this, false);
    }
}
