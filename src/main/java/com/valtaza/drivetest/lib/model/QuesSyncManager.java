package com.valtaza.drivetest.lib.model;

import android.text.TextUtils;

import app.drivetest.dao.DriveQuesDaoImpl;

import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;
import com.valtaza.drivetest.lib.model.constant.TestType;

import converter.DriveQuesConverter;

import okhttp3.FormBody;

import stark.common.apis.juhe.JhApi;
import stark.common.apis.juhe.JhReqObserver;
import stark.common.basic.retrofit.BaseApi;

/**
 * Downloads questions from the Juhe API and stores them. Each call blocks its thread until the
 * result is handled.
 */
public final class QuesSyncManager {
    public static final int DEFAULT_MODE = 0;
    public DriveQuesConverter apiClient;
    /**
     * While true, the stored questions are cleared before the next non-empty batch is saved.
     */
    public boolean dataPending;
    /**
     * Must be non-null. requestQuestions waits on it, and the result callbacks notify it.
     */
    public Object lock;
    /**
     * Set by the result callbacks before they notify the lock; requestQuestions waits until it is
     * true.
     */
    public boolean resultHandled;

    public static void requestQuestions(QuesSyncManager quesSyncManager, SubjectType subjectType, DriveType driveType, TestType testType) {
        String model;
        int subjectTmpValue = 1;
        DriveQuesConverter apiClient = quesSyncManager.apiClient;
        DownloadResultCallback downloadResultCallback = new DownloadResultCallback(quesSyncManager, driveType);
        // Only subject 4 is sent as 4. Every other subject is sent as 1.
        switch (subjectType) {
            case SUBJECT_1:
                break;
            case SUBJECT_4:
                subjectTmpValue = 4;
                break;
            default:
                break;
        }
        // The lower-cased drive type name is sent as the model parameter. It is left out when the
        // drive type is null.
        if (driveType != null) {
            model = driveType.name().toLowerCase();
        } else {
            model = null;
        }
        String quesTypeName = testType.name().toLowerCase();
        DriveQuesDaoImpl quesConverter = new DriveQuesDaoImpl(apiClient, subjectType, driveType, downloadResultCallback, 2);
        FormBody.Builder paramBuilder = new FormBody.Builder();
        paramBuilder.add("key", "YOUR_JUHE_API_KEY");
        paramBuilder.add("subject", String.valueOf(subjectTmpValue));
        if (!TextUtils.isEmpty(model)) {
            paramBuilder.add("model", model);
        }
        if (!TextUtils.isEmpty(quesTypeName)) {
            paramBuilder.add("testType", quesTypeName);
        }
        // Block until the download result has been handled. The request starts under the lock,
        // and the flag is checked in a loop, so neither an early notify nor a spurious wakeup
        // ends the wait before the result is handled.
        try {
            synchronized (quesSyncManager.lock) {
                quesSyncManager.resultHandled = false;
                BaseApi.handleObservable(null, JhApi.instance.getApiService().getDriverQuestions(paramBuilder.build()), new JhReqObserver(quesConverter));
                while (!quesSyncManager.resultHandled) {
                    quesSyncManager.lock.wait();
                }
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait, and the method returns without the result having been
            // handled. The interrupt is restored for the caller.
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
}
