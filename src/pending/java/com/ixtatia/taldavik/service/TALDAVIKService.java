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

import legalinfo.LegalInfoBundle;

import persistence.PersistenceManager;

import V1.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on the IntentService worker thread, handling one intent at a time.
 */
public final class TALDAVIKService extends IntentService {

	private static final String TAG = TALDAVIKService.class.getSimpleName();
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);


	public TALDAVIKService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Intents without the app identifier or the package list are dropped without any
		// broadcast.
		if (intent != null && intent.getExtras() != null) {
			String stringExtra = intent.getStringExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_app_identifier");
			if (stringExtra != null) {
				// appendPath encodes the identifier as one path segment, e.g. "abc" gives
				// .../published/abc.
				Uri uri = Uri.parse("https://api.imprint.example/api/v1/published").buildUpon().appendPath(stringExtra).build();
				ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_local_legal_info_package_list");
				if (parcelableArrayListExtra != null) {
					List extractIds = LegalInfoIdExtractor.instance.extractIds(parcelableArrayListExtra);
					a_2 broadcastManager = a_2.b(this);
					Intrinsics.f(broadcastManager, "getInstance(...)");
					LegalBroadcaster legalBroadcaster = new LegalBroadcaster(broadcastManager);
					PersistenceManager persistenceManager = new PersistenceManager(this);
					AssetFileReader assetFileReader = new AssetFileReader(this, "UTF-8");
					UpdateChecker updateChecker = new UpdateChecker(uri, stringExtra, extractIds, persistenceManager, new StatusFetcher(), new LegalPackageLoader());
					// Marked as updated before the check starts, whatever its outcome.
					persistenceManager.markUpdated(stringExtra);
					try {
						legalBroadcaster.broadcastStart();
						// The fallback flag is true when the stored status is not remote. If
						// nothing can be loaded, this throws and control moves to a catch branch
						// below.
						legalBroadcaster.setLocalFallback(!persistenceManager.loadLegalInfoResponse(stringExtra).getStatus().isRemote());
						legalBroadcaster.broadcastAvailable();
						updateChecker.checkUpdate(40000, 80000, new PublishSuccessHandler(legalBroadcaster), UpdateFailureLogger.INSTANCE);
					} catch (IOException e) {
						// Nothing usable stored yet: retry quickly and fall back to the bundled files.
						Logs.error("TALDAVIKService", e.getLocalizedMessage(), null, 4, null);
						updateChecker.checkUpdate(1000, 2000, new PrimaryResultHandler(persistenceManager, stringExtra, legalBroadcaster), new PrimaryFailureHandler(assetFileReader, parcelableArrayListExtra, persistenceManager, stringExtra, legalBroadcaster, updateChecker));
					} catch (ClassNotFoundException e2) {
						Logs.error("TALDAVIKService", e2.getLocalizedMessage(), null, 4, null);
						// Same flow as the IOException branch, but with the retry handler classes.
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

		public final ComponentName enqueue(Context context, String str, List<? extends LegalInfoBundle> list) {
			Intrinsics.g(context, "context");
			Intrinsics.g(str, "appIdentifier");
			Intrinsics.g(list, "localLegalInfoPackageList");
			// Written before the service is started. An IOException from mapping is rethrown
			// unchecked, and then the service is not started.
			writeLocalLegalInfo(new AssetFileReader(context, "UTF-8"), list);
			Intent intent = new Intent(context, TALDAVIKService.class);
			intent.putExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_app_identifier", str);
			// Copied because putParcelableArrayListExtra requires an ArrayList.
			intent.putParcelableArrayListExtra("com.ixtatia.taldavik.service.TALDAVIKService.extra_local_legal_info_package_list", new ArrayList(list));
			return context.startService(intent);
		}

		private final void writeLocalLegalInfo(AssetFileReader assetFileReader, List<? extends LegalInfoBundle> list) {
			try {
				if (false) {
					throw (IOException) null;
				}
				LegalInfoMapper.instance.mapLegalInfoList(assetFileReader, list);
			} catch (IOException e) {
				Logs.error("TALDAVIKService", e.getLocalizedMessage(), null, 4, null);
				throw sneakyThrow(e);
			}
		}

		// Rethrows a checked exception without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The RuntimeException return type only lets callers write "throw sneakyThrow(e)".
			// This method never returns.
			throw (T) thrown;
		}
	}
}
