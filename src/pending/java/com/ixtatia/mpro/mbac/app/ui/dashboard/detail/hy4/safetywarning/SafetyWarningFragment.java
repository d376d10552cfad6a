/*
 * Renders the safety-warning screen by turning the element list of the state's
 * SafetyWarningUiLayout into views and adding them, in order, to the binding's container.
 * Headings, subtitles and bold subtitles become styled text views, built on a themed context,
 * whose top padding is set from a margin dimension. Bullets and sub-bullets come from
 * binding.createBullet with a glyph, and sub-bullets also pass that margin dimension. Any other
 * element type throws before anything is added.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.safetywarning;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x_2;
import androidx.lifecycle.c1_2;

import com.ixtatia.mbac.ece.android.R;

import arguments.ConstantCompanion;

import warninglayout.BoldSubtitleElement;
import warninglayout.BulletElement;
import warninglayout.HeadingElement;
import warninglayout.IfTrueFalseBindingSerializer;
import warninglayout.SafetyWarningBinding;
import warninglayout.SafetyWarningScreen;
import warninglayout.SafetyWarningState;
import warninglayout.SubBulletElement;
import warninglayout.SubtitleElement;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionUtils;

import navargs.IfConditionsBindingCompanion;

import reflection.StatusCompanion;

import lazy.Lazy;

import textviews.TextViewFactory;

import theming.CoroutineUtils;

import widgets.StyledTextView;

public final class SafetyWarningFragment extends Fragment implements SafetyWarningScreen {
    public final Lazy bindingLazy = new Lazy(new c1_2(8, this));
    /**
     * Keyed by the SafetyWarningState class; its layout field selects which element list is drawn.
     */
    public final IfConditionsBindingCompanion viewModel = new IfConditionsBindingCompanion(StatusCompanion.kotlinClass(SafetyWarningState.class), new ConstantCompanion(4, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SafetyWarningBinding binding = (SafetyWarningBinding) this.bindingLazy.getValue();
        SafetyWarningState state = (SafetyWarningState) this.viewModel.getValue();
        SafetyWarningUiLayout safetyWarningUiLayout = state.layout;
        ViewGroup viewGroup = binding.container;
        // Clearing first means a second onCreateView on the same binding starts empty instead of
        // appending another copy of every row.
        viewGroup.removeAllViews();
        Iterable<IfTrueFalseBindingSerializer> elements = safetyWarningUiLayout.getElements();
        // Each branch below adds exactly one view or throws, so the list ends with one view per
        // element, in element order.
        ArrayList views = new ArrayList(CollectionUtils.collectionSizeOrDefault(elements, 10));
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            IfTrueFalseBindingSerializer ifTrueFalseBindingSerializer = (IfTrueFalseBindingSerializer) iterator.next();
            if (ifTrueFalseBindingSerializer instanceof HeadingElement) {
                Context context = binding.context;
                // textRes is a string resource id, resolved through binding.context, while the
                // view itself is built on a themed copy of the context holder's context.
                int i = ifTrueFalseBindingSerializer.textRes;
                Context themedContext = CoroutineUtils.themedContext(binding.getContextHolder().context, R.style.Mercedes_Theme);
                StyledTextView styledTextView = TextViewFactory.create(themedContext, null, R.attr.MercedesComponents_TextAppearance_Headline3, -1);
                styledTextView.setText(context.getText(i));
                Context context2 = styledTextView.getContext();
                int dimensionPixelSize = context2.getResources().getDimensionPixelSize(R.dimen.Mercedes_dimen_margin_16dp);
                // Only the top padding is replaced. Left, right and bottom keep the view's own
                // values, so if the dimension resolves to 32 px the heading gets 32 px of space
                // above it and nothing else changes.
                styledTextView.setPadding(styledTextView.getPaddingLeft(), dimensionPixelSize, styledTextView.getPaddingRight(), styledTextView.getPaddingBottom());
                views.add(styledTextView);
            } else if (ifTrueFalseBindingSerializer instanceof SubtitleElement) {
                Context context3 = binding.context;
                int i2 = ifTrueFalseBindingSerializer.textRes;
                Context themedContext2 = CoroutineUtils.themedContext(binding.getContextHolder().context, R.style.Mercedes_Theme);
                // Same steps as the heading, but with the subtitle text appearance.
                StyledTextView styledTextView2 = TextViewFactory.create(themedContext2, null, R.attr.MercedesComponents_TextAppearance_Subtitle, -1);
                styledTextView2.setText(context3.getText(i2));
                Context context4 = styledTextView2.getContext();
                int dimensionPixelSize2 = context4.getResources().getDimensionPixelSize(R.dimen.Mercedes_dimen_margin_16dp);
                styledTextView2.setPadding(styledTextView2.getPaddingLeft(), dimensionPixelSize2, styledTextView2.getPaddingRight(), styledTextView2.getPaddingBottom());
                views.add(styledTextView2);
            } else if (ifTrueFalseBindingSerializer instanceof BoldSubtitleElement) {
                Context context5 = binding.context;
                int i3 = ifTrueFalseBindingSerializer.textRes;
                Context themedContext3 = CoroutineUtils.themedContext(binding.getContextHolder().context, R.style.Mercedes_Theme);
                // Shares the subtitle appearance with SubtitleElement. The only difference is the
                // typeface change applied after the text is set.
                StyledTextView styledTextView3 = TextViewFactory.create(themedContext3, null, R.attr.MercedesComponents_TextAppearance_Subtitle, -1);
                styledTextView3.setText(context5.getText(i3));
                // 1 = bold
                styledTextView3.setTypeface(styledTextView3.getTypeface(), 1);
                Context context6 = styledTextView3.getContext();
                int dimensionPixelSize3 = context6.getResources().getDimensionPixelSize(R.dimen.Mercedes_dimen_margin_16dp);
                styledTextView3.setPadding(styledTextView3.getPaddingLeft(), dimensionPixelSize3, styledTextView3.getPaddingRight(), styledTextView3.getPaddingBottom());
                views.add(styledTextView3);
            } else if (ifTrueFalseBindingSerializer instanceof BulletElement) {
                // A top-level bullet passes no indent and the filled bullet glyph.
                views.add(binding.createBullet(ifTrueFalseBindingSerializer.textRes, null, "\u2022"));
            } else if (ifTrueFalseBindingSerializer instanceof SubBulletElement) {
                // A sub-bullet passes the margin dimension's resource id, not a pixel value,
                // together with the hollow bullet glyph, which sets it apart from a plain bullet.
                views.add(binding.createBullet(ifTrueFalseBindingSerializer.textRes, Integer.valueOf(R.dimen.Mercedes_dimen_margin_16dp), "\u25e6"));
            } else {
                // Any element class without a branch here ends the build, so a new element subtype
                // needs its own case.
                throw new x_2();
            }
        }
        // Views are attached only after all of them are built, so a throw above leaves the
        // just-cleared container empty, with no partial list.
        Iterator iterator2 = views.iterator();
        while (iterator2.hasNext()) {
            viewGroup.addView((View) iterator2.next());
        }
        return ((SafetyWarningBinding) this.bindingLazy.getValue()).root;
    }
}
