/*
 * Holds the library's integer result codes in one object, grouped by value into bands: codes from
 * -1 down to -203 for transport, parsing and module errors, then blocks that count down from
 * -1000, -2000, -2300 and -3000. Every member is a const val Int, which Kotlin inlines into each
 * use site, so a changed value reaches compiled callers only after they are rebuilt. Nearly all
 * codes are negative; ERROR_GENERAL_TIMEOUT is 0 and MZ_CRUTCH_TO_IMPLEMENT is 1111. Several names
 * share one value, so a returned code cannot always be traced back to a single name.
 */
package com.fenletor.mezzo_core.constants

object ErrorCodes {
    /**
     * The wireless codes run from -100 to -107 in steps of one, in the same order as they are
     * declared.
     */
    const val ERROR_MZ_WIRELESS_DEVICE_INFO_NULL = -100
    const val ERROR_MZ_WIRELESS_RETURN_OPTION_VALUE = -101

    const val ERROR_MZ_WIRELESS_INTERNAL_BUFFER = -102

    const val ERROR_MZ_WIRELESS_REPLY_DATA_SIZE_LOW = -103
    const val ERROR_MZ_WIRELESS_REPLY_DATA_SIZE_LARGE = -104

    const val ERROR_MZ_WIRELESS_UNKONWN_REPLY = -105

    const val ERROR_MZ_WIRELESS_NO_DEVICE = -106

    const val ERROR_MZ_WIRELESS_ANSWER_TIMEOUT = -107

    /**
     * Declared apart from the reading codes, but its value -46 follows ERROR_SEND_PACKET (-45) and
     * stays clear of the -41 to -45 run.
     */
    const val ERROR_REMOTE_CONTROL_FAILURE = -46

    /**
     * This is 0, not negative, so a caller that tests only for a negative result does not see this
     * timeout as an error.
     */
    const val ERROR_GENERAL_TIMEOUT = 0
    const val ERROR_GENERAL_NETWORK = -1

    /**
     * The reading and sending codes form the run -41 to -45 with no gaps.
     */
    const val ERROR_READING_END_SIGNAL = -41
    const val ERROR_READING_BUFFER_LOW = -42
    const val ERROR_READING_TIMEOUT = -43
    const val ERROR_BREAK_READING = -44
    const val ERROR_SEND_PACKET = -45

    /**
     * -40 and -30 stand alone, and -53 opens the network layer run that continues below.
     */
    const val ERROR_NETLAYR_DISCONNECT = -40
    const val ERROR_INPUT_FAILS = -30
    const val ERROR_NETLAYER_CONTEXT = -53

    /**
     * Together with the socket codes -50 to -52 declared further down, these fill every value from
     * -50 to -58.
     */
    const val ERROR_NETLAYER_CREATE_PIPE = -54
    const val ERROR_NETLAYER_CREATE_EPOLL = -55
    const val ERROR_NETLAYER_NOT_CONNECTED = -56
    const val ERROR_NETLAYER_ALREADY_CONNECTED = -57
    const val ERROR_NETLAYER_EPOLL_ERROR = -58


    const val ERROR_NETWORK_SOCKET_SET_OPTIONS = -50
    const val ERROR_NETWORK_SOCKET_CONNECT = -51
    const val ERROR_NETWORK_SOCKET_BIND = -52


    //CircleBuffer
    const val ERROR_CIRCLE_BUFFER_OVERFLOW = -110
    /**
     * The circle buffer codes run from -110 to -113, so they do not collide with the wireless run
     * that ends at -107.
     */
    const val ERROR_CIRCLE_BUFFER_OVERSIZE_PACKET = -111
    const val ERROR_CIRCLE_BUFFER_STOPPED = -112
    const val ERROR_CIRCLE_BUFFER_CONDVARIABLE_FAILED = -113

    /**
     * The declaration order is not the value order: -71 comes first here, then -70. Look up a
     * D8D16 code by its value. The group covers -70 to -81.
     */
    const val ERROR_D8D16_PP_CONTEXT = -71
    const val ERROR_D8D16_PP_INPUT_DATA = -70
    const val ERROR_D8D16_PP_LOW_READ_BUFFER = -72

    const val ERROR_D8D16_PACKET_FORMAT = -73
    const val ERROR_D8D16_HEADER_START = -74
    const val ERROR_D8D16_HEADER_ADDRESS = -75
    const val ERROR_D8D16_HEADER_COMMAND = -76
    const val ERROR_D8D16_HEADER_LENGTH = -77
    const val ERROR_D8D16_CRC = -78
    const val ERROR_D8D16_UNKNOWN_PACKET_DATA_FORMAT = -79

    const val ERROR_D8D16_UNEXPECTED_PACKET = -80
    const val ERROR_D8D16_NULL_PARAMS = -81

    /**
     * Together with the two PRG option buffer codes below (-91 and -90), these fill -90 to -94.
     */
    const val ERROR_ARM_PIN_ERROR = -92
    const val ERROR_ARM_UNKNOWN_ERROR = -93
    const val ERROR_ARM_RETURNED_STATE_ERROR = -94

    /**
     * These belong to the small band and are not part of the PRG option block that starts at
     * -1000.
     */
    const val ERROR_PRG_OPTION_BUFFER_ERROR = -91
    const val ERROR_PRG_OPTION_OUT_BUFFER_LOW = -90

    //MzClientContext
    const val ERROR_MEZZO_CLIENT_CONTEXT = -60
    /**
     * The client context codes are -60 and -61.
     */
    const val ERROR_MEZZO_CLIENT_INIT_PARSER = -61

    /**
     * The ZW codes are spread out of order across -130 to -148. Check the values before adding
     * one, because -144 is already used twice.
     */
    const val ERROR_ZW_ALREADY_IN_INCL_EXCL_MODE = -138
    const val ERROR_ZW_ADD_NODE_FAILED = -139
    const val ERROR_ZW_REMOVE_NODE_FAILED = -143
    const val ERROR_ZW_REMOVE_ANOTHER_FAILED_NODE = -142
    const val ERROR_ZW_CONTEXT = -137

    const val ERROR_ZW_INPUT_PARAMS_FAIL = -130
    const val ERROR_ZW_UNEXPECTED_PACKET = -131
    const val ERROR_ZW_UNEXPECTED_STATUS = -132
    const val ERROR_ZW_NO_PACKET = -133


    const val ERROR_ZW_NOT_COMPLETE_STATUS = -141

    /**
     * This has the same value, -144, as ERROR_ZW_REMOVE_NODE_CANCELLED on the next line. In a when
     * over codes only the first matching branch runs, so the two cannot be handled differently.
     */
    const val ERROR_ZW_ADD_REMOVE_NODE_CANCELLED = -144
    const val ERROR_ZW_REMOVE_NODE_CANCELLED = -144
    const val ERROR_ZW_STATE_MULTICHANNEL_FAILED = -145
    const val ERROR_ZW_OUT_BUFFER_LOW = -140
    const val ERROR_ZW_INTERVIEW_IN_PROGRESS = -135
    const val ERROR_ZW_INTERVIEW_FAILED = -136
    const val ERROR_ZW_INTERVIEW_NOT_FOUND = -134
    const val ERROR_ZW_REPLACE_FAILED_NODE_CANCELLED = -146
    const val ERROR_ZW_INCL_EXCL_MODE_CANCELLED = -147
    const val ERROR_ZW_REPLACE_FAILED_NODE_STATUS = -148

    /**
     * This is a positive 1111 and falls outside every negative band.
     */
    const val MZ_CRUTCH_TO_IMPLEMENT = 1111

    /**
     * At -9999 this sits outside every band used in this object.
     */
    const val ERROR_CORE_NOT_IMPLEMENTED = -9999

    /**
     * The TIMELOC codes fill -120 to -127 with no gaps.
     */
    const val ERROR_TIMELOC_INPUT_PARAMS_NULL = -120
    const val ERROR_TIMELOC_PARSE_LOCATION = -121
    const val ERROR_TIMELOC_PARSE_OFFSET = -122
    const val ERROR_TIMELOC_PARSE_TIMESTAMP = -123
    const val ERROR_TIMELOC_PARSE_REPLY_STRING = -124
    const val ERROR_TIMELOC_REPLY_LENGTH_UNEXPECTED = -125
    const val ERROR_TIMELOC_PARAMS_ERROR = -126
    const val ERROR_TIMELOC_UNKNOWN_SET_ERROR = -127

    //scenario settings module
    const val ERROR_SCENARIO_INPUT_PARAMS_NULL = -160
    /**
     * With the -160 code above, the scenario codes fill -160 to -180, which is 21 values.
     */
    const val ERROR_SCENARIO_GEOFENCES_OVERLOAD = -161
    const val ERROR_SCENARIO_GEOFENCES_NAME_TOO_LONG = -162
    const val ERROR_SCENARIO_GEOFENCES_INCORRECT_LENGTH = -163
    const val ERROR_SCENARIO_GEOFENCES_DOESNOT_EXIST = -164
    const val ERROR_SCENARIO_PACKET_STRUCTURE = -165
    const val ERROR_SCENARIO_FAIL_UPDATE = -166
    const val ERROR_SCENARIO_FAIL_REMOVE = -167
    const val ERROR_SCENARIO_WRONG_REPLY = -168
    const val ERROR_SCENARIO_UNKNOWN_CONDITION = -169
    const val ERROR_SCENARIO_UNKNOWN_ACTION = -170
    const val ERROR_SCENARIO_UNKNOWN_SCENE_RETURNS = -171
    const val ERROR_SCENARIO_GET_SCENE_END_DELIMITER = -172
    const val ERROR_SCENARIO_SCENE_NAME_TOO_LONG = -173
    const val ERROR_SCENARIO_SCENE_SPLITTING = -174
    const val ERROR_SCENARIO_SCENE_BLOCK_NUMBER = -175
    const val ERROR_SCENARIO_SCENE_ERROR_DEVICE_TYPE = -176
    const val ERROR_SCENARIO_SCENE_NOT_EMPTY = -177
    const val ERROR_SCENARIO_NOT_ALL_PACKETS_READ = -178
    const val ERROR_SCENARIO_ERROR_EVENT = -179
    const val ERROR_SCENARIO_UNKNOWN_COMMAND_FOR_EVENT = -180

    /**
     * This joins the -200 to -202 codes at the end of the object to form the run -200 to -203.
     */
    const val ERROR_HUB_IN_BOOT_STATE = -203

    /**
     * The RG codes run from -150 to -153.
     */
    const val ERROR_RG_INPUT_PARAMS_NULL = -150
    const val ERROR_RG_OVERLOAD = -151
    const val ERROR_RG_UNKNOWN_REPLY = -152
    const val ERROR_RG_HUB_DOESNT_REMOVE = -153
    
    
    
    /**
     * The base and the checksum code share -1000. Each other code in this block is the base minus
     * an offset; for example, -1001 is the base minus 1.
     */
    const val ERROR_PRG_OPTION_BASE = -1000
    const val ERROR_PRG_OPTION_CHECKSUM = -1000
    const val ERROR_PRG_OPTION_INVALID_OPTION_VALUE = -1002
    const val ERROR_PRG_OPTION_INVALID_PROGRAM_ID = -1001
    const val ERROR_PRG_OPTION_USER_NOT_EXIST = -1003
    const val ERROR_PRG_OPTION_SENSOR_NOT_EXIST = -1004
    const val ERROR_PRG_OPTION_DEVICE_NUMBER_FULL = -1005
    const val ERROR_PRG_OPTION_NOT_PROGRAMMED = -1006
    const val ERROR_PRG_OPTION_UNDER_DEVELOPMENT = -1007
    const val ERROR_PRG_OPTION_DATA_OVER_SIZED = -1008
    const val ERROR_PRG_OPTION_ALREADY_PROGRAMMED = -1009
    const val ERROR_PRG_OPTION_NOT_IN_PROGRAM_MODE = -1010
    const val ERROR_PRG_OPTION_CANT_REMOVE_MASTER = -1011
    const val ERROR_PRG_OPTION_SYSTEM_NOT_READY = -1012
    const val ERROR_PRG_OPTION_INVALID_TYPE = -1013
    const val ERROR_PRG_OPTION_DATA_LENGTH_TOO_SHORT = -1014
    const val ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE = -1015
    const val ERROR_PRG_OPTION_DEVICE_ALREADY_IN_SET_STATE = -1016
    const val ERROR_PRG_OPTION_INVALID_ACCESS_CODE = -1017
    const val ERROR_PRG_OPTION_INVALID_PERMISSION = -1018
    const val ERROR_PRG_OPTION_INVALID_AUTHORIZATION = -1019
    const val ERROR_PRG_OPTION_ZWAVE_FLASH_ERROR = -1020
    const val ERROR_PRG_OPTION_PHONE_NOT_EXIST = -1021
    const val ERROR_PRG_OPTION_INVALID_PARAMETER_VALUE = -1022
    /**
     * It jumps from -1022 to -1029, and no name in this object uses -1023 to -1028.
     */
    const val ERROR_PRG_OPTION_UNIT_NOT_DISARMED = -1029

    /**
     * -1030 and -1031 continue the offsets above -1029.
     */
    const val ERROR_PRG_OPTION_ROOM_GROUP_NOT_NAMED = -1030
    const val ERROR_PRG_OPTION_ROOM_GROUP_NOT_UNIQ_NAMED = -1031

    /* Start  Scene Constants Information */
    const val ERROR_SCENE_BASE = -3000
    /**
     * No other name shares -3000 with ERROR_SCENE_BASE, so a returned -3000 can only be the base
     * itself.
     */
    const val ERROR_SCENE_NOT_EXIST = -3001
    /**
     * Error message for the scene length
     */
    const val ERROR_SCENE_LENGTH_TOO_LONG = -3002
    const val ERROR_SCENE_NAME_TOO_LONG = -3003
    /**
     * Error capacity limitation message
     */
    const val ERROR_SCENE_NO_MORE_SCENES_TO_WRITE = -3004
    /**
     * Error message for command existence
     */
    const val ERROR_SCENE_COMMAND_DOESN_EXITS = -3005
    /**
     * Exceeded maximum size of scenes
     */
    const val ERROR_SCENE_MAX_SIZE = -3015
    /**
     *  Error occurs for access code verification
     */
    const val ERROR_SCENE_INVALID_PERMISSON = -3018

    /**
     * -3256 is the scene base minus 256, far beyond the -3001 to -3018 offsets above.
     */
    const val ERROR_SCENE_SYNTAX_ERROR = -3256
    /**
     * The base and the checksum code share -2000. Many of these names follow the PRG option
     * offsets one thousand lower; for example, USER_NOT_EXIST is -1003 there and -2003 here, and
     * UNIT_NOT_DISARMED is -1029 and -2029.
     */
    const val ERROR_ZWAVE_BASE = -2000
    const val ERROR_ZWAVE_CHECKSUM = -2000
    /**
     * It is declared in the -2000 group, but its value -2301 lies in the -2300 band and equals
     * ERROR_ZWAVE_NONE below.
     */
    const val ERROR_ZWAVE_NOT_SUPPORTED = -2301
    const val ERROR_ZWAVE_INVALID_PROGRAM_OPTION = -2001
    const val ERROR_ZWAVE_INVALID_OPTION_VALUE = -2002
    const val ERROR_ZWAVE_USER_NOT_EXIST = -2003
    const val ERROR_ZWAVE_SENSOR_NOT_EXIST = -2004
    const val ERROR_ZWAVE_DEVICE_FULL = -2005
    const val ERROR_ZWAVE_NOT_PROGRAMMED = -2006
    const val ERROR_ZWAVE_UNDER_DEVELOPMENT = -2007
    const val ERROR_ZWAVE_DATA_LENGTH_OVER_SIZED = -2008
    const val ERROR_ZWAVE_ALREADY_PROGRAMMED = -2009
    const val ERROR_ZWAVE_NOT_IN_PROGRAM_MODE = -2010
    const val ERROR_ZWAVE_MASTER_USER_CANNOT_REMOVE = -2011
    const val ERROR_ZWAVE_SYSTEM_NOT_READY = -2012
    const val ERROR_ZWAVE_INVALID_DEVICE_TYPE = -2013
    const val ERROR_ZWAVE_DATA_LENGTH_TOO_SHORT = -2014
    const val ERROR_ZWAVE_PARAMETER_OUT_OF_RANGE = -2015
    const val ERROR_ZWAVE_DEVICE_ALREADY_IN_SET_STATE = -2016
    const val ERROR_ZWAVE_INVALID_ACCESS_CODE = -2017
    const val ERROR_ZWAVE_INVALID_PERMISSION = -2018
    const val ERROR_ZWAVE_INVALID_AUTHORIZATION = -2019
    const val ERROR_ZWAVE_FLASH_ERROR = -2020
    const val ERROR_ZWAVE_PHONE_NOT_EXIST = -2021
    const val ERROR_ZWAVE_INVALID_PARAMETER_VALUE = -2022
    const val ERROR_ZWAVE_INVALID_ZWAVE_COMMAND_CLASS = -2023
    const val ERROR_ZWAVE_INVALID_ZWAVE_COMMANDS = -2024
    const val ERROR_ZWAVE_INVALID_ZWAVE_SUB_COMMAND = -2025
    const val ERROR_ZWAVE_UNIT_NOT_DISARMED = -2029
    const val ERROR_ZWAVE_ENDPOINT_NOT_EXIST = -2027
    const val ERROR_ZWAVE_ENDPOINT_INVALID = -2028
    const val ERROR_ZWAVE_ROOM_GROUP_NOT_NAMED = -2030
    const val ERROR_ZWAVE_INVALID_PRIORITY_ROUTE_NEIGHBORS_ID = -2032
    const val ERROR_ZWAVE_INVALID_PRIORITY_ROUTE_SPEED = -2033
    const val ERROR_ZWAVE_CENTRAL_SCENE_DEVICE_FULL = -2046

    const val ERROR_ZWAVE_NODE_FAILED = -2306
    const val ERROR_ZWAVE_TIMEOUT = -2305

    const val ERROR_ZWAVE_DISABLED = -2302
    const val ERROR_ZWAVE_NONE = -2301
    const val ERROR_ZWAVE_INVALID_CMD = -2303



    /**
     * The codes from here on mostly count down from -2300. For example, -2337 is this base minus
     * 37.
     */
    const val ERROR_ZWAVE_CEEC_BASE = -2300
    const val ERROR_ZWAVE_NODE_FAILED_INIT = -2304
    const val ERROR_ZWAVE_NOT_BRIDGE = -2311
    const val ERROR_ZWAVE_NOT_PRIMARY = -2310
    const val ERROR_ZWAVE_NOT_SECONDARY = -2313
    const val ERROR_ZWAVE_NOT_SUC = -2312
    const val ERROR_ZWAVE_BUSY = -2314
    /**
     * Although they are declared among the -2300 codes, -2044 and -2043 belong to the -2000 offset
     * block.
     */
    const val ERROR_ZWAVE_MEZZO_ADD_REMOVE_NODE_NOT_ALLOWED_WHILE_NO_SIS = -2044
    const val ERROR_ZWAVE_MEZZO_LEARN_MODE_NOT_ALLOWED = -2043
    const val ERROR_ZWAVE_COMMNAD_FAILED = -2307
    const val ERROR_ZWAVE_ADD_NODE_STATUS_FAILED = -2308

    const val ERROR_ZWAVE_COMMAND_CLASS_UNSUPPORTED = -2026
    const val ERROR_ZWAVE_REMOVE_NODE_STATUS_FAILED = -2309
    /**
     * The plain and _NEW variants have distinct values, -2036 and -2045.
     */
    const val ERROR_ZWAVE_MULTICHANNEL_DEVICE_FULL = -2036
    const val ERROR_ZWAVE_MULTICHANNEL_DEVICE_FULL_NEW = -2045
    const val ERROR_ZWAVE_NODE_IN_SLEEPING = -2039
    const val ERROR_ZWAVE_COMMAND_CLASS_VER_UNSUPPORT = -2031
    const val ERROR_ZWAVE_NO_DATA_REPORTED_FROM_NODE = -2038
    const val ERROR_ZWAVE_INTERVIEW_UNCOMPLETED = -2037
    const val ERROR_ZWAVE_NODE_CENTRAL_SCENE_KEY_ATTRIBUTE_NOT_EXIST = -2042
    const val ERROR_ZWAVE_NODE_CENTRAL_SCENE_SCENEID_NOT_EXIST = -2041
    const val ERROR_ZWAVE_NODE_COMMAND_CLASS_VERSION_NOT_SUPPORT = -2040
    const val ERROR_ZWAVE_ENDPOINT_DISABLED = -2034
    const val ERROR_ZWAVE_UNSUPPORTED_ENDPOINT_COMMAND_CLASS = -2035
    const val ERROR_ZWAVE_NEIGHBORS_ID_INVALID = -2317
    const val ERROR_ZWAVE_UPDATE_STATE_NODE_INFO_REQ_FAILED = -2316
    const val ERROR_ZWAVE_REQUEST_NEIGHBOR_UPDATE_FAILED = -2315
    const val ERROR_ZWAVE_NEIGHBORS_COUNT_FAILED = -2318
    //failed node module
    const val ERROR_ZWAVE_FAILED_NODE_NOT_FOUND = -2319
    const val ERROR_ZWAVE_FAILED_NODE_REMOVE_PROCESS_BUSY = -2320
    const val ERROR_ZWAVE_FAILED_NODE_REMOVE_FAIL = -2321
    const val ERROR_ZWAVE_FAILED_NODE_NOT_REMOVED = -2322
    const val ERROR_ZWAVE_FAILED_NODE_REPLACE_FAILED = -2323
    //-- controller update
    const val ERROR_ZWAVE_SUC_UPDATE_ABORT = -2324
    const val ERROR_ZWAVE_SUC_UPDATE_WAIT = -2325
    const val ERROR_ZWAVE_SUC_UPDATE_DISABLED = -2326
    const val ERROR_ZWAVE_SUC_UPDATE_OVERFLOW = -2327
    //-- set route
    const val ERROR_ZWAVE_SET_PRIORITY_ROUTE_FAILED = -2334
    //--set SUC
    const val ERROR_ZWAVE_SUC_SET_FAILED = -2328
    /**
     * Together with the SUC set code (-2328) and the priority route code (-2334) declared just
     * above, this run fills -2328 to -2337.
     */
    const val ERROR_ZWAVE_NO_CALLBACK_FUNCTION = -2329
    const val ERROR_ZWAVE_TRANSMIT_COMPLETE_NO_ACK = -2330
    const val ERROR_ZWAVE_TRANSMIT_COMPLETE_FAIL = -2331
    const val ERROR_ZWAVE_TRANSMIT_COMPLETE_NOT_IDLE = -2332
    const val ERROR_ZWAVE_TRANSMIT_COMPLETE_NOROUTE = -2333
    const val ERROR_ZWAVE_CONTROLLER_IS_SUC_OR_USC_UNNKOW = -2335
    const val ERROR_ZWAVE_CONTROLLER_FAILED = -2336
    const val ERROR_ZWAVE_SUC_SET_NOT_STARTED = -2337
    /**
     * These take -200 to -202, and ERROR_HUB_IN_BOOT_STATE extends the run to -203.
     */
    const val ERROR_COMMAND_SUBSCRIBER_ALREADY_SET = -200
    const val ERROR_HLK_ALREADY_START_SEARCH = -201
    const val ERROR_HLK_HUB_DOUBLE_CONNECT = -202

}
