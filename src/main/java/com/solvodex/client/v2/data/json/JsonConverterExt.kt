/*
 * Reified shortcuts that pass the type argument's Java class to JsonConverter's class-taking
 * methods.
 */
package com.solvodex.client.v2.data.json

inline fun <reified T : Any> JsonConverter.toJson(value: T): String? = toJson(value, T::class.java)

inline fun <reified T> JsonConverter.fromJson(input: String): T = fromJson(input, T::class.java)
