/*
 * Composable helper that turns a list of ColorResourceStop into an array of (stop, color) pairs.
 * It resolves each token through colorResource with the caller's composer, inside its own
 * replaceable group.
 */
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.ui.util.ColorResourcesKt;
import bridge.UiBridges;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ColorStopExtensions {

   public static final Pair[] toStopPairs( List stops, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(stops, "<this>");
      // This group must be closed by endReplaceableGroup before returning, so the composer's
      // groups stay balanced.
      composer.startReplaceableGroup(-428130212);
      // A trace event is started only while tracing is on, and the same check guards the matching
      // end event.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-428130212, changed, -1, "com.example.kmp.resources.toPairArray (ColorResourceStopExt.kt:7)");
      }

      Iterable iterable = stops;
      // The list is presized to the input's size, or to 10 if the iterable is not a Collection. An
      // empty list gives an empty array.
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         // Each element must be a ColorResourceStop, or the cast throws ClassCastException. Order
         // is kept: the preset stops 0.0 warm, 0.5 white and 1.0 blue come out as pairs in that
         // order.
         ColorResourceStop stop = (ColorResourceStop)item;
         Pair pair = TuplesKt.to(stop.getStop(), (Object)UiBridges.box(ColorResourcesKt.colorResource(stop.getColor(), composer, 8)));
         destination.add(pair);
      }

      Pair[] pairs = (Pair[]) ((Collection)destination).toArray(new Pair[0]);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return pairs;
   }
}
