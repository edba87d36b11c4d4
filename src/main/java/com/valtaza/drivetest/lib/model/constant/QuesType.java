package com.valtaza.drivetest.lib.model.constant;

/**
 * 题型; the order groups the mock exam (QuesTypeComparator)
 */
public enum QuesType {
    JUDGE("判断题"),
    SINGLE("单选题"),
    MULTI("多选题");

    private final String label;

    QuesType(String label) {
        this.label = label;
    }

    public String getName() {
        return label;
    }
}
