// Stand-in for the backend's product photos: a plain PNG drawn for each catalog item, one solid shape for its
// category in its first colour on a transparent ground, encoded by hand (no image library).
package com.calvenix.host

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.abs

object Png {
    private val colors = mapOf(
        "white" to 0xF4F4F0, "black" to 0x1E1E1E, "navy" to 0x1F2A48, "blue" to 0x3D6FB6, "light_blue" to 0x9CC3E6,
        "indigo" to 0x2E3A66, "grey" to 0x8C8C8C, "charcoal" to 0x44474C, "red" to 0xC0392B, "burgundy" to 0x7A1F2B,
        "pink" to 0xE8A0B4, "green" to 0x3E8E5A, "olive" to 0x6B6B3A, "khaki" to 0xC3B091, "beige" to 0xD9C4A3,
        "camel" to 0xC19A6B, "tan" to 0xB98A5E, "brown" to 0x6E4B2E, "cream" to 0xF3E9D2, "gold" to 0xCFA63A,
        "silver" to 0xB8BCC2, "yellow" to 0xE9C43B, "orange" to 0xE07B39, "purple" to 0x7D4E9E
    )

    fun color(name: String?): Int = colors[name?.lowercase()] ?: (name?.hashCode() ?: 0) and 0xFFFFFF

    /** Whether (x, y), both 0..1 from the top left, lies in the category's shape. */
    private fun inside(category: String, x: Double, y: Double): Boolean {
        val cx = abs(x - 0.5)
        return when (category) {
            "primary_shirt" -> (y in 0.15..0.85 && cx < 0.22) || (y in 0.15..0.38 && cx < 0.38 && y > 0.15 + (cx - 0.22) * 0.9)
            "top_layers" -> (y in 0.12..0.88 && cx < 0.22) || (y in 0.2..0.8 && cx in 0.25..0.37) || (y in 0.12..0.2 && cx < 0.37 && y > 0.12 + (cx - 0.22) * 0.5)
            "pants" -> y in 0.1..0.92 && cx < 0.26 && (y < 0.35 || cx > 0.03)
            "skirts" -> y in 0.2..0.8 && cx < 0.15 + (y - 0.2) * 0.45
            "dresses" -> (y in 0.1..0.4 && cx < 0.16) || (y in 0.4..0.92 && cx < 0.16 + (y - 0.4) * 0.5)
            "shoes" -> (y in 0.45..0.7 && x in 0.1..0.9 && !(x < 0.45 && y < 0.55)) || (y in 0.3..0.7 && x in 0.1..0.45)
            else -> (x - 0.5) * (x - 0.5) + (y - 0.5) * (y - 0.5) < 0.09
        }
    }

    fun render(category: String, colorName: String?, size: Int = 256): ByteArray {
        val rgb = color(colorName)
        val raw = ByteArrayOutputStream()
        for (py in 0 until size) {
            raw.write(0)
            for (px in 0 until size) {
                val on = inside(category, (px + 0.5) / size, (py + 0.5) / size)
                raw.write(rgb shr 16 and 0xFF); raw.write(rgb shr 8 and 0xFF); raw.write(rgb and 0xFF); raw.write(if (on) 255 else 0)
            }
        }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 6, 0, 0, 0)) } }
        chunk(out, "IHDR", header.toByteArray())
        chunk(out, "IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val d = DataOutputStream(out)
        d.writeInt(data.size)
        val body = type.toByteArray() + data
        d.write(body)
        d.writeInt(CRC32().apply { update(body) }.value.toInt())
    }
}
