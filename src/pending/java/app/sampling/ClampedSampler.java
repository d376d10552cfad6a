/*
 * A sampler that keeps every coordinate within [-2, 2]: it reports -2 and 2 as the bounds of every
 * channel, clamps z alone, packs clamped x and y as raw float bits into one long, and clamps all
 * three before passing them to SampleFunctions.sample.
 */
package app.sampling;

import math.FloatMath;
import samples.SampleFunctions;

public final class ClampedSampler extends Sampler {
    public ClampedSampler(String name, int seed) {
        super(name, SamplerBounds.Companion.getDefaultBounds(), seed, null);
    }

    private final float clamp(float f) {
        return FloatMath.clamp(f, -2.0f, 2.0f);
    }

    @Override // app.sampling.Sampler
    public float upperBound(int channel) {
        return 2.0f;
    }

    @Override // app.sampling.Sampler
    public float lowerBound(int channel) {
        return -2.0f;
    }

    @Override // app.sampling.Sampler
    public long packXY(float f, float f2, float f3) {
        float x = clamp(f);
        float y = clamp(f2);
        // The mask stops y from sign-extending over x: -2.0f has its sign bit set, so its int bits
        // are negative and would otherwise fill the high word with ones.
        long xBits = Float.floatToRawIntBits(x);
        // x bits in the high word, y bits in the low word
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    @Override // app.sampling.Sampler
    public float clampZ(float f, float f2, float f3) {
        return clamp(f3);
    }

    @Override // app.sampling.Sampler
    public long sample(float x, float y, float z, float power, Sampler sampler) {
        return SampleFunctions.sample(clamp(x), clamp(y), clamp(z), power, sampler);
    }
}
