/*
 * Shared contract that lets program option enums expose their raw integer value.
 */
package com.fenletor.mezzo_core.constants.program_options

interface ProgramOption {
    val rawValue: Int
}
