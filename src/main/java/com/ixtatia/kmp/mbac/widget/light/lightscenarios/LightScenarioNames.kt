/*
 * Both aliases name one class, so a type check against either name matches the same objects.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios

/*
 * The names the dashboard's tile branch (LightScenariosViewModel), MainActivity's detail dispatch
 * (LightScenariosWidget) and the Java tile (LightsScenarioGroupMutable) give the scenario group.
 */
typealias LightScenariosViewModel = DalvoRioGroupWidget

typealias LightScenariosWidget = DalvoRioGroupWidget

/** What the Java tile reads from the group: its scenario rows and whether the scenarios can be customised. */
interface LightsScenarioGroupMutable {
    /**
     * Rows of scenarios; each inner list holds one row.
     */
    val scenarioItems: List<List<DalvoRioWidget>>

    fun isSupportCustomizeDalvoRio(): Boolean
}
