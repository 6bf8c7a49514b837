/*
 * Gson adapter that reads a Journal.Type from a JSON number. asInt takes the integer value and
 * Journal.Type.fromValue maps it. A non-numeric string, array or object makes asInt throw, which
 * aborts deserialization.
 */
package com.ellavio.mstock.di.retrofit.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ellavio.mstock.journal.model.Journal
import java.lang.reflect.Type

class JournalTypeDeserializer : JsonDeserializer<Journal.Type> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Journal.Type {
        val value = json.asInt
        return Journal.Type.fromValue(value)
    }
}
