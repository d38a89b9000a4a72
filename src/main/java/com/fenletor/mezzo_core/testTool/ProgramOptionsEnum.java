/*
 * Names the numeric program option codes offered in the test screen's spinner. getListOfPO gives
 * the constant names in declaration order as spinner labels, and getByTitle turns a selected label
 * back into its code. Declaration order is not numeric order: 1358 and 1359 follow 1530, and 1345
 * follows 1727. Two MAX constants reuse the code of the constant before them, so codes are not
 * unique, although names are.
 */
package com.fenletor.mezzo_core.testTool;

import java.util.ArrayList;
import java.util.List;

public enum ProgramOptionsEnum {

    MEZZO_PO_PROGRAM(0),
    MEZZO_PO_USER_DEVICE_FIRST(1),
    /**
     * FIRST and LAST pairs name only the ends of a range. Codes in between, such as 2 to 126, have
     * no constant, so they cannot be picked from the spinner.
     */
    MEZZO_PO_USER_DEVICE_LAST(127),
    MEZZO_PO_SENSOR_FIRST(1001),
    MEZZO_PO_SENSOR_LAST(1127),
    MEZZO_PO_PHONE_NUMBER_1(1200),
    MEZZO_PO_PHONE_NUMBER_2(1201),
    MEZZO_PO_PHONE_NUMBER_3(1202),
    MEZZO_PO_PHONE_NUMBER_4(1203),
    MEZZO_PO_PHONE_NUMBER_5(1204),
    MEZZO_PO_PHONE_NUMBER_6(1205),
    MEZZO_PO_PHONE_NUMBER_7(1206),
    MEZZO_PO_PHONE_NUMBER_8(1207),
    MEZZO_PO_CLIENT_ACCOUNT(1220),
    MEZZO_PO_DEVICE_SIGNAL(1230),
    MEZZO_PO_GSM_SIGNAL(1231),
    MEZZO_PO_LAST_PROGRAMMED_USER(1240),
    MEZZO_PO_LAST_PROGRAMMED_DETECTOR(1241),
    MEZZO_PO_GET_ERROR_CODE(1242),
    MEZZO_PO_ENTRY_DELAY(1300),
    MEZZO_PO_EXIT_DELAY(1301),
    MEZZO_PO_SUPERVISION_TIME(1302),
    MEZZO_PO_LOCK_OUT(1303),
    MEZZO_PO_VOICE_ON_ARM(1304),
    MEZZO_PO_VOICE_ON_ALARM(1305),
    MEZZO_PO_OPEN_CLOSE(1306),
    MEZZO_PO_LOW_BATTERY(1307),
    MEZZO_PO_ABORT_TIME(1308),
    MEZZO_PO_MEDICAL_ABORT_TIME(1309),
    MEZZO_PO_TEST_CALL(1310),
    MEZZO_PO_CID_DIALLER(1311),
    MEZZO_PO_MAIN_VOLUME(1312),
    MEZZO_PO_DOOR_BELL(1313),
    MEZZO_PO_DOOR_BELL_VOLUME(1314),
    MEZZO_PO_LIGHTS(1315),
    MEZZO_PO_MEZZO_SSID(1316),
    MEZZO_PO_MEZZO_PASSWORD(1317),
    MEZZO_PO_HOME_SSID(1318),
    MEZZO_PO_HOME_PASSWORD(1319),
    MEZZO_PO_ROUTER_MODE(1320),
    MEZZO_PO_SECURINET_IP(1321),
    MEZZO_PO_SECURENET_PORT(1322),
    MEZZO_PO_CUSTOMER(1323),
    MEZZO_PO_CELLULAR_MAC(1324),
    MEZZO_PO_DISABLE_ALL_VOICE(1325),
    MEZZO_PO_APN(1326),
    MEZZO_PO_MAIN_BOARD_REV(1327),
    MEZZO_PO_ZWAVE_REV(1328),
    MEZZO_PO_BOOT_LOADER_REV(1329),
    MEZZO_PO_VOICE_REV(1330),
    MEZZO_PO_CELLULAR_REV(1331),
    MEZZO_PO_ROUTER_REV(1332),
    MEZZO_PO_PRODUCT_SERIAL(1333),
    MEZZO_PO_ROUTER_SECURITY(1334),
    MEZZO_PO_SENSITIVITY_MEZZO_UNIT_TAMPER(1335),
    MEZZO_PO_CLOCK_MODE(1336),
    MEZZO_PO_TOKEN(1337),
    MEZZO_PO_ZWAVE_NEW_HOME_ID(1338),
    MEZZO_PO_CELLULAR_ANTENNA(1339),
    MEZZO_PO_FIRMWARE_REV(1340),
    MEZZO_PO_CELLULAR_IMEI_NUMBER(1341),
    MEZZO_PO_TYPE_CONNECTION_WITH_CLOUD(1347),
    MEZZO_PO_HOME_ROUTER_IP(1349),
    MEZZO_PO_SIM_ICCID(1352),
    MEZZO_PO_ARMOR_IP_UDP_TCP(1360),
    MEZZO_PO_NESS_PRIMARY_SERVER_DOMAIN_NAME(1367),
    MEZZO_PO_NESS_SECONDARY_SERVER_DOMAIN_NAME(1368),
    MEZZO_PO_PIR_EVENT_REPORT__CLOUD(1372),
    MEZZO_PO_ZONE_RESISTORS_FOR_TOB(1373),
    MEZZO_PO_CELLULAR_TYPE(1374),
    MEZZO_PO_NUMBER_OF_ZONES(1375),
    MEZZO_PO_DEVICE_DEFAULT_STATE(1376),
    MEZZO_PO_LAST_ROOM(1400),
    MEZZO_PO_ROOM_1(1401),
    MEZZO_PO_ROOM_30(1430),
    /**
     * This constant reads the code of MEZZO_PO_ROOM_30, which is legal because that constant is
     * built earlier, so both names map to 1430. MEZZO_PO_GROUP_MAX does the same with 1530.
     */
    MEZZO_PO_ROOM_MAX(MEZZO_PO_ROOM_30.getPO()),
    MEZZO_PO_LAST_GROUP(1500),
    MEZZO_PO_GROUP_1(1501),
    MEZZO_PO_GROUP_30(1530),
    MEZZO_PO_GROUP_MAX(MEZZO_PO_GROUP_30.getPO()),
    MEZZO_PO_SECONDARY_NESS_CLOUD_IP(1358),
    MEZZO_PO_SECONDARY_NESS_CLOUD_PORT(1359),
    MEZZO_PO_ASSOCIATE_SENSOR_1(1601),
    MEZZO_PO_ASSOCIATE_SENSOR_127(1727),
    MEZZO_PO_DEFAULT_SSID(1345),
    MEZZO_PO_DEFAULT_PASSWORD(1346),
    MEZZO_PO_SYNC_MODE(1350),
    MEZZO_PO_CHANGE_TO_FACTORY(2000),
    MEZZO_PO_PROGRAM_MODE(2001),

    ;

    /**
     * Not final: setPO changes the code on the single shared enum instance, and every later getPO
     * or getByTitle in the process sees the new value.
     */
    private int po;

    ProgramOptionsEnum(int po) {
        this.po = po;
    }

    /**
     * Compares against toString(), which is the constant name since no override exists here. For
     * example, "MEZZO_PO_ENTRY_DELAY" returns 1300. A null or unknown name matches nothing and
     * gives -1.
     */
    public static int getByTitle(String programOptionName) {
        for (ProgramOptionsEnum programOption : values()) {
            if (programOption.toString().equals(programOptionName)) {
                return programOption.getPO();
            }
        }
        return -1;
    }

    public int getPO() {
        return po;
    }

    public void setPO(int po) {
        this.po = po;
    }

    /**
     * Collects all 89 constant names in declaration order. This order is the order of the spinner
     * entries.
     */
    public static String[] getListOfPO() {
        List<String> listOfPO = new ArrayList<>();

        for (ProgramOptionsEnum programOption : values()) {
            listOfPO.add(programOption.toString());
        }

        // The pre-sized array is filled by toArray and returned as is.
        String[] strListOfPO = new String[listOfPO.size()];

        return listOfPO.toArray(strListOfPO);
    }
}
