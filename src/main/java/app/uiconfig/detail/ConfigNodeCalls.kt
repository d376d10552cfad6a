package app.uiconfig.detail

// [ConfigTreeKt.flattenNode] and [ConfigTreeKt.groupBySection] in the extension form the light spots'
// factory calls them by.

/** The node's leaves, in order (an items holder is replaced by its flattened items). */
@Suppress("UNCHECKED_CAST")
fun ConfigNode.flattenNode(): List<ConfigNode> = ConfigTreeKt.flattenNode(this) as List<ConfigNode>

/** The nodes split into sections, a new one starting at each toggle button. */
@Suppress("UNCHECKED_CAST")
fun List<ConfigNode>.groupBySection(): List<List<ConfigNode>> = ConfigTreeKt.groupBySection(this) as List<List<ConfigNode>>
