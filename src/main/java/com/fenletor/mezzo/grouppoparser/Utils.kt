/*
 * Small helpers that turn digit and hex text into bits and filter characters by a regex.
 */
package com.fenletor.mezzo.grouppoparser

import kotlin.text.Regex

/**
 * Reads the char as a decimal digit and returns its low four bits, most significant first: '5'
 * gives "0101".
 */
internal fun Char.toBits(): String {
    return buildString {
        for (i in 3 downTo 0) {
            if (0 == (this@toBits.toString().toInt() and (1 shl i))) {
                append("0")
            } else {
                append("1")
            }
        }
    }
}

/**
 * Parses hex, left-pads to 8 bits, then reverses so index 0 is the lowest bit: "05" gives true,
 * false, true, then five false.
 */
internal fun bytesToBitsAndToBoolean(bytes: CharSequence): List<Boolean> {
    val hexToBinary = bytes.toString().toInt(16).toString(2).toList()
        .map { it.toString().toInt() == 1 }
        .toMutableList()

    while (hexToBinary.size < 8) {
        hexToBinary.add(0, false)
    }
    return hexToBinary.reversed()
}

@JvmName("bytesToBitsAndToBooleanExt")
internal fun CharSequence.bytesToBitsAndToBoolean(): List<Boolean> = bytesToBitsAndToBoolean(this)

/**
 * Keeps only chars whose single-character string fully matches regex and drops the rest.
 */
internal fun String.replaceWithRegex(regex: Regex) = this.toCharArray().map {
    if (regex.matches(it.toString())) it else ""
}.joinToString("")
