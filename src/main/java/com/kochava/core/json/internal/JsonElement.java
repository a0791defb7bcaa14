/*
 * Wraps one raw org.json value and answers type questions with instanceof checks; each as* method
 * returns the typed value or a wrapper around it, or null when the type does not match.
 */
package com.kochava.core.json.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single JSON value as held by {@link org.json}.
 */
final class JsonElement
		implements JsonElementApi
{
	@NonNull
	final Object value;
	
	JsonElement(@NonNull final Object value)
	{
		this.value = value;
	}
	
	@Override
	public boolean isNull()
	{
		return JSONObject.NULL.equals(value);
	}
	
	@Override
	public boolean isString()
	{
		return value instanceof String;
	}
	
	@Nullable
	@Override
	public String asString()
	{
		return isString() ? (String) value : null;
	}
	
	@Override
	public boolean isJsonArray()
	{
		return value instanceof JSONArray;
	}
	
	@Nullable
	@Override
	public JsonArrayApi asJsonArray()
	{
		return isJsonArray() ? new JsonArray((JSONArray) value) : null;
	}
	
	@Override
	public boolean isJsonObject()
	{
		return value instanceof JSONObject;
	}
	
	@Nullable
	@Override
	public JsonObjectApi asJsonObject()
	{
		// Each call builds a new wrapper around the same JSONObject held here, so remove or
		// setJsonElement on the result changes this nested object itself.
		return isJsonObject() ? new JsonObject((JSONObject) value) : null;
	}
}
