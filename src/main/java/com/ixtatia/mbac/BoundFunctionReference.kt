package com.ixtatia.mbac

/**
 * A member function bound to its receiver, as `receiver::name` is compiled: the reference's arity,
 * receiver, owner class, name and JVM signature. The subclasses add the function type they serve.
 */
internal abstract class BoundFunctionReference(
    val arity: Int, protected val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int
)
