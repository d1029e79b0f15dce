/*
 * Gives the app one shared SQLite database for questions, road signs and saved exams, built from a
 * prepared database file shipped among the app's assets. The single instance copies that asset
 * into the app's database directory when the file is missing or has no questions table, and then
 * opens its own direct connection. The query methods map rows to Question, Sign and Exam objects
 * by column position. The update methods set the favorite, status and exam_status flags on
 * questions, and finished exams are stored together with a snapshot of their questions. Most
 * methods go through the helper's getReadableDatabase or getWritableDatabase. getExams' column
 * check, execCursorQuery and execNonQuery use the separate db field instead, and close shuts both
 * connections.
 */
package com.garreLix.Utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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

public class DBConnect extends SQLiteOpenHelper implements Constants {
    /**
     * Row count of the last query run by execCursorQuery that did not fail; 0 until such a call.
     */
    public int cursorCount;
    /**
     * Directory holding the database file, with a trailing slash, so the file name can be appended
     * directly.
     */
    public String DB_PATH;
    /**
     * Connection opened by openDataBase on the same file, separate from the helper's own
     * connection; isOpen reports only on this one.
     */
    private SQLiteDatabase db;
    private static DBConnect instance;
    private Context myContext;


    /**
     * Synchronized so two threads cannot both see a null instance and each copy and open the
     * database. Only the context passed on the first call is kept; contexts from later calls are
     * ignored.
     */
    public static synchronized DBConnect getInstance(Context context) {

        if (instance == null) {
            instance = new DBConnect(context);
        }
        return instance;
    }


    /**
     * The name and version 3 tell the helper which file it manages and when onUpgrade must run.
     * createDataBase comes before openDataBase so that the direct connection opens the copied
     * asset, not an empty file created by CREATE_IF_NECESSARY.
     */
    private DBConnect(Context context) {
        super(context, "theory.sqlite", null, 3);
        DB_PATH = context.getDatabasePath("theory.sqlite").getParent() + "/";
        if (db != null && db.isOpen())
            this.close();
        this.myContext = context;
        createDataBase();
        openDataBase();
    }

    /**
     * Looks the name up in sqlite_master as a bound parameter and returns true if at least one row
     * matches.
     */
    public boolean isTableExists(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Ensures a usable database file exists at DB_PATH before anything opens it directly.
     */
    public void createDataBase() {
        if (checkDataBase()) {
            System.out.println("theory.sqlite" + "Database Exists !");
            // getWritableDatabase inside isTableExists opens through the helper, so onUpgrade can
            // run here before the table check. A file without a questions table is overwritten
            // with the asset, once the helper's connection from that check is closed.
            if (!isTableExists("questions")) {
                close();
                try {
                    copyDatabase();
                } catch (IOException e) {
                    // An IOException is rethrown as an Error, which is unchecked, so it leaves the
                    // constructor and getInstance without creating an instance.
                    throw new Error("Error copying database");
                }
            }
        } else {
            try {
                // No file yet, so the asset is copied without opening the helper first.
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Checks only that the file exists, not what it contains; the table check in createDataBase
     * covers the contents.
     */
    private boolean checkDataBase() {
        return myContext.getDatabasePath("theory.sqlite").exists();
    }

    /**
     * The path is the same file the helper manages, opened as a second connection stored in the db
     * field.
     */
    public boolean openDataBase() throws SQLException {
        db = SQLiteDatabase.openDatabase(DB_PATH + "theory.sqlite", null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        return db != null;
    }


    /**
     * The file at DB_PATH is overwritten in 1024-byte chunks. read returns -1 at the end of the
     * stream, which ends the loop. Both streams are closed, also when the copy fails.
     */
    private void copyDatabase() throws IOException {
        InputStream in = myContext.getAssets().open("theory.sqlite");
        // Creates the database directory, which may not exist yet on a fresh install, before the
        // output stream opens the file inside it.
        new File(DB_PATH).mkdirs();
        String outFileName = DB_PATH + "theory.sqlite";
        try (in; OutputStream out = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int len;
            while ((len = in.read(buff)) > 0) {
                out.write(buff, 0, len);
            }
            out.flush();
        }
        System.out.println("theory.sqlite" + "Database Copied !");
    }


    /**
     * Left empty because the tables come from the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Runs when the file's stored version is below 3. It adds exams.status only if a SELECT *
     * cursor has no such column, and uses default 1 so older exams still pass getExams' status = 1
     * filter.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Cursor cursor = db.rawQuery("SELECT * FROM exams", null);
        if (cursor.getColumnIndex("status") < 0) {
            db.execSQL("ALTER TABLE exams ADD COLUMN status INTEGER DEFAULT 1 ");
        }
        cursor.close();
    }

    /**
     * Reports on the direct connection only; the helper's connection is not checked.
     */
    public boolean isOpen() {
        if (db != null)
            return db.isOpen();
        else
            return false;
    }

    /**
     * Runs each time the helper opens a connection, turning write-ahead logging off for that
     * connection.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }

    @Override
    public synchronized void close() {
        if (db != null)
            db.close();
        super.close();
    }

    /**
     * @param lang
     * @param cat
     * @return count for progress bars in training sections
     */
    public int getProgressLevelForTraining(String lang, String licence, int cat) {

        // licence is joined into the SQL as a column name, not bound, so callers must pass a
        // column of questions. Only lang is a bound parameter.
        int count = 0;
        // Counts only questions with status = 1 in the category. For example, lang "en", licence
        // "car" and cat 2 give "... WHERE lang = ? AND car = 1 AND cat = 2 AND status = 1", with
        // "en" bound to the placeholder.
        String sQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1  AND cat = " + cat + " AND status = 1";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(sQuery, new String[]{lang});
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * @param lang
     * @return count for Exam progress
     */
    public int getProgressLevelForExam(String lang, String licence) {

        int count = 0;
        // Counts the questions marked exam_status = 1 across all categories for the licence.
        String sQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1  AND exam_status = 1";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(sQuery, new String[]{lang});
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * count of questions according to (lang) and (cat) and (licence)
     *
     * @param lang
     * @param cat
     * @param licence
     * @return count questions
     */
    public int getQuestionsCount(String lang, String licence, int cat) {
        int count = 0;
        // Same filter as getProgressLevelForTraining without the status condition, so it gives the
        // total that the training progress counts are measured against.
        String sQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1  AND cat = " + cat;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(sQuery, new String[]{lang});
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * count of questions according to (lang) and (licence)
     *
     * @param lang
     * @param licence
     * @return count questions
     */
    public int getAllQuestionsCount(String lang, String licence) {

        int count = 0;
        // Counts every category for the licence, with no cat or status filter.
        String sQuery = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 ";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(sQuery, new String[]{lang});
        count = cursor.getCount();
        cursor.close();
        return count;
    }


    public ArrayList<Sign> getSigns(String lang, int cat) {

        ArrayList<Sign> signs = new ArrayList<>();

        // The category is concatenated in as a number.
        String countQ = "SELECT * FROM signs WHERE cat = " + cat;
        // Arabic listings skip signs with an empty info_ar and are not ordered. Other languages
        // keep every sign in the category, ordered by number. For example, "ar" with cat 3 gives
        // "SELECT * FROM signs WHERE cat = 3 AND info_ar != '' ".
        if (lang.equals("ar"))
            countQ += " AND info_ar != '' ";
        else
            countQ += " ORDER BY number ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQ, null);
        if (cursor.moveToFirst()) {
            do {
                Sign mSign = new Sign();

                // Reads by position: 1 number, 2 cat, 3 Arabic info, 4 info, 5 pow, 6 image;
                // column 0 is not read.
                mSign.setNumber(cursor.getInt(1));
                mSign.setCat(cursor.getInt(2));
                mSign.setInfo(cursor.getString(4));
                mSign.setInfoAr(cursor.getString(3));
                mSign.setPow(cursor.getString(5));
                mSign.setImage(cursor.getString(6));
                signs.add(mSign);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return signs;
    }

    public ArrayList<Question> getQuestions(String lang, int cat, String licence) {

        ArrayList<Question> questions = new ArrayList<>();

        // Only lang is bound; the cat filter is added as text below.
        String countQ = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 ";
        // category 5 means all categories
        if (cat != 5)
            countQ += " AND cat = " + cat;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQ, new String[]{lang});
        if (cursor.moveToFirst()) {
            do {
                Question mQuestion = new Question();

                // Question columns by position: 1 number, 2 text, 3 image, 4 to 7 the four
                // answers, 8 correct answer. The same layout is read in getFavoriteQuestions,
                // getQuestionsByFilter and getExamQuestions by language.
                mQuestion.setNumberQuestion(cursor.getInt(1));
                mQuestion.setTextQuestion(cursor.getString(2));
                mQuestion.setImageQuestion(cursor.getString(3));
                ArrayList<String> asList = new ArrayList<String>(Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                mQuestion.setAnswers(asList);
                mQuestion.setCorrectAnswer(cursor.getString(8));
                questions.add(mQuestion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    public ArrayList<Question> getFavoriteQuestions(String lang, String licence) {

        ArrayList<Question> questions = new ArrayList<>();
        // Favorites come from every category, in ascending question number.
        String countQ = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 AND favorite = 1 ORDER BY number ASC ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQ, new String[]{lang});
        if (cursor.moveToFirst()) {
            do {
                Question mQuestion = new Question();

                mQuestion.setNumberQuestion(cursor.getInt(1));
                mQuestion.setTextQuestion(cursor.getString(2));
                mQuestion.setImageQuestion(cursor.getString(3));
                ArrayList<String> asList = new ArrayList<String>(Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                mQuestion.setAnswers(asList);
                mQuestion.setCorrectAnswer(cursor.getString(8));
                questions.add(mQuestion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }


    public ArrayList<Question> getQuestionsByFilter(String lang, int cat, String licence, String filter, int status) {
        ArrayList<Question> questions = new ArrayList<>();

        // filter names a question column and status is the value it must equal. For example,
        // filter "status" with status 0 and cat 1 gives "... cat = 1 AND status = 0 AND car = 1"
        // when licence is "car".
        String countQ = "SELECT   * FROM questions WHERE lang = ? AND cat = " + cat + " AND " + filter + " = " + status + " AND " + licence + " = 1 ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQ, new String[]{lang});
        if (cursor.moveToFirst()) {
            do {
                Question mQuestion = new Question();

                mQuestion.setNumberQuestion(cursor.getInt(1));
                mQuestion.setTextQuestion(cursor.getString(2));
                mQuestion.setImageQuestion(cursor.getString(3));
                ArrayList<String> asList = new ArrayList<String>(Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                mQuestion.setAnswers(asList);
                mQuestion.setCorrectAnswer(cursor.getString(8));
                questions.add(mQuestion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    /**
     * Returns the number of matching rows, so 0 means the question is not a favorite in that
     * language.
     */
    public int checkFavoriteQuestion(int number, String lang) {

        int count = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String sQuery = "SELECT * FROM questions WHERE number = " + number + " AND lang = ? AND favorite = 1 ";
        Cursor cursor = db.rawQuery(sQuery, new String[]{lang});
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Matches on number alone, so the row for that number in every language is updated; the return
     * value is the count of rows changed.
     */
    public int setFavoriteQuestion(int number, int fav) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favorite", fav);
        return db.update("questions", values, "number = " + number, null);

    }

    /**
     * Like setFavoriteQuestion, this updates every language's row for the number; the training
     * progress counts read this column.
     */
    public int setStatusQuestion(int number, int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", status);
        return db.update("questions", values, "number = " + number, null);
    }

    /**
     * Sets the flag that getProgressLevelForExam counts and that getExamQuestions excludes when
     * its status argument is true.
     */
    public int setExamStatusQuestion(int number, int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("exam_status", status);
        return db.update("questions", values, "number = " + number, null);
    }

    /***
     * get questions.
     * using for exam
     * @param lang
     */
    public ArrayList<Question> getExamQuestions(String lang, String licence, boolean status) {

        ArrayList<Question> questions = new ArrayList<>();
        String countQ = "SELECT * FROM questions WHERE lang = ? AND " + licence + " = 1 ";
        // With status true, questions already marked exam_status = 1 are left out, so an exam can
        // draw only the rest.
        if (status) countQ = countQ + " AND exam_status != 1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQ, new String[]{lang});
        if (cursor.moveToFirst()) {
            do {
                Question mQuestion = new Question();
                mQuestion.setNumberQuestion(cursor.getInt(1));
                mQuestion.setTextQuestion(cursor.getString(2));
                mQuestion.setImageQuestion(cursor.getString(3));
                ArrayList<String> asList = new ArrayList<String>(Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                mQuestion.setAnswers(asList);
                mQuestion.setCorrectAnswer(cursor.getString(8));
                questions.add(mQuestion);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }


    /**
     * get all exams
     */
    public ArrayList<Exam> getExams(int limit) {
        Exam mExam;
        // Uses the direct connection to add exams.status when the column is missing, the same
        // check onUpgrade makes, before the query below filters on it.
        Cursor cursor = db.rawQuery("SELECT * FROM exams", null);
        if (cursor.getColumnIndex("status") < 0) {
            db.execSQL("ALTER TABLE exams ADD COLUMN status int default 1;");
        }
        cursor.close();
        // select only those with status = 1
        ArrayList<Exam> exams = new ArrayList<>();

        String sqlStatement = "SELECT * FROM exams WHERE status = 1";
        // A positive limit returns only the newest rows; for example, 3 appends " ORDER BY id DESC
        // LIMIT 3". Zero or a negative value returns every visible exam, newest first.
        if (limit > 0) sqlStatement = sqlStatement + " ORDER BY id DESC LIMIT " + limit;
        else sqlStatement = sqlStatement + " ORDER BY id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor1 = db.rawQuery(sqlStatement, null);
        if (cursor1.moveToFirst()) {
            do {
                mExam = new Exam();
                // Exam columns by position: 0 id, 1 time, 2 correct count, 3 wrong count, 4
                // duration; status is not read into the object.
                mExam.setId(cursor1.getInt(0));
                mExam.setTime(cursor1.getString(1));
                mExam.setNumberOfCorrectAnswers(cursor1.getInt(2));
                mExam.setNumberOfWrongAnswers(cursor1.getInt(3));
                mExam.setDuration(cursor1.getInt(4));
                // Runs one exam_questions query per exam row to attach that exam's saved
                // questions.
                mExam.setQuestions(getExamQuestions(mExam.getId()));

                exams.add(mExam);

            } while (cursor1.moveToNext());
        }
        cursor1.close();
        return exams;

    }


    /**
     * Get Questions of the Exam
     *
     * @param examID
     */

    public ArrayList<Question> getExamQuestions(long examID) {

        ArrayList<Question> questions = new ArrayList<>();
        // Rows come back in insertion order by id, so the questions keep the order in which
        // insertExamQuestions stored them.
        String countQuestion = "SELECT * FROM exam_questions WHERE exam_id = " + examID + " ORDER BY id ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuestion, null);
        if (cursor.moveToFirst()) {
            do {

                Question question = new Question();
                // Positions must follow the exam_questions column order: 0 row id, 2 number, 3
                // title, 4 to 7 answers, 8 correct answer, 9 image, 10 chosen answer index. The
                // row id is stored so setExamQuestionSelectedAnswer can find this row later.
                question.setId(cursor.getInt(0));
                question.setNumberQuestion(cursor.getInt(2));
                question.setTextQuestion(cursor.getString(3));
                ArrayList<String> asList = new ArrayList<String>(Arrays.asList(cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
                question.setAnswers(asList);
                question.setCorrectAnswer(cursor.getString(8));
                question.setImageQuestion(cursor.getString(9));
                question.setSelectedAnswer(cursor.getInt(10));


                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return questions;

    }

    /**
     * insert new exam into database
     *
     * @param mExam
     */
    public long insertExam(Exam mExam) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("time", mExam.getTime());
        values.put("number_of_correct_answers", mExam.getNumberOfCorrectAnswers());
        values.put("number_of_wrong_answers", mExam.getNumberOfWrongAnswers());
        values.put("duration", mExam.getDuration());
        values.put("status", mExam.getStatus());


        // insert returns the new row id, or -1 if it fails, and that value becomes the exam_id of
        // every question row and the return value.
        long exam_id = db.insert("exams", null, values);
        insertExamQuestions(mExam.getQuestions(), exam_id);
        return exam_id;
    }

    /**
     * insert Exam Questions into database
     *
     * @param questions
     * @param exam_id
     */
    public void insertExamQuestions(List<Question> questions, long exam_id) {


        SQLiteDatabase db = this.getWritableDatabase();

        // Each question must carry at least four answers, or get(3) throws; an empty list inserts
        // no rows.
        for (Question q : questions) {
            ContentValues qValues = new ContentValues();
            qValues.put("exam_id", exam_id);
            qValues.put("title", q.getTextQuestion());
            qValues.put("number", q.getNumberQuestion());
            qValues.put("answer1", q.getAnswers().get(0));
            qValues.put("answer2", q.getAnswers().get(1));
            qValues.put("answer3", q.getAnswers().get(2));
            qValues.put("answer4", q.getAnswers().get(3));
            qValues.put("correct_answer", q.getCorrectAnswer());
            qValues.put("user_answer_index", q.getSelectedAnswer());
            qValues.put("image", q.getImageQuestion());
            db.insert("exam_questions", null, qValues);
        }

        db.close();

    }

    /***
     * update exam in database
     *
     * @param mExam
     */
    public int setExam(Exam mExam, long id) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("time", mExam.getTime());
        values.put("number_of_correct_answers", mExam.getNumberOfCorrectAnswers());
        values.put("number_of_wrong_answers", mExam.getNumberOfWrongAnswers());
        values.put("duration", mExam.getDuration());
        values.put("status", mExam.getStatus());

        // The return value is the number of rows updated, 0 when no exam has that id.
        return db.update("exams", values, "id = " + id, null);

    }

    /**
     * id is the exam_questions row id read in getExamQuestions, not the question number.
     */
    public int setExamQuestionSelectedAnswer(long id, int selectedAnswer) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues qValues = new ContentValues();

        qValues.put("user_answer_index", selectedAnswer);
        return db.update("exam_questions", qValues, "id = " + id, null);

    }

    /************************************
     ************************************
     ******** Execute queries  **********
     ************************************
     ************************************/

    public Cursor execCursorQuery(String sql) {

        // getCount forces the query to run inside the try, so SQL errors are caught here. The
        // method then returns null, and cursorCount keeps the count from the last successful call.
        Cursor cursor = null;
        try {

            // Runs on the direct connection, and the caller owns the returned cursor and must
            // close it.
            cursor = db.rawQuery(sql, null);
            cursorCount = cursor.getCount();

        } catch (Exception ignored) {

        }
        return cursor;
    }

    /**
     * Returns false when the statement failed to run.
     */
    public boolean execNonQuery(String sql) {

        try {
            // Runs on the direct connection and swallows any exception, so the caller sees only
            // the boolean.
            db.execSQL(sql);
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }
}
