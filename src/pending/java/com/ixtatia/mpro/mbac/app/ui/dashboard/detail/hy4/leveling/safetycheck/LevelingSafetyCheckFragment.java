/*
 * Shows the leveling safety-check screen. It fills the header title and the continue-button label,
 * and turns the button on, using a binding fetched through bindingLazy and the SafetyCheckState
 * held by the view model. On continue, the state picks the path: confirmOnContinue launches a
 * ContinueTask in the fragment's scope; otherwise a non-null followUpId launches a
 * ContinueWithIdTask with that id, and a null one pops back to levelingFragment. Back performs the
 * same pop as a null followUpId.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.leveling.safetycheck;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatia.mbac.ece.android.R;

import base.BaseFragment;

import arguments.ConstantCompanion;

import levelingcheck.BindingFactory;
import levelingcheck.ContinueTask;
import levelingcheck.ContinueWithIdTask;
import levelingcheck.SafetyCheckState;

import screens.SafetyCheckBinding;
import screens.SafetyCheckView;

import navargs.IfConditionsBindingCompanion;

import scopes.SerializationHelper;

import checks.KotlinIntrinsics;

import reflection.StatusCompanion;

import lazy.Lazy;

public final class LevelingSafetyCheckFragment extends BaseFragment implements SafetyCheckView {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both lazies wrap a BindingFactory on this fragment; only the integer differs, 1 here and 0
     * for containerLazy.
     */
    public final Lazy bindingLazy = new Lazy(new BindingFactory(this, 1));
    public final Lazy containerLazy = new Lazy(new BindingFactory(this, 0));
    /**
     * Keyed by the SafetyCheckState class; getState casts its value to that type, so every state
     * read below goes through it.
     */
    public final IfConditionsBindingCompanion viewModel = new IfConditionsBindingCompanion(StatusCompanion.kotlinClass(SafetyCheckState.class), new ConstantCompanion(3, this));

    public final SafetyCheckState getState() {
        return (SafetyCheckState) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SafetyCheckBinding binding = getBinding();
        String string = getState().title;
        TextView textView = (TextView) binding.header.findViewById(R.id.title);
        // setText runs only when the header's current text differs from the state title, so an
        // unchanged title leaves the TextView alone.
        if (!KotlinIntrinsics.areEqual(textView.getText(), string)) {
            textView.setText(string);
        }
        SafetyCheckBinding binding2 = getBinding();
        Context context = s();
        KotlinIntrinsics.checkNotNull(context);
        // The button label comes from string resources, not from the state.
        CharSequence text = context.getResources().getText(R.string.sid_leveling_safetycheck_continue);
        binding2.continueButton.setText(text);
        // The button is enabled every time the view is built, whatever the state holds.
        getBinding().setContinueEnabled(true);
        return getBinding().root;
    }

    @Override
    public final SafetyCheckBinding getBinding() {
        return (SafetyCheckBinding) this.bindingLazy.getValue();
    }

    @Override
    public final ViewGroup getContainer() {
        return (ViewGroup) this.containerLazy.getValue();
    }

    @Override
    public final String getSubtitle() {
        return getState().subtitle;
    }

    @Override
    public final void onBack() {
        KotlinIntrinsics.popBackStackTo(R.id.levelingFragment, this, false);
    }

    @Override
    public final void onContinueClicked() {
        // confirmOnContinue is tested first, so followUpId is ignored when it is true. Example:
        // confirmOnContinue false and followUpId "a" launches ContinueWithIdTask with "a".
        if (getState().confirmOnContinue) {
            SerializationHelper.scopeOf(this).launch(new ContinueTask(this, null, this));
            return;
        }
        String str = getState().followUpId;
        if (str == null) {
            // Nothing to continue with: go back to the leveling screen
            KotlinIntrinsics.popBackStackTo(R.id.levelingFragment, this, false);
        } else {
            SerializationHelper.scopeOf(this).launch(new ContinueWithIdTask(this, null, this, str));
        }
    }
}
