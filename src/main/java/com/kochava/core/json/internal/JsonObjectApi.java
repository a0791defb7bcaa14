package com.kochava.core.json.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A JSON object: named JSON values kept in the order they were added.
 */
public interface JsonObjectApi
{
	/**
	 * @return The number of entries.
	 */
	int length();
	
	/**
	 * @return An independent deep copy; changing it leaves this object as it is.
	 */
	@NonNull
	JsonObjectApi copy();
	
	/**
	 * @return The entry names in the order they were added.
	 */
	@NonNull
	List<String> keys();
	
	/**
	 * Removes the entry of the given name, if there is one.
	 */
	void remove(@NonNull String key);
	
	/**
	 * @param key                 The entry name.
	 * @param nullElementIfAbsent If true, an absent entry gives an element holding JSON null
	 *                            instead of null.
	 *
	 * @return The element stored under the name, or what nullElementIfAbsent asks for if absent.
	 */
	@Nullable
	JsonElementApi getJsonElement(
			@NonNull String key,
			boolean nullElementIfAbsent);
	
	/**
	 * Stores the element under the given name, replacing any entry of that name.
	 *
	 * @return true if it was stored.
	 */
	boolean setJsonElement(
			@NonNull String key,
			@NonNull JsonElementApi value);
}
