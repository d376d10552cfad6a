/*
 * Names the two warning layouts, Weighing and Leveling, each mapped to a fixed, ordered list of
 * elements that SafetyWarningFragment draws from top to bottom. Each list begins with a heading
 * and a subtitle, followed by a bold usage title with its bullets, then a bold warning title with
 * bullets and sub-bullets. The enum is parcelable, and writeToParcel stores only the constant's
 * name, so renaming a constant changes what is written.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.safetywarning;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.c_2;

import androidx.fragment.app.x_2;

import warninglayout.BoldSubtitleElement;
import warninglayout.BulletElement;
import warninglayout.HeadingElement;
import warninglayout.IfTrueFalseBindingSerializer;
import warninglayout.SubBulletElement;
import warninglayout.SubtitleElement;

import checks.KotlinIntrinsics;

import java.util.List;

import com.ixtatia.mbac.ece.android.R;

public enum SafetyWarningUiLayout implements Parcelable {
    Weighing,
    Leveling;
    
    public static final Parcelable.Creator<SafetyWarningUiLayout> CREATOR = new c_2(8);

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because a parceled constant carries only its name and no special objects such
        // as file descriptors.
        return 0;
    }

    /**
     * Creates fresh element objects on each call. List order is display order, so each sub-bullet
     * sits under the bullet just before it.
     */
    public final List<IfTrueFalseBindingSerializer> getElements() {
        switch (this) {
            case Weighing:
                // Nineteen elements: one usage bullet, and the warning bullets detail11 to
                // detail15 placed between the sub-bullets and detail6 to detail9.
                return KotlinIntrinsics.asList(new IfTrueFalseBindingSerializer[]{new HeadingElement(R.string.sid_hy4_weighing_instruction_title), new SubtitleElement(), new BoldSubtitleElement(R.string.sid_hy4_instruction_usage_title), new BulletElement(R.string.sid_hy4_weighing_instruction_usage_detail1), new BoldSubtitleElement(R.string.sid_hy4_instruction_warning_title), new BulletElement(R.string.sid_hy4_instruction_warning_detail1), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail2), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail3), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail4), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail5), new BulletElement(R.string.sid_hy4_instruction_warning_detail11), new BulletElement(R.string.sid_hy4_instruction_warning_detail12), new BulletElement(R.string.sid_hy4_instruction_warning_detail13), new BulletElement(R.string.sid_hy4_instruction_warning_detail14), new BulletElement(R.string.sid_hy4_instruction_warning_detail15), new BulletElement(R.string.sid_hy4_instruction_warning_detail6), new BulletElement(R.string.sid_hy4_instruction_warning_detail7), new BulletElement(R.string.sid_hy4_instruction_warning_detail8), new BulletElement(R.string.sid_hy4_instruction_warning_detail9)});
            case Leveling:
                // Fifteen elements: two usage bullets, and no detail11 to detail15, so the
                // sub-bullets are followed directly by detail6 to detail9.
                return KotlinIntrinsics.asList(new IfTrueFalseBindingSerializer[]{new HeadingElement(R.string.sid_hy4_leveling_instruction_title), new SubtitleElement(), new BoldSubtitleElement(R.string.sid_hy4_instruction_usage_title), new BulletElement(R.string.sid_hy4_leveling_instruction_usage_detail1), new BulletElement(R.string.sid_hy4_leveling_instruction_usage_detail2), new BoldSubtitleElement(R.string.sid_hy4_instruction_warning_title), new BulletElement(R.string.sid_hy4_instruction_warning_detail1), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail2), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail3), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail4), new SubBulletElement(R.string.sid_hy4_instruction_warning_detail5), new BulletElement(R.string.sid_hy4_instruction_warning_detail6), new BulletElement(R.string.sid_hy4_instruction_warning_detail7), new BulletElement(R.string.sid_hy4_instruction_warning_detail8), new BulletElement(R.string.sid_hy4_instruction_warning_detail9)});
            default:
                // Reached only by a constant that has no case above.
                throw new x_2();
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        out.writeString(name());
    }
}
