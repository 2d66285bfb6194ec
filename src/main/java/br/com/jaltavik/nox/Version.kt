/*
 * Parses version text into three integers plus an optional suffix; compareTo, equals and hashCode
 * all use only the integers, so they stay consistent with each other, while toString puts the
 * suffix back.
 */
package br.com.jaltavik.nox

import kotlin.text.Regex

/**
 * A `major.minor.patch` release version, optionally suffixed (e.g. `1.2.3-beta`).
 *
 * Ordering compares the numeric triple only — suffixes are ignored.
 */
class Version(
    private val major: Int,
    private val minor: Int,
    private val patch: Int,
    private val suffix: String?,
) : Comparable<Version> {

    override fun compareTo(other: Version): Int = when {
        major != other.major -> major.compareTo(other.major)
        minor != other.minor -> minor.compareTo(other.minor)
        else -> patch.compareTo(other.patch)
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    /**
     * Combines only the three numbers, matching equals, so 1.2.3 and 1.2.3-beta hash alike.
     */
    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String = "$major.$minor.$patch${suffix ?: ""}"

    companion object {

        private val regex = Regex("(?<major>\\d+)\\.(?<minor>\\d+)\\.(?<patch>\\d+)(?<suffix>-.*)?")

        /** Parses `major.minor.patch[-suffix]`, or `null` when [string] doesn't match. */
        fun fromString(string: String?): Version? {
            val match = regex.find(string ?: return null) ?: return null
            // The suffix keeps its leading dash, so "1.2.3-beta" gives 1, 2, 3 and "-beta" and
            // toString can append it unchanged; without a suffix the group is empty and ifBlank
            // maps it to null.
            val (major, minor, patch, suffix) = match.destructured
            return Version(
                major.toInt(),
                minor.toInt(),
                patch.toInt(),
                suffix.ifBlank { null },
            )
        }
    }
}
