/*
 * Shows the default legal document in a web view and, under it, one styled button for each link
 * found in that document's HTML. Button ids are indexes into two maps filled while the buttons are
 * built. Links that carry a legal type open LegalInfoActivity for that type; every other link goes
 * to an external viewer through an ACTION_VIEW intent. Companion.start launches the page with the
 * app identifier, language and title as extras, and onCreate builds the web view before the
 * buttons.
 */
package com.ixtatia.taldavik.gui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import logging.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import taldavik.ui.ColorRes;
import taldavik.ui.DrawableRes;
import taldavik.ui.IdRes;
import taldavik.ui.LayoutRes;

import legalinfo.LegalInfo;
import legalinfo.LegalInfoType;
import legalinfo.LegalLink;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InformationAboutActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private LinearLayout overviewLayout;
    /**
     * Maps a button id to the legal type of a link that opens another legal page; createButtons
     * fills it together with linkButtons, and each id lands in exactly one of the two.
     */
    private final HashMap<Integer, LegalInfoType> infoTypeButtons = new HashMap<>();
    private final HashMap<Integer, LegalLink> linkButtons = new HashMap<>();

    /**
     * A missing font asset is only logged, and the button keeps its default typeface; clearing the
     * transformation method shows the link text as written.
     */
    private final void styleButton(Button button) {
        if (button != null) {
            button.setBackground(ContextCompat.getDrawable(this, DrawableRes.linkButtonBackground));
            button.setTextColor(ContextCompat.getColorStateList(this, ColorRes.primaryColor));
            try {
                button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DaimlerCS_Regular_App.ttf"));
            } catch (Exception e) {
                Logs.error("InformationAboutActivity", e.getLocalizedMessage(), null, 4, null);
            }
            button.setGravity(8388611);
            button.setTransformationMethod(null);
        }
    }

    /**
     * Each button gets this activity as its click listener, so onClick receives it and looks its
     * id up in the maps.
     */
    private final void addButtons(LinearLayout linearLayout, String html) {
        Iterator<Button> it = createButtons(html).iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Button button = it.next();
            Intrinsics.checkNotNullExpressionValue(button, "next(...)");
            styleButton(button);
            button.setOnClickListener(this);
            linearLayout.addView(button);
        }
    }

    /**
     * Returns null for an id never put in linkButtons, which lets onClick end without acting.
     */
    private final LegalLink findLinkEntry(int id) {
        if (this.linkButtons.containsKey(Integer.valueOf(id))) {
            return this.linkButtons.get(Integer.valueOf(id));
        }
        return null;
    }

    /**
     * Returns null for an id that has no legal type, so onClick goes on to the plain link lookup.
     */
    private final LegalInfoType findInfoType(int id) {
        if (this.infoTypeButtons.containsKey(Integer.valueOf(id))) {
            return this.infoTypeButtons.get(Integer.valueOf(id));
        }
        return null;
    }

    // Builds one button per link in the html; the button id is the key into the lookup maps
    private final ArrayList<Button> createButtons(String html) {
        ArrayList<LegalLink> findLinks = getHtmlAnalyzer().findLinks(html);
        ArrayList<Button> arrayList = new ArrayList<>();
        // Both maps are emptied first, so only ids from this call resolve; buttons from an earlier
        // call would find nothing.
        this.infoTypeButtons.clear();
        this.linkButtons.clear();
        Iterator<LegalLink> it = findLinks.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        // The index grows only for links that pass the exclusion check, so ids run from 0 without
        // gaps. Example: links A (excluded), B (with a type) and C (without one) give B id 0 in
        // infoTypeButtons and C id 1 in linkButtons.
        int index = 0;
        while (it.hasNext()) {
            LegalLink next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            LegalLink legalLink = next;
            if (!getHtmlAnalyzer().isExcluded(legalLink.getLink(), legalLink.getLinkText())) {
                LegalInfoType legalInfoType = legalLink.getLegalInfoType();
                if (legalInfoType != null) {
                    this.infoTypeButtons.put(Integer.valueOf(index), legalInfoType);
                } else {
                    this.linkButtons.put(Integer.valueOf(index), legalLink);
                }
                Button button = new Button(this);
                button.setId(index);
                button.setText(legalLink.getLinkText());
                arrayList.add(button);
                index++;
            }
        }
        return arrayList;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The type lookup runs first; an id found in neither map does nothing.
        LegalInfoType findInfoType = findInfoType(v.getId());
        if (findInfoType != null) {
            Logs.info("InformationAboutActivity", getAppIdentifier() + "  + : " + getLegalInfoLanguage() + " : + " + findInfoType + " ");
            LegalInfoActivity.Companion.start(this, getAppIdentifier(), getLegalInfoLanguage(), findInfoType);
            return;
        }
        LegalLink findLinkEntry = findLinkEntry(v.getId());
        if (findLinkEntry != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(findLinkEntry.getLink()));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), 0).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.informationAboutLayout);
        this.overviewLayout = (LinearLayout) findViewById(IdRes.overviewLayout);
        String stringExtra = getIntent().getStringExtra("ExtraTitle");
        if (stringExtra == null) {
            stringExtra = "";
        }
        setStyledTitle(stringExtra);
        LegalInfo legalInfo = getLegalInfoPackage().getDefault();
        // The page is the stylesheet asset followed by the prepared content, fitted to width 320
        // and then finished; the asset base URL lets relative references in it resolve to files in
        // the app's assets.
        String html = getHtmlGenerator().readAsset("style.css") + getHtmlModifier().prepare(legalInfo.getHtmlContent());
        String applyWidth = getHtmlModifier().applyWidth(html, 320);
        String finish = getHtmlModifier().finish(applyWidth);
        WebView webView = (WebView) findViewById(IdRes.overviewWebView);
        webView.setBackgroundColor(0);
        webView.loadDataWithBaseURL("file:///android_asset/", finish, "text/html", "UTF-8", null);
        LinearLayout linearLayout = this.overviewLayout;
        // Stops onCreate with the uninitialized-property exception when the layout has no overview
        // layout, before any button is built.
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("idOverviewActivityLinearLayout");
            linearLayout = null;
        }
        // Buttons come from the raw HTML content, not from the prepared string shown in the web
        // view.
        addButtons(linearLayout, legalInfo.getHtmlContent());
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Puts the identifier and language under BaseActivity's extra keys and the title under the
         * key onCreate reads.
         */
        public final void start(Context context, String appIdentifier, String legalInfoLanguage, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appIdentifier, "appIdentifier");
            Intrinsics.checkNotNullParameter(legalInfoLanguage, "legalInfoLanguage");
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, InformationAboutActivity.class);
            intent.putExtra(BaseActivity.Companion.getExtraAppIdentifierKey(), appIdentifier);
            intent.putExtra(BaseActivity.Companion.getExtraLegalInfoLanguageKey(), legalInfoLanguage);
            intent.putExtra("ExtraTitle", title);
            context.startActivity(intent);
        }
    }
}
