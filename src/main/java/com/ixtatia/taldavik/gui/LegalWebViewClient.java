/*
 * Intercepts every link navigation in a web view. Links that LegalLinkResolver maps to a legal
 * type open a new LegalInfoActivity with the stored app identifier and language, and all others go
 * out as ACTION_VIEW intents.
 */
package com.ixtatia.taldavik.gui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import legalinfo.LegalInfoType;

import links.LegalLinkResolver;

import kotlin.jvm.internal.Intrinsics;

public final class LegalWebViewClient extends WebViewClient {
    private final Context context;
    private final String appIdentifier;
    private final String legalInfoLanguage;

    public LegalWebViewClient(Context context, String appIdentifier, String legalInfoLanguage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appIdentifier, "appIdentifier");
        Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
        this.context = context;
        this.appIdentifier = appIdentifier;
        this.legalInfoLanguage = legalInfoLanguage;
    }

    // Legal links open in a LegalInfoActivity, all other links in an external viewer
    private final boolean handleUri(Uri uri) {
        LegalInfoType resolve = LegalLinkResolver.resolve(uri);
        if (resolve != null) {
            LegalInfoActivity.Companion.start(this.context, this.appIdentifier, this.legalInfoLanguage, resolve);
        } else {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                this.context.startActivity(intent);
            } catch (Exception e) {
                // When no app handles the link, the failure is shown as a toast and the calling
                // screen stays open.
                Toast.makeText(this.context, e.getMessage(), 0).show();
            }
        }
        // Returning true from both branches keeps the web view from loading the link itself.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        // A null request returns false, which leaves the navigation to the web view.
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            return handleUri(url);
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return handleUri(parse);
    }
}
