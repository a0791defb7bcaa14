package com.kochava.core.json.internal;

import androidx.annotation.NonNull;

import org.json.JSONArray;

/**
 * An ordered list of JSON values backed by {@link JSONArray}.
 */
final class JsonArray
		implements JsonArrayApi
{
	@NonNull
	private final JSONArray jsonArray;
	
	/**
	 * Holds the given array itself, so later changes to it show through here.
	 */
	JsonArray(@NonNull final JSONArray jsonArray)
	{
		this.jsonArray = jsonArray;
	}
	
	@Override
	public int length()
	{
		return jsonArray.length();
	}
}
