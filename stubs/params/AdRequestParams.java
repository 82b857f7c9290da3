// Stand-in for UMP's ConsentDebugSettings: whether this is a test device and the debug geography flag.
package params;

public final class AdRequestParams {
    public final int mode;
    public boolean testDevice;
    public int debugFlag;

    public AdRequestParams(int mode) {
        this.mode = mode;
    }
}
