package com.valtaza.drivetest.lib.model;

import com.blankj.utilcode.util.SPUtils;

/**
 * 题库的缓存持有类
 */
public abstract class DriveCacheHolder {

    /**
     * 缓存对象
     */
    public static final SPUtils cache = SPUtils.getInstance("driveQues");

}
