/*
 * Reads and writes CreateMagicLinkBody as a JSON object with one nullable "email" key. fromJson
 * clears bit 0 of a mask when the key appears, including when its value is null. If the key was
 * seen, the constructor runs directly. Otherwise the cached synthetic defaults constructor is
 * called reflectively with the mask, so that email takes its declared default.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateMagicLinkBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateMagicLinkBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<CreateMagicLinkBody>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateMagicLinkBody").append(')') }

  public override fun fromJson(reader: JsonReader): CreateMagicLinkBody {
    // -1 sets every bit; only bit 0 is used, since the class has one defaulted parameter.
    var mask0 = -1
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object keeps mask0 at -1, so it skips this branch and uses the constructor below.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateMagicLinkBody(
          email = email
      )
    }
    // The lookup needs the exact signature: String, then primitive Int for the mask, then the
    // marker class. The found constructor is cached for later calls.
    val localConstructorRef = this.constructorRef ?: CreateMagicLinkBody::class.java.getDeclaredConstructor(
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructorRef.newInstance(
        email,
        mask0,
        null
    )
  }

  /**
   * toJson writes the "email" name even when the value is null, leaving null output to the
   * writer's own settings.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateMagicLinkBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
