/*
 * Two subjects; DriveQues stores one per row and DriveQuesDao filters by it.
 */
package com.valtaza.drivetest.lib.model.constant;

/**
 * 科目
 */
public enum SubjectType {
    SUBJECT_1,
    SUBJECT_4
}
