// Bridges for the protocol layers' Java files: functions of Kotlin's unsigned types that Java
// cannot call by their mangled JVM names (constructor-impl, box-impl, get-w2LRezQ ...). Each calls
// one library function; @JvmName turns the mangling off.
@file:JvmName("ProtoLowBridges")
@file:OptIn(ExperimentalUnsignedTypes::class)

package bridge

/** UByte.constructor-impl. */
@JvmName("uByte")
fun uByte(value: Byte): UByte = value.toUByte()

/** UByte.box-impl. */
@JvmName("uByteBox")
fun uByteBox(value: UByte): UByte? = value

/** UByte.equals-impl0. */
@JvmName("uByteEquals")
fun uByteEquals(a: UByte, b: UByte): Boolean = a == b

/** UByte.toString-impl. */
@JvmName("uByteToString")
fun uByteToString(value: UByte): String = value.toString()

/** UShort.constructor-impl. */
@JvmName("uShort")
fun uShort(value: Short): UShort = value.toUShort()

/** UShort.box-impl. */
@JvmName("uShortBox")
fun uShortBox(value: UShort): UShort? = value

/** UShort.toString-impl. */
@JvmName("uShortToString")
fun uShortToString(value: UShort): String = value.toString()

/** UInt.constructor-impl. */
@JvmName("uInt")
fun uInt(value: Int): UInt = value.toUInt()

/** UInt.box-impl. */
@JvmName("uIntBox")
fun uIntBox(value: UInt): UInt? = value

/** ULong.constructor-impl. */
@JvmName("uLong")
fun uLong(value: Long): ULong = value.toULong()

/** UByteArray.constructor-impl. */
@JvmName("uByteArray")
fun uByteArray(storage: ByteArray): UByteArray = storage.asUByteArray()

/** UByteArray.box-impl. */
@JvmName("uByteArrayBox")
fun uByteArrayBox(value: UByteArray): Collection<UByte> = value

/** UByteArray.get. */
@JvmName("uByteArrayGet")
fun uByteArrayGet(array: UByteArray, index: Int): UByte = array[index]

/** UByteArray.getSize-impl. */
@JvmName("uByteArraySize")
fun uByteArraySize(array: UByteArray): Int = array.size

/** UByteArray.toString-impl. */
@JvmName("uByteArrayToString")
fun uByteArrayToString(array: UByteArray): String = array.toString()

/** UStringsKt.toString(UByte, radix). */
@JvmName("uByteToStringRadix")
fun uByteToStringRadix(value: UByte, radix: Int): String = value.toString(radix)

/** UStringsKt.toString(UShort, radix). */
@JvmName("uShortToStringRadix")
fun uShortToStringRadix(value: UShort, radix: Int): String = value.toString(radix)

/** UStringsKt.toString(UInt, radix). */
@JvmName("uIntToStringRadix")
fun uIntToStringRadix(value: UInt, radix: Int): String = value.toString(radix)

/** UByte.unbox-impl. */
@JvmName("uByteUnbox")
fun uByteUnbox(value: UByte?): UByte = value!!

/** UByteArray.unbox-impl. */
@JvmName("uByteArrayUnbox")
fun uByteArrayUnbox(value: Any?): UByteArray = value as UByteArray

/** UArraysKt.single(UByteArray). */
@JvmName("uByteArraySingle")
fun uByteArraySingle(array: UByteArray): UByte = array.single()

/** UArraysKt.sliceArray(UByteArray, IntRange). */
@JvmName("uByteArraySliceArray")
fun uByteArraySliceArray(array: UByteArray, indices: IntRange): UByteArray = array.sliceArray(indices)

/** UShort.unbox-impl. */
@JvmName("uShortUnbox")
fun uShortUnbox(value: UShort?): UShort = value!!

/** UInt.unbox-impl. */
@JvmName("uIntUnbox")
fun uIntUnbox(value: UInt?): UInt = value!!

/** UArraysKt.contentEquals(UByteArray, UByteArray). */
@JvmName("uByteArrayContentEquals")
fun uByteArrayContentEquals(a: UByteArray?, b: UByteArray?): Boolean = a.contentEquals(b)

/** UArraysKt.contentHashCode(UByteArray). */
@JvmName("uByteArrayContentHashCode")
fun uByteArrayContentHashCode(array: UByteArray?): Int = array.contentHashCode()

/** UByte.hashCode-impl. */
@JvmName("uByteHashCode")
fun uByteHashCode(value: UByte): Int = value.hashCode()

/** UByteArray.equals-impl0. */
@JvmName("uByteArrayEquals")
fun uByteArrayEquals(a: UByteArray, b: UByteArray): Boolean = a == b

/** UByteArray.hashCode-impl. */
@JvmName("uByteArrayHashCode")
fun uByteArrayHashCode(array: UByteArray): Int = array.hashCode()
