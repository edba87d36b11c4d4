/*
 * Declares the four ways answering can be entered; each constant is a plain marker with no fields.
 */
package com.valtaza.drivetest.lib.model.constant;

/**
 * 进入答题的方式
 */
public enum EnterAqType {
    SIMULATE_TEST,
    EXERCISE,
    HUI_GU_SHI_JUAN,
    CUO_TI_HUI_GU
}
