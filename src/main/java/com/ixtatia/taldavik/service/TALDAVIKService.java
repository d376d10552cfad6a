/*
 * Background service that refreshes an app's legal info. Companion.refreshPackageList first maps
 * the bundled package list, then starts the service with the app identifier and that list as
 * extras. onHandleIntent builds the endpoint by appending the identifier to the configured server
 * URL, creates the broadcaster, persistence, asset reader and update checker, and broadcasts the
 * start. When a stored response loads, it is announced at once and the check only rebroadcasts new
 * results. When loading throws, one of the two fallback handler pairs is used instead. The extra
 * key strings must match between refreshPackageList and onHandleIntent.
 */
package com.ixtatia.taldavik.service;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.legal.AssetFileReader;
import app.legal.LegalInfoIdExtractor;
import app.legal.LegalInfoMapper;

import legal.LegalBroadcaster;
import legal.UpdateChecker;

import legal.fetch.LegalPackageLoader;
import legal.fetch.StatusFetcher;

import logging.Logs;

import legalinfo.LocalLegalInfoPackage;

import persistence.PersistenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TALDAVIKService extends IntentService {

	private static final String TAG = TALDAVIKService.class.getSimpleName();
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);


	public TALDAVIKService() {
		super(TAG);
	}

	/** Preferences file and key of the server setting; without it the service asks the default server. */
	public static final String SETTINGS = "taldavik_settings";
	public static final String SETTING_SERVER_URL = "server_url";

	/**
	 * The stored value is used when the key exists; otherwise the built-in default is used.
	 * appendPath in onHandleIntent adds the identifier as one encoded path segment after this
	 * base.
	 */
	static String serverUrl(Context context) {
		return context.getSharedPreferences(SETTINGS, 0).getString(SETTING_SERVER_URL, "https://api.imprint.example/api/v1/published");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// A missing extras bundle, identifier or package list makes the service return without any
		// broadcast.
		if (intent != null && intent.getExtras() != null) {
			String stringExtra = intent.getStringExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_app_identifier");
			if (stringExtra != null) {
				Uri uri = Uri.parse(serverUrl(this)).buildUpon().appendPath(stringExtra).build();
				ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_local_legal_info_package_list");
				if (parcelableArrayListExtra != null) {
					// The ids taken from the bundled list are given to the checker together with
					// the endpoint and identifier.
					List extractIds = LegalInfoIdExtractor.instance.extractIds(parcelableArrayListExtra);
					LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
					Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(...)");
					LegalBroadcaster legalBroadcaster = new LegalBroadcaster(broadcastManager);
					PersistenceManager persistenceManager = new PersistenceManager(this);
					AssetFileReader assetFileReader = new AssetFileReader(this, "UTF-8");
					UpdateChecker updateChecker = new UpdateChecker(uri, stringExtra, extractIds, persistenceManager, new StatusFetcher(), new LegalPackageLoader());
					// The identifier is marked updated before any load attempt, on every path that
					// gets this far.
					persistenceManager.markUpdated(stringExtra);
					try {
						legalBroadcaster.broadcastStart();
						// The fallback flag is true when the stored terms are not consented to. If
						// nothing can be loaded, this throws and control moves to a catch branch
						// below.
						legalBroadcaster.setLocalFallback(!persistenceManager.loadLegalInfoResponse(stringExtra).getStatus().isConsented());
						legalBroadcaster.broadcastAvailable();
						// With a stored response in place, results from the check are only
						// rebroadcast and failures are only logged.
						updateChecker.checkUpdate(40000, 80000, new PublishSuccessHandler(legalBroadcaster), UpdateFailureLogger.INSTANCE);
					} catch (IOException e) {
						// Nothing usable stored yet: retry quickly and fall back to the bundled files.
						Logs.error("TALDAVIKService", e.getLocalizedMessage(), null, 4, null);
						// The checker itself is passed to the failure handler so that handler can
						// call finish after storing the bundled files.
						updateChecker.checkUpdate(1000, 2000, new PrimaryResultHandler(persistenceManager, stringExtra, legalBroadcaster), new PrimaryFailureHandler(assetFileReader, parcelableArrayListExtra, persistenceManager, stringExtra, legalBroadcaster, updateChecker));
					} catch (ClassNotFoundException e2) {
						Logs.error("TALDAVIKService", e2.getLocalizedMessage(), null, 4, null);
						// A stored response that cannot be deserialized gets the same handling as
						// a missing one, through the Retry handler pair with identical arguments.
						updateChecker.checkUpdate(1000, 2000, new RetryResultHandler(persistenceManager, stringExtra, legalBroadcaster), new RetryFailureHandler(assetFileReader, parcelableArrayListExtra, persistenceManager, stringExtra, legalBroadcaster, updateChecker));
					}
				}
			}
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		/**
		 * The list is copied into an ArrayList because the parcelable-list extra needs one. The
		 * return value is what Context.startService gives, which is null when the service cannot
		 * be found.
		 */
		public final ComponentName refreshPackageList(Context context, String str, List<LocalLegalInfoPackage> list) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(str, "appIdentifier");
			Intrinsics.checkNotNullParameter(list, "localLegalInfoPackageList");
			writeLocalLegalInfo(new AssetFileReader(context, "UTF-8"), list);
			Intent intent = new Intent(context, TALDAVIKService.class);
			intent.putExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_app_identifier", str);
			intent.putParcelableArrayListExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_local_legal_info_package_list", new ArrayList(list));
			return context.startService(intent);
		}

		private final void writeLocalLegalInfo(AssetFileReader assetFileReader, List<LocalLegalInfoPackage> list) {
			try {
				if (false) {
					throw (IOException) null;
				}
				// The mapped result is not kept. An IOException from the mapping is logged and
				// rethrown unchecked, so startService is never reached.
				LegalInfoMapper.instance.mapLegalInfoList(assetFileReader, list);
			} catch (IOException e) {
				Logs.error("TALDAVIKService", e.getLocalizedMessage(), null, 4, null);
				// sneakyThrow always throws; the throw keyword in front of it only satisfies the
				// compiler's flow check.
				throw sneakyThrow(e);
			}
		}

		// Rethrows a checked exception without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased, so it cannot fail at run time, and the original exception,
			// including a checked one, propagates unchanged.
			throw (T) thrown;
		}
	}
}
