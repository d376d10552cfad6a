package com.ixtatia.mpro.mbac.app.ui.username;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.i1_2;

import common.AppUtils;

import core.LazyRef;

import dispatch.MainDispatcherProvider;

import extensions.Extensions;

import java.util.Iterator;
import java.util.List;

import lambdas.FragmentLambda;

import launch.CoroutineLauncher;

import lazy.LazyValue;
import lazy.UninitializedValue;

import navargs.ArgumentsLazy;

import reflection.ClassReferences;

import runtime.DispatcherProvider;

import scheduling.PoolDispatcher;

import textfield.CareTextField;
import textfield.TextChangeBlock;

import username.LoadingBlock;
import username.NavigateNextBlock;
import username.SaveUserNameBlock;
import username.UserNameArgs;
import username.UserNameBinding;
import username.UserNameCreateBlock;
import username.UserNameLambda;
import username.UserNameScreen;
import username.UserNameViewModel;

import validation.ValidationUtils;

import validators.Validator;

import viewmodel.ExtrasProducer;
import viewmodel.FactoryProducer;
import viewmodel.OwnerProducer;
import viewmodel.StoreProducer;

public final class UserNameFragment extends a0_2 implements UserNameScreen {
    public static final int INITIAL_FLAGS = 0;

    public final LazyValue binding$delegate;
    public final ArgumentsLazy navState;
    public final i1_2 viewModel$delegate;

    public UserNameFragment() {
        FragmentLambda ownerLambda = new FragmentLambda(20, this);
        LazyRef ownerLazy = AppUtils.lazy(3, new OwnerProducer(ownerLambda, 10));
        // Store, extras and factory producers all share ownerLazy, so they resolve the same owner.
        this.viewModel$delegate = Extensions.createViewModelLazy(this, ClassReferences.get(UserNameViewModel.class), new StoreProducer(ownerLazy, 10), new ExtrasProducer(ownerLazy, 10), new FactoryProducer(this, ownerLazy, 10));
        UserNameLambda bindingFactory = new UserNameLambda(this, 1);
        Object uninitialized = UninitializedValue.INSTANCE;
        this.binding$delegate = new LazyValue(bindingFactory);
        this.navState = new ArgumentsLazy(ClassReferences.get(UserNameArgs.class), new FragmentLambda(19, this));
    }

    public final UserNameBinding getBinding() {
        return (UserNameBinding) this.binding$delegate.getValue();
    }

    public final void navigateToSettings() {
        // With returnToSettings set, navigation goes straight to settingsFragment; otherwise
        // NavigateNextBlock is started in the lifecycle scope.
        if (((UserNameArgs) this.navState.getValue()).returnToSettings) {
            AppUtils.navigateTo(com.ixtatia.mbac.ece.android.R.id.settingsFragment, this, false);
        } else {
            Extensions.getLifecycleScope(this).f(new NavigateNextBlock(this, null));
        }
    }

    public final void setLoadingState(boolean loading) {
        UserNameBinding binding = getBinding();
        binding.loadingView.setVisibility(loading ? 0 : 8);
        int contentVisibility = loading ? 8 : 0;
        binding.contentView.setVisibility(contentVisibility);
        // Visibility values are 0 for VISIBLE and 8 for GONE. When loading is true, the loader is
        // shown and the content, submit button and progress view are all gone, because
        // contentVisibility and the inner ternary are both 8. When loading is false, the loader is
        // gone and the content is shown, while the submit button and progress view are not set
        // here but left to LoadingBlock on the main dispatcher.
        if (loading) {
            binding.submitButton.setVisibility(contentVisibility);
            binding.progressView.setVisibility(loading ? 8 : 0);
        } else {
            LifecycleCoroutineScopeImpl scope = Extensions.getLifecycleScope(this);
            PoolDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
            CoroutineLauncher.launch(scope, MainDispatcherProvider.MAIN, 0, new LoadingBlock(binding, null), 2);
        }
    }

    public final void submitUserName() {
        Editable text = getBinding().nameField.getFieldView().getText();
        // Null or empty text skips validation and saving entirely and just navigates on.
        if (text == null || text.length() == 0) {
            navigateToSettings();
            return;
        }
        getBinding().nameField.setValidating(true);
        CareTextField careTextField = getBinding().nameField;
        List<Validator> validators = careTextField.getValidators();
        Editable text2 = getBinding().nameField.getFieldView().getText();
        String string = text2 != null ? text2.toString() : null;
        CharSequence message = null;
        // On failure the submit button is disabled and the error is chosen in two passes. The
        // first validator returning a non-null code gives errorCode, which stays null if none
        // does. Then the first validator giving a non-null message for that code supplies the
        // text. Example: with validators A and B where only B returns 3, A.getMessage(3) is asked
        // first and wins if non-null.
        if (!ValidationUtils.isValid(validators, string)) {
            getBinding().submitButton.setEnabled(false);
            Iterator<Validator> it = validators.iterator();
            Integer errorCode;
            while (true) {
                if (!it.hasNext()) {
                    errorCode = null;
                    break;
                }
                Number code = it.next().validate(string);
                if (code != null) {
                    errorCode = code.intValue();
                    break;
                }
            }
            Iterator<Validator> it2 = validators.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                CharSequence candidate = it2.next().getMessage(errorCode);
                if (candidate != null) {
                    message = candidate;
                    break;
                }
            }
            // If no validator offers a message, errorText is set to null.
            getBinding().errorText.setText(message);
            return;
        }
        UserNameViewModel viewModel = (UserNameViewModel) this.viewModel$delegate.getValue();
        // string cannot be null here, because null or empty text returned earlier.
        if (string == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The save is launched in the view model and not awaited, so hiding the keyboard and
        // navigating go ahead while it runs.
        AppUtils.launchInViewModel(viewModel, new SaveUserNameBlock(viewModel, string, null));
        AppUtils.hideKeyboard(this);
        navigateToSettings();
    }

    @Override // androidx.fragment.app.a0_2
    public final void H(Bundle bundle) {
        super.H(bundle);
        LifecycleCoroutineScopeImpl scope = Extensions.getLifecycleScope(this);
        PoolDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
        CoroutineLauncher.launch(scope, MainDispatcherProvider.MAIN, 0, new UserNameCreateBlock(this, null), 2);
    }

    @Override // androidx.fragment.app.a0_2
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkNotNullParameter("inflater", layoutInflater);
        CareTextField nameField = getBinding().nameField;
        UserNameLambda onTextChanged = new UserNameLambda(this, 0);
        nameField.getClass();
        TextChangeBlock textChangeBlock = new TextChangeBlock(nameField, null, onTextChanged);
        // The text-change block runs in the field's own inputScope with UserNameLambda 0, which
        // holds this fragment, as its callback.
        ValidationUtils.observe(nameField.inputScope, textChangeBlock);
        return getBinding().root;
    }
}
