/*
 * Enum of firmware versions, each tied to a raw resource. copyFirmware copies that resource
 * through FileUtils under the name firmwaretest and returns the resulting file path.
 */
package com.fenletor.mezzo_core.firmware

import android.content.Context

import com.fenletor.mezzo_core.R
import com.fenletor.mezzo_core.utils.FileUtils

enum class Firmware(private val res: Int) {
    MEZZO_V275(R.raw.v275au),
    MEZZO_V280(R.raw.v280au),
    MEZZO_V285(R.raw.v285au),
    MEZZO_V500(R.raw.v500au),
    MEZZO_V501(R.raw.v501au),
    MEZZO_V502(R.raw.v502au),
    MEZZO_V507(R.raw.v507au),
    MEZZO_V508(R.raw.v508au);

    /**
     * Copy firmware and return path to file
     */
    fun copyFirmware(context: Context) : String {
        return FileUtils.copyRawToExternal(context, "firmwaretest", res)
    }
}
