/*
 * Checks whether the server has newer legal information than the copy stored for appIdentifier,
 * and downloads and saves it when it has. checkUpdate reads the stored revision, asks
 * StatusFetcher for the current status and hands it to StatusHandler, which compares revisions and
 * either calls fetchPackages or reports success with null. PackageListCallback saves the arriving
 * list through PersistenceManager before passing it to onSuccess. Failures from either downloader,
 * a timeout and a failed save reach onError, while a failed read of the stored revision is only
 * logged.
 */
package legal;

import android.net.Uri;

import kotlin.Unit;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import legal.fetch.LegalPackageLoader;
import legal.fetch.StatusFetcher;

import legalinfo.LegalInfoResponse;
import legalinfo.LegalStatus;

import logging.Logs;

import persistence.PersistenceManager;

import app.legal.TimeoutCalculator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateChecker {

   public static final UpdateChecker.Companion Companion = new UpdateChecker.Companion((DefaultConstructorMarker)null);
   private final Uri baseUri;
   private final String appIdentifier;
   private final List legalInfoLanguageList;
   private final PersistenceManager persistenceManager;
   private final StatusFetcher legalStatusDownloader;
   private final LegalPackageLoader legalInfoPackageListDownloader;

   public UpdateChecker(Uri baseUri, String appIdentifier, List legalInfoLanguageList, PersistenceManager persistenceManager, StatusFetcher legalStatusDownloader, LegalPackageLoader legalInfoPackageListDownloader) {
      super();
      Intrinsics.checkNotNullParameter(baseUri, "baseUri");
      Intrinsics.checkNotNullParameter(appIdentifier, "appIdentifier");
      Intrinsics.checkNotNullParameter(legalInfoLanguageList, "legalInfoLanguageList");
      Intrinsics.checkNotNullParameter(persistenceManager, "persistenceManager");
      Intrinsics.checkNotNullParameter(legalStatusDownloader, "legalStatusDownloader");
      Intrinsics.checkNotNullParameter(legalInfoPackageListDownloader, "legalInfoPackageListDownloader");
      this.baseUri = baseUri;
      this.appIdentifier = appIdentifier;
      this.legalInfoLanguageList = legalInfoLanguageList;
      this.persistenceManager = persistenceManager;
      this.legalStatusDownloader = legalStatusDownloader;
      this.legalInfoPackageListDownloader = legalInfoPackageListDownloader;
   }

   /**
    * The durations here are the shares StatusHandler computed from the remaining time, not the
    * caller's original values.
    */
   private final void fetchPackages(LegalStatus legalStatus, int statusDuration, int packageDuration, final Function1 onSuccess, Function1 onError) {
      UpdateChecker.PackageListCallback packageListCallback = new UpdateChecker.PackageListCallback(onSuccess, onError);
      UpdateChecker.ErrorForwarder errorForwarder = new UpdateChecker.ErrorForwarder(onError);
      this.legalInfoPackageListDownloader.load(legalStatus, this.baseUri, this.legalInfoLanguageList, statusDuration, packageDuration, packageListCallback, errorForwarder);
   }

   // Returns -1 when the stored revision cannot be read.
   private final int readSavedId() {
      int savedId;
      try {
         savedId = this.persistenceManager.loadLegalInfoResponse(this.appIdentifier).getStatus().getRevision();
      } catch (IOException e) {
         // The fallback of -1 is below any server revision of 0 or more, so an unreadable copy
         // leads to a fresh download; for example, savedId -1 and revision 0 give -1 < 0, so
         // packages are fetched.
         Logs.error("UpdateChecker", e.getLocalizedMessage(), (Throwable)null, 4, null);
         savedId = -1;
      } catch (ClassNotFoundException e) {
         Logs.error("UpdateChecker", e.getLocalizedMessage(), (Throwable)null, 4, null);
         savedId = -1;
      }

      return savedId;
   }

   private final void storePackageList(LegalInfoResponse legalInfoPackageList, Function1 onSuccess, Function1 onError) {
      try {
         // Saving comes first, so the caller only receives a list that was written; if saving
         // throws IOException, onError gets it and onSuccess is not called.
         this.persistenceManager.saveLegalInfoResponse(this.appIdentifier, legalInfoPackageList);
         onSuccess.invoke(legalInfoPackageList);
      } catch (IOException e) {
         onError.invoke(e);
         return;
      }
   }

   /**
    * Cancels both the status request and the package loads, whichever stage the check has reached.
    */
   public final void finish() {
      this.legalStatusDownloader.cancel();
      this.legalInfoPackageListDownloader.cancelAll();
   }

   public final void checkUpdate(int statusDuration, int packageDuration, Function1 onSuccess, Function1 onError) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // The start time is taken before either stage begins, so StatusHandler measures the
      // remaining budget for both stages from this moment.
      int timestamp = (int)System.currentTimeMillis();
      int savedId = this.readSavedId();
      UpdateChecker.StatusHandler statusHandler = new UpdateChecker.StatusHandler(statusDuration, packageDuration, timestamp, savedId, this, onSuccess, onError);
      UpdateChecker.ExceptionForwarder exceptionForwarder = new UpdateChecker.ExceptionForwarder(onError);
      this.legalStatusDownloader.fetchStatus(savedId, this.baseUri, statusDuration, packageDuration, statusHandler, exceptionForwarder);
   }

   public static final class Companion {

      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Passes a package-loader failure straight to onError; the Object overload is the Function1
    * entry point, which casts its argument and returns Unit.
    */
   static final class ErrorForwarder extends Lambda implements Function1 {

      final Function1 onError;


      ErrorForwarder(Function1 onError) {
         super(1);
         this.onError = onError;
      }

      public final void invoke(Exception it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onError.invoke(it);
      }

      @Override
      public Object invoke(Object o) {
         invoke((Exception) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Not static, because it calls storePackageList on the enclosing instance; StatusHandler keeps
    * its checker in a field instead.
    */
   final class PackageListCallback extends Lambda implements Function1 {

      final Function1 onSuccess;
      final Function1 onError;


      PackageListCallback(Function1 onSuccess, Function1 onError) {
         super(1);
         this.onSuccess = onSuccess;
         this.onError = onError;
      }

      public final void invoke(LegalInfoResponse legalInfoPackageList) {
         Intrinsics.checkNotNullParameter(legalInfoPackageList, "legalInfoPackageList");
         UpdateChecker.this.storePackageList(legalInfoPackageList, this.onSuccess, this.onError);
      }

      @Override
      public Object invoke(Object o) {
         invoke((LegalInfoResponse) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Carries the durations, start time, stored revision and callbacks from checkUpdate into the
    * status callback, where the second stage is decided.
    */
   static final class StatusHandler extends Lambda implements Function1 {

      final Function1 onError;
      final Function1 onSuccess;
      final int packageDuration;
      final int statusDuration;
      final int timestamp;
      final UpdateChecker checker;
      final int savedId;


      StatusHandler(int statusDuration, int packageDuration, int timestamp, int savedId, UpdateChecker checker, Function1 onSuccess, Function1 onError) {
         super(1);
         this.statusDuration = statusDuration;
         this.packageDuration = packageDuration;
         this.timestamp = timestamp;
         this.savedId = savedId;
         this.checker = checker;
         this.onSuccess = onSuccess;
         this.onError = onError;
      }

      public final void invoke(LegalStatus legalStatus) {
         Intrinsics.checkNotNullParameter(legalStatus, "legalStatus");

         try {
            int totalDuration = this.statusDuration + this.packageDuration;
            TimeoutCalculator calculator = TimeoutCalculator.instance;
            // remainingMillis may throw TimeoutException, which goes to onError and ends the check
            // without fetching packages.
            double remaining = calculator.remainingMillis(this.timestamp, totalDuration);
            // Scale the remaining time by the ratio of the two durations
            int statusShare = (int)(remaining * ((double)this.statusDuration / (double)totalDuration));
            // Example: statusDuration 2000 and packageDuration 8000 give a total of 10000; with
            // 5000 ms remaining, statusShare is 1000 and packageShare 4000. Casting drops
            // fractions, and a total of 0 makes both ratios NaN, which cast to 0.
            int packageShare = (int)(remaining * ((double)this.packageDuration / (double)totalDuration));
            // Only a strictly newer server revision triggers a download; an equal revision counts
            // as up to date.
            if(this.savedId < legalStatus.getRevision()) {
               this.checker.fetchPackages(legalStatus, statusShare, packageShare, this.onSuccess, this.onError);
            } else {
               // Null means nothing new was downloaded, so onSuccess must accept either null or a
               // LegalInfoResponse.
               this.onSuccess.invoke((Object)null);
            }
         } catch (TimeoutException e) {
            this.onError.invoke(e);
         }
      }

      @Override
      public Object invoke(Object o) {
         invoke((LegalStatus) o);
         return Unit.INSTANCE;
      }
   }

   /**
    * Forwards a status-fetch failure to onError, as ErrorForwarder does for package loads.
    */
   static final class ExceptionForwarder extends Lambda implements Function1 {

      final Function1 onError;


      ExceptionForwarder(Function1 onError) {
         super(1);
         this.onError = onError;
      }

      public final void invoke(Exception it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onError.invoke(it);
      }

      @Override
      public Object invoke(Object o) {
         invoke((Exception) o);
         return Unit.INSTANCE;
      }
   }
}
