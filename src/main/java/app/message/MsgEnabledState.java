package app.message;

public final class MsgEnabledState extends Message2 {
    public final boolean enabled;
    public final boolean on;
    public final boolean parsed;

    /**
     * enabled is true only when byte 4 equals 1; an array under five bytes throws uncaught.
     */
    public MsgEnabledState(byte[] header) {
        super(header);
        this.enabled = header[4] == 1;
        boolean onValue;
        boolean parsedValue;
        // The second flag may be missing; parsed tells whether it could be read.
        try {
            onValue = header[5] == 1;
            parsedValue = true;
        } catch (Exception e) {
            onValue = false;
            parsedValue = false;
        }
        this.on = onValue;
        this.parsed = parsedValue;
    }
}
