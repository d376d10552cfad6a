/*
 * Checks TankKind.warning: grey and black water each give the drain hint naming their own tank,
 * and every other listed kind gives null.
 */
package com.ixtatia.kmp.mbac.widget.status.tank

import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TankKindTest {

    @Test
    fun onlyWasteWaterTanksWarnToDrainNamingTheTank() {
        val keys = ResourceKeys.instance
        assertEquals(
            FormattedStringResource(keys.tankDrainHint, listOf(keys.graywater)),
            TankKind.GreyWater.warning,
        )
        assertEquals(
            FormattedStringResource(keys.tankDrainHint, listOf(keys.blackwater)),
            TankKind.BlackWater.warning,
        )
        listOf(TankKind.FreshWaterInside, TankKind.FreshWaterOutside, TankKind.Fuel, TankKind.GasLevel)
            .forEach { assertNull(it.name, it.warning) }
    }
}
