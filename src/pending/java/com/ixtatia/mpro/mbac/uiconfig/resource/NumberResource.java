/*
 * Abstract number resource that can be resolved plainly, resolved at a float position through
 * resolveAt, or fixed into a ResolvedValue at a position by toStatic.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.NumberResourceCompanion;
import core.BindingEvaluator;
import coroutines.Continuation;
import coroutinesimpl.ResolveContinuation;
import resolved.ResolvedValue;

public abstract class NumberResource implements Resource {
	public static final NumberResourceCompanion Companion = new NumberResourceCompanion();

	public abstract Object resolve(BindingEvaluator bindingEvaluator, Continuation continuation);

	public abstract Object resolveAt(float position, BindingEvaluator bindingEvaluator, ResolveContinuation continuation);

	public abstract ResolvedValue toStatic(float position);
}
