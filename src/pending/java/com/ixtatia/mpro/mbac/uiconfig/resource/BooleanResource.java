/*
 * Abstract resource whose subclasses produce their value through resolve, given a binding
 * evaluator and a continuation, with an untyped Object result.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.BooleanResourceCompanion;
import core.BindingEvaluator;
import coroutines.Continuation;

public abstract class BooleanResource implements Resource {
	public static final BooleanResourceCompanion Companion = new BooleanResourceCompanion();

	public abstract Object resolve(BindingEvaluator bindingEvaluator, Continuation continuation);
}
