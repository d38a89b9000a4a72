package com.fenletor.mezzo_core.testTool.base

private const val TAG = "BaseTestActivity"
/**
 * Matches the placeholder Android returns when the SSID cannot be read.
 */
private const val WIFI_UNKNOWN_SSID = "<unknown ssid>"
