package ui.widget.living;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CompositeResourceKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;

import acu.comm.SchedulingEntry;

import android.content.Context;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.t_2;

import androidx.compose.ui.e_2;

import c0.K_2;
import c0.L_2;
import c0.M_2;
import c0.z_2;

import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.HeatingTimeProfileViewModel;
import com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile.TimeProfileKt;

import com.ixtatia.mbac.DetailItem;

import G0.p0_2;

import i9.I_2;

import j9.s_2;

import java.util.List;

import m0.a0_2;

import o0.A1_2;
import o0.H0_2;
import o0.R0_2;
import o0.T0_2;
import o0.i_2;
import o0.l1_2;
import o0.m0_2;
import o0.o_2;
import o0.w_2;

import o1.h_2;

import app.resources.ColorRole;
import app.resources.ColorToken;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import resources.StringResource;
import app.resources.ThemeColors;

import T0.D_2;
import T0.v_2;

import V0.g_2;

import ui.component.CardDividerKt;
import ui.component.CardKt;
import ui.component.CardStyle;
import ui.component.SwipeRowKt;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import w9.l_2;
import w9.p_2;
import w9.q_2;
import w9.r_2;

import x9.u_2;

public abstract class HeatingTimeProfileXLWidgetKt {
    /**
     * Edit and delete buttons shown behind a swiped table row. Both actions close the row through
     * retractSwipeRow.
     */
    private static final void AdaptationOverlay(final e_2 modifier, final HeatingTimeProfileViewModel widget,
            final SchedulingEntry schedulingEntry, final l_2 openDetailScreen, final w9.a_2 retractSwipeRow,
            o0.l_2 composer, final int changed) {
        o0.l_2 currentComposer = composer.t(72552764);
        if (o_2.G()) {
            o_2.S(72552764, changed, -1,
                    "com.example.app.ui.widget.living.AdaptationOverlay (HeatingTimeProfileXLWidget.kt:192)");
        }
        c0.b_2.e_2 horizontalArrangement = c0.b_2.a.c();
        A0.b_2.c_2 verticalAlignment = A0.b_2.a.g();
        e_2 rowModifier = t_2.h(k_2.a(modifier, z_2.Max), 0.0F, 1, null);
        currentComposer.e(693286680);
        D_2 measurePolicy = K_2.a(horizontalArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.e(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        w_2 localMap = currentComposer.H();
        g_2.a_2 node = g_2.f_4;
        w9.a_2 factory = node.a();
        q_2 materializer = v_2.c(rowModifier);
        if (currentComposer.y() == null) {
            i_2.c();
        }
        currentComposer.v();
        if (currentComposer.p()) {
            currentComposer.D(factory);
        } else {
            currentComposer.J();
        }
        o0.l_2 updater = A1_2.a(currentComposer);
        A1_2.c(updater, measurePolicy, node.e());
        A1_2.c(updater, localMap, node.g());
        p_2 setCompositeKeyHash = node.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.e(2058660585);
        M_2 rowScope = M_2.a;
        ThemeColors themeColors = ThemeColors.INSTANCE;
        long editBackground = ColorResourcesKt.colorResource(themeColors.getEditActionBackground(), currentComposer, 8);
        IconResources icons = IconResources.INSTANCE;
        ColorRole editIcon = icons.getEdit();
        float iconSize = 24;
        final class EditEntryAction extends u_2 implements w9.a_2 {
            EditEntryAction() {
                super(0);
            }

            public final void invoke() {
                // The detail item is built from widget alone, so the entry to edit has to be set
                // on widget before openDetailScreen runs.
                widget.setEditedEntry(schedulingEntry);
                openDetailScreen.i(new DetailItem.HeatingTimeProfileAction(widget));
                retractSwipeRow.d();
            }

            @Override
            public Object d() {
                invoke();
                return I_2.a;
            }
        }
        BoxWithIcon(editBackground, editIcon, h_2.l(iconSize), new EditEntryAction(), currentComposer, 448);
        final class DeleteEntryAction extends u_2 implements w9.a_2 {
            DeleteEntryAction() {
                super(0);
            }

            public final void invoke() {
                // Delete retracts the row before removing the entry, the reverse of the edit
                // action's order.
                retractSwipeRow.d();
                widget.deleteEntry(schedulingEntry);
            }

            @Override
            public Object d() {
                invoke();
                return I_2.a;
            }
        }
        BoxWithIcon(ColorResourcesKt.colorResource(themeColors.getDeleteActionBackground(), currentComposer, 8),
                icons.getDelete(), h_2.l(iconSize), new DeleteEntryAction(), currentComposer, 448);
        currentComposer.P();
        currentComposer.Q();
        currentComposer.P();
        currentComposer.P();
        if (o_2.G()) {
            o_2.R();
        }
        // A restart lambda is registered only when currentComposer.A() returns a scope. It calls
        // this function again with the same captured arguments and changed | 1.
        R0_2 scope = currentComposer.A();
        if (scope != null) {
            final class AdaptationOverlayRestart extends u_2 implements p_2 {
                AdaptationOverlayRestart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.AdaptationOverlay(modifier, widget, schedulingEntry, openDetailScreen,
                            retractSwipeRow, composer2, H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            scope.a(new AdaptationOverlayRestart());
        }
    }

    /**
     * Clickable coloured box showing one icon, tinted with the theme's action icon tint. onClick
     * is wrapped in a remembered BoxClickAction that is rebuilt only when onClick changes.
     */
    private static final void BoxWithIcon(final long backgroundColor, final ColorRole icon, final float iconSize,
            final w9.a_2 onClick, o0.l_2 composer, final int changed) {
        o0.l_2 currentComposer = composer.t(774076761);
        if (o_2.G()) {
            o_2.S(774076761, changed, -1,
                    "com.example.app.ui.widget.living.BoxWithIcon (HeatingTimeProfileXLWidget.kt:285)");
        }
        e_2.a_2 companion = e_2.a_6;
        e_2 background = androidx.compose.foundation.c_2.d(t_2.p(companion, h_2.l(69)), backgroundColor, null, 2,
                null);
        currentComposer.e(1713473656);
        // The remembered click action is recreated when the onClick argument changed.
        boolean invalid = (changed & 0x1c00 ^ 0xc00) > 2048 && currentComposer.T(onClick)
                || (changed & 0xc00) == 2048;
        // Worked values for onClick's bits (mask 0x1c00). 0x800 rebuilds the action at once. 0x400
        // and 0xc00 keep the cached one. 0x000 and 0x1000 leave the decision to
        // currentComposer.T(onClick).
        Object cached = currentComposer.g();
        if (invalid || cached == o0.l_2.a.a()) {
            final class BoxClickAction extends u_2 implements w9.a_2 {
                BoxClickAction() {
                    super(0);
                }

                public final void invoke() {
                    onClick.d();
                }

                @Override
                public Object d() {
                    invoke();
                    return I_2.a;
                }
            }
            cached = new BoxClickAction();
            currentComposer.K(cached);
        }
        w9.a_2 clickAction = (w9.a_2) cached;
        currentComposer.P();
        // clickAction is used instead of onClick, so the modifier receives the same object until
        // onClick changes.
        e_2 clickableModifier = androidx.compose.foundation.e_2.e(background, false, null, null, clickAction, 7, null);
        currentComposer.e(733328855);
        A0.b_2.a_2 alignment = A0.b_2.a;
        D_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.l(), false, currentComposer, 0);
        currentComposer.e(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        w_2 localMap = currentComposer.H();
        g_2.a_2 node = g_2.f_4;
        w9.a_2 factory = node.a();
        q_2 materializer = v_2.c(clickableModifier);
        if (currentComposer.y() == null) {
            i_2.c();
        }
        currentComposer.v();
        if (currentComposer.p()) {
            currentComposer.D(factory);
        } else {
            currentComposer.J();
        }
        o0.l_2 updater = A1_2.a(currentComposer);
        A1_2.c(updater, measurePolicy, node.e());
        A1_2.c(updater, localMap, node.g());
        p_2 setCompositeKeyHash = node.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.e(2058660585);
        e_2 iconModifier = androidx.compose.foundation.layout.h_2.a.b(t_2.p(companion, iconSize), alignment.c());
        // The content description is the icon's toString followed by " icon".
        Y.v_2.a(ImageResourceKt.painterResource(icon, currentComposer, 8), icon + " icon", iconModifier, null, null,
                0.0F,
                p0_2.a_2.b(p0_2.b,
                        ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getActionIconTint(), currentComposer, 8), 0,
                        2, null),
                currentComposer, 8, 56);
        currentComposer.P();
        currentComposer.Q();
        currentComposer.P();
        currentComposer.P();
        if (o_2.G()) {
            o_2.R();
        }
        R0_2 scope = currentComposer.A();
        if (scope != null) {
            final class BoxWithIconRestart extends u_2 implements p_2 {
                BoxWithIconRestart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.BoxWithIcon(backgroundColor, icon, iconSize, onClick, composer2,
                            H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            scope.a(new BoxWithIconRestart());
        }
    }

    /**
     * Row that starts creating a new entry. It uses the disabled text colour while the widget is
     * inactive. Its click handler checks isActive again at click time, so a state change after
     * composition still blocks the click.
     */
    private static final void CreateNewSchedulingTableEntryRow(final HeatingTimeProfileViewModel widget,
            final l_2 openDetailScreen, o0.l_2 composer, final int changed) {
        o0.l_2 currentComposer = composer.t(-98757024);
        if (o_2.G()) {
            o_2.S(-98757024, changed, -1,
                    "com.example.app.ui.widget.living.CreateNewSchedulingTableEntryRow (HeatingTimeProfileXLWidget.kt:125)");
        }
        ColorToken colorToken;
        if (((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()) {
            colorToken = ThemeColors.INSTANCE.getPrimaryText();
        } else {
            colorToken = ThemeColors.INSTANCE.getDisabledText();
        }
        e_2.a_2 companion = e_2.a_6;
        final class CreateEntryAction extends u_2 implements w9.a_2 {
            CreateEntryAction() {
                super(0);
            }

            public final void invoke() {
                if (((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()) {
                    // Clears any entry left from an earlier edit before the detail item is opened.
                    widget.setEditedEntry(null);
                    openDetailScreen.i(new DetailItem.HeatingTimeProfileAction(widget));
                }
            }

            @Override
            public Object d() {
                invoke();
                return I_2.a;
            }
        }
        e_2 rowModifier = androidx.compose.foundation.e_2.e(t_2.i(t_2.h(companion, 0.0F, 1, null), h_2.l(69)),
                ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive(), null, null,
                new CreateEntryAction(), 6, null);
        A0.b_2.c_2 verticalAlignment = A0.b_2.a.g();
        c0.b_2.f_2 horizontalArrangement = c0.b_2.a.b();
        currentComposer.e(693286680);
        D_2 measurePolicy = K_2.a(horizontalArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.e(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        w_2 localMap = currentComposer.H();
        g_2.a_2 node = g_2.f_4;
        w9.a_2 factory = node.a();
        q_2 materializer = v_2.c(rowModifier);
        if (currentComposer.y() == null) {
            i_2.c();
        }
        currentComposer.v();
        if (currentComposer.p()) {
            currentComposer.D(factory);
        } else {
            currentComposer.J();
        }
        o0.l_2 updater = A1_2.a(currentComposer);
        A1_2.c(updater, measurePolicy, node.e());
        A1_2.c(updater, localMap, node.g());
        p_2 setCompositeKeyHash = node.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.e(2058660585);
        M_2 rowScope = M_2.a;
        TextKt.ResourceText(ResourceKeys.INSTANCE.getAddTimeProfile(), null,
                ColorResourcesKt.colorResource(colorToken, currentComposer, 8), 0,
                a0_2.a.c(currentComposer, a0_2.b).a(), null, currentComposer, 8, 42);
        e_2 iconModifier = t_2.p(companion, h_2.l(24));
        Y.v_2.a(ImageResourceKt.painterResource(IconResources.INSTANCE.getAdd(), currentComposer, 8), "add",
                iconModifier, null, null, 0.0F,
                p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(colorToken, currentComposer, 8), 0, 2, null),
                currentComposer, 440, 56);
        currentComposer.P();
        currentComposer.Q();
        currentComposer.P();
        currentComposer.P();
        if (o_2.G()) {
            o_2.R();
        }
        R0_2 scope = currentComposer.A();
        if (scope != null) {
            final class CreateNewSchedulingTableEntryRowRestart extends u_2 implements p_2 {
                CreateNewSchedulingTableEntryRowRestart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.CreateNewSchedulingTableEntryRow(widget, openDetailScreen, composer2,
                            H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            scope.a(new CreateNewSchedulingTableEntryRowRestart());
        }
    }

    /**
     * One table row: the time text, one text per weekday, and a "more" icon that opens the swipe
     * overlay. Every colour switches to the disabled token while the widget is inactive.
     */
    private static final void DisplayScheduledTimes(final HeatingTimeProfileViewModel widget,
            final SchedulingEntry schedulingEntry, final w9.a_2 extendSwipeRow, final w9.a_2 openOverlay,
            o0.l_2 composer, final int changed) {
        o0.l_2 currentComposer = composer.t(542071708);
        if (o_2.G()) {
            o_2.S(542071708, changed, -1,
                    "com.example.app.ui.widget.living.DisplayScheduledTimes (HeatingTimeProfileXLWidget.kt:228)");
        }
        ColorToken colorToken = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()
                ? ThemeColors.INSTANCE.getPrimaryText()
                : ThemeColors.INSTANCE.getDisabledText();
        ColorToken weekdayColor = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()
                ? ThemeColors.INSTANCE.getSecondaryText()
                : ThemeColors.INSTANCE.getDisabledText();
        ColorToken moreIconColor = ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()
                ? ThemeColors.INSTANCE.getIconTint()
                : ThemeColors.INSTANCE.getDisabledText();
        e_2.a_2 companion = e_2.a_6;
        e_2 rowModifier = androidx.compose.foundation.layout.q_2.l(k_2.a(companion, z_2.Max), 0.0F, 0.0F,
                h_2.l(8), 0.0F, 11, null);
        A0.b_2.a_2 alignment = A0.b_2.a;
        A0.b_2.c_2 verticalAlignment = alignment.g();
        c0.b_2 arrangement = c0.b_2.a;
        c0.b_2.f_2 horizontalArrangement = arrangement.e();
        currentComposer.e(693286680);
        D_2 measurePolicy = K_2.a(horizontalArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.e(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        w_2 localMap = currentComposer.H();
        g_2.a_2 node = g_2.f_4;
        w9.a_2 factory = node.a();
        q_2 materializer = v_2.c(rowModifier);
        if (currentComposer.y() == null) {
            i_2.c();
        }
        currentComposer.v();
        if (currentComposer.p()) {
            currentComposer.D(factory);
        } else {
            currentComposer.J();
        }
        o0.l_2 updater = A1_2.a(currentComposer);
        A1_2.c(updater, measurePolicy, node.e());
        A1_2.c(updater, localMap, node.g());
        p_2 setCompositeKeyHash = node.b();
        if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.h(T0_2.a(T0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.e(2058660585);
        e_2 columnModifier = L_2.b(M_2.a, companion, 1.0F, false, 2, null);
        A0.b_2.b_3 horizontalAlignment = alignment.i();
        currentComposer.e(-483455358);
        D_2 columnMeasurePolicy = c0.g_2.a(arrangement.h(), horizontalAlignment, currentComposer, 48);
        currentComposer.e(-1323940314);
        int compositeKeyHash2 = i_2.a(currentComposer, 0);
        w_2 localMap2 = currentComposer.H();
        w9.a_2 factory2 = node.a();
        q_2 materializer2 = v_2.c(columnModifier);
        if (currentComposer.y() == null) {
            i_2.c();
        }
        currentComposer.v();
        if (currentComposer.p()) {
            currentComposer.D(factory2);
        } else {
            currentComposer.J();
        }
        o0.l_2 updater2 = A1_2.a(currentComposer);
        A1_2.c(updater2, columnMeasurePolicy, node.e());
        A1_2.c(updater2, localMap2, node.g());
        p_2 setCompositeKeyHash2 = node.b();
        if (updater2.p() || !x9.t_2.b(updater2.g(), compositeKeyHash2)) {
            updater2.K(compositeKeyHash2);
            updater2.j(compositeKeyHash2, setCompositeKeyHash2);
        }
        materializer2.h(T0_2.a(T0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        e_2 timeModifier = androidx.compose.foundation.layout.q_2.l(companion, 0.0F, h_2.l(12), 0.0F, h_2.l(2), 5,
                null);
        TextKt.Text(CompositeResourceKt.asString(TimeProfileKt.getTimeText(schedulingEntry),
                (Context) currentComposer.q(androidx.compose.ui.platform.Y_2.g())), timeModifier,
                ColorResourcesKt.colorResource(colorToken, currentComposer, 8), 0,
                a0_2.a.c(currentComposer, a0_2.b).g(), null, currentComposer, 48, 40);
        currentComposer.e(693286680);
        D_2 weekdayMeasurePolicy = K_2.a(arrangement.g(), alignment.j(), currentComposer, 0);
        currentComposer.e(-1323940314);
        int compositeKeyHash3 = i_2.a(currentComposer, 0);
        w_2 localMap3 = currentComposer.H();
        w9.a_2 factory3 = node.a();
        q_2 materializer3 = v_2.c(companion);
        if (currentComposer.y() == null) {
            i_2.c();
        }
        currentComposer.v();
        if (currentComposer.p()) {
            currentComposer.D(factory3);
        } else {
            currentComposer.J();
        }
        o0.l_2 updater3 = A1_2.a(currentComposer);
        A1_2.c(updater3, weekdayMeasurePolicy, node.e());
        A1_2.c(updater3, localMap3, node.g());
        p_2 setCompositeKeyHash3 = node.b();
        if (updater3.p() || !x9.t_2.b(updater3.g(), compositeKeyHash3)) {
            updater3.K(compositeKeyHash3);
            updater3.j(compositeKeyHash3, setCompositeKeyHash3);
        }
        materializer3.h(T0_2.a(T0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.e(2058660585);
        currentComposer.e(1695112850);
        // Each weekday text ends with a space. An entry with no weekdays leaves this inner row
        // empty.
        for (StringResource weekday : (List<StringResource>) TimeProfileKt.getWeekdays(schedulingEntry)) {
            e_2 weekdayModifier = androidx.compose.foundation.layout.q_2.l(e_2.a_6, 0.0F, 0.0F, 0.0F, h_2.l(10), 7,
                    null);
            TextKt.Text(StringResourceKt.stringResource(weekday, currentComposer, 8) + " ", weekdayModifier,
                    ColorResourcesKt.colorResource(weekdayColor, currentComposer, 8), 1,
                    a0_2.a.c(currentComposer, a0_2.b).b(), null, currentComposer, 3120, 32);
        }
        // Each composer e() above is paired with a P() here and each v() with a Q(), innermost
        // first: loop group, weekday row, then column. Adding or removing a nested layout needs
        // matching calls here and in the outer row's closing below.
        currentComposer.P();
        currentComposer.P();
        currentComposer.Q();
        currentComposer.P();
        currentComposer.P();
        currentComposer.P();
        currentComposer.Q();
        currentComposer.P();
        currentComposer.P();
        final class MoreClickAction extends u_2 implements w9.a_2 {
            MoreClickAction() {
                super(0);
            }

            public final void invoke() {
                // Does nothing while inactive. openOverlay runs first so swipeOpenState is true
                // and AdaptationOverlay is composed before extendSwipeRow opens the row.
                if (((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isActive()) {
                    openOverlay.d();
                    extendSwipeRow.d();
                }
            }

            @Override
            public Object d() {
                invoke();
                return I_2.a;
            }
        }
        e_2 moreModifier = t_2.p(androidx.compose.foundation.e_2.e(e_2.a_6, false, null, null, new MoreClickAction(), 7,
                null), h_2.l(24));
        Y.v_2.a(ImageResourceKt.painterResource(IconResources.INSTANCE.getMoreHorizontal(), currentComposer, 8),
                "more horizontal", moreModifier, null, null, 0.0F,
                p0_2.a_2.b(p0_2.b, ColorResourcesKt.colorResource(moreIconColor, currentComposer, 8), 0, 2, null),
                currentComposer, 56, 56);
        currentComposer.P();
        currentComposer.Q();
        currentComposer.P();
        currentComposer.P();
        if (o_2.G()) {
            o_2.R();
        }
        R0_2 scope = currentComposer.A();
        if (scope != null) {
            final class DisplayScheduledTimesRestart extends u_2 implements p_2 {
                DisplayScheduledTimesRestart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.DisplayScheduledTimes(widget, schedulingEntry, extendSwipeRow,
                            openOverlay, composer2, H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            scope.a(new DisplayScheduledTimesRestart());
        }
    }

    /**
     * Card with the header switch and a table of scheduling entries; a creation row follows the
     * table until the entry limit is reached. The header uses the uiState collected here, while
     * the body reads the flow's current value directly.
     */
    public static final void HeatingTimeProfileXLWidget(final HeatingTimeProfileViewModel widget,
            final l_2 openDetailScreen, o0.l_2 composer, final int changed) {
        o0.l_2 currentComposer = composer.t(438770268);
        if (o_2.G()) {
            o_2.S(438770268, changed, -1,
                    "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget (HeatingTimeProfileXLWidget.kt:58)");
        }
        // uiState is captured only by the header content. The body below reads the flow itself.
        final HeatingTimeProfileViewModel.UiState uiState = (HeatingTimeProfileViewModel.UiState) l1_2
                .b(widget.getUiStateFlow(), null, currentComposer, 8, 1).getValue();
        final class CardHeaderContent extends u_2 implements q_2 {
            CardHeaderContent() {
                super(3);
            }

            public final void renderCardHeader(L_2 Card, o0.l_2 composer2, int changed2) {
                x9.t_2.g(Card, "$this$Card");
                if ((changed2 & 81) != 16 || !composer2.w()) {
                    if (o_2.G()) {
                        o_2.S(-503181277, changed2, -1,
                                "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous> (HeatingTimeProfileXLWidget.kt:65)");
                    }
                    WidgetHeaderKt.WidgetHeader(null, AltitudeModeWidget.Companion.getHeaderType(),
                            w0.c_2.b(composer2, -1518304645, true, new WidgetHeaderContent(uiState, widget)),
                            composer2, 432, 1);
                    if (o_2.G()) {
                        o_2.R();
                        return;
                    }
                    return;
                }
                composer2.C();
            }

            @Override
            public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                renderCardHeader((L_2) scopeArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                return I_2.a;
            }
        }
        final class CardBodyContent extends u_2 implements q_2 {
            CardBodyContent() {
                super(3);
            }

            public final void renderCardBody(c0.h_2 Card, o0.l_2 composer2, int changed2) {
                x9.t_2.g(Card, "$this$Card");
                if ((changed2 & 81) != 16 || !composer2.w()) {
                    if (o_2.G()) {
                        o_2.S(-255515956, changed2, -1,
                                "com.example.app.ui.widget.living.HeatingTimeProfileXLWidget.<anonymous> (HeatingTimeProfileXLWidget.kt:98)");
                    }
                    composer2.e(-483455358);
                    e_2.a_2 companion = e_2.a_6;
                    c0.b_2.m verticalArrangement = c0.b_2.a.h();
                    A0.b_2.b_3 horizontalAlignment = A0.b_2.a.i();
                    int index = 0;
                    D_2 columnMeasurePolicy = c0.g_2.a(verticalArrangement, horizontalAlignment, composer2, 0);
                    composer2.e(-1323940314);
                    int compositeKeyHash = i_2.a(composer2, 0);
                    w_2 localMap = composer2.H();
                    g_2.a_2 node = g_2.f_4;
                    w9.a_2 factory = node.a();
                    q_2 materializer = v_2.c(companion);
                    if (composer2.y() == null) {
                        i_2.c();
                    }
                    composer2.v();
                    if (composer2.p()) {
                        composer2.D(factory);
                    } else {
                        composer2.J();
                    }
                    o0.l_2 updater = A1_2.a(composer2);
                    A1_2.c(updater, columnMeasurePolicy, node.e());
                    A1_2.c(updater, localMap, node.g());
                    p_2 setCompositeKeyHash = node.b();
                    if (updater.p() || !x9.t_2.b(updater.g(), compositeKeyHash)) {
                        updater.K(compositeKeyHash);
                        updater.j(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.h(T0_2.a(T0_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    c0.i_2 columnScope = c0.i_2.a;
                    composer2.e(502260353);
                    for (Object entry : ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue())
                            .getEntries()) {
                        int nextIndex = index + 1;
                        // index counts up from 0, so this branch is reached only after int
                        // overflow.
                        if (index < 0) {
                            s_2.t();
                        }
                        HeatingTimeProfileXLWidgetKt.TableRow(widget, (SchedulingEntry) entry, openDetailScreen,
                                composer2, 72);
                        composer2.e(502260619);
                        // A full table has no creation row below it, so the last entry gets no divider.
                        if (!((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isLimitReached()
                                || ((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue())
                                        .getEntries().size() > nextIndex) {
                            // Example: with the limit reached and 3 entries, only entries 1 and 2
                            // get a divider. Below the limit every entry gets one, the last
                            // included, because the creation row follows it.
                            CardDividerKt.CardDivider(null, CardStyle.Secondary, composer2, 48, 1);
                        }
                        composer2.P();
                        index = nextIndex;
                    }
                    composer2.P();
                    composer2.e(134590307);
                    // The creation row is left out once isLimitReached is true. The divider rule
                    // above depends on this.
                    if (!((HeatingTimeProfileViewModel.UiState) widget.getUiStateFlow().getValue()).isLimitReached()) {
                        HeatingTimeProfileXLWidgetKt.CreateNewSchedulingTableEntryRow(widget, openDetailScreen,
                                composer2, 8);
                    }
                    composer2.P();
                    composer2.P();
                    composer2.Q();
                    composer2.P();
                    composer2.P();
                    if (o_2.G()) {
                        o_2.R();
                        return;
                    }
                    return;
                }
                composer2.C();
            }

            @Override
            public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                renderCardBody((c0.h_2) scopeArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                return I_2.a;
            }
        }
        // The keys given here match those the header and body renderers pass to o_2.S; change them
        // together.
        CardKt.Card(true, false, w0.c_2.b(currentComposer, -503181277, true, new CardHeaderContent()),
                w0.c_2.b(currentComposer, -255515956, true, new CardBodyContent()), currentComposer, 3510, 0);
        if (o_2.G()) {
            o_2.R();
        }
        R0_2 scope = currentComposer.A();
        if (scope != null) {
            final class HeatingTimeProfileXLWidgetRestart extends u_2 implements p_2 {
                HeatingTimeProfileXLWidgetRestart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.HeatingTimeProfileXLWidget(widget, openDetailScreen, composer2,
                            H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            scope.a(new HeatingTimeProfileXLWidgetRestart());
        }
    }

    /**
     * Swipeable row for one entry. Its hidden actions (AdaptationOverlay) are composed only after
     * the more icon has set swipeOpenState.
     */
    public static final void TableRow(final HeatingTimeProfileViewModel widget, final SchedulingEntry schedulingEntry,
            final l_2 openDetailScreen, o0.l_2 composer, final int changed) {
        o0.l_2 currentComposer = composer.t(601919262);
        if (o_2.G()) {
            o_2.S(601919262, changed, -1, "com.example.app.ui.widget.living.TableRow (HeatingTimeProfileXLWidget.kt:160)");
        }
        currentComposer.e(2144011892);
        // Remembered flag telling whether the edit/delete overlay of this row is shown.
        Object cached = currentComposer.g();
        // swipeOpenState starts as FALSE and is held for the row's lifetime. isSwipeOpen relies on
        // it never holding null.
        if (cached == o0.l_2.a.a()) {
            cached = l1_2.j(Boolean.FALSE, null, 2, null);
            currentComposer.K(cached);
        }
        final m0_2 swipeOpenState = (m0_2) cached;
        currentComposer.P();
        final class SwipeRowActions extends u_2 implements w9.s_2 {
            SwipeRowActions() {
                super(5);
            }

            public final void invoke(c0.c_2 SwipeRow, e_2 modifier, w9.a_2 retractSwipeRow, o0.l_2 composer2,
                    int changed2) {
                x9.t_2.g(SwipeRow, "$this$SwipeRow");
                x9.t_2.g(modifier, "modifier");
                x9.t_2.g(retractSwipeRow, "retractSwipeRow");
                int flags;
                if ((changed2 & 0x70) == 0) {
                    flags = (composer2.T(modifier) ? 32 : 16) | changed2;
                } else {
                    flags = changed2;
                }
                if ((changed2 & 0x380) == 0) {
                    flags |= composer2.n(retractSwipeRow) ? 256 : 128;
                }
                // Skipping needs the masked flags to equal 0x490, which includes the modifier slot
                // at 16 and the retractSwipeRow slot at 128. Any other combination composes the
                // actions again.
                if ((flags & 0x16d1) == 1168 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(1800248604, flags, -1,
                            "com.example.app.ui.widget.living.TableRow.<anonymous> (HeatingTimeProfileXLWidget.kt:164)");
                }
                // The overlay is composed only while this row's swipeOpenState is true, so it
                // exists before extendSwipeRow reveals it.
                if (HeatingTimeProfileXLWidgetKt.isSwipeOpen(swipeOpenState)) {
                    // The flags passed on move bits into AdaptationOverlay's parameter slots. The
                    // modifier bits shift from 0x70 down by 3 into 0xe, its first parameter. The
                    // retractSwipeRow bits shift from 0x380 up by 6 into 0xe000, its fifth
                    // parameter; for example 0x100 << 6 is 0x4000. 0x240 is a fixed part for the
                    // widget and schedulingEntry slots. Reordering AdaptationOverlay's parameters
                    // means changing these shifts.
                    HeatingTimeProfileXLWidgetKt.AdaptationOverlay(modifier, widget, schedulingEntry, openDetailScreen,
                            retractSwipeRow, composer2, flags >> 3 & 0xe | 0x240 | flags << 6 & 0xe000);
                }
                if (o_2.G()) {
                    o_2.R();
                }
            }

            @Override
            public Object s(Object scopeArg, Object modifierArg, Object retractArg, Object composerArg,
                    Object changedArg) {
                invoke((c0.c_2) scopeArg, (e_2) modifierArg, (w9.a_2) retractArg, (o0.l_2) composerArg,
                        ((Number) changedArg).intValue());
                return I_2.a;
            }
        }
        final class SwipeRowContent extends u_2 implements r_2 {
            SwipeRowContent() {
                super(4);
            }

            public final void invoke(c0.c_2 SwipeRow, w9.a_2 extendSwipeRow, o0.l_2 composer2, int changed2) {
                x9.t_2.g(SwipeRow, "$this$SwipeRow");
                x9.t_2.g(extendSwipeRow, "extendSwipeRow");
                if ((changed2 & 0x70) == 0) {
                    changed2 |= composer2.n(extendSwipeRow) ? 32 : 16;
                }
                if ((changed2 & 0x2d1) == 144 && composer2.w()) {
                    composer2.C();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(-805794712, changed2, -1,
                            "com.example.app.ui.widget.living.TableRow.<anonymous> (HeatingTimeProfileXLWidget.kt:174)");
                }
                // The ExtendSwipeAction is built once and reused, so openOverlay is the same
                // object on every pass. It can stay fixed because swipeOpenState is itself held
                // once per row.
                composer2.e(968779408);
                Object cachedAction = composer2.g();
                if (cachedAction == o0.l_2.a.a()) {
                    cachedAction = new ExtendSwipeAction(swipeOpenState);
                    composer2.K(cachedAction);
                }
                w9.a_2 openOverlay = (w9.a_2) cachedAction;
                composer2.P();
                // extendSwipeRow's bits move from 0x70 up three places into 0x380, the third
                // parameter slot of DisplayScheduledTimes; for example 0x20 << 3 is 0x100. 0xc48
                // is a fixed part for the other slots.
                HeatingTimeProfileXLWidgetKt.DisplayScheduledTimes(widget, schedulingEntry, extendSwipeRow,
                        openOverlay, composer2, changed2 << 3 & 0x380 | 0xc48);
                if (o_2.G()) {
                    o_2.R();
                }
            }

            @Override
            public Object m(Object scopeArg, Object extendArg, Object composerArg, Object changedArg) {
                invoke((c0.c_2) scopeArg, (w9.a_2) extendArg, (o0.l_2) composerArg, ((Number) changedArg).intValue());
                return I_2.a;
            }
        }
        SwipeRowKt.SwipeRow(null, w0.c_2.b(currentComposer, 1800248604, true, new SwipeRowActions()),
                w0.c_2.b(currentComposer, -805794712, true, new SwipeRowContent()), currentComposer, 432, 1);
        if (o_2.G()) {
            o_2.R();
        }
        R0_2 scope = currentComposer.A();
        if (scope != null) {
            final class TableRowRestart extends u_2 implements p_2 {
                TableRowRestart() {
                    super(2);
                }

                public final void invoke(o0.l_2 composer2, int changed2) {
                    HeatingTimeProfileXLWidgetKt.TableRow(widget, schedulingEntry, openDetailScreen, composer2,
                            H0_2.a(changed | 1));
                }

                @Override
                public Object r(Object composerArg, Object changedArg) {
                    invoke((o0.l_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            scope.a(new TableRowRestart());
        }
    }

    /**
     * Unboxing throws NullPointerException if the state holds null; TableRow seeds it with
     * Boolean.FALSE.
     */
    private static final boolean isSwipeOpen(m0_2 swipeOpenState) {
        return (Boolean) swipeOpenState.getValue();
    }

    /**
     * The value is autoboxed. ExtendSwipeAction reaches this through access$setSwipeOpen.
     */
    private static final void setSwipeOpen(m0_2 swipeOpenState, boolean open) {
        swipeOpenState.setValue(open);
    }

    /**
     * Package-visible bridges to the private functions above, for the other classes in this
     * package.
     */
    public static final void access$AdaptationOverlay(e_2 modifier, HeatingTimeProfileViewModel widget,
            SchedulingEntry schedulingEntry, l_2 openDetailScreen, w9.a_2 retractSwipeRow, o0.l_2 composer,
            int changed) {
        AdaptationOverlay(modifier, widget, schedulingEntry, openDetailScreen, retractSwipeRow, composer, changed);
    }

    public static final void access$BoxWithIcon(long backgroundColor, ColorRole icon, float iconSize, w9.a_2 onClick,
            o0.l_2 composer, int changed) {
        BoxWithIcon(backgroundColor, icon, iconSize, onClick, composer, changed);
    }

    public static final void access$CreateNewSchedulingTableEntryRow(HeatingTimeProfileViewModel widget,
            l_2 openDetailScreen, o0.l_2 composer, int changed) {
        CreateNewSchedulingTableEntryRow(widget, openDetailScreen, composer, changed);
    }

    public static final void access$DisplayScheduledTimes(HeatingTimeProfileViewModel widget,
            SchedulingEntry schedulingEntry, w9.a_2 extendSwipeRow, w9.a_2 openOverlay, o0.l_2 composer,
            int changed) {
        DisplayScheduledTimes(widget, schedulingEntry, extendSwipeRow, openOverlay, composer, changed);
    }

    public static final boolean access$isSwipeOpen(m0_2 swipeOpenState) {
        return isSwipeOpen(swipeOpenState);
    }

    public static final void access$setSwipeOpen(m0_2 swipeOpenState, boolean open) {
        setSwipeOpen(swipeOpenState, open);
    }
}
