/*
 * Integer codes for the option argument of the program-option calls. MezzoProgramOptions
 * implements this interface, so these names are in scope there without qualification. Most codes
 * name a single option, while FIRST/LAST, 1/30, 1/127 and MAX pairs bound contiguous ranges. The
 * ranges 1–127, 1001–1127, 1401–1430, 1501–1530 and 1601–1727 overlap neither each other nor any
 * single code.
 */
package com.fenletor.mezzo_core.constants;

/**
 * program params to use in getProgramOption/setProgramOption calls
 */
public interface ProgramOptionsValues {
/***
 * ****** Mezzo PO types *******
 * */
    int MEZZO_PO_PROGRAM = 0;
    /**
     * These codes are not kept in numeric order, and they fall in the same 1200–1376 band as most
     * of the single codes listed below.
     */
    int MEZZO_PO_CELLULAR_REV = 1331;
    int MEZZO_PO_CUSTOMER = 1323;
    int MEZZO_PO_GET_ERROR_CODE = 1242;
    int MEZZO_PO_SENSITIVITY_MEZZO_UNIT_TAMPER = 1335;
    int MEZZO_PO_DEFAULT_PASSWORD = 1346;
    int MEZZO_PO_DEFAULT_SSID = 1345;
    int MEZZO_PO_MEZZO_PASSWORD = 1317;
    int MEZZO_PO_MEZZO_SSID = 1316;
    int MEZZO_PO_TOKEN = 1337;

    /*major program option list*/
    int MEZZO_PO_USER_DEVICE_FIRST                  = 1;
    int MEZZO_PO_USER_DEVICE_LAST                   = 127;
    /**
     * Associated-sensor codes run from 1601 to 1727, and the sensor codes below run from 1001 to
     * 1127. Each range holds 127 codes, the same count as the user device range.
     */
    int MEZZO_PO_ASSOCIATE_SENSOR_1                 = 1601;
    int MEZZO_PO_ASSOCIATE_SENSOR_127               = 1727;
    int MEZZO_PO_SENSOR_FIRST                       = 1001;
    int MEZZO_PO_SENSOR_LAST                        = 1127;
    int MEZZO_PO_LAST_PROGRAMMED_DETECTOR           = 1241;
    int MEZZO_PO_LAST_PROGRAMMED_USER               = 1240;

    /**
     * These are eight consecutive codes, 1200 through 1207, one for each phone number slot.
     */
    int MEZZO_PO_PHONE_NUMBER_1                     = 1200;
    int MEZZO_PO_PHONE_NUMBER_2                     = 1201;
    int MEZZO_PO_PHONE_NUMBER_3                     = 1202;
    int MEZZO_PO_PHONE_NUMBER_4                     = 1203;
    int MEZZO_PO_PHONE_NUMBER_5                     = 1204;
    int MEZZO_PO_PHONE_NUMBER_6                     = 1205;
    int MEZZO_PO_PHONE_NUMBER_7                     = 1206;
    int MEZZO_PO_PHONE_NUMBER_8                     = 1207;
    int MEZZO_PO_DEVICE_SIGNAL                      = 1230;
    int MEZZO_PO_GSM_SIGNAL                         = 1231;
    int MEZZO_PO_ABORT_TIME                         = 1308;
    int MEZZO_PO_MEDICAL_ABORT_TIME                 = 1309;
    int MEZZO_PO_CLIENT_ACCOUNT                     = 1220;
    int MEZZO_PO_CID_DIALLER                        = 1311;
    int MEZZO_PO_TEST_CALL                          = 1310;
    int MEZZO_PO_DOOR_BELL                          = 1313;
    int MEZZO_PO_DOOR_BELL_VOLUME                   = 1314;
    int MEZZO_PO_MAIN_VOLUME                        = 1312;
    int MEZZO_PO_ENTRY_DELAY                        = 1300;
    int MEZZO_PO_EXIT_DELAY                         = 1301;
    int MEZZO_PO_HOME_SSID                          = 1318;
    int MEZZO_PO_HOME_PASSWORD                      = 1319;
    int MEZZO_PO_LIGHTS                             = 1315;
    int MEZZO_PO_LOCK_OUT                           = 1303;
    int MEZZO_PO_LOW_BATTERY                        = 1307;
    int MEZZO_PO_OPEN_CLOSE                         = 1306;
    int MEZZO_PO_SUPERVISION_TIME                   = 1302;
    int MEZZO_PO_VOICE_ON_ALARM                     = 1305;
    int MEZZO_PO_VOICE_ON_ARM                       = 1304;
    int MEZZO_PO_ROUTER_MODE                        = 1320;
    int MEZZO_PO_SECURENET_PORT                     = 1322;
    int MEZZO_PO_SECURINET_IP                       = 1321;
    /**
     * The 2000-series codes are 2000, 2001 and 2003, and they sit well above every other single
     * code in this interface.
     */
    int MEZZO_PO_PROGRAM_MODE                       = 2001;
    int MEZZO_PO_CHANGE_TO_FACTORY                  = 2000;
    int MEZZO_PO_RESET_MODULE                       = 2003;
    /**
     * The revision codes, together with MEZZO_PO_CELLULAR_REV at the top and MEZZO_PO_ROUTER_REV
     * below, form one contiguous run from 1327 (main board) to 1332 (router).
     */
    int MEZZO_PO_VOICE_REV                          = 1330;
    int MEZZO_PO_BOOT_LOADER_REV                    = 1329;
    int MEZZO_PO_ZWAVE_REV                          = 1328;
    int MEZZO_PO_MAIN_BOARD_REV                     = 1327;
    int MEZZO_PO_DISABLE_ALL_VOICE                  = 1325;
    int MEZZO_PO_PIR_EVENT_REPORT_TO_CLOUD          = 1372;

    int MEZZO_PO_PRODUCT_SERIAL                     = 1333;
    int MEZZO_PO_ROUTER_REV                         = 1332;
    int MEZZO_PO_ROUTER_SECURITY                    = 1334;

    int MEZZO_PO_LOW_POWER_OPERATION                = 1342;
    int MEZZO_PO_ZWAVE_NEW_HOME_ID                  = 1338;

    int MEZZO_PO_SYNC_MODE                          = 1350;
    int MEZZO_PO_HOME_ROUTER_IP                     = 1349;
    int MEZZO_PO_SIM_ICCID                          = 1352;

    int MEZZO_PO_CELLULAR_MAC                       = 1324;
    int MEZZO_PO_APN                                = 1326;

    int MEZZO_PO_FIRMWARE_REV                       = 1340;
    int MEZZO_PO_CELLULAR_TYPE                      = 1374;
    int MEZZO_PO_CELLULAR_ANTENNA                   = 1339;
    int MEZZO_PO_CELLULAR_IMEI_NUMBER               = 1341;

    int MEZZO_PO_NUMBER_OF_ZONES                    = 1375;
    int MEZZO_PO_PRIMARY_CLOUD_DOMAIN_NAME          = 1367;
    int MEZZO_PO_SECONDARY_CLOUD_DOMAIN_NAME        = 1368;
    int MEZZO_PO_CLOCK_MODE                         = 1336;
    int MEZZO_PO_SECONDARY_NESS_CLOUD_IP            = 1358;
    int MEZZO_PO_SECONDARY_NESS_CLOUD_PORT          = 1359;
    int MEZZO_PO_CLOUD_CONNECTION                   = 1347;

    int MEZZO_PO_DEVICE_DEFAULT_STATE               = 1376;

    /**
     * MEZZO_PO_LAST_GROUP (1500) sits directly below the group range 1501–1530. MEZZO_PO_GROUP_MAX
     * repeats MEZZO_PO_GROUP_30's value of 1530, so a switch on the option cannot use both as case
     * labels.
     */
    int MEZZO_PO_LAST_GROUP                         = 1500;
    int MEZZO_PO_GROUP_1                        = 1501;
    int MEZZO_PO_GROUP_30                       = 1530;
    int MEZZO_PO_GROUP_MAX                      = 1530;

    /**
     * The rooms follow the same layout as the groups: MEZZO_PO_LAST_ROOM at 1400, then rooms at
     * 1401–1430, with MEZZO_PO_ROOM_MAX equal to MEZZO_PO_ROOM_30.
     */
    int MEZZO_PO_LAST_ROOM                          = 1400;
    int MEZZO_PO_ROOM_1                         = 1401;
    int MEZZO_PO_ROOM_30                        = 1430;
    int MEZZO_PO_ROOM_MAX                       = 1430;
}
