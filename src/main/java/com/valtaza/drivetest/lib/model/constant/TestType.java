package com.valtaza.drivetest.lib.model.constant;

/**
 * Question order asked of the question API
 */
public enum TestType {
    ORDER
}
