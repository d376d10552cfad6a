/*
 * Abstract image resource resolved through resolve, given a binding evaluator and continuation,
 * with an untyped Object result.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource;

import resourceserializers.ImageResourceCompanion;
import core.BindingEvaluator;
import coroutines.Continuation;

public abstract class ImageResource implements Resource {
	public static final ImageResourceCompanion Companion = new ImageResourceCompanion();

	public abstract Object resolve(BindingEvaluator bindingEvaluator, Continuation continuation);
}
