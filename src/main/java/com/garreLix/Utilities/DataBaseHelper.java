/*
 * Ships a prebuilt SQLite file in the app assets and copies it into the app's databases directory
 * the first time it is missing. It then opens that file and serves the driving-theory questions,
 * signs and saved exam history. The constructor must run first because it sets the static DB_PATH
 * and performs the copy and open. Queries go through the helper's getReadableDatabase and
 * getWritableDatabase on the same "theory.sqlite" name. Question rows are mapped by column
 * position, not by name. Exams are saved as one exams row plus exam_questions rows tied to it by
 * the new row id.
 */
package com.garreLix.Utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garreLix.Models.Exam;
import com.garreLix.Models.Question;
import com.garreLix.Models.Sign;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper implements Constants {
    /**
     * Static, so every instance shares this tag.
     */
    private static String TAG = "DataBaseHelper"; // Tag just for the LogCat window
    /**
     * Static and rewritten by every constructor call, so the copy, check and open steps all read
     * whatever the last constructed helper set.
     */
    private static String DB_PATH = "";
    /**
     * The helper compares this with the version stored in the file and calls onUpgrade when the
     * stored one is lower; onUpgrade leaves the tables as they are.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Filled by openDataBase; the query methods never use it, and only close releases it.
     */
    private SQLiteDatabase mDataBase;
    private final Context mContext;

    public DataBaseHelper(Context context) {
        super(context, "theory.sqlite", null, DATABASE_VERSION);
        DB_PATH =
                "/data/data/" + context.getPackageName() + "/databases/";
        this.mContext = context;
        // The copy has to come before openDataBase, because opening with CREATE_IF_NECESSARY would
        // leave an empty file at the path, and checkDataBase would then treat the database as
        // present and skip the copy on every later start.
        createDataBase();
        this.openDataBase();
    }

    /**
     * The schema and rows arrive with the copied asset file, so nothing is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() {
        if (!checkDataBase()) {
            // Opening through the helper makes sure the databases directory exists before
            // FileOutputStream writes into it, and close releases that handle before the file is
            // overwritten; mDataBase is still null at this point when called from the constructor.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {
                Log.i(TAG, "createDataBase " + mIOException);
                // An Error is not caught by ordinary Exception handlers, so a failed copy aborts
                // the constructor and the helper is never usable.
                throw new Error("Error copying database");
            }
        }
    }

    //Check database already exist or not
    private boolean checkDataBase() {
        String myPath = DB_PATH + "theory.sqlite";
        File dbFile = new File(myPath);
        // Only existence is tested, so any file at this path counts, including an empty or damaged
        // one.
        return dbFile.exists();
    }

    //Copies your database from your local assets-folder to the just created empty database in the
    //system folder, from where it can be accessed and handled.
    //This is done by transferring bytestream.
    private void copyDataBase() throws IOException {
        String outFileName = DB_PATH + "theory.sqlite";
        try (InputStream mInput = mContext.getAssets().open("theory.sqlite");
             OutputStream mOutput = new FileOutputStream(outFileName)) {
            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // mLength bytes actually read, so the last partial chunk is not padded.
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        } catch (IOException e) {
            Log.i(TAG, "copyDataBase " + e);
            // A partial copy is removed, so the next start copies the asset again.
            new File(outFileName).delete();
            // Rethrown so createDataBase can turn it into the Error that stops construction.
            throw e;
        }
    }

    // open the database
    public boolean openDataBase() throws SQLException {
        String mPath = DB_PATH + "theory.sqlite";
        // CREATE_IF_NECESSARY opens the file read-write and would create an empty database if the
        // copy had not produced one; the constructor ignores the boolean result.
        mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    /**
     * Counts questions that setStatusQuestion marked with status 1 in one category, using getCount
     * on the cursor rather than a COUNT query; for example category 2 gives "... AND cat = 2 AND
     * status = 1", and no matching rows return 0.
     */
    public int getProgressLevelForTraining(String lang, String licence, int category) {
        int number = 0;
        // licence is a column name placed into the SQL text, where a value of 1 marks the question
        // as belonging to that licence. Only lang is bound as a parameter.
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 "
                + " AND cat = " + category + " AND status = 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        number = cursor.getCount();
        cursor.close();
        return number;
    }

    /**
     * Same count but across all categories, using the exam_status flag written by
     * setExamStatusQuestion.
     */
    public int getProgressLevelForExam(String lang, String licence) {
        int number = 0;
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 "
                + " AND exam_status = 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        number = cursor.getCount();
        cursor.close();
        return number;
    }

    /**
     * Counts every question of the category for this language and licence, ignoring the status
     * flags.
     */
    public int getQuestionsCount(String lang, String licence, int category) {
        int number = 0;
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 "
                + " AND cat = "+category;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        number = cursor.getCount();
        cursor.close();
        return number;
    }

    /**
     * Counts every question for this language and licence across all categories.
     */
    public int getAllQuestionsCount(String lang, String licence) {
        int number = 0;
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        number = cursor.getCount();
        cursor.close();
        return number;
    }

    public ArrayList<Sign> getSigns(String lang, int category) {
        ArrayList<Sign> signs = new ArrayList<>();
        String selectQuery = "SELECT * FROM signs WHERE cat = " + category;
        // For "ar" only signs with a non-empty info_ar are kept and no ORDER BY is added, so the
        // row order is whatever SQLite returns; any other language gets all signs of the category
        // ordered by number.
        selectQuery += lang.equals("ar") ? " AND info_ar != '' " : " ORDER BY number ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Sign sign = new Sign();
                // Columns are read by position, so column 0 is skipped and column 3 is stored as
                // the Arabic text while column 4 is the default text; reordering the table columns
                // in the asset would shift every field.
                sign.setNumber(cursor.getInt(1));
                sign.setCat(cursor.getInt(2));
                sign.setInfo(cursor.getString(4));
                sign.setInfoAr(cursor.getString(3));
                sign.setPow(cursor.getString(5));
                sign.setImage(cursor.getString(6));
                signs.add(sign);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return signs;
    }

    public ArrayList<Question> getQuestions(String lang, int category, String licence) {
        ArrayList<Question> questions = new ArrayList<>();
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 ";
        // category 5 means all categories
        selectQuery += category != 5 ? " AND cat = " + category : "";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setNumberQuestion(cursor.getInt(1));
                question.setTextQuestion(cursor.getString(2));
                question.setImageQuestion(cursor.getString(3));
                // Columns 4 to 7 become the four answer options in that order, and column 8 holds
                // the correct answer as a string.
                ArrayList<String> options = new ArrayList<>(
                        Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                question.setAnswers(options);
                question.setCorrectAnswer(cursor.getString(8));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    /*****
     * User Questions
     */
    public ArrayList<Question> getFavoriteQuestions(String lang, String licence){
        ArrayList<Question> questions = new ArrayList<>();
        // Favorites come back sorted by question number, across all categories.
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND "+licence+" = 1 AND favorite = 1 "
                +"ORDER BY number ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setNumberQuestion(cursor.getInt(1));
                question.setTextQuestion(cursor.getString(2));
                question.setImageQuestion(cursor.getString(3));
                ArrayList<String> options = new ArrayList<>(
                        Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                question.setAnswers(options);
                question.setCorrectAnswer(cursor.getString(8));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    /**
     * filter is a column name put into the SQL text and compared with status; for example filter
     * "favorite" with status 1 and category 2 gives "WHERE lang = ? AND cat = 2 AND favorite = 1
     * AND <licence> = 1".
     */
    public ArrayList<Question> getQuestionsByFilter(String lang, int category, String licence, String filter, int status) {
        ArrayList<Question> questions = new ArrayList<>();
        String selectQuery = "SELECT " +
                "  * FROM questions" +
                " WHERE lang = ? AND cat = " + category + " AND " + filter + " = " + status
                + " AND " + licence + " = 1 ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setNumberQuestion(cursor.getInt(1));
                question.setTextQuestion(cursor.getString(2));
                question.setImageQuestion(cursor.getString(3));
                ArrayList<String> options = new ArrayList<>(
                        Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                question.setAnswers(options);
                question.setCorrectAnswer(cursor.getString(8));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    /**
     * Returns the number of matching rows, so any value above 0 means the question is a favorite
     * in this language.
     */
    public int checkFavoriteQuestion(int number, String lang) {
        String selectQuery = "SELECT * FROM questions WHERE number = " + number + " AND lang = ? AND favorite = 1 ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


    public int setFavoriteQuestion(int number, int favorite) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The filter matches on number alone, so every row with this number is updated in all
        // languages; the return value is the count of changed rows, 0 when no such number exists.
        String strFilter = "number = " + number;
        ContentValues args = new ContentValues();
        args.put("favorite", favorite);
        return db.update("questions", args, strFilter, null);
    }

    public int setStatusQuestion(int number, int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on number alone, like setFavoriteQuestion, and writes the flag that
        // getProgressLevelForTraining counts.
        String strFilter = "number = " + number;
        ContentValues args = new ContentValues();
        args.put("status", status);
        return db.update("questions", args, strFilter, null);
    }

    public int setExamStatusQuestion(int number, int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on number alone and writes the flag that getProgressLevelForExam counts and
        // getExamQuestions can exclude.
        String strFilter = "number = " + number;
        ContentValues args = new ContentValues();
        args.put("exam_status", status);
        return db.update("questions", args, strFilter, null);
    }

    /**
     * EXAM
     */
    public ArrayList<Question> getExamQuestions(String lang, String licence, boolean without) {
        ArrayList<Question> questions = new ArrayList<>();
        String selectQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 ";
        // When without is true, questions already marked with exam_status 1 are left out; the pool
        // spans all categories and is neither limited nor shuffled here.
        selectQuery += without ? " AND exam_status != 1" : "";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {lang});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setNumberQuestion(cursor.getInt(1));
                question.setTextQuestion(cursor.getString(2));
                question.setImageQuestion(cursor.getString(3));
                ArrayList<String> options = new ArrayList<>(
                        Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                question.setAnswers(options);
                question.setCorrectAnswer(cursor.getString(8));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }


    /**
     * Exam functions
     */
    public ArrayList<Exam> getExams(int limit) {
        ArrayList<Exam> exams = new ArrayList<>();
        // A limit of 0 or below returns every exam; either way the newest come first, since higher
        // ids are inserted later.
        String selectQuery = limit > 0 ? "SELECT " +
                "  * FROM exams ORDER BY id DESC LIMIT " + limit :
                "SELECT " +
                        "  * FROM exams ORDER BY id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            // looping through all rows and adding to list
            do {
                Exam exam = new Exam();
                exam.setId(cursor.getInt(0));
                exam.setTime(cursor.getString(1));
                exam.setNumberOfCorrectAnswers(cursor.getInt(2));
                exam.setNumberOfWrongAnswers(cursor.getInt(3));
                exam.setDuration(cursor.getInt(4));
                // Each exam row triggers a second query on exam_questions to load its saved
                // questions.
                exam.setQuestions(getExamQuestions(exam.getId()));
                exams.add(exam);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return exams;
    }

    public ArrayList<Question> getExamQuestions(long id) {
        ArrayList<Question> questions = new ArrayList<>();
        // Sorting by id returns the questions in the order insertExamQuestions inserted them.
        String selectQuery = "SELECT * FROM exam_questions WHERE exam_id = " + id + " ORDER BY id ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                // exam_questions uses its own column layout: 2 number, 3 title, 4 to 7 answers, 8
                // correct answer, 9 image, 10 the user's chosen answer index.
                question.setNumberQuestion(cursor.getInt(2));
                question.setTextQuestion(cursor.getString(3));
                ArrayList<String> options = new ArrayList<>(
                        Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                question.setAnswers(options);
                question.setCorrectAnswer(cursor.getString(8));
                question.setImageQuestion(cursor.getString(9));
                question.setSelectedAnswer(cursor.getInt(10));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    public long insertExam(Exam exam) {
        SQLiteDatabase db = this.getWritableDatabase();
        // insert into table
        ContentValues values = new ContentValues();
        values.put("time", exam.getTime());
        values.put("number_of_correct_answers", exam.getNumberOfCorrectAnswers());
        values.put("number_of_wrong_answers", exam.getNumberOfWrongAnswers());
        values.put("duration", exam.getDuration());
        // insert returns the new row id, or -1 if the insert fails, and that value is passed on
        // unchanged as the exam_id of every saved question.
        long rowId = db.insert("exams", null, values);

        insertExamQuestions(exam.getQuestions(), rowId);
        return rowId;
    }

    public void insertExamQuestions(List<Question> questions, long rowID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Each question must have at least four answers, since get(0) to get(3) throw
        // IndexOutOfBoundsException otherwise; an empty list inserts no rows.
        for (Question question : questions) {
            ContentValues values = new ContentValues();
            values.put("exam_id", rowID);
            values.put("title", question.getTextQuestion());
            values.put("number", question.getNumberQuestion());
            values.put("answer1", question.getAnswers().get(0));
            values.put("answer2", question.getAnswers().get(1));
            values.put("answer3", question.getAnswers().get(2));
            values.put("answer4", question.getAnswers().get(3));
            values.put("correct_answer", question.getCorrectAnswer());
            values.put("user_answer_index", question.getSelectedAnswer());
            values.put("image", question.getImageQuestion());
            db.insert("exam_questions", null, values);
        }
        // This closes the helper's shared connection; later calls to getReadableDatabase or
        // getWritableDatabase open a new one.
        db.close(); // Closing database connection
    }
}
