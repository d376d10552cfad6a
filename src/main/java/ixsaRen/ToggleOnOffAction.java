/*
 * Bound function reference to toggleOnOff on the AllLightsViewModel given at construction; invoke
 * casts the stored receiver, calls toggleOnOff and returns Unit, so a Switch can call it as a
 * Function0.
 */
package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

    final class ToggleOnOffAction extends FunctionReferenceImpl implements Function0 {
        ToggleOnOffAction(Object obj) {
            super(0, obj, AllLightsViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
        }

        @Override
        public Object invoke() {
            invokeToggleOnOff();
            return Unit.INSTANCE;
        }

        public final void invokeToggleOnOff() {
            ((AllLightsViewModel) this.receiver).toggleOnOff();
        }
    }
