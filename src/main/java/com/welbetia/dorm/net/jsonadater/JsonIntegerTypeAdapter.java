/*
 * Gson adapter that writes a JsonInteger as a plain JSON number and reads it back from any JSON
 * value convertible to an int.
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

public class JsonIntegerTypeAdapter implements JsonSerializer<JsonInteger>, JsonDeserializer<JsonInteger> {
    @Override
    public JsonElement serialize(JsonInteger src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public JsonInteger deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Defaults to 0: when getAsInt throws NumberFormatException, for example on "abc", the
        // catch swallows it and JsonInteger(0) is returned.
        int value = 0;
        try {
            value = json.getAsInt();
        } catch (NumberFormatException ignored) {
        }
        return new JsonInteger(value);
    }
}
