/*
 * Wraps a mutable org.json JSONObject and converts its raw values to and from JsonElement
 * wrappers. Reads go through opt, so an absent key gives null rather than an exception; writes
 * unwrap the element's raw value; copy round-trips through JSON text.
 */
package com.kochava.core.json.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON object backed by {@link JSONObject}.
 */
public final class JsonObject
		implements JsonObjectApi
{
	@NonNull
	private final JSONObject jsonObject;
	
	JsonObject(@NonNull final JSONObject jsonObject)
	{
		this.jsonObject = jsonObject;
	}
	
	/**
	 * @param json JSON text of an object.
	 *
	 * @return The parsed object.
	 *
	 * @throws JSONException When the text is not a JSON object.
	 */
	@NonNull
	public static JsonObjectApi buildWithString(@NonNull final String json)
	throws JSONException
	{
		return new JsonObject(new JSONObject(json));
	}
	
	@Override
	public int length()
	{
		return jsonObject.length();
	}
	
	@NonNull
	@Override
	public JsonObjectApi copy()
	{
		try {
			// Serializing and parsing again gives a copy that shares no nested objects or arrays;
			// if its own output fails to parse, the error is rethrown unchecked.
			return buildWithString(jsonObject.toString());
		} catch (final JSONException e) {
			throw new IllegalStateException(e);
		}
	}
	
	@NonNull
	@Override
	public List<String> keys()
	{
		final List<String> keys = new ArrayList<>();
		final Iterator<String> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			keys.add(iterator.next());
		}
		return keys;
	}
	
	@Override
	public void remove(@NonNull final String key)
	{
		jsonObject.remove(key);
	}
	
	@Nullable
	@Override
	public JsonElementApi getJsonElement(
			@NonNull final String key,
			final boolean nullElementIfAbsent)
	{
		final Object value = jsonObject.opt(key);
		if (value == null) {
			// A stored JSON null and an absent key with the flag set both come back as an element
			// holding JSONObject.NULL, so callers cannot tell them apart.
			return nullElementIfAbsent ? new JsonElement(JSONObject.NULL) : null;
		}
		return new JsonElement(value);
	}
	
	@Override
	public boolean setJsonElement(
			@NonNull final String key,
			@NonNull final JsonElementApi value)
	{
		try {
			// The value must be a JsonElement, because its raw value field is read directly after
			// the cast.
			jsonObject.put(key, ((JsonElement) value).value);
			return true;
		} catch (final JSONException e) {
			return false;
		}
	}
}
