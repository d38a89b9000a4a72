/*
 * Sealed root with no members; a when over it can branch on FailResponse and SuccessResponse.
 */
package com.fenletor.mezzo_core.response

sealed class VirtualSwitchResponse {
}
