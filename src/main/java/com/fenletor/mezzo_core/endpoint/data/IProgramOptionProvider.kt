/*
 * A contract for reading one program option by code, with a flag for retries.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.response.GetProgramOptionResponse

interface IProgramOptionProvider {
    fun get(context: Long, code: Int, needRetries: Boolean): GetProgramOptionResponse
}
