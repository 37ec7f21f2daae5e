/*
 * Reads a nullable body as text and deserializes it into the type given by kType; a null body or
 * null text yields null instead.
 */
package app.net.json

import app.pedometer.e_2
import kotlin.reflect.KType
import nl.a_2
import nl.d_2
import nl.s_2
import vl.c0_2

class JsonBodyConverter<E : Any>(private val kType: KType) : Converter<c0_2?, E> {

    companion object {
        private val json: a_2 = s_2.a { builder: d_2 ->
            builder.c = true
            builder.a = true
            builder.b = false
            builder.e = true
        }
    }

    override fun convert(body: c0_2?): E? {
        return body?.use {
            // This returns from convert itself, and use still closes the body first.
            val string = it.string() ?: return null

            json.b(e_2.F(a_2.d.b, kType), string) as E
        }
    }
}
