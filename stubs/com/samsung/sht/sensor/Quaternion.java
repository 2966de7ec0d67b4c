/*
 * Stand-in for com.samsung.sht.sensor.Quaternion of the vendor's spatial head-tracking (SHT)
 * library, which is not part of this build. The app only creates RelativeQuat's three working
 * quaternions with it (current, reference, result), each starting as the identity rotation.
 * Components in w, x, y, z order, as RelativeQuat uses them.
 */
package com.samsung.sht.sensor;

public class Quaternion {
    public float w = 1.0f;
    public float x;
    public float y;
    public float z;
}
