/*
 * Declares the Room database holding the question bank and the exam records at schema version 1,
 * with one DAO per table. exportSchema false means no schema file is written at build time.
 */
package com.valtaza.drivetest.lib.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQues;

/**
 * The question bank and the exam records; Room builds DriveQuesDatabase_Impl.
 */
@Database(entities = {DriveQues.class, AnswerQuesRecord.class}, version = 1, exportSchema = false)
public abstract class DriveQuesDatabase extends RoomDatabase {

    public abstract DriveQuesDao driveQuesDao();

    public abstract AnswerQuesRecordDao answerQuesRecordDao();
}
