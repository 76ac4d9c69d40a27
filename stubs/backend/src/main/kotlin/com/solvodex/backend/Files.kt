// Replacement for the operator's backend, written from this app's calls: the files behind image and document links
// (a stand-in photo for any image path, and small PDF, KML and WAV documents made on request).
package com.solvodex.backend

import java.awt.Color
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

internal object Files {

    /**
     * A stand-in photo for [path]: a light field with one solid circle, both coloured from the path so that photos
     * tell apart; as wide as the path's `inside_<width>` asks (at most 1440), two thirds as high.
     */
    fun image(path: String): ByteArray {
        val width = (Regex("inside_(\\d+)").find(path)?.groupValues?.get(1)?.toIntOrNull() ?: 360).coerceIn(16, 1440)
        val height = width * 2 / 3
        val hue = (path.hashCode() and 0x7fffffff) % 360
        val field = Color.getHSBColor(hue / 360f, 0.25f, 0.95f)
        val disc = Color.getHSBColor(hue / 360f, 0.7f, 0.7f)
        val radius = height / 3
        val pixels = ByteArrayOutputStream()
        for (y in 0 until height) {
            pixels.write(0) // filter byte, then RGB
            for (x in 0 until width) {
                val dx = x - width / 2
                val dy = y - height / 2
                val c = if (dx * dx + dy * dy <= radius * radius) disc else field
                pixels.write(c.red); pixels.write(c.green); pixels.write(c.blue)
            }
        }
        val compressed = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(pixels.toByteArray()) } }
        val header = ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array()
        return ByteArrayOutputStream().apply {
            write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            chunk("IHDR", header)
            chunk("IDAT", compressed.toByteArray())
            chunk("IEND", ByteArray(0))
        }.toByteArray()
    }

    private fun ByteArrayOutputStream.chunk(type: String, data: ByteArray) {
        val typed = type.toByteArray() + data
        write(ByteBuffer.allocate(4).putInt(data.size).array())
        write(typed)
        write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(typed) }.value.toInt()).array())
    }

    /**
     * The page holds only the title taken from the file name, not a real document's text.
     */
    fun pdf(title: String): ByteArray {
        val text = title.replace(Regex("[()\\\\]"), "")
        val stream = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    fun kml(title: String, places: List<Json>): ByteArray {
        fun esc(s: Any?) = s.toString().replace("&", "&amp;").replace("<", "&lt;")
        val marks = places.filter { it["latitude"] != null && it["longitude"] != null }.joinToString("") {
            "<Placemark><name>${esc(it["name"])}</name><Point><coordinates>${it["longitude"]},${it["latitude"]}</coordinates></Point></Placemark>"
        }
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>${esc(title)}</name>" +
            "$marks</Document></kml>\n").toByteArray()
    }

    /** Half a second of 8 kHz, 8-bit mono silence. */
    fun wav(): ByteArray {
        val samples = 4000
        return ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
            put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            put("data".toByteArray()).putInt(samples)
            repeat(samples) { put(0x80.toByte()) }
        }.array()
    }
}
