/*
 * Passes program option reads straight to MezzoProgramOptions with the same context, code and
 * retry flag, and does not check the result.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.MezzoProgramOptions
import com.fenletor.mezzo_core.response.GetProgramOptionResponse

class ProgramOptionProvider : IProgramOptionProvider{
    override fun get(context: Long, code: Int, needRetries: Boolean): GetProgramOptionResponse =
        MezzoProgramOptions.getProgramOption(context, code, needRetries)

    companion object {
        // A single shared instance is built lazily on first access.
        val instance: ProgramOptionProvider by lazy { ProgramOptionProvider() }
    }
}
