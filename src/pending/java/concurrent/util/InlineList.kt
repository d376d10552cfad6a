package concurrent.util

// A null holder is an empty list, a single element is held as is, more elements go into an ArrayList
fun identity(list: Any?): Any? = list

/**
 * The returned holder must replace the caller's reference. An ArrayList is changed in place.
 */
fun <E> addElement(list: Any?, element: E): Any? {
    if (list == null) {
        return identity(element)
    } else if (list is ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (list as ArrayList<E>).add(element)
        return identity(list)
    } else {
        // Holds the previous single element followed by the new one.
        val newList = ArrayList<Any?>(4)
        newList.add(list)
        newList.add(element)
        return identity(newList)
    }
}
