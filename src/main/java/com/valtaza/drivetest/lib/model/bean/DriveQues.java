/*
 * Room entity for one question: its text, up to four option texts, answer letters, explanation and
 * image address, plus the subject, drive-type mask and question type used to filter it.
 * getOptionList turns the four option columns into a list without empty slots. The other members
 * are plain accessors that Room and Gson use to fill and read the fields.
 */
package com.valtaza.drivetest.lib.model.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of driveQues. The text fields carry the JSON names of the question API, so Gson copies a
 * downloaded question into it; the API's id is not _id.
 */
@Keep
@Entity(tableName = "driveQues")
public class DriveQues {

    /**
     * With autoGenerate, a row inserted with _id 0 gets a new id from SQLite, while a nonzero _id
     * is kept as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;

    private String question;
    private String answer; //答案字母 A B AB ...
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String explains;
    private String url; //图片地址

    private SubjectType subjectType;
    /**
     * The bitwise OR of DriveType.mask values; a question for C1 and B2 stores 1|2 = 3, and a mask
     * of 2 then matches it.
     */
    private int driveTypeMask; //车型掩码
    private QuesType quesType;

    /**
     * The non-empty options in order (a judge question has two).
     */
    public List<String> getOptionList() {
        List<String> list = new ArrayList<>();
        // Checks item1 to item4 in order and skips null or empty ones. A judge question with only
        // item1 and item2 set gives two entries. A gap shifts positions: with only items 1 and 3
        // set the result is [item1, item3], so index 1 then holds item3.
        for (String item : new String[]{item1, item2, item3, item4}) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        // A new list on each call; it is empty when no option is set.
        return list;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getItem1() {
        return item1;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public String getItem2() {
        return item2;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public String getItem3() {
        return item3;
    }

    public void setItem3(String item3) {
        this.item3 = item3;
    }

    public String getItem4() {
        return item4;
    }

    public void setItem4(String item4) {
        this.item4 = item4;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SubjectType getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(SubjectType subjectType) {
        this.subjectType = subjectType;
    }

    public int getDriveTypeMask() {
        return driveTypeMask;
    }

    public void setDriveTypeMask(int driveTypeMask) {
        this.driveTypeMask = driveTypeMask;
    }

    public QuesType getQuesType() {
        return quesType;
    }

    public void setQuesType(QuesType quesType) {
        this.quesType = quesType;
    }
}
