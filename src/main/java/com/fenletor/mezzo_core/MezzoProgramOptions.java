package com.fenletor.mezzo_core;

import com.fenletor.mezzo_core.constants.ProgramOptionsValues;
import com.fenletor.mezzo_core.response.GetGroupProgramOptionCoreResponse;
import com.fenletor.mezzo_core.response.GetProgramOptionResponse;

/**
 * The class implements ProgramOptionsValues so that the option constants can be used here by
 * simple name.
 */
public class MezzoProgramOptions implements ProgramOptionsValues {
    static {
        // This loads the native library when the class is initialized. Every call here goes
        // through JNI, so if the library is missing, the first use of the class fails.
        System.loadLibrary("mezzo_core");
    }

    /**
     * set Mezzo Program Option
     *
     * @param unitHandle Mezzo Unit Handle
     * @param option     one of ProgramOptionsValues {@link ProgramOptionsValues}
     * @param value      value
     * @return <tt>true</tt> if program option was set
     */
    public static boolean setProgramOption(long unitHandle, int option, String value) {
        return set(unitHandle, option, value);
    }

    private static native boolean set(long unitHandle, int option, String value);

    /**
     * get Mezzo Program Option
     *
     * @param unitHandle Mezzo Unit Handle
     * @param option     one of ProgramOptionsValues {@link ProgramOptionsValues}
     * @return response object {@link GetProgramOptionResponse}
     */
    public static GetProgramOptionResponse getProgramOption(long unitHandle, int option, boolean background) {
        // The background flag is passed unchanged to the native getPo. The int return of
        // setProgramOption and this response both come straight from the native side.
        return getPo(unitHandle, option, background);
    }

    private static native GetProgramOptionResponse get(long unitHandle, int option, String value);

    private static native GetProgramOptionResponse getPo(long unitHandle, int option, boolean background);

    public static native GetGroupProgramOptionCoreResponse getGroupPo(long unitHandle, int option, boolean background);
}
