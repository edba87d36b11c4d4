/*
 * Holds what queries on the AnswerQuesRecord table need: the database and the insertion and
 * deletion adapters. All three are built once in the constructor from the generated database and
 * never replaced.
 */
package dao;

import androidx.room.RoomDatabase;

import com.valtaza.drivetest.lib.model.AnswerQuesRecordDao;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordDeleteAdapter;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordInsertAdapter;
import com.valtaza.drivetest.lib.model.DriveQuesDatabase_Impl;

/**
 * Room DAO of the AnswerQuesRecord table; AqRecordDbHelper runs the queries with its fields.
 */
public final class AnswerQuesRecordDaoImpl implements AnswerQuesRecordDao {
    public final RoomDatabase database;
    public final AnswerQuesRecordInsertAdapter insertionAdapter;
    public final AnswerQuesRecordDeleteAdapter deletionAdapter;

    public AnswerQuesRecordDaoImpl(DriveQuesDatabase_Impl database) {
        this.database = database;
        // Both adapters are built on the same database, so inserts and deletes run against one
        // instance.
        this.insertionAdapter = new AnswerQuesRecordInsertAdapter(database);
        this.deletionAdapter = new AnswerQuesRecordDeleteAdapter(database, 0);
    }
}
