/*
 * Base for screens that show one legal info package for an app. onCreate creates the helper
 * objects, then reads the app identifier and language from the launching intent. It loads the
 * stored response for that identifier and keeps the first package in that language; if no package
 * is found, onCreate ends with an IllegalStateException. The options menu adds a share item that
 * renders the package as an HTML page with the export stylesheet, writes it to a private file and
 * hands its FileProvider URI to a share chooser. Subclasses must call super.onCreate before using
 * any of the getters, which throw while their field is unset.
 */
package com.ixtatia.taldavik.gui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ixtatia.mbac.ece.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import logging.Logs;

import legalinfo.LegalInfoBundle;

import persistence.PersistenceManager;

import app.legal.AssetFileReader;
import app.legal.CssLinkBuilder;
import app.legal.CustomTypefaceSpan;
import app.legal.HtmlLinkAnalyzer;
import app.legal.HtmlPageBuilder;

public abstract class BaseActivity extends AppCompatActivity {

	/**
	 * Intent extra keys. The Companion getters expose them so that launching code and
	 * readIntentExtras use the same names.
	 */
	private static String extraAppIdentifierKey = "ExtraAppIdentifier";
	private static String extraLegalInfoLanguageKey = "ExtraLegalInfoLanguage";
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	/**
	 * Each reference field below starts null. Its getter throws
	 * UninitializedPropertyAccessException instead of returning null, and its setter rejects a
	 * null argument.
	 */
	protected String appIdentifier;
	public AssetFileReader assetFileReader;
	protected HtmlLinkAnalyzer htmlAnalyzer;
	protected CssLinkBuilder htmlGenerator;
	protected HtmlPageBuilder htmlModifier;
	protected String legalInfoLanguage;
	protected LegalInfoBundle legalInfoPackage;
	public PersistenceManager persistenceManager;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final String getExtraAppIdentifierKey() {
			return BaseActivity.getExtraAppIdentifierKey();
		}

		public final String getExtraLegalInfoLanguageKey() {
			return BaseActivity.getExtraLegalInfoLanguageKey();
		}
	}

	public static final String getExtraAppIdentifierKey() {
		return extraAppIdentifierKey;
	}

	public static final String getExtraLegalInfoLanguageKey() {
		return extraLegalInfoLanguageKey;
	}

	public final void setAssetFileReader(AssetFileReader assetFileReader2) {
		Intrinsics.checkNotNullParameter(assetFileReader2, "<set-?>");
		this.assetFileReader = assetFileReader2;
	}

	public final AssetFileReader getAssetFileReader() {
		AssetFileReader assetFileReader2 = this.assetFileReader;
		if (assetFileReader2 != null) {
			return assetFileReader2;
		}
		// The throw call never returns, so the return null after it, and after the matching calls
		// in the other getters, is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("assetFileReader");
		return null;
	}

	public final void setPersistenceManager(PersistenceManager persistenceManager2) {
		Intrinsics.checkNotNullParameter(persistenceManager2, "<set-?>");
		this.persistenceManager = persistenceManager2;
	}

	public final PersistenceManager getPersistenceManager() {
		PersistenceManager persistenceManager2 = this.persistenceManager;
		if (persistenceManager2 != null) {
			return persistenceManager2;
		}
		Intrinsics.throwUninitializedPropertyAccessException("persistenceManager");
		return null;
	}

	protected final String getAppIdentifier() {
		String str = this.appIdentifier;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("appIdentifier");
		return null;
	}

	protected final void setAppIdentifier(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.appIdentifier = str;
	}

	protected final String getLegalInfoLanguage() {
		String str = this.legalInfoLanguage;
		if (str != null) {
			return str;
		}
		Intrinsics.throwUninitializedPropertyAccessException("legalInfoLanguage");
		return null;
	}

	protected final void setLegalInfoLanguage(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.legalInfoLanguage = str;
	}

	protected final LegalInfoBundle getLegalInfoPackage() {
		LegalInfoBundle legalInfoBundle = this.legalInfoPackage;
		if (legalInfoBundle != null) {
			return legalInfoBundle;
		}
		Intrinsics.throwUninitializedPropertyAccessException("legalInfoPackage");
		return null;
	}

	protected final void setLegalInfoPackage(LegalInfoBundle legalInfoBundle) {
		Intrinsics.checkNotNullParameter(legalInfoBundle, "<set-?>");
		this.legalInfoPackage = legalInfoBundle;
	}

	protected final HtmlPageBuilder getHtmlModifier() {
		HtmlPageBuilder htmlPageBuilder = this.htmlModifier;
		if (htmlPageBuilder != null) {
			return htmlPageBuilder;
		}
		Intrinsics.throwUninitializedPropertyAccessException("htmlModifier");
		return null;
	}

	protected final void setHtmlModifier(HtmlPageBuilder htmlPageBuilder) {
		Intrinsics.checkNotNullParameter(htmlPageBuilder, "<set-?>");
		this.htmlModifier = htmlPageBuilder;
	}

	protected final CssLinkBuilder getHtmlGenerator() {
		CssLinkBuilder cssLinkBuilder = this.htmlGenerator;
		if (cssLinkBuilder != null) {
			return cssLinkBuilder;
		}
		Intrinsics.throwUninitializedPropertyAccessException("htmlGenerator");
		return null;
	}

	protected final void setHtmlGenerator(CssLinkBuilder cssLinkBuilder) {
		Intrinsics.checkNotNullParameter(cssLinkBuilder, "<set-?>");
		this.htmlGenerator = cssLinkBuilder;
	}

	protected final HtmlLinkAnalyzer getHtmlAnalyzer() {
		HtmlLinkAnalyzer htmlLinkAnalyzer = this.htmlAnalyzer;
		if (htmlLinkAnalyzer != null) {
			return htmlLinkAnalyzer;
		}
		Intrinsics.throwUninitializedPropertyAccessException("htmlAnalyzer");
		return null;
	}

	protected final void setHtmlAnalyzer(HtmlLinkAnalyzer htmlLinkAnalyzer) {
		Intrinsics.checkNotNullParameter(htmlLinkAnalyzer, "<set-?>");
		this.htmlAnalyzer = htmlLinkAnalyzer;
	}

	/**
	 * The extras are read in nested steps: the language is read only when the identifier is
	 * present, and the package is looked up only when both are present. If either extra is
	 * missing, the matching fields stay unset and later getters throw. The identifier and language
	 * are set before the lookup because findLegalInfoPackage reads them through their getters.
	 */
	private final void readIntentExtras(Intent intent) {
		String stringExtra = intent.getStringExtra(extraAppIdentifierKey);
		if (stringExtra != null) {
			setAppIdentifier(stringExtra);
			String stringExtra2 = intent.getStringExtra(extraLegalInfoLanguageKey);
			if (stringExtra2 != null) {
				setLegalInfoLanguage(stringExtra2);
				try {
					// Both lookup failures, including the not-found IOException from
					// findLegalInfoPackage, become an IllegalStateException that carries the
					// cause's message, so the activity cannot go on without a package.
					setLegalInfoPackage(findLegalInfoPackage());
				} catch (IOException e) {
					IllegalStateException illegalStateException = new IllegalStateException(("No LegalInfoPackage available (" + e.getLocalizedMessage() + ")").toString());
					throw illegalStateException;
				} catch (ClassNotFoundException e2) {
					IllegalStateException illegalStateException2 = new IllegalStateException(("No LegalInfoPackage available (" + e2.getLocalizedMessage() + ")").toString());
					throw illegalStateException2;
				}
			}
		}
	}

	// Picks the stored package whose language matches the requested one.
	private final LegalInfoBundle findLegalInfoPackage() throws IOException, ClassNotFoundException {
		Object obj;
		// The stored response is loaded again on every call. Its IOException or
		// ClassNotFoundException passes up to readIntentExtras.
		Iterator it = ((Iterable) getPersistenceManager().loadLegalInfoResponse(getAppIdentifier()).getLegalInfoPackages()).iterator();
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			// The first match wins. With stored languages de, en, en and en requested, the second
			// entry is returned. areEqual also counts two null languages as equal.
			if (Intrinsics.areEqual(((LegalInfoBundle) obj).getLegalInfoLanguage(), getLegalInfoLanguage())) {
				break;
			}
		}
		LegalInfoBundle legalInfoBundle = (LegalInfoBundle) obj;
		if (legalInfoBundle != null) {
			return legalInfoBundle;
		}
		// This is reached when the stored list is empty or no entry's language matches.
		throw new IOException("LegalInfoPackage not found!");
	}

	/**
	 * HtmlLinkAnalyzer is created before HtmlPageBuilder because the builder takes the analyzer
	 * instance. onCreate runs this before readIntentExtras, which needs the persistence manager.
	 */
	private final void initDependencies() {
		setAssetFileReader(new AssetFileReader(this, "UTF-8"));
		setHtmlGenerator(new CssLinkBuilder());
		setHtmlAnalyzer(new HtmlLinkAnalyzer());
		setHtmlModifier(new HtmlPageBuilder(getHtmlAnalyzer()));
		setPersistenceManager(new PersistenceManager(this));
	}

	// Writes the legal info as an HTML file and offers it through a share chooser.
	private final void shareLegalInfo() {
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			// The file is named after the app name string, so each share overwrites the same file
			// in the app's files directory.
			String appName = getString(R.string.appName);
			Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
			FileOutputStream fileOutputStream = openFileOutput(appName, 0);
			// The page is built from the package checksum and the export stylesheet asset, then
			// encoded as UTF-8. The stream is closed before the URI is handed out, so the shared
			// file holds the whole page.
			byte[] bytes = getHtmlModifier().buildPage(getLegalInfoPackage().computeChecksum(), getAssetFileReader().readAsset("css/export_style.css")).getBytes(Charsets.UTF_8);
			Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
			fileOutputStream.write(bytes);
			fileOutputStream.close();
			// The path built here must name the same file that openFileOutput wrote: the files
			// directory plus the app name. The authority passed is the application package name.
			Uri g = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), new File(getFilesDir().getAbsolutePath() + "/" + appName));
			Intent intent = new Intent();
			intent.setAction("android.intent.action.SEND");
			intent.putExtra("android.intent.extra.STREAM", g);
			intent.setType("text/html");
			intent.setFlags(3);
			startActivity(Intent.createChooser(intent, ""));
		} catch (ClassNotFoundException e) {
			Logs.error("BaseActivity", e.getLocalizedMessage(), null, 4, null);
		} catch (IOException e2) {
			Logs.error("BaseActivity", e2.getLocalizedMessage(), null, 4, null);
		}
	}

	/**
	 * The typeface span covers the whole title, from 0 to its length. When there is no support
	 * action bar, the method does nothing.
	 */
	protected final void setStyledTitle(String str) {
		Intrinsics.checkNotNullParameter(str, "title");
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			SpannableString spannableString = new SpannableString(str);
			spannableString.setSpan(new CustomTypefaceSpan(this, "DaimlerCS_Regular_App.ttf"), 0, spannableString.length(), 33);
			actionBar.setTitle(spannableString);
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		initDependencies();
		Intent intent = getIntent();
		Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
		readIntentExtras(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		Intrinsics.checkNotNullParameter(menuItem, "item");
		// Only the item with id contentView starts the share and consumes the event. Every other
		// item goes to the superclass.
		if (menuItem.getItemId() != R.id.contentView) {
			return super.onOptionsItemSelected(menuItem);
		}
		shareLegalInfo();
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		getMenuInflater().inflate(R.menu.taldavik_berechtigungsbox_legal_info_menu, menu);
		return true;
	}
}
