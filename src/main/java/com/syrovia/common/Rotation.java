/*
 * Four rotation steps whose count() is the angle in degrees, which lets BytesUtils.parseEnum map
 * digit strings such as "180" to Rotate180. fromDegrees reduces any int angle to one of these
 * constants.
 */
package com.syrovia.common;

/**
 * 转动角度。
 */
public enum Rotation implements Countable {
    Normal(0),                                                                                  ///< 正常方向。
    Right90(90),                                                                                ///< 顺时针旋转 90 度。
    Rotate180(180),                                                                         ///< 旋转 180 度。
    Left90(270);                                                                                ///< 逆时针旋转 90 度。

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    public static Rotation fromDegrees(int degrees) {
        // Negative angles are reduced to 360 minus their remainder: -90 gives 270, so Left90. -360
        // gives 360, which matches no case and yields Normal.
        switch (degrees < 0 ? 360 - (-degrees) % 360 : degrees % 360) {
            // 1, 2 and 3 are accepted as well as 90, 180 and 270. Any other angle, such as 45,
            // yields Normal.
            case 1:
            case 90:
                return Right90;

            case 2:
            case 180:
                return Rotate180;

            case 3:
            case 270:
                return Left90;

            default:
                return Normal;
        }
    }

    @Override
    public final int count() {
        return degrees;
    }
}
