/*
 * Creates each fast-access composable lambda once, when the class loads, and hands out the same
 * instances so that composition can reuse them across recompositions.
 */
package app.ui.fastaccess;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FastAccessSingletons {
	public final static FastAccessSingletons INSTANCE = new FastAccessSingletons();

	/**
	 * The keys here match the keys in each lambda's trace call.
	 */
	public static Function3 headerComposable =ComposableLambdaKt.composableLambdaInstance(-1300605220, false, FastAccessHeaderLambda.INSTANCE);
	public static Function3 cardComposable =ComposableLambdaKt.composableLambdaInstance(1121936757, false, FastAccessCardLambda.INSTANCE);
	/**
	 * toggleComposable has no getter, so it is reachable only through the public field.
	 */
	public static Function2 toggleComposable =ComposableLambdaKt.composableLambdaInstance(633612567, false, FastAccessToggleLambda.INSTANCE);

	public final Function3 getHeaderComposable() {
		return headerComposable;
	}

	public final Function3 getCardComposable()
	{
		return cardComposable;
	}
}
