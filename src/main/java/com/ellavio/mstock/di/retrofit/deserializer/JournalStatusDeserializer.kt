/*
 * Gson adapter that reads a Journal.Status from a JSON number. asInt takes the element's integer
 * value and Journal.Status.fromValue maps it. A non-numeric string, array or object makes asInt
 * throw, which fails the whole parse.
 */
package com.ellavio.mstock.di.retrofit.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ellavio.mstock.journal.model.Journal
import java.lang.reflect.Type

class JournalStatusDeserializer : JsonDeserializer<Journal.Status> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Journal.Status {
        val value = json.asInt
        return Journal.Status.fromValue(value)
    }
}
