package com.ixtatia.mbac

import T0.D_2
import T0.v_2
import V0.g_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.ui.e_2
import c0.Y_2
import kotlin.jvm.internal.Lambda
import navigation.Onboarding
import o0.A1_2
import o0.T0_2
import o0.i_2
import o0.l_2
import o0.m0_2
import o0.o_2
import o0.w_2
import app.resources.StringResource
import topbar.TopBar

/**
 * Draws the top bar from the route, corner and flag holders plus the start destination's actions.
 */
internal class ContentSetupLambda(
    private val flagState: m0_2<Boolean>,
    private val startDestination: Onboarding.Destination,
    private val activity: MainActivity,
    private val routeState: m0_2<StringResource>,
    private val cornerState: m0_2<Float>
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        this.content(composer, changed)
    }

    fun content(composer: l_2, changed: Int) {
        // When this test passes the body is skipped and nothing below runs.
        if ((changed and 0xb) == 2 && composer.w()) {
            composer.C()
            return
        }
        if (o_2.G()) {
            o_2.S(1778297326, changed, -1,
                "com.ixtatia.mbac.MainActivity.setupContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:320)")
        }
        // A false flag means no top bar is drawn; the early return runs only when o_2.G() is true.
        if (!SetupContentComposable.readFlag(this.flagState)) {
            if (o_2.G()) {
                o_2.R()
                return
            }
        } else {
            // Box layout holding the top bar
            val modifier: e_2 = Y_2.a(e_2.a_6)
            composer.e(733328855)
            val measurePolicy: D_2 = f_2.g(A0.b_2.a.l(), false, composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap: w_2 = composer.H()
            val nodeCompanion: g_2.a_2 = g_2.f_4
            val constructor = nodeCompanion.a()
            val materializer = v_2.c(modifier)
            if (composer.y() == null) {
                i_2.c()
            }
            composer.v()
            if (composer.p()) {
                composer.D(constructor)
            } else {
                composer.J()
            }
            val updater: l_2 = A1_2.a(composer)
            A1_2.c(updater, measurePolicy, nodeCompanion.e())
            A1_2.c(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The hash is written only when updater.p() is true or the stored value differs, so an
            // equal hash is not written again.
            if (updater.p() || updater.g() != compositeKeyHash) {
                updater.K(compositeKeyHash)
                updater.j(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(T0_2.a(T0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val boxScope = h_2.a
            // Route and corner are read fresh each run, so a title written into the same holder
            // shows on the next run. The last three callbacks open the information screen and set
            // the welcome and dashboard states to true.
            TopBar.show(
                SetupContentComposable.readRoute(this.routeState), null,
                SetupContentComposable.readCorner(this.cornerState),
                this.startDestination.leadingAction(), this.startDestination.trailingAction(),
                ShowInformationFunction(this.activity), WaitUntilTrueFirst(this.activity),
                WaitUntilTrueSecond(this.activity), composer, 8, 2
            )
            composer.P()
            composer.Q()
            composer.P()
            composer.P()
            if (o_2.G()) {
                o_2.R()
            }
        }
    }
}
