package app.buds.control;

/** The system (job or alarm) id given to one generation of a scheduled work. */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
