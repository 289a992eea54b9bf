/*
 * Gson adapter that reads any JSON value convertible to a float into a JsonFloat and writes a
 * JsonFloat back as a plain JSON number.
 */
package com.welbetia.dorm.net.jsonadater;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class JsonFloatTypeAdapter implements JsonDeserializer<JsonFloat>, JsonSerializer<JsonFloat> {

    @Override
    public JsonFloat deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Starts at 0, so an unparseable value such as the string "abc" gives JsonFloat(0) instead
        // of failing the whole parse.
        float value = 0;
        try {
            value = json.getAsFloat();
        } catch (NumberFormatException ignored) {
        }
        return new JsonFloat(value);
    }

    @Override
    public JsonElement serialize(JsonFloat src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}
