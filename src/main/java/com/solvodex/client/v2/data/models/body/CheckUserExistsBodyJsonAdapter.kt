/*
 * Reads and writes CheckUserExistsBody as JSON with three nullable string keys. fromJson records
 * in a bit mask which keys appeared. If all three did, it calls the constructor directly;
 * otherwise it calls the synthetic defaults constructor through reflection, passing the mask so
 * that omitted properties take their declared defaults. That constructor is looked up once and
 * cached in a volatile field shared by later calls.
 */
package com.solvodex.client.v2.data.models.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckUserExistsBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckUserExistsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "did",
      "referral_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<CheckUserExistsBody>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckUserExistsBody").append(')') }

  public override fun fromJson(reader: JsonReader): CheckUserExistsBody {
    // Starts with every bit set; clearing bit 0, 1 or 2 marks email, deviceId or referralCode as
    // present, even when the JSON value was null.
    var mask0 = -1
    var email: String? = null
    var deviceId: String? = null
    var referralCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          referralCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low three bits cleared means all three keys were read. An object holding only
    // "email" leaves 0xfffffffe, which fails this test and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckUserExistsBody(
          email = email,
          deviceId = deviceId,
          referralCode = referralCode
      )
    }
    // Concurrent first calls may each look up the constructor, but they store an equivalent
    // result. Its parameters are the three strings, the Int mask and the marker type.
    val localConstructorRef = this.constructorRef ?: CheckUserExistsBody::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that distinguishes the synthetic constructor.
    return localConstructorRef.newInstance(
        email,
        deviceId,
        referralCode,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckUserExistsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    // All three names are written on every call, in the same order as the options.
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("did")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("referral_code")
    nullableStringAdapter.toJson(writer, value_.referralCode)
    writer.endObject()
  }
}
