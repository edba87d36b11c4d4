package com.valtaza.drivetest.lib.model.constant;

/**
 * 车型; mask is this type's bit in driveQues.driveTypeMask
 */
public enum DriveType {
    C1(1),
    B2(2),
    A1(4);

    public final int mask;

    DriveType(int mask) {
        this.mask = mask;
    }
}
