package com.kochava.core.json.internal;

import androidx.annotation.Nullable;

/**
 * A single JSON value: null, a string, a number, a boolean, an array or an object.
 */
public interface JsonElementApi
{
	/**
	 * @return true if the value is JSON null.
	 */
	boolean isNull();
	
	/**
	 * @return true if the value is a string.
	 */
	boolean isString();
	
	/**
	 * @return The string value, or null if the value is not a string.
	 */
	@Nullable
	String asString();
	
	/**
	 * @return true if the value is an array.
	 */
	boolean isJsonArray();
	
	/**
	 * @return The array value, or null if the value is not an array.
	 */
	@Nullable
	JsonArrayApi asJsonArray();
	
	/**
	 * @return true if the value is an object.
	 */
	boolean isJsonObject();
	
	/**
	 * @return The object value, or null if the value is not an object.
	 */
	@Nullable
	JsonObjectApi asJsonObject();
}
