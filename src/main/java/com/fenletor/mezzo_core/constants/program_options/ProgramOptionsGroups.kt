package com.fenletor.mezzo_core.constants.program_options

// groups of program option ids
object ProgramOptionsGroups {

    /**
     * Ids are unsorted, so any membership check is a linear scan. This is an Array while the other
     * two groups are ArrayLists, whose contents can still change at runtime.
     */
    val mutableOptions = arrayOf(
        1314,
        1312,
        1336,
        1350,
        1325,
        1315,
        1337,
        1321,
        1322,
        1347,
        1317,
        1335,
        1334,
        1318,
        1319,
        1320,
        1305,
        1304,
        1342,
        1300,
        1301,
        1308,
        1309,
        1302,
        1358,
        1359
    )

    /**
     * 1242 and 1231 fall outside the 1300s range used by the other groups.
     */
    val readonlyOptions = arrayListOf(
        1332,
        1328,
        1340,
        1331,
        1324,
        1242,
        1231
    )

    val defaultOptions = arrayListOf(
        1333,
        1329,
        1327,
        1330,
        1346,
        1345
    )

}
