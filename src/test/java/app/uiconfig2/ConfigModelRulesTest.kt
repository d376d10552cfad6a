/*
 * Tests the decoding rules of UiConfig and of the details widget serializer, using a Json with
 * ignoreUnknownKeys. The first test decodes every bundled vs file under src/main/res/raw; the
 * others use hand-written JSON with unknown widget types, widgets missing fields, non-object
 * entries and ignoredBy. widgets() flattens a decoded config to its widget list through root menu
 * items and their layouts, and the first two tests assert on that list.
 */
package app.uiconfig2

import app.menu.child.BaseMenuItemConfig
import app.uiconfig.DetailsWidgetConfigSerializer
import app.uiconfig.detail.ContainerConfig
import app.uiconfig.resource.SimpleText
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The configuration model's decoding rules, on the bundled configurations and on hand-made pieces. */
class ConfigModelRulesTest {
    // WidgetRegistry decodes with this configuration.
    private val json = Json { ignoreUnknownKeys = true }

    private fun decode(text: String): UiConfig = json.decodeFromString(UiConfig.serializer(), text)

    /**
     * Casts every menu entry to RootMenuItemConfig and every child to Layout, so an entry of
     * another type throws ClassCastException instead of being skipped.
     */
    private fun widgets(config: UiConfig): List<BaseMenuItemConfig> =
        config.gui.menu.flatMap { (it as RootMenuItemConfig).children }
            .flatMap { (it as RootMenuItemConfig.Layout).children }.map { it as BaseMenuItemConfig }

    @Test
    fun everyBundledConfigurationDecodesIntoMenusWithWidgets() {
        // The path is resolved against the working directory; listFiles returns null if the
        // directory is missing, which !! turns into a failure, and sorting fixes the order the
        // files are checked in.
        val files = File("src/main/res/raw").listFiles { f -> f.name.startsWith("vs") }!!.sorted()
        // Adding or removing a bundled vs file requires changing this count.
        assertEquals(14, files.size)
        files.forEach { f ->
            val items = widgets(decode(f.readText()))
            assertTrue(f.name, items.isNotEmpty())
            // A decoding failure would leave the placeholder item with an empty configId.
            assertTrue(f.name, items.all { it is BaseMenuItemConfig.MenuToggleButtonConfig || it is BaseMenuItemConfig.MenuItemConfig })
            assertTrue(f.name, items.none { (it as? BaseMenuItemConfig.MenuItemConfig)?.configId == "" })
        }
    }

    @Test
    fun unknownWidgetTypesAreKeptAsIgnoredAndBrokenWidgetsBecomePlaceholders() {
        // Three layout children: an unknown type with ignoredBy mobile, the same type without it,
        // and a MenuToggleButton that has only a configId.
        val config = decode(
            """{"gui":{"menu":[{"widgetType":"RootMenuItem","configId":"r","icon":{"imageId":"i"},"primaryLabel":{"textId":"t"},
            "intro":{"imageId":"i"},"children":[{"configId":"l","children":[
            {"widgetType":"FutureWidget","configId":"f","ignoredBy":"mobile"},
            {"widgetType":"FutureWidget","configId":"g"},
            {"widgetType":"MenuToggleButton","configId":"broken"}]}]}],"statusIcons":[],"messageTypes":[]}}"""
        )
        val items = widgets(config)
        // An unknown type is dropped quietly only when the mobile app is told to ignore it.
        assertTrue(items[0] is BaseMenuItemConfig.IgnoredWidget)
        // Without ignoredBy, the unknown type becomes the placeholder MenuItemConfig with an empty
        // configId, as the incomplete MenuToggleButton does next.
        assertEquals("", (items[1] as BaseMenuItemConfig.MenuItemConfig).configId)
        assertEquals("", (items[2] as BaseMenuItemConfig.MenuItemConfig).configId)
        // A root object missing gui still throws MissingFieldException; the placeholder rule does
        // not apply at the top level.
        assertThrows(MissingFieldException::class.java) { decode("""{"version":1}""") }
    }

    @Test
    fun aMenuEntryOrMessageTypeThatIsNoObjectBecomesAPlaceholder() {
        val config = decode(
            """{"gui":{"menu":[null,{"widgetType":"RootMenuItem","configId":"r","icon":{"imageId":"i"},"primaryLabel":{"textId":"t"},
            "intro":{"imageId":"i"},"children":[]}],"statusIcons":[],"messageTypes":[7]}}"""
        )
        // The rest of the configuration is still read.
        assertEquals(listOf("", "t"), config.gui.menu.map { (it.primaryLabel as SimpleText).textId })
        // The non-object entry 7 is kept as one placeholder rather than dropped, so the list size
        // is still 1.
        assertEquals(1, config.gui.messageTypes.size)
    }

    @Test
    fun aDetailConfigReportsTheIgnoredByItWasDecodedWith() {
        val node = json.decodeFromString(
            DetailsWidgetConfigSerializer(),
            """{"widgetType":"Container","configId":"c","ignoredBy":"mobile","children":[
            {"widgetType":"Image","configId":"p","ignoredBy":"mobile","image":{"imageId":"i"}}]}"""
        ) as ContainerConfig
        // The value mobile comes back as decoded and also makes isHidden true.
        assertEquals("mobile", node.ignoredBy)
        assertTrue(node.isHidden)
        // the image reads its own decoded value the same way
        assertEquals("mobile", node.items[0].ignoredBy)
        assertTrue(node.items[0].isHidden)
    }
}
