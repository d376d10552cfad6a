/*
 * Holds a colour picker detail widget: a label, red, green and blue number resources, and
 * brightness and saturation ranges, each made of min, max, step size and up and down transform
 * lists. Its mask constructor requires every field except ignoredBy and sequence. It then derives
 * steps by running brightness max, min and step size through the brightness down-transforms.
 * Equality, hashing and toString take the seventeen constructor fields in parameter order, and
 * steps is never compared, hashed or printed.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.StatusContinuation;
import e8.StatusCompanion;
import e8.StepRange;

import java.util.List;

import ua.q_2;

import va.i_2;

public final class HsbPickerConfig extends DetailsWidgetConfig {
    public static final StatusContinuation Companion = new StatusContinuation();
    /**
     * 17 slots in parameter order. Only four slots have serializers: slots 7 and 8 (brightness up
     * and down transforms) and slots 12 and 13 (saturation up and down). Each of the four is
     * rc.c_2 around k8.ValueSerializer.INSTANCE.
     */
    public static final oc.b_2[] childSerializers = {null, null, null, null, null, null, null, new rc.c_2(k8.ValueSerializer.INSTANCE, 0), new rc.c_2(k8.ValueSerializer.INSTANCE, 0), null, null, null, new rc.c_2(k8.ValueSerializer.INSTANCE, 0), new rc.c_2(k8.ValueSerializer.INSTANCE, 0), null, null, null};
    public final String configId;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number brightnessMaxValue;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number brightnessMinValue;

    public final List brightnessTransformDown;
    public final List brightnessTransformUp;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number brightnessStepSize;
    public final NumberResource blue;

    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number saturationMaxValue;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number saturationMinValue;

    public final List saturationTransformDown;
    public final List saturationTransformUp;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number saturationStepSize;
    public final NumberResource green;
    public final String ignoredBy;
    public final Integer sequence;
    public final TextResource primaryLabel;
    public final NumberResource red;
    public final StepRange steps;

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsbPickerConfig)) {
            return false;
        }
        HsbPickerConfig hsbPickerConfig = (HsbPickerConfig) obj;
        return i_2.q(this.ignoredBy, hsbPickerConfig.ignoredBy) && i_2.q(this.configId, hsbPickerConfig.configId) && i_2.q(this.sequence, hsbPickerConfig.sequence) && i_2.q(this.primaryLabel, hsbPickerConfig.primaryLabel) && i_2.q(this.red, hsbPickerConfig.red) && i_2.q(this.green, hsbPickerConfig.green) && i_2.q(this.blue, hsbPickerConfig.blue) && i_2.q(this.brightnessTransformUp, hsbPickerConfig.brightnessTransformUp) && i_2.q(this.brightnessTransformDown, hsbPickerConfig.brightnessTransformDown) && i_2.q(this.brightnessMinValue, hsbPickerConfig.brightnessMinValue) && i_2.q(this.brightnessMaxValue, hsbPickerConfig.brightnessMaxValue) && i_2.q(this.brightnessStepSize, hsbPickerConfig.brightnessStepSize) && i_2.q(this.saturationTransformUp, hsbPickerConfig.saturationTransformUp) && i_2.q(this.saturationTransformDown, hsbPickerConfig.saturationTransformDown) && i_2.q(this.saturationMinValue, hsbPickerConfig.saturationMinValue) && i_2.q(this.saturationMaxValue, hsbPickerConfig.saturationMaxValue) && i_2.q(this.saturationStepSize, hsbPickerConfig.saturationStepSize);
    }

    @Override
    public final int hashCode() {
        String str = this.ignoredBy;
        // Starts from ignoredBy (0 when null) times 31 and folds in configId through
        // g8.HashCombiner, then sequence (0 when null).
        int configIdHash = g8.HashCombiner.combine(this.configId, (str == null ? 0 : str.hashCode()) * 31, 31);
        Integer num = this.sequence;
        // Reading from the innermost call outward, primaryLabel joins through
        // ResourceHashCombiner, each transform list joins through y5.ListHashCombiner, and the
        // other fields are added before each multiply by 31. The order matches equals, ending with
        // saturationStepSize added unscaled. Every field after sequence is hashed without a null
        // check; these are the fields the constructor's mask check requires.
        return this.saturationStepSize.hashCode() + ((this.saturationMaxValue.hashCode() + ((this.saturationMinValue.hashCode() + y5.ListHashCombiner.combine(this.saturationTransformDown, y5.ListHashCombiner.combine(this.saturationTransformUp, (this.brightnessStepSize.hashCode() + ((this.brightnessMaxValue.hashCode() + ((this.brightnessMinValue.hashCode() + y5.ListHashCombiner.combine(this.brightnessTransformDown, y5.ListHashCombiner.combine(this.brightnessTransformUp, (this.blue.hashCode() + ((this.green.hashCode() + ((this.red.hashCode() + unnamed.ResourceHashCombiner.combine(this.primaryLabel, (configIdHash + (num != null ? num.hashCode() : 0)) * 31, 31)) * 31)) * 31)) * 31, 31), 31)) * 31)) * 31)) * 31, 31), 31)) * 31)) * 31);
    }

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }

    @Override
    public final String toString() {
        return "HsbPickerConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ", brightnessTransformUp=" + this.brightnessTransformUp + ", brightnessTransformDown=" + this.brightnessTransformDown + ", brightnessMinValue=" + this.brightnessMinValue + ", brightnessMaxValue=" + this.brightnessMaxValue + ", brightnessStepSize=" + this.brightnessStepSize + ", saturationTransformUp=" + this.saturationTransformUp + ", saturationTransformDown=" + this.saturationTransformDown + ", saturationMinValue=" + this.saturationMinValue + ", saturationMaxValue=" + this.saturationMaxValue + ", saturationStepSize=" + this.saturationStepSize + ")";
    }

    public HsbPickerConfig(int mask, String ignoredBy, String configId, Integer sequence, TextResource primaryLabel, NumberResource red, NumberResource green, NumberResource blue, List brightnessTransformUp, List brightnessTransformDown, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number brightnessMinValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number brightnessMaxValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number brightnessStepSize, List saturationTransformUp, List saturationTransformDown, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number saturationMinValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number saturationMaxValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number saturationStepSize) {
        // 131066 sets bits 1 and 3 through 16, meaning every field except ignoredBy (bit 0) and
        // sequence (bit 2). For example, mask 131067 adds ignoredBy while sequence stays null. Any
        // missing required bit sends the mask to q_2.y1, and construction goes no further.
        if (131066 != (mask & 131066)) {
            q_2.y1(mask, 131066, StatusCompanion.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        this.configId = configId;
        if ((mask & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.primaryLabel = primaryLabel;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.brightnessTransformUp = brightnessTransformUp;
        this.brightnessTransformDown = brightnessTransformDown;
        this.brightnessMinValue = brightnessMinValue;
        this.brightnessMaxValue = brightnessMaxValue;
        this.brightnessStepSize = brightnessStepSize;
        this.saturationTransformUp = saturationTransformUp;
        this.saturationTransformDown = saturationTransformDown;
        this.saturationMinValue = saturationMinValue;
        this.saturationMaxValue = saturationMaxValue;
        this.saturationStepSize = saturationStepSize;
        // Each brightness value is read through .value and run through brightnessTransformDown by
        // y4.ValueInterpolator.applyTransforms. The value of the result is then narrowed with an
        // int cast, so a fractional result such as 2.9 becomes 2. The three results go to
        // StepRange in the order max, min, step size.
        this.steps = new StepRange((int) y4.ValueInterpolator.applyTransforms(brightnessMaxValue.value, brightnessTransformDown).value, (int) y4.ValueInterpolator.applyTransforms(brightnessMinValue.value, brightnessTransformDown).value, (int) y4.ValueInterpolator.applyTransforms(brightnessStepSize.value, brightnessTransformDown).value);
        y4.ValueInterpolator.applyTransforms(saturationMaxValue.value, saturationTransformDown);
        y4.ValueInterpolator.applyTransforms(saturationMinValue.value, saturationTransformDown);
        y4.ValueInterpolator.applyTransforms(saturationStepSize.value, saturationTransformDown);
    }
}
