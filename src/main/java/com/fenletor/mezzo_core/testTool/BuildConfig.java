package com.fenletor.mezzo_core.testTool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenletor.mezzo_core.testTool";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "";
  public static final String EMU_MEZZO_IP = "192.168.16.254";
  public static final int EMU_MEZZO_PORT = 9469;
  public static final String EMU_MEZZO_SSID = "My-Mezzo_03E1";
  public static final String EMU_MEZZO_UNIT_URL = "wss://remote-unit.example/websocket";
  public static final String EMU_MEZZO_UNIT_TOKEN = "";
}
