/*
 * Pairs each user role name with its wireless option code and looks codes up by role name.
 */
package com.fenletor.mezzo_core.testTool.enums

import com.fenletor.mezzo_core.constants.wireless.WirelessOptions

enum class UserType(val role: String, val code: Int) {

    ADMIN("ADMIN", WirelessOptions.OPTION_MOBILE_MASTER),
    SUB_ADMIN("SUB_ADMIN", WirelessOptions.OPTION_MOBILE_SUB_ADMIN),
    FAMILY("FAMILY", WirelessOptions.OPTION_MOBILE_FAMILY_STAFF),
    GUEST("GUEST", WirelessOptions.OPTION_MOBILE_GUEST);

    companion object {
        fun getRoles(): List<String> = values().map { it.role }
        /**
         * Exact, case-sensitive match on role; an unknown role gives -1 instead of throwing.
         */
        fun getCodeByRole(role: String): Int =
            values().find { it.role == role }?.code ?: -1
    }
}
