/*
 * Declares the queries the app runs on the driveQues table. They return full DriveQues rows or
 * lighter DriveQuesIdx lists, counts, and random picks, filtered by subject, question type and a
 * drive-type mask. Overloads differ only in which of these filters they take, so callers pick by
 * the argument types.
 */
package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.List;

/**
 * Queries of the driveQues table (implemented by app.drivetest.dao.DriveQuesDaoImpl). A mask
 * matches the rows whose driveTypeMask holds all its bits; mask 0 matches every row.
 */
public interface DriveQuesDao {

    /**
     * The returned int is the number of rows removed.
     */
    int delete(List<DriveQues> ques);

    List<DriveQuesIdx> getAllQuesIdx();

    /**
     * offset and cnt page through the matching rows, so a caller can load a large set in slices.
     */
    List<DriveQues> getImgQues(int driveTypeMask, int offset, int cnt);

    List<DriveQuesIdx> getImgQuesIdx(int driveTypeMask);

    List<DriveQuesIdx> getImgQuesIdx(SubjectType subjectType, int driveTypeMask);

    int getImgTotalCount(int driveTypeMask);

    /**
     * The SubjectType and QuesType overloads share a parameter shape, so passing null would be
     * ambiguous and needs a cast.
     */
    List<DriveQues> getQues(SubjectType subjectType, int driveTypeMask, int offset, int cnt);

    List<DriveQues> getQues(QuesType type, int driveTypeMask, int offset, int cnt);

    /**
     * Finds a stored row by its subject and text fields rather than by _id, because a downloaded
     * question's own id is not the primary key.
     */
    DriveQues getQues(SubjectType subjectType, String question, String answer, String explains, String url);

    DriveQues getQues(int id);

    List<DriveQuesIdx> getQuesIdx(SubjectType subjectType, int driveTypeMask);

    List<DriveQuesIdx> getQuesIdx(QuesType type, int driveTypeMask);

    List<DriveQuesIdx> getQuesIdx(SubjectType subjectType, int driveTypeMask, QuesType type);

    /**
     * Without arguments it counts the whole table, ignoring subject and mask.
     */
    int getTotalCount();

    int getTotalCount(SubjectType subjectType, int driveTypeMask);

    int getTotalCount(QuesType type, int driveTypeMask);

    void insert(DriveQues ques);

    void update(DriveQues ques);

    /**
     * Unlike the overloads below, this one applies no drive-type mask.
     */
    List<DriveQues> randomGetQues(SubjectType subjectType, int cnt);

    List<DriveQues> randomGetQues(SubjectType subjectType, int driveTypeMask, int cnt);

    List<DriveQuesIdx> randomGetQuesIdx(SubjectType subjectType, int driveTypeMask, int cnt);

    /**
     * Adds a question-type filter, so a set can be built per type; for example it can be called
     * once each for JUDGE, SINGLE and MULTI.
     */
    List<DriveQuesIdx> randomGetQuesIdx(SubjectType subjectType, int driveTypeMask, QuesType type, int cnt);
}
