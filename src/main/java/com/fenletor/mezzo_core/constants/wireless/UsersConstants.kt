/*
 * Fixed defaults for the admin user, who sits at index zero.
 */
package com.fenletor.mezzo_core.constants.wireless

class UsersConstants {
    companion object {
        const val ADMIN_INDEX = 0
        const val DEFAULT_ADMIN_NAME = "Master User 1"
        const val DEFAULT_ADMIN_TXID = "12345678"
    }
}
