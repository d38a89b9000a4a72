package com.fenletor.mezzo_core;

import android.util.SparseArray;

import com.fenletor.mezzo_core.model.zw.ChangeZwaveSubDeviceRequest;
import com.fenletor.mezzo_core.model.zw.DeviceState;
import com.fenletor.mezzo_core.model.zw.SensorDesc;
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities;
import com.fenletor.mezzo_core.model.zw.ZwaveData;
import com.fenletor.mezzo_core.model.zw.ZwaveUpdateData;
import com.fenletor.mezzo_core.response.AddZwaveResponse;
import com.fenletor.mezzo_core.response.ColorSwitchRgbResponse;
import com.fenletor.mezzo_core.response.RemoveZwaveResponse;
import com.fenletor.mezzo_core.response.ReplaceFailedNodeResponse;
import com.fenletor.mezzo_core.response.ZWaveHomeIdResponse;
import com.fenletor.mezzo_core.response.ZwDeviceStateResponse;
import com.fenletor.mezzo_core.response.ZwSensorStateResponse;
import com.fenletor.mezzo_core.response.ZwaveConfigResponse;
import com.fenletor.mezzo_core.response.ZwaveMeterValueResponse;

/***
 * ZWave wrapper
 *
 */
public class MezzoZwaveDevices {
    static {
        // This loads the native library when the class is first used. Every native method in this
        // class depends on it.
        System.loadLibrary("mezzo_core");
    }

    /**
     * get full ZWave device description
     *
     * @param handle Mezzo unit handle
     * @param nodeId ZWave node id
     * @return ZWave device description
     */
    public static native ZwaveData getZwaveDescription(long handle, int nodeId);

    /**
     * get Zwave Home Id
     *
     * @param unitHandle Mezzo unit handle
     * @return response object
     */
    public static native ZWaveHomeIdResponse getZWaveHomeId(long unitHandle);

    /**
     * Start ZWave Add mode
     *
     * @param unitHandle Mezzo unit handle
     * @param callback   callback object for the response
     * @return response object
     */
    public static native AddZwaveResponse addZwave(long unitHandle, Object callback);

    /**
     * Cancel ZWave Add As well as Remove mode
     *
     * @param handle Mezzo unit handle
     * @return response object
     */
    public static native int cancelIncludeExcludeMode(long handle);

    /**
     * turn Off All ZWave Not Eco Devices
     *
     * @param handle Mezzo unit handle
     * @return response object
     */
    public static native int turnOffAllNotEcoDevices(long handle);

    /**
     * Update ZWave Network
     *
     * @param handle Mezzo unit handle
     * @return response object
     */
    public static native int networkUpdate(long handle);

    /**
     * Update node neighbours
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int nodeNeighborUpdate(long handle, int nodeId);

    /**
     * Get list of ZWave devices connected to module
     *
     * @param handle Mezzo unit handle
     * @return list of ZWave devices
     */
    public static native ZwaveData[] getZwaveDeviceList(long handle);

    /**
     * Get states Of all Node in ZWave Network
     *
     * @param handle Mezzo unit handle
     * @return list of device state
     */
    public static native DeviceState[] getZwaveDeviceStateList(long handle);

    /**
     * turn On/OFF specific ZWave device
     *
     * @param handle      Mezzo unit handle
     * @param packedNodes packed node data
     * @param onOff       state to set
     * @return response object
     */
    public static native ZwDeviceStateResponse setDeviceState(long handle, long packedNodes, int onOff);

    /**
     * get ZWave device state
     *
     * @param handle      Mezzo unit handle
     * @param packedNodes packed node data
     * @return response object
     */
    public static native ZwDeviceStateResponse getDeviceState(long handle, long packedNodes);

    /**
     * check whether the node is failed
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int isNodeFailed(long handle, int nodeId);

    /**
     * Remove failed node from ZWave network
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int removeFailedNode(long handle, int nodeId);

    /**
     * register node in MAS
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @param status registration status
     * @return response object
     */
    public static native int registerInMAS(long handle, int nodeId, int status);

    /**
     * delete node from MAS
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int deleteFromMAS(long handle, int nodeId);

    /**
     * add Color Switch Component
     *
     * @param handle   Mezzo unit handle
     * @param deviceId deviceId
     * @param endPoint endpoint
     * @param color    Component
     * @return response object
     */
    public static native int addColorSwitchComponent(long handle, int deviceId, int endPoint, int color);

    /**
     * get sub device(Endpoint)state
     *
     * @param handle      Mezzo unit handle
     * @param packedNodes packed node data
     * @return response object
     */
    public static native ZwDeviceStateResponse getSubDeviceState(long handle, long packedNodes, long onOffstate, int onOff);

    /**
     * Set value of primary device sub device
     *
     * @param handle      Mezzo unit handle
     * @param nodeId      NodeId in Zwave network
     * @param endPoint    endpoint
     * @param packedNodes
     * @param onOff       state to set
     * @return response object
     */
    public static native ZwDeviceStateResponse setSubDeviceState(long handle, int nodeId, int endPoint, int packedNodes, int onOff);

    /**
     * start Zwave interview
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int runInterview(long handle, int nodeId);

    /**
     * get Color Switch Component
     *
     * @param handle   Mezzo unit handle
     * @param nodeId   NodeId in Zwave network
     * @param endPoint endpoint
     * @return response object
     */
    public static native int getColorSwitchComponent(long handle, int nodeId, int endPoint);

    /**
     * set Color Switch One Component
     *
     * @param handle   Mezzo unit handle
     * @param nodeId   NodeId in Zwave network
     * @param endpoint endpoint
     * @param pojo     SubDevice data
     * @param color    Component
     * @return response object
     */
    public static native int setColorSwitchOnlyOneComponent(long handle, int nodeId, int endpoint, ZwColorCapabilities pojo, int color);

    /**
     * get Meter Value
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @param type   Meter type
     * @return response object
     */
    public static native ZwaveMeterValueResponse getDeviceMeterValue(long handle, int nodeId, char type);

    /**
     * Reset Meter Value
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int resetMeterValue(long handle, int nodeId);

    /**
     * get Battery Level
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static native int getBataryLevel(long handle, int nodeId);

    /**
     * set Configuration Parameter
     *
     * @param handle      Mezzo unit handle
     * @param packedNodes packed node data
     * @param param       parameter
     * @param value       value
     * @param size        size
     * @return response object
     */
    public static native ZwaveConfigResponse setConfigParam(long handle, long packedNodes, int param, int value, long size);

    /**
     * get Configuration Parameter
     *
     * @param handle      Mezzo unit handle
     * @param packedNodes packed node data
     * @param param       parameter
     * @return response object
     */
    public static native ZwaveConfigResponse getConfigParam(long handle, long packedNodes, int param);

    /**
     * set Configuration Parameter to default
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @param param  parameter
     * @return response object
     */
    public static native int setConfigParamToDefault(long handle, int nodeId, int param);

    /**
     * update Zwave
     *
     * @param handle Mezzo unit handle
     * @param ugly   DTO object
     * @return response object
     */
    public static native int updateZwave(long handle, ZwaveUpdateData ugly);

    /**
     * get Sensor State
     *
     * @param handle Mezzo unit handle
     * @param nodeId NodeId in Zwave network
     * @return response object
     */
    public static SparseArray<ZwSensorStateResponse> getSensorsState(long handle, int nodeId) {
        // The full description is fetched first because its sensor list decides which types are
        // queried. One more native call follows for each sensor entry, so cost grows with the
        // sensor count.
        ZwaveData data = getZwaveDescription(handle, nodeId);
        // When no description comes back, the method returns null rather than an empty array, so
        // callers must check for null.
        if (data != null) {
            // The SparseArray is keyed by the int sensor type returned by SensorDesc.getType.
            SparseArray<ZwSensorStateResponse> sensorsStates = new SparseArray<>();
            // An empty sensor list gives an empty, non-null array with no further native calls.
            for (SensorDesc desc : data.getSensorsRaw()) {
                // Each type is queried on its own. Whatever the native call returns for a type,
                // including null, is stored under that type.
                ZwSensorStateResponse state = getSensorStateByType(handle, nodeId, desc.getType());
                // Duplicate types overwrite the earlier entry, but each occurrence is still
                // queried. For example, types 1, 1, 3 give three native calls and two entries.
                sensorsStates.put(desc.getType(), state);
            }
            // The returned map holds at most one state per distinct sensor type.
            return sensorsStates;
        }
        return null;
    }

    /**
     * This queries a single sensor type. getSensorsState loops over this call for every type in
     * the node description.
     */
    public static native ZwSensorStateResponse getSensorStateByType(long handle, int nodeId, int type);

    /**
     * Get color capabilities
     *
     * @param handle Mezzo unit handle
     * @param mezcId device Id;
     * @return capabilities object
     */
    public static native ZwColorCapabilities getColorSwitchCapabilities(long handle, long mezcId);

    /**
     * get RGB values of color component
     *
     * @param handle Mezzo unit handle
     * @param mezcId device Id;
     * @return response object
     */
    public static native ColorSwitchRgbResponse getColorSwitchRgb(long handle, long mezcId);

    /**
     * Setting of RGB values of color component
     *
     * @param handle       Mezzo unit handle
     * @param nodeId       device Id;
     * @param capabilities capabilities object of color component on device
     * @param red          value of red
     * @param green        value of green
     * @param blue         value of blue
     * @return response object
     */
    public static native int setColorSwitchRgb(long handle, int nodeId, ZwColorCapabilities capabilities, int red, int green, int blue);

    /**
     * Replaces failed ZWave device in the network.
     *
     * @param unitHandle  Mezzo unit handle
     * @param nodeIndex   failed node index
     * @param cDevice     callback object
     * @param dsk         DSK value
     * @return response object
     */
    public static native ReplaceFailedNodeResponse replaceFailedNode(long unitHandle, int nodeIndex, Object cDevice, Object dsk);

    /**
     * remove zwave by nodeId
     *
     * @param unitHandle Mezzo unit handle
     * @param nodeId node id for removing
     * @return response object
     */
    public static native RemoveZwaveResponse removeZwaveById(long unitHandle, int nodeId);

    /**
     * Runs remove process for ZWave.
     *
     * @param unitHandle Mezzo unit handle
     * @return response object
     */
    public static native RemoveZwaveResponse removeZwave(long unitHandle);

    /**
     * set Config SubDevice
     *
     * @param unitHandle Mezzo unit handle
     * @param changeData DTO object
     * @return response object
     */
    public static native int editZWaveSubDevice(long unitHandle, ChangeZwaveSubDeviceRequest changeData);
}
