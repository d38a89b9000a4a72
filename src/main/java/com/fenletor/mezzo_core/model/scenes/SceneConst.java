/*
 * Collects the integer codes used to build scenes: device types, special device ids, logical
 * operators, weekdays, day-time conditions, time types, device values and hub light levels. It
 * also holds fixed Color and MezzoSceneTime objects for tests. Interface fields are implicitly
 * public static final, so each such object is one shared instance, and a change made through
 * Color's setters is seen by every reader.
 */
package com.fenletor.mezzo_core.model.scenes;

import com.fenletor.mezzo_core.model.scenes.helper_model.Color;
import com.fenletor.mezzo_core.model.scenes.helper_model.MezzoSceneTime;

public interface SceneConst {
    int OPERATOR_FIRST = 255;
    int DEVICE_TYPE_WIRELESS = 1;
    int DEVICE_TYPE_ZW = 2;
    /**
     * A negative id that stands for the hub itself; it is separate from LIGHTS_DEVICE_ID, which is
     * -13.
     */
    int HUB_DEVICE_ID = -12;

    // The id for the hub lights
    int LIGHTS_DEVICE_ID = -13;
    /**
     * Upper limit on the length of a scene name.
     */
    int SCENE_NAME_LENGTH_MAX = 16;
    int CONDITION_KEY_FOB = 111222;
    // AND operator value
    int OPERATOR_AND = 0x05;
    // OR operator value
    int OPERATOR_OR = 0x06;
    // XOR operator value
    int OPERATOR_XOR = 0x07;
    int OPERATOR_LAST = 0;

    interface Weekdays {
        /**
         * Monday is 1 and Sunday is 7, unlike java.util.Calendar, where SUNDAY is 1 and MONDAY is
         * 2.
         */
        int WEEK_DAY_MONDAY = 1;
        int WEEK_DAY_TUESDAY = 2;
        int WEEK_DAY_WEDNESDAY = 3;
        int WEEK_DAY_THURSDAY = 4;
        int WEEK_DAY_FRIDAY = 5;
        int WEEK_DAY_SATURDAY = 6;
        int WEEK_DAY_SUNDAY = 7;
    }

    interface DayTime {
        int DAY_TIME_LIGHT = 0x11;
        int DAY_TIME_DARK = 0x12;
        int DAY_TIME_SUNRISE = 0x1A;
        int DAY_TIME_SUNSET = 0x1B;
    }

    interface TimeType {
        int TIME_TYPE_AT = 0x01;
        int TIME_TYPE_BETWEEN = 0x02;
        int TIME_TYPE_AFTER = 0x03;
        int TIME_TYPE_BEFORE = 0x04;
    }

    interface DeviceInSceneValues {
        int ON = 0x01;
        int OFF = 0x00;
        /**
         * Dimmer levels run from DIMMER_MIN to DIMMER_MAX (1 to 99), and 0xFF is a separate on
         * value outside that range.
         */
        int DIMMER_ON = 0xFF;
        int DIMMER_MIN = 0x01;
        int DIMMER_MAX = 0x63;

        int MEZZO_VOICE_MUTE = 0x01;
        int MEZZO_VOICE_UNMUTE = 0x00;
    }

    interface HubLight {
        /**
         * Four levels from 0 to 3, where only 0 means off.
         */
        int VALUE_OFF = 0x00;
        int VALUE_LOW = 0x01;
        int VALUE_MED = 0x02;
        int VALUE_HIGH = 0x03;
        // [1,2,3]
    }

    interface TestZwColors {
        /**
         * Arguments follow the nine-argument Color order (whiteWarm, whiteCold, red, green, blue,
         * cyan, magenta, yellow, index), so WARM_MAX sets only warm white to 255; the other
         * components are 0, which Color counts as set.
         */
        Color WARM_MAX = new Color(255, 0, 0, 0, 0, 0, 0, 0, 0);
        Color COLD_MAX = new Color(0, 255, 0, 0, 0, 0, 0, 0, 0);
        Color RED_MAX = new Color(0, 0, 255, 0, 0, 0, 0, 0, 0);
        Color GREEN_MAX = new Color(0, 0, 0, 255, 0, 0, 0, 0, 0);
        Color BLUE_MAX = new Color(0, 0, 0, 0, 255, 0, 0, 0, 0);
        Color ZERO = new Color(0, 0, 0, 0, 0, 0, 0, 0, 0);
        Color USUAL_COLD = new Color(0, 23, 0, 0, 0, 0, 0, 0, 0);
        Color USUAL_WARM = new Color(145, 0, 0, 0, 0, 0, 0, 0, 0);
        Color USUAL_RGB = new Color(0, 0, 13, 135, 210, 0, 0, 0, 0);
        /**
         * Every component stays -1, so all of Color's is* checks are false, whereas ZERO makes all
         * of them true.
         */
        Color DEFAULT = new Color();
    }

    interface TestDelayDurationTimers {
        MezzoSceneTime USUAL_DELAY = new MezzoSceneTime(1, 2, 44, 12);
        MezzoSceneTime USUAL_DURATION = new MezzoSceneTime(1, 11, 4, 42);
        MezzoSceneTime DEFAULT = new MezzoSceneTime();
        MezzoSceneTime ZERO = new MezzoSceneTime(0, 0, 0, 0);
        MezzoSceneTime MAX = new MezzoSceneTime(3, 59, 59, 59);
    }

}
