package com.kochava.core.json.internal;

/**
 * An ordered list of JSON values.
 */
public interface JsonArrayApi
{
	/**
	 * @return The number of values.
	 */
	int length();
}
