package com.valtaza.drivetest.lib.model.constant;

/**
 * DA_TI: answer mode, BEI_TI: recite mode
 */
public enum QuesShowMode {
    DA_TI,
    BEI_TI
}
