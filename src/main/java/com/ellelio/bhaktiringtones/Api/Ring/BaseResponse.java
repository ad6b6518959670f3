/*
 * Holds a status flag and a typed payload read from the API's JSON envelope. Only the nested
 * Deserializer fills them, because the fields are private and have no setters. The deserializer
 * decides success first. It then either hands data to Gson with its real type or reduces whatever
 * error detail is present to a String.
 */
package com.ellelio.bhaktiringtones.Api.Ring;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The API envelope {"status": bool, "data": ...}. When status is false, data holds the server's
 * error text (a String) whatever T is, because callers print it as the error message.
 */
public class BaseResponse<T> {
    private boolean status;
    private T data;

    public boolean isStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /** Registered as a type-hierarchy adapter, so it sees the full BaseResponse<T> type. */
    public static final class Deserializer implements JsonDeserializer<BaseResponse<?>> {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public BaseResponse<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            // An array or primitive body is rejected with JsonParseException, which Retrofit
            // passes to the callback's onFailure.
            if (!json.isJsonObject()) throw new JsonParseException("Expected a JSON object, got " + json);
            JsonObject o = json.getAsJsonObject();
            BaseResponse response = new BaseResponse();
            JsonElement status = o.get("status");
            // Accepts JSON true, or a primitive whose text is "true" in any case or "1". So
            // "TRUE", "1" and 1 all count as success, while 0, "yes", and a missing or
            // non-primitive status give false.
            response.status = status != null && status.isJsonPrimitive()
                    && (status.getAsJsonPrimitive().isBoolean() ? status.getAsBoolean()
                    : "true".equalsIgnoreCase(status.getAsString()) || "1".equals(status.getAsString()));
            JsonElement data = o.get("data");
            if (response.status) {
                if (data != null && !data.isJsonNull()) {
                    // A raw BaseResponse type has no type argument, so data falls back to Object
                    // and Gson builds maps and lists. A missing or JSON-null data leaves data null
                    // even on success.
                    Type dataType = type instanceof ParameterizedType
                            ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                    response.data = context.deserialize(data, dataType);
                }
            } else {
                JsonElement message = o.get("message");
                // The order of priority is a primitive data, then a primitive message, then any
                // other non-null data as its JSON text. For example,
                // {"status":false,"data":{"code":3}} gives the string {"code":3}, and with neither
                // key present data stays null.
                if (data != null && data.isJsonPrimitive()) response.data = data.getAsString();
                else if (message != null && message.isJsonPrimitive()) response.data = message.getAsString();
                else if (data != null && !data.isJsonNull()) response.data = data.toString();
            }
            return response;
        }
    }
}
