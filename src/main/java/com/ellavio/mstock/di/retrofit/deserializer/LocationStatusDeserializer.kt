/*
 * Gson adapter that reads a Location.Status from a JSON number. asInt takes the integer value and
 * Location.Status.fromCode maps it. A non-numeric string, array or object makes asInt throw, which
 * aborts the surrounding deserialization.
 */
package com.ellavio.mstock.di.retrofit.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ellavio.mstock.location_list.model.Location
import java.lang.reflect.Type

class LocationStatusDeserializer : JsonDeserializer<Location.Status> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Location.Status {
        val value = json.asInt
        return Location.Status.fromCode(value)
    }
}
