/*
 * Lets Gson read a list field whose JSON is either an array or a single bare value. The factory
 * handles only List-typed targets, looks up Gson's adapter for the element type and hands it to
 * ListTypeAdapter, which reads and writes every element through it. The result is wrapped with
 * nullSafe, so JSON null maps to a null list and a null list writes JSON null.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class AlwaysListTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Returning null for any type not assignable to List lets Gson try its other factories.
        if (!List::class.java.isAssignableFrom(rawType)) {
            return null
        }
        // For List<String> this is String; a raw List gives Any, so elements go through Gson's
        // adapter for Object.
        val elementType = getElementType(type.type)
        @Suppress("UNCHECKED_CAST")
        val elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<Any?>
        @Suppress("UNCHECKED_CAST")
        val listTypeAdapter = ListTypeAdapter(elementTypeAdapter) as TypeAdapter<T>
        return listTypeAdapter.nullSafe()
    }

    /**
     * Reads a JSON array as a list, and wraps a single value (object, string, number, boolean)
     * into a one-element list.
     */
    private class ListTypeAdapter<T>(private val elementTypeAdapter: TypeAdapter<T>) : TypeAdapter<List<T>>() {
        override fun write(out: JsonWriter?, list: List<T>?) {
            try {
                out?.apply {
                    beginArray()
                    // An array is always written, so a value read as a single bare item is written
                    // back as a one-element array.
                    list?.forEach {
                        elementTypeAdapter.write(out, it)
                    }
                    endArray()
                }
            } catch (e: Exception) {
                throw UnsupportedOperationException()
            }
        }

        override fun read(reader: JsonReader): List<T> {
            val list = mutableListOf<T>()
            val t: JsonToken = reader.peek()
            when (t) {

                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        list.add(elementTypeAdapter.read(reader))
                    }
                    reader.endArray()
                }

                // A lone value becomes a one-element list, so "tags": "a" reads as ["a"]; any
                // other token, such as an end marker, is rejected.
                JsonToken.STRING, JsonToken.NUMBER, JsonToken.BOOLEAN, JsonToken.BEGIN_OBJECT -> list.add(elementTypeAdapter.read(reader))
                else -> throw MalformedJsonException("Unexpected token: $t")
            }
            return list
        }

    }

    companion object {
        /**
         * Returns the element type of a List<Element> type, or Any when the type is not parameterized.
         */
        private fun getElementType(type: Type): Type {
            return (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        }
    }
}
