package com.ellavio.mstock.di.room.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings as one JSON array text; a null list is stored as NULL and read back as
 * null.
 */
public class ListConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public String listToJson(List<String> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public List<String> jsonToList(String json) {
        return gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
