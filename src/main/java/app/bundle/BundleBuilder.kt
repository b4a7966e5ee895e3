/*
 * Builds a Bundle from key-value pairs by choosing the typed put that matches each value's runtime
 * class, and throws IllegalArgumentException for anything else. Branches are tried in order and
 * the first match wins. So a String is stored as a CharSequence, and a class that is both
 * Parcelable and Serializable is stored as Parcelable. Binder, Size and SizeF values go through
 * the helpers in this package.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The pair count is only a capacity hint. A key given twice keeps its last pair's value,
    // because each put replaces the earlier entry.
    val bundle = Bundle(pairs.size)

    pairs.forEach { (key, value) ->
        when (value) {
            // Null of any intended type is stored as a null String, so the key exists and reads
            // back as null.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            // Bundle stores String[], CharSequence[], Parcelable[] types
            // differently, so we need to handle them individually
            is Array<*> -> {
                // Every array class has a component type, so this is never null. The checks below
                // test the declared element class, not the elements. An Array<Any?> holding only
                // strings has component Object, matches no branch and throws.
                val valueType = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(valueType) -> {
                        val array = value as Array<Parcelable?>
                        bundle.putParcelableArray(key, array)
                    }
                    // String is tested before CharSequence because a String array also passes the
                    // CharSequence test and would otherwise not get putStringArray.
                    String::class.java.isAssignableFrom(valueType) -> {
                        val array = value as Array<String?>
                        bundle.putStringArray(key, array)
                    }
                    CharSequence::class.java.isAssignableFrom(valueType) -> {
                        val array = value as Array<CharSequence?>
                        bundle.putCharSequenceArray(key, array)
                    }
                    // Other Serializable element types, such as Array<Int> with component Integer,
                    // are stored whole as one Serializable value.
                    Serializable::class.java.isAssignableFrom(valueType) -> {
                        val array = value as Array<Serializable?>
                        bundle.putSerializable(key, array)
                    }
                    else -> {
                        val valueTypeCanonicalName = valueType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueTypeCanonicalName for key \"$key\""
                        )
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> putBinder(bundle, key, value)
            is Size -> putSize(bundle, key, value)
            is SizeF -> putSizeF(bundle, key, value)
            else -> {
                // The exception ends the whole call, so no partly filled Bundle is returned.
                val valueTypeCanonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException(
                    "Illegal value type $valueTypeCanonicalName for key \"$key\""
                )
            }
        }
    }

    return bundle
}
