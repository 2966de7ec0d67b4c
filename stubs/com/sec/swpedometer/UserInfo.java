// Stand-in for the vendor software-pedometer library's user profile (height in cm, weight in kg,
// gender code), which the library uses to tune its step detection.
package com.sec.swpedometer;

public final class UserInfo {
    public final float heightCm;
    public final float weightKg;
    public final int gender;

    public UserInfo(float heightCm, float weightKg, int gender) {
        this.heightCm = heightCm;
        this.weightKg = weightKg;
        this.gender = gender;
    }
}
