/*
 * Shows the terms of use through the LegalInfoActivity setup and makes the user accept or decline
 * them. Companion.start opens it for a result with the button labels and warning texts as extras.
 * onCreate, after the base class has loaded the page, shows the button bar, labels both buttons
 * and registers for the web view's scroll-end event. Reaching the bottom enables both buttons;
 * accepting initializes LegalInfoLauncher, sets a result and finishes, while declining or pressing
 * back only shows a warning dialog and keeps the page open.
 */
package com.ixtatia.taldavik.gui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixtatia.mbac.ece.android.R;

import taldavik.ui.ColorRes;
import taldavik.ui.DrawableRes;
import taldavik.ui.IdRes;
import taldavik.ui.LegalInfoLauncher;
import taldavik.ui.MenuRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseActivity extends LegalInfoActivity implements LegalWebView.ScrollEndListener {
    public static final Companion Companion = new Companion(null);
    private View touButtonsLayout;
    private Button rejectButton;
    private Button acceptButton;

    /**
     * Does nothing when the activity has no support action bar.
     */
    private final void setHomeButtonEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }

    private final void showDenyDialog(int themeResId) {
        // A theme id of 0, the default when the extra is missing, uses the builder's default
        // theme.
        AlertDialog.Builder builder = themeResId != 0 ? new AlertDialog.Builder(this, themeResId) : new AlertDialog.Builder(this);
        builder.setTitle(getIntent().getStringExtra("ExtraWarningTitle"));
        builder.setMessage(getIntent().getStringExtra("ExtraWarningText"));
        // The single button has no listener, so it only dismisses the dialog and the terms page
        // stays open.
        builder.setPositiveButton(getIntent().getStringExtra("ExtraWarningAcceptButtonText"), null);
        final AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        // The dialog can be left only through its button, not by back or by a tap outside it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final TermsOfUseActivity termsOfUseActivity = this;
        // Dialog buttons exist only once the dialog is shown, so the button is colored in the show
        // listener rather than before show.
        dialog.setOnShowListener(dialogInterface -> colorPositiveButton(dialog, termsOfUseActivity, dialogInterface));
        dialog.show();
    }

    private static final void colorPositiveButton(AlertDialog dialog, TermsOfUseActivity activity, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, ColorRes.secondaryColor));
    }

    private static final void onRejectClicked(TermsOfUseActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Companion.start sets no dialog style extra, so a launch through it always gets 0 here.
        activity.showDenyDialog(activity.getIntent().getIntExtra("ExtraTouDenyDialogueStyle", 0));
    }

    private static final void onAcceptClicked(TermsOfUseActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The launcher is initialized with the app identifier before the result is set and the
        // activity is closed; the caller gets that result under its request code.
        LegalInfoLauncher.initialize(activity, activity.getAppIdentifier());
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void onScrollEnd() {
        Button button = this.acceptButton;
        Button button2 = null;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonAccept");
            button = null;
        }
        button.setBackground(ContextCompat.getDrawable(this, DrawableRes.buttonBackground));
        Button button3 = this.acceptButton;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonAccept");
            button3 = null;
        }
        button3.setTextColor(ContextCompat.getColorStateList(this, DrawableRes.buttonTextColor));
        Button button4 = this.rejectButton;
        if (button4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonReject");
            button4 = null;
        }
        button4.setBackground(ContextCompat.getDrawable(this, DrawableRes.buttonBackground));
        Button button5 = this.rejectButton;
        if (button5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonReject");
            button5 = null;
        }
        button5.setTextColor(ContextCompat.getColorStateList(this, DrawableRes.buttonTextColor));
        Button button6 = this.acceptButton;
        if (button6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonAccept");
            button6 = null;
        }
        button6.setEnabled(true);
        Button button7 = this.rejectButton;
        if (button7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonReject");
        } else {
            button2 = button7;
        }
        button2.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the page directly; it shows the same warning as the reject button.
        showDenyDialog(getIntent().getIntExtra("ExtraTouDenyDialogueStyle", 0));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The base class sets the layout, the web view and its content first, so the views looked
        // up below and getLegalWebView are already in place.
        super.onCreate(bundle);
        this.touButtonsLayout = findViewById(IdRes.touButtonsLayout);
        this.rejectButton = (Button) findViewById(IdRes.rejectButton);
        this.acceptButton = (Button) findViewById(IdRes.acceptButton);
        setHomeButtonEnabled(false);
        // Registered here and removed in onDestroy, so the web view does not keep calling a
        // destroyed activity.
        getLegalWebView().addScrollListener(this);
        View view = this.touButtonsLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llTouButtons");
            view = null;
        }
        // 0 is View.VISIBLE: the shared layout hides the buttons, which only the terms page shows.
        view.setVisibility(0);
        Button button = this.rejectButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonReject");
            button = null;
        }
        button.setText(getIntent().getStringExtra("ExtraTouDenyButtonText"));
        Button button2 = this.rejectButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonReject");
            button2 = null;
        }
        final TermsOfUseActivity termsOfUseActivity = this;
        button2.setOnClickListener(clickedView -> onRejectClicked(termsOfUseActivity, clickedView));
        Button button3 = this.acceptButton;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonAccept");
            button3 = null;
        }
        button3.setText(getIntent().getStringExtra("ExtraTouAcceptButtonText"));
        Button button5 = null;
        Button button4 = this.acceptButton;
        if (button4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idTOUButtonsLayoutButtonAccept");
        } else {
            button5 = button4;
        }
        button5.setOnClickListener(clickedView -> onAcceptClicked(termsOfUseActivity, clickedView));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(MenuRes.legalInfoMenu, menu);
        // The shared legal-info menu is reused with its action item hidden.
        menu.findItem(IdRes.menuAction).setVisible(false);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLegalWebView().removeScrollListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home button is disabled in onCreate, but a home item that still reaches here closes
        // the activity without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * requestCode comes back with the result set on accept; the type extra is fixed to the
         * terms-of-use constant name, which LegalInfoActivity.onCreate turns back into the enum.
         */
        public final void start(Activity activity, int requestCode, String appIdentifier, String legalInfoLanguage) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(appIdentifier, "appIdentifier");
            Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
            Intent intent = new Intent(activity, TermsOfUseActivity.class);
            intent.addFlags(67108864);
            intent.putExtra("ExtraAppIdentifier", appIdentifier);
            intent.putExtra("ExtraLegalInfoLanguage", legalInfoLanguage);
            intent.putExtra("ExtraLegalInfoType", "TERMS_OF_USE");
            // The button labels and the warning shown on declining, read by onCreate and showDenyDialog.
            intent.putExtra("ExtraTouAcceptButtonText", activity.getString(R.string.sid_taldavik_tou_accept_button));
            intent.putExtra("ExtraTouDenyButtonText", activity.getString(R.string.sid_taldavik_tou_deny_button));
            intent.putExtra("ExtraWarningTitle", activity.getString(R.string.sid_taldavik_tou_warning_title));
            intent.putExtra("ExtraWarningText", activity.getString(R.string.sid_taldavik_tou_warning_text));
            intent.putExtra("ExtraWarningAcceptButtonText", activity.getString(R.string.sid_taldavik_tou_warning_button));
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
