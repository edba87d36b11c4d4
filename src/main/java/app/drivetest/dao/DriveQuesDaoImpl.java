/*
 * Reads and writes driving-test questions in the driveQues table through Room, and also serves as
 * a request-result callback whose five fields are reused for other roles depending on which
 * constructor built it. Every read acquires a pooled RoomSQLiteQuery, binds its placeholders,
 * opens a cursor with DBUtil.query, maps each row into DriveQues or DriveQuesIdx using the string
 * converters for SubjectType and QuesType, then closes the cursor and releases the statement in a
 * finally block. Every write runs one adapter call inside a transaction. In callback form,
 * onResult either relays a translation result or turns downloaded questions into DriveQues objects
 * for a DownloadResultCallback.
 */
package app.drivetest.dao;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import callback.ReqResultCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordDeleteAdapter;
import com.valtaza.drivetest.lib.model.DownloadResultCallback;
import com.valtaza.drivetest.lib.model.DriveQuesDao;
import com.valtaza.drivetest.lib.model.DriveQuesDatabase_Impl;
import com.valtaza.drivetest.lib.model.DriveQuesInsertionAdapter;
import com.valtaza.drivetest.lib.model.DriveQuesUpdateAdapter;
import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import converter.DriveQuesConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.apis.juhe.bean.JhDriverQuestion;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/**
 * One class plays two roles: the single-argument constructor builds the Room DAO with kind 1, and
 * the five-argument constructor builds a result callback whose kind selects the branch taken in
 * onResult. The DAO methods cast the field named database to DriveQuesDatabase_Impl, so they only
 * work on an instance built the first way.
 */
public final class DriveQuesDaoImpl implements ReqResultCallback, DriveQuesDao {
    // 0: translate result callback, 1: question download callback / Room DAO
    public final int kind;
    /**
     * In DAO form this holds the DriveQuesDatabase_Impl used by every query. With kind 0 it holds
     * the outer ReqResultCallback that receives the translation result. In the download form it
     * holds the SubjectType stamped on every converted question. It is typed Object so the same
     * slot can hold any of these.
     */
    public final Object database;
    /**
     * In DAO form this is the DriveQuesInsertionAdapter used by insert. With kind 0 it is the
     * String that was translated, and only its length is read. In the download form it is the
     * DriveType whose mask is copied into each question; it may be null.
     */
    public final Object insertAdapter;
    /**
     * In DAO form this is the AnswerQuesRecordDeleteAdapter used by delete. With kind 0 it is the
     * LifecycleOwner passed to the key refresh. In the download form it is the
     * DownloadResultCallback that receives the converted list.
     */
    public final Object deleteAdapter;
    /**
     * In DAO form this is the DriveQuesUpdateAdapter used by update. With kind 0 it is the
     * BdTranslateApiHelper that refreshes key info. In the download form it is the
     * DriveQuesConverter that supplies answerMap.
     */
    public final Object updateAdapter;

    /**
     * Stores the arguments as given, with no type checks. The casts happen later in onResult, so
     * an argument of the wrong type shows up there as a ClassCastException and not here. The
     * parameters come in a different order from the fields: updateAdapter comes first and kind
     * comes last.
     */
    public DriveQuesDaoImpl(Object updateAdapter, Object database, Object insertAdapter, Object deleteAdapter, int kind) {
        this.kind = kind;
        this.updateAdapter = updateAdapter;
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
    }

    /**
     * Produces the exact text written to and matched against the quesType column. It must stay in
     * step with stringToQuesType, because a stored spelling that the reverse converter does not
     * know makes every read of that row throw.
     */
    public static String quesTypeToString(QuesType enum_) {
        // A switch on a null enum throws NullPointerException, so null is returned before the
        // switch. The query methods bind that null as SQL NULL.
        if (enum_ == null) {
            return null;
        } else {
            switch (enum_) {
                case JUDGE:
                    return "JUDGE";
                case SINGLE:
                    return "SINGLE";
                case MULTI:
                    return "MULTI";
                default:
                    // Reached only if QuesType has a constant other than the three listed. Such a
                    // value can be neither bound nor read back.
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enum_);
            }
        }
    }

    /**
     * Converts the text read from the quesType column back into the enum for every row the queries
     * map. Matching is exact and case-sensitive: "SINGLE" maps, but "single" throws
     * IllegalArgumentException, and that exception escapes the query method after its finally
     * block has closed the cursor.
     */
    public static QuesType stringToQuesType(String value) {
        // A switch on a null String throws NullPointerException, so a NULL column value, which
        // getString returns as null, becomes a null enum instead.
        if (value == null) {
            return null;
        } else {
            switch (value) {
                case "SINGLE":
                    return QuesType.SINGLE;
                case "JUDGE":
                    return QuesType.JUDGE;
                case "MULTI":
                    return QuesType.MULTI;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
    }

    /**
     * Produces the text stored in the subjectType column. Only SUBJECT_1 and SUBJECT_4 have a
     * spelling here. Binding any other SubjectType constant throws before the query runs.
     */
    public static String subjectTypeToString(SubjectType enum_) {
        // Guards the switch against a null enum, which would otherwise throw NullPointerException.
        if (enum_ == null) {
            return null;
        } else {
            switch (enum_) {
                case SUBJECT_1:
                    return "SUBJECT_1";
                case SUBJECT_4:
                    return "SUBJECT_4";
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enum_);
            }
        }
    }

    /**
     * Reverse of subjectTypeToString, used when mapping every row. A column value other than the
     * two known spellings throws IllegalArgumentException, which aborts the whole list being
     * built, not just that row.
     */
    public static SubjectType stringToSubjectType(String value) {
        SubjectType enum_;
        // A NULL subjectType column becomes null instead of reaching the switch.
        if (value == null) {
            return null;
        } else {
            switch (value) {
                case "SUBJECT_1":
                    enum_ = SubjectType.SUBJECT_1;
                    break;
                case "SUBJECT_4":
                    enum_ = SubjectType.SUBJECT_4;
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }

            return enum_;
        }
    }

    @Override
    public int delete(List ques) {
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        // Room's check that runs before every database access in this class; each query and write
        // method repeats it before touching the database.
        database.assertNotSuspendingTransaction();
        // Begins the transaction before the adapter call so the batch commits or rolls back as one
        // unit. endTransaction in the finally block must run on every path, or the transaction
        // would stay open.
        database.beginTransaction();
        int count;
        try {
            count = ((AnswerQuesRecordDeleteAdapter) this.deleteAdapter).handleMultiple(ques);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return count;
    }

    @Override
    public List getAllQuesIdx() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType  from driveQues", 0);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, and null means the
        // query has no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            // Sizes the list to the row count so it does not regrow while filling. An empty table
            // gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                // Only answer is null-checked here. For the two enum columns a NULL value reaches
                // the converter as a null string and comes back as a null enum.
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                // getInt on a NULL driveTypeMask column yields 0 under Android's SQLite cursor, so
                // such a row looks like it has no bits set.
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both steps sit in
            // finally, so a converter exception still frees them.
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List getImgQues(int driveTypeMask, int offset, int cnt) {
        // Precedence in SQLite makes the filter (driveTypeMask & m) = m. For example, with m = 3,
        // a row mask of 7 gives 7 & 3 = 3 and matches, while a row mask of 1 gives 1 & 3 = 1 and
        // does not. With m = 0 every row matches.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where length(url)>0 and (driveTypeMask & ? = ?) limit ? offset ?", 4);
        // The same mask is bound twice, once as the left operand of & and once as the value
        // compared against.
        statement.bindLong(1, (long) driveTypeMask);
        statement.bindLong(2, (long) driveTypeMask);
        // Binding follows placeholder order, limit before offset, even though the method takes
        // offset before cnt. For example, offset 20 and cnt 10 skip 20 matches and return up to
        // the next 10. There is no order by, so the page order is whatever SQLite yields.
        statement.bindLong(3, (long) cnt);
        statement.bindLong(4, (long) offset);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            // The query uses select *, so positions are looked up by column name.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is renamed or
            // dropped.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // A fresh DriveQues is built per row and filled through setters. The eight text
                // columns keep NULL as null, and the two enum columns go through the string
                // converters.
                DriveQues driveQues = new DriveQues();
                driveQues.set_id(cursor.getInt(columnIndexOrThrow));
                driveQues.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                driveQues.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                driveQues.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                driveQues.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                driveQues.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                driveQues.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                driveQues.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                driveQues.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                driveQues.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                driveQues.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                driveQues.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                list.add(driveQues);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List getImgQuesIdx(int driveTypeMask) {
        // Two placeholders, both the mask: one for the & operand and one for the equality.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType from driveQues where length(url)>0 and (driveTypeMask & ? = ?)", 2);
        statement.bindLong(1, (long) driveTypeMask);
        statement.bindLong(2, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public int getImgTotalCount(int driveTypeMask) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(_id) from driveQues where length(url)>0 and (driveTypeMask & ? = ?)", 2);
        statement.bindLong(1, (long) driveTypeMask);
        statement.bindLong(2, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        int count;
        try {
            // An aggregate count always produces one row, so the zero fallback only matters if the
            // cursor comes back empty.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
                // Returning inside try still runs the finally block, so the cursor and statement
                // are freed on this path too.
                return count;
            }

            count = 0;
        } finally {
            cursor.close();
            statement.release();
        }

        return count;
    }

    @Override
    public List getQues(SubjectType subjectType, int driveTypeMask, int offset, int cnt) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where subjectType=? and (driveTypeMask & ? = ?) limit ? offset ?", 5);
        // A null subject is bound as SQL NULL. Because subjectType = NULL is never true in SQL,
        // the page comes back empty and no exception is thrown.
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            // The stored spelling comes from subjectTypeToString, so an unsupported SubjectType
            // throws here before the query runs.
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        // Limit is bound before offset to match placeholder order. With cnt 10 and offset 0 this
        // yields the first ten matches.
        statement.bindLong(4, (long) cnt);
        statement.bindLong(5, (long) offset);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQues driveQues = new DriveQues();
                driveQues.set_id(cursor.getInt(columnIndexOrThrow));
                driveQues.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                driveQues.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                driveQues.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                driveQues.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                driveQues.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                driveQues.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                driveQues.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                driveQues.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                driveQues.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                driveQues.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                driveQues.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                list.add(driveQues);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List getQuesIdx(SubjectType subjectType, int driveTypeMask) {
        // The select list fixes the positions read below: 0 _id, 1 answer, 2 subjectType, 3
        // driveTypeMask, 4 quesType.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType from driveQues where subjectType=? and (driveTypeMask & ? = ?)", 3);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public int getTotalCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(_id) from driveQues", 0);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        int count;
        try {
            // The single aggregate row is read at position 0. Returning here still runs the
            // finally cleanup.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
                return count;
            }

            count = 0;
        } finally {
            cursor.close();
            statement.release();
        }

        return count;
    }

    @Override
    public void insert(DriveQues ques) {
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        // If the adapter throws, the transaction is never marked successful and endTransaction
        // undoes it.
        database.beginTransaction();

        try {
            ((DriveQuesInsertionAdapter) this.insertAdapter).insert(ques);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        switch (this.kind) {
            case 0:
                // For kind 0, data is expected to be a TranslateRet, database holds the caller's
                // ReqResultCallback, and insertAdapter holds the text that was translated.
                TranslateRet trRet = (TranslateRet) data;
                IReqRetCallback callback = (ReqResultCallback) this.database;
                String text = (String) this.insertAdapter;
                // A success, or a failure with no result object, is passed through unchanged. The
                // call is recorded with the success flag true and the text's character count, e.g.
                // 12 for a 12-character string.
                if (isSucceed || trRet == null) {
                    callback.onResult(isSucceed, msg, trRet);
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, true, text.length(), null);
                } else {
                    // A failure with a result object is inspected. Only the two listed error codes
                    // swap msg for a fixed English message and request a key refresh; any other
                    // code keeps the original msg.
                    String errCode = trRet.getErrCode();
                    String repairedMsg = msg;
                    boolean refreshKey = false;
                    if ("54004".equals(errCode)) {
                        repairedMsg = "Arrearage: please try again later";
                        refreshKey = true;
                    } else if ("58002".equals(errCode)) {
                        repairedMsg = "The service closed, please try again later";
                        refreshKey = true;
                    }

                    // account in arrears or service closed: fetch the key info again
                    if (refreshKey) {
                        ((BdTranslateApiHelper) this.updateAdapter).getKeyInfo((LifecycleOwner) this.deleteAdapter, KeyType.BD_TRANSLATE, true, null);
                    }
                    // The failure is recorded with the flag false and the text length before the
                    // caller is notified.
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, text.length(), null);
                    // On this path the caller gets null data instead of the TranslateRet, so only
                    // the message and flag tell it what went wrong.
                    callback.onResult(isSucceed, repairedMsg, null);
                }
                break;
            default:
                // For the download branch, data is expected to be a List of JhDriverQuestion. A
                // null or empty list leaves driQues null, so the DownloadResultCallback receives
                // null and not an empty list.
                List jhDri = (List) data;
                ArrayList driQues = null;
                if (jhDri != null && jhDri.size() > 0) {
                    driQues = new ArrayList();
                    Iterator iterator = jhDri.iterator();
                    while (iterator.hasNext()) {
                        // Each element is cast to JhDriverQuestion; an element of another type
                        // throws ClassCastException and no result is delivered.
                        JhDriverQuestion jhDq = (JhDriverQuestion) iterator.next();
                        // skip questions whose media file has an ignored suffix
                        if (!TextUtils.isEmpty(jhDq.getUrl())) {
                            // The suffix is the text after the last dot. For example,
                            // ".../img.webp" gives "webp", which is then checked against
                            // DriveQuesConverter.ignoredSuffixes. A URL with no dot is kept.
                            String url = jhDq.getUrl();
                            int beginIndex = url.lastIndexOf(".");
                            boolean keep;
                            if (beginIndex >= 0) {
                                String suffix = url.substring(beginIndex + 1);
                                keep = !DriveQuesConverter.ignoredSuffixes.contains(suffix);
                            } else {
                                keep = true;
                            }

                            if (!keep) {
                                // A listed suffix drops the whole question from the result, not
                                // just its url. Questions with an empty or null url skip this
                                // check and are always kept.
                                continue;
                            }
                        }

                        // Serialising to JSON and back copies every field whose JSON name matches
                        // between JhDriverQuestion and DriveQues. Fields with no counterpart keep
                        // DriveQues defaults.
                        DriveQues driQue = GsonUtils.fromJson(GsonUtils.toJson(jhDq), DriveQues.class);
                        // Every question in the batch gets the same SubjectType from the field
                        // named database, which in this form holds the SubjectType and not a
                        // database.
                        driQue.setSubjectType((SubjectType) this.database);
                        DriveType driveType = (DriveType) this.insertAdapter;
                        // With a null DriveType the mask is left as the JSON copy set it, so the
                        // stored driveTypeMask may not match any mask filter later.
                        if (driveType != null) {
                            driQue.setDriveTypeMask(driveType.mask);
                        }

                        DriveQuesConverter cvt = (DriveQuesConverter) this.updateAdapter;

                        // The raw answer is read before it is replaced. Classification below
                        // depends on the raw value, while the stored answer becomes the answerMap
                        // lookup result, which is null when the raw value has no entry.
                        String rawAnswer = driQue.getAnswer();
                        boolean answerIsOne = "1".equals(rawAnswer);
                        String answer = cvt.answerMap.get(rawAnswer);

                        // Raw answer "1" with both item3 and item4 empty is treated as a
                        // two-option question, JUDGE; otherwise it is SINGLE. For example, "1"
                        // with item3 "C" becomes SINGLE.
                        if (answerIsOne) {
                            boolean twoItemsOnly;
                            if (!TextUtils.isEmpty(driQue.getItem3()) || !TextUtils.isEmpty(driQue.getItem4())) {
                                twoItemsOnly = false;
                            } else {
                                twoItemsOnly = true;
                            }
                            if (twoItemsOnly) {
                                driQue.setQuesType(QuesType.JUDGE);
                            } else {
                                driQue.setQuesType(QuesType.SINGLE);
                            }
                        } else if ("2".equals(rawAnswer)) {
                            // Raw answer "2" follows the same rule as "1": empty item3 and item4
                            // give JUDGE; any text in either gives SINGLE.
                            boolean twoItemsOnly;
                            if (!TextUtils.isEmpty(driQue.getItem3()) || !TextUtils.isEmpty(driQue.getItem4())) {
                                twoItemsOnly = false;
                            } else {
                                twoItemsOnly = true;
                            }
                            if (twoItemsOnly) {
                                driQue.setQuesType(QuesType.JUDGE);
                            } else {
                                driQue.setQuesType(QuesType.SINGLE);
                            }
                        } else if ("3".equals(rawAnswer) || "4".equals(rawAnswer)) {
                            // Raw answers "3" and "4" are classified SINGLE without checking the
                            // item fields.
                            driQue.setQuesType(QuesType.SINGLE);
                        } else {
                            // Any other raw answer falls through to MULTI, including null and any
                            // value outside "1" to "4".
                            driQue.setQuesType(QuesType.MULTI);
                        }

                        // Setting the mapped answer after classification keeps the raw value
                        // available to the checks above. Reordering these steps would make every
                        // classification read the mapped value instead.
                        driQue.setAnswer(answer);
                        driQues.add(driQue);
                    }
                }

                ((DownloadResultCallback) this.deleteAdapter).onResult(isSucceed, msg, driQues);
        }

    }

    @Override
    public List randomGetQues(SubjectType subjectType, int cnt) {
        // With cnt 0 the result is empty. SQLite treats a negative limit as no limit, which
        // returns every row of the subject in random order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where subjectType=? order by random() limit ?", 2);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) cnt);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQues driveQues = new DriveQues();
                driveQues.set_id(cursor.getInt(columnIndexOrThrow));
                driveQues.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                driveQues.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                driveQues.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                driveQues.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                driveQues.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                driveQues.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                driveQues.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                driveQues.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                driveQues.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                driveQues.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                driveQues.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                list.add(driveQues);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List randomGetQuesIdx(SubjectType subjectType, int driveTypeMask, int cnt) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType from driveQues where subjectType=? and (driveTypeMask & ? = ?) order by random() limit ?", 4);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        // cnt binds the fourth placeholder, the limit. Asking for more rows than exist just
        // returns all matches.
        statement.bindLong(4, (long) cnt);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public void update(DriveQues ques) {
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        // If the adapter throws, the transaction is rolled back before the exception leaves.
        database.beginTransaction();

        try {
            ((DriveQuesUpdateAdapter) this.updateAdapter).handle(ques);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * The DAO form: kind is 1, and the three adapters are created once around this instance and
     * the database and reused for every write. The DAO methods rely on this constructor having
     * been used.
     */
    public DriveQuesDaoImpl(DriveQuesDatabase_Impl database) {
        this.kind = 1;
        this.database = database;
        // The insertion and update adapters receive this instance as well as the database.
        this.insertAdapter = new DriveQuesInsertionAdapter(this, database);
        this.deleteAdapter = new AnswerQuesRecordDeleteAdapter(database, 1);
        this.updateAdapter = new DriveQuesUpdateAdapter(this, database);
    }

    @Override
    public int getTotalCount(SubjectType subjectType, int driveTypeMask) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(_id) from driveQues where subjectType=? and (driveTypeMask & ? = ?)", 3);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        int count;
        try {
            // The aggregate row is read at position 0; the zero fallback covers a cursor that
            // comes back empty.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
                return count;
            }

            count = 0;
        } finally {
            cursor.close();
            statement.release();
        }

        return count;
    }

    @Override
    public int getTotalCount(QuesType type, int driveTypeMask) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(_id) from driveQues where quesType=? and (driveTypeMask & ? = ?)", 3);
        // The NULL binding keeps a null type from throwing, though no row can equal NULL.
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, quesTypeToString(type));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        int count;
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
                return count;
            }

            count = 0;
        } finally {
            cursor.close();
            statement.release();
        }

        return count;
    }

    @Override
    public List getImgQuesIdx(SubjectType subjectType, int driveTypeMask) {
        // Three placeholders in order: subject, then the mask for the & operand and for the
        // comparison.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType from driveQues where length(url)>0 and subjectType=? and (driveTypeMask & ? = ?)", 3);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List getQuesIdx(QuesType type, int driveTypeMask) {
        // Positions 0 to 4 still follow this select list. The extra space before from does not
        // change the columns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType  from driveQues where quesType=? and (driveTypeMask & ? = ?)", 3);
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, quesTypeToString(type));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List randomGetQuesIdx(SubjectType subjectType, int driveTypeMask, QuesType type, int cnt) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType from driveQues where subjectType=? and (driveTypeMask & ? = ?) and quesType=? order by random() limit ?", 5);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        // The type binds the fourth placeholder, after both mask bindings, because quesType=?
        // comes after the mask test in the SQL. A null type binds NULL and yields nothing.
        if (type == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, quesTypeToString(type));
        }

        // The limit is last. For example, subject SUBJECT_1, mask 3, type JUDGE and cnt 5 give up
        // to five random JUDGE questions of that subject whose masks contain bits 1 and 2.
        statement.bindLong(5, (long) cnt);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List getQuesIdx(SubjectType subjectType, int driveTypeMask, QuesType type) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select _id,answer,subjectType,driveTypeMask,quesType  from driveQues where subjectType=? and (driveTypeMask & ? = ?) and quesType=?", 4);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        // The fourth placeholder is the type; null binds NULL and empties the result.
        if (type == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, quesTypeToString(type));
        }

        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQuesIdx driveQuesIdx = new DriveQuesIdx();
                driveQuesIdx.setId(cursor.getInt(0));
                driveQuesIdx.setAnswer(cursor.isNull(1) ? null : cursor.getString(1));
                driveQuesIdx.setSubjectType(stringToSubjectType(cursor.getString(2)));
                driveQuesIdx.setDriveTypeMask(cursor.getInt(3));
                driveQuesIdx.setQuesType(stringToQuesType(cursor.getString(4)));
                list.add(driveQuesIdx);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List randomGetQues(SubjectType subjectType, int driveTypeMask, int cnt) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where subjectType=? and (driveTypeMask & ? = ?) order by random() limit ?", 4);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        // cnt is the fourth and last placeholder, the limit.
        statement.bindLong(4, (long) cnt);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            // Full rows are read by column name because select * does not fix the column order in
            // the query text.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQues driveQues = new DriveQues();
                driveQues.set_id(cursor.getInt(columnIndexOrThrow));
                driveQues.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                driveQues.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                driveQues.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                driveQues.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                driveQues.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                driveQues.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                driveQues.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                driveQues.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                driveQues.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                driveQues.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                driveQues.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                list.add(driveQues);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public List getQues(QuesType type, int driveTypeMask, int offset, int cnt) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where quesType=? and (driveTypeMask & ? = ?) limit ? offset ?", 5);
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, quesTypeToString(type));
        }

        statement.bindLong(2, (long) driveTypeMask);
        statement.bindLong(3, (long) driveTypeMask);
        // The limit takes cnt and the offset takes offset, in placeholder order rather than
        // parameter order.
        statement.bindLong(4, (long) cnt);
        statement.bindLong(5, (long) offset);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List ques;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                DriveQues driveQues = new DriveQues();
                driveQues.set_id(cursor.getInt(columnIndexOrThrow));
                driveQues.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                driveQues.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                driveQues.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                driveQues.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                driveQues.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                driveQues.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                driveQues.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                driveQues.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                driveQues.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                driveQues.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                driveQues.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                list.add(driveQues);
            }

            ques = list;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public DriveQues getQues(SubjectType subjectType, String question, String answer, String explains, String url) {
        // limit 1 means that if several rows share all five values, only one comes back, with no
        // order by to say which.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where subjectType=? and question=? and answer=? and explains=? and url=? limit 1", 5);
        if (subjectType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subjectTypeToString(subjectType));
        }

        if (question == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, question);
        }

        if (answer == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, answer);
        }

        if (explains == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, explains);
        }

        if (url == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, url);
        }

        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        DriveQues ques;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            // An empty cursor skips mapping and the method returns null. The caller must handle
            // that case.
            if (cursor.moveToFirst()) {
                DriveQues driveQues = new DriveQues();
                driveQues.set_id(cursor.getInt(columnIndexOrThrow));
                driveQues.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                driveQues.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                driveQues.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                driveQues.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                driveQues.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                driveQues.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                driveQues.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                driveQues.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                driveQues.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                driveQues.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                driveQues.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                ques = driveQues;
                return ques;
            }

            // Reached only when no row matched. The finally block still runs before null is
            // returned.
            ques = null;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }

    @Override
    public DriveQues getQues(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from driveQues where _id=?", 1);
        // The int id is widened to long for bindLong; every id an int can hold is bound unchanged.
        statement.bindLong(1, (long) id);
        RoomDatabase database = (DriveQuesDatabase_Impl) this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        DriveQues ques;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "item1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "item2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "item3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "item4");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "explains");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "driveTypeMask");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "quesType");
            if (cursor.moveToFirst()) {
                ques = new DriveQues();
                ques.set_id(cursor.getInt(columnIndexOrThrow));
                ques.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                ques.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                ques.setItem1(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                ques.setItem2(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                ques.setItem3(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                ques.setItem4(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                ques.setExplains(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                ques.setUrl(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                ques.setSubjectType(stringToSubjectType(cursor.getString(columnIndexOrThrow10)));
                ques.setDriveTypeMask(cursor.getInt(columnIndexOrThrow11));
                ques.setQuesType(stringToQuesType(cursor.getString(columnIndexOrThrow12)));
                // Returning inside try still runs the finally block, so the cursor is closed and
                // the statement released on the found path too.
                return ques;
            }

            ques = null;
        } finally {
            cursor.close();
            statement.release();
        }

        return ques;
    }
}
