/*
 * Abstract text resource whose resolve takes a resource context in addition to the binding
 * evaluator and continuation, with an untyped Object result.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.TextResourceCompanion;
import core.ResourceContext;
import core.BindingEvaluator;
import coroutines.Continuation;

public abstract class TextResource implements Resource {
	public static final TextResourceCompanion Companion = new TextResourceCompanion();

	public abstract Object resolve(ResourceContext resourceContext, BindingEvaluator bindingEvaluator, Continuation continuation);
}
