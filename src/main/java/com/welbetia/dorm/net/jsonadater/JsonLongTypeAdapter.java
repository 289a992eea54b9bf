/*
 * Gson adapter that pairs JsonLong with a plain JSON number, in the same way as the float and int
 * adapters in this package.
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

public class JsonLongTypeAdapter implements JsonSerializer<JsonLong>, JsonDeserializer<JsonLong> {

    @Override
    public JsonElement serialize(JsonLong src, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public JsonLong deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A NumberFormatException from getAsLong, for example on the string "abc", is swallowed
        // and leaves this 0, so the result is JsonLong(0) instead of a parse failure.
        long value = 0;
        try {
            value = json.getAsLong();
        } catch (NumberFormatException ignored) {
        }
        return new JsonLong(value);
    }
}
