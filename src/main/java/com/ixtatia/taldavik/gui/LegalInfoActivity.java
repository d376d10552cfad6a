/*
 * Shows one legal document, chosen by the type name passed as an intent extra, in a LegalWebView.
 * onCreate reads the type, gives the web view a LegalWebViewClient that routes tapped links, takes
 * the title from the information-about page, and loads the stylesheet plus the document's HTML.
 * The type and web view fields are set once in onCreate and read through getters that throw if
 * used earlier; TermsOfUseActivity builds on this setup.
 */
package com.ixtatia.taldavik.gui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.Iterator;

import taldavik.ui.IdRes;
import taldavik.ui.LayoutRes;

import legalinfo.LegalInfo;
import legalinfo.LegalInfoType;
import legalinfo.LegalLink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LegalInfoActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public LegalInfoType legalInfoType;
    public LegalWebView legalWebView;

    // Uses the link text of the matching entry on the information-about page as title
    private final void applyTitleFromIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        LegalInfo legalInfo = getLegalInfoPackage().getInfo(LegalInfoType.INFORMATION_ABOUT);
        Iterator<LegalLink> it = getHtmlAnalyzer().findLinks(legalInfo.getHtmlContent()).iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            LegalLink next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            LegalLink legalLink = next;
            // Every link is checked and the loop never stops early, so when several links share
            // the type the last one's text becomes the title; with no match the title is left as
            // it was.
            if (legalLink.getLegalInfoType() == getLegalInfoType()) {
                setStyledTitle(legalLink.getLinkText());
            }
        }
    }

    public final void setLegalWebView(LegalWebView legalWebView) {
        Intrinsics.checkNotNullParameter(legalWebView, "<set-?>");
        this.legalWebView = legalWebView;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.legalInfoLayout);
        // A missing extra becomes an empty name, which valueOf rejects with an
        // IllegalArgumentException, as it does any name that is not a constant of the enum.
        String stringExtra = getIntent().getStringExtra("ExtraLegalInfoType");
        if (stringExtra == null) {
            stringExtra = "";
        }
        setLegalInfoType(LegalInfoType.valueOf(stringExtra));
        setLegalWebView((LegalWebView) findViewById(IdRes.legalWebView));
        getLegalWebView().setBackgroundColor(0);
        // With this client set before the page loads, every link tapped in it is routed by
        // LegalWebViewClient instead of opening inside this view.
        getLegalWebView().setWebViewClient(new LegalWebViewClient(this, getAppIdentifier(), getLegalInfoPackage().getLegalInfoLanguage()));
        applyTitleFromIntent(getIntent());
        String htmlContent = getLegalInfoPackage().getInfo(getLegalInfoType()).getHtmlContent();
        // Unlike the information-about page, the content skips the prepare step; it is only
        // prefixed with the stylesheet and fitted to width 320.
        String html = getHtmlGenerator().readAsset("style.css") + htmlContent;
        String applyWidth = getHtmlModifier().applyWidth(html, 320);
        String finish = getHtmlModifier().finish(applyWidth);
        getLegalWebView().loadDataWithBaseURL("file:///android_asset/", finish, "text/html", "UTF-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the home item is handled here: it closes the activity and consumes the event, and
        // any other item goes to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * Throws the uninitialized-property exception when read before onCreate has set the type, so
     * the null return after it is never reached.
     */
    public final LegalInfoType getLegalInfoType() {
        LegalInfoType legalInfoType = this.legalInfoType;
        if (legalInfoType != null) {
            return legalInfoType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("legalInfoType");
        return null;
    }

    public final LegalWebView getLegalWebView() {
        LegalWebView legalWebView = this.legalWebView;
        if (legalWebView != null) {
            return legalWebView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("legalWebView");
        return null;
    }

    public final void setLegalInfoType(LegalInfoType legalInfoType) {
        Intrinsics.checkNotNullParameter(legalInfoType, "<set-?>");
        this.legalInfoType = legalInfoType;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context, String appIdentifier, String legalInfoLanguage, LegalInfoType legalInfoType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appIdentifier, "appIdentifier");
            Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
            Intrinsics.checkNotNullParameter(legalInfoType, "legalInfoType");
            Intent intent = new Intent(context, LegalInfoActivity.class);
            intent.putExtra("ExtraAppIdentifier", appIdentifier);
            intent.putExtra("ExtraLegalInfoLanguage", legalInfoLanguage);
            // The enum name is stored so that onCreate can turn it back into a constant with
            // valueOf.
            intent.putExtra("ExtraLegalInfoType", legalInfoType.name());
            context.startActivity(intent);
        }
    }
}
