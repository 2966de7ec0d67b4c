package app.connection;

/**
 * Mutable holder for the SpatialSensorManagerImpl a sensor library reports to; the no-arg
 * constructor starts it as null.
 */
public final class NeckStateHolder {
    public SpatialSensorManagerImpl state;

    public NeckStateHolder(SpatialSensorManagerImpl spatialSensorManager) {
        this.state = spatialSensorManager;
    }

    public NeckStateHolder() {
        this(null);
    }
}
