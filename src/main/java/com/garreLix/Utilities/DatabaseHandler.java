/*
 * Keeps the app's local SQLite store of lessons, questions, saved questions and exam answers
 * behind one shared helper obtained through getInstance. Writers turn model objects into
 * ContentValues, and readers walk a Cursor back into Lessons, Question or ExamAnswers objects.
 * Readers take columns by position, so each one depends on the column order fixed in onCreate.
 * List fields of a question are flattened on write, answers joined with '#' and vehicle types with
 * ',', and split again on read. Several writers close the database after use, and the next
 * getWritableDatabase call opens it again.
 */
package com.garreLix.Utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garreLix.Models.ExamAnswers;
import com.garreLix.Models.Lessons;
import com.garreLix.Models.Question;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class DatabaseHandler extends SQLiteOpenHelper implements Constants {


    /**
     * The single shared instance, created on the first getInstance call and held in a static field
     * from then on.
     */
    private static DatabaseHandler databaseHandler = null;

    /**
     * Synchronized so that two threads making the first call at the same moment still create only
     * one helper. Only the Context passed on that first call is kept; the argument of every later
     * call is ignored.
     */
    public static synchronized DatabaseHandler getInstance(Context context) {

        if (databaseHandler == null) {
            databaseHandler = new DatabaseHandler(context);
        }
        return databaseHandler;
    }

    private DatabaseHandler(Context context) {
        // Opens the database file named "DBHelper" at schema version 4. Raising this number makes
        // SQLiteOpenHelper run onUpgrade on any device whose file holds an older version.
        super(context, "DBHelper", null, 4);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs when the database file is first created and again from onUpgrade. IF NOT EXISTS
        // lets that second run keep every table that onUpgrade did not drop.
        String lessonsTable = "CREATE TABLE IF NOT EXISTS lessons_table"
                + "(lessons_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "cat_lesson INTEGER,"
                + "date TEXT,"
                + "time_lesson TEXT,"
                + "price_lesson INTEGER,"
                + "note TEXT,"
                + "status INTEGER,"
                + "remove INTEGER" + ")";

        db.execSQL(lessonsTable);
        // Column order matters here. getAllQuestions and the methods like it read answers at index
        // 4, vehicle_type at 5, and text, correct answer, image and link at 6 to 9.
        // getProgressLevelForTraining reads question_status at 10.
        String questions = "CREATE TABLE IF NOT EXISTS questions"
                + "(question_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "question_number INTEGER,"
                + "question_category INTEGER,"
                + "question_language INTEGER,"
                + "answers TEXT,"
                + "vehicle_type TEXT,"
                + "text_question TEXT,"
                + "correct_answer TEXT,"
                + "image_question TEXT,"
                + "image_question_link TEXT,"
                + "question_status INTEGER DEFAULT 0,"
                + "question_favorite INTEGER DEFAULT 0"

                + ")";


        db.execSQL(questions);
        // Read by position in getAllSavedQuestions; addSaveQuestion writes the columns after the id.
        db.execSQL("CREATE TABLE IF NOT EXISTS save_questions"
                + "(saveq_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "question_id INTEGER,"
                + "answers TEXT,"
                + "saveq_car_type TEXT,"
                + "saveq_text_question TEXT,"
                + "saveq_correct_answer TEXT,"
                + "saveq_image_question TEXT,"
                + "saveq_image_question_link TEXT" + ")");
        // Read by position in getAllExamAnswer, getExams and getAllExamAnswerByExamID, in the
        // order addExamAnswer writes the columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS exam_answers"
                + "(exam_answer_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "exam_id INTEGER,"
                + "question_id INTEGER,"
                + "answers TEXT,"
                + "user_answer TEXT,"
                + "exam_time TEXT,"
                + "exam_car_type TEXT,"
                + "exam_number_of_wrong_answers INTEGER,"
                + "exam_text_question TEXT,"
                + "exam_correct_answer TEXT,"
                + "exam_image_question TEXT,"
                + "exam_image_question_link TEXT" + ")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the questions table is dropped. On a version change, every stored question,
        // together with its status and favorite flag, is lost, while lessons, saved questions and
        // exam answers stay. onCreate then rebuilds questions as an empty table.
        db.execSQL("DROP TABLE IF EXISTS questions");
        onCreate(db);
    }


    /**
     * Looks in sqlite_master for any schema object with that name, so an index or view of that
     * name also gives true. The cursor is closed on both paths before returning.
     */
    public boolean checkTable(String table) {
        Cursor cursor = this.getWritableDatabase().rawQuery("select name from sqlite_master where name=?", new String[]{table});

        if (cursor.getCount() == 0) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return false;
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return true;
    }

    public boolean isTableExists(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on tbl_name rather than name. DISTINCT folds a table and the objects attached to
        // it into one row, and any row at all gives true.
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
    // Drops the given table
    public void deleteAll(String table) {
        SQLiteDatabase db = this.getWritableDatabase();
        // This drops the table itself, not just its rows. It comes back only when onCreate runs
        // again, on a fresh database or through onUpgrade, and onCreate recreates only
        // lessons_table, questions, save_questions and exam_answers.
        db.execSQL("DROP TABLE IF EXISTS " + table);
        // Closes the shared connection, so the next getWritableDatabase call opens a new one.
        db.close();
    }


    /**
     * ***************** start Lessons method ************
     **/
    public int getLessonsSum() {
        // Counts rows rather than adding prices: the result is the number of stored lessons, and 0
        // on an empty table.
        String countQuery = "SELECT   * FROM lessons_table";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    public ArrayList<Question> getAllSavedQuestions() {
        ArrayList<Question> questionArrayList = new ArrayList<>();
        // Select all saved questions
        String selectQuery = "SELECT   * FROM save_questions";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                // Stored strings end with a separator: "a#b#c#" for answers and "t1,t2," for
                // vehicle types. String.split drops trailing empty pieces, so these come back as
                // [a, b, c] and [t1, t2] with no empty last entry.
                String[] carTypes = cursor.getString(3).split(",");
                String[] answers = cursor.getString(2).split("#");
                // Column 1 of save_questions holds the question number that addSaveQuestion wrote,
                // not the id of a row in the questions table.
                question.setNumberQuestion(cursor.getInt(1));
                question.setAnswers(new ArrayList<>(Arrays.asList(answers)));
                question.setTypeCar(new ArrayList<>(Arrays.asList(carTypes)));
                question.setTextQuestion(cursor.getString(4));
                question.setCorrectAnswer(cursor.getString(5));
                question.setImageQuestion(cursor.getString(6));
                question.setImageQuestionLink(cursor.getString(7));
                questionArrayList.add(question);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionArrayList;
    }

    public ArrayList<Lessons> getAllLessons() {
        ArrayList<Lessons> lessonsArrayList = new ArrayList<>();
        // Select all lessons
        String selectQuery = "SELECT   * FROM lessons_table";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Lessons lessons = new Lessons();
                // Columns 4 (price_lesson) and 7 (remove) are never read, so the returned Lessons
                // carry neither value.
                lessons.setId(cursor.getInt(0));
                lessons.setCategory(cursor.getInt(1));
                lessons.setDate(cursor.getString(2));
                lessons.setTime(cursor.getString(3));
                lessons.setNote(cursor.getString(5));
                lessons.setStatus(cursor.getInt(6));
                lessonsArrayList.add(lessons);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return lessonsArrayList;
    }

    public long addLesson(Lessons lessons) {
        long id;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", lessons.getDate());
        values.put("cat_lesson", lessons.getCategory());
        // time_lesson is always written as an empty string, and price_lesson is not written at
        // all, so it stays NULL. getAllLessons and getLesson therefore read back an empty time.
        values.put("time_lesson", "");
        values.put("remove", 0);
        values.put("note", lessons.getNote());
        values.put("status", lessons.getStatus());
        // insert returns the new lessons_id, or -1 when the row could not be written.
        id = db.insert("lessons_table", null, values);
        db.close();
        return id;
    }

    public long editLesson(Lessons lessons, int id) {
        long check;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", lessons.getDate());
        values.put("cat_lesson", lessons.getCategory());
        values.put("time_lesson", "");
        values.put("remove", 0);
        values.put("note", lessons.getNote());
        values.put("status", lessons.getStatus());
        // Rewrites every editable column, resetting time_lesson to "" and remove to 0. The result
        // is the number of rows changed, which is 0 when no lesson has that id.
        check = db.update("lessons_table", values, "lessons_id = " + id, null);
        db.close();
        return check;
    }

    public boolean deleteLesson(int lessonId) {
        try {
            // Returns true whenever execSQL does not throw, including when no row had that id.
            String selectQuery = "DELETE  FROM lessons_table WHERE lessons_id = " + lessonId;
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL(selectQuery);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    public ArrayList<Lessons> getLesson(int lessonId) {
        // lessons_id is the primary key, so the list holds at most one lesson and is empty for an
        // unknown id.
        ArrayList<Lessons> lessonsArrayList = new ArrayList<>();
        // Select the lesson with the given id
        String selectQuery = "SELECT   * FROM lessons_table WHERE lessons_id = " + lessonId;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Lessons lessons = new Lessons();
                lessons.setId(cursor.getInt(0));
                lessons.setCategory(cursor.getInt(1));
                lessons.setDate(cursor.getString(2));
                lessons.setTime(cursor.getString(3));
                lessons.setNote(cursor.getString(5));
                lessons.setStatus(cursor.getInt(6));
                lessonsArrayList.add(lessons);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return lessonsArrayList;
    }

    /**
     * ***************** end Lessons method ************
     **/

    private int checkStatusQuestion(int id, int trainingType, int lang) {
        // Counts progress_level rows for this question in the given language and training type.
        // Any count above 0 means a progress entry exists.
        int total = 0;
        String selectQuery = "SELECT progress_level_question_id FROM progress_level WHERE " +
                "progress_level_language = " + lang + " AND progress_level_training_type = " +
                trainingType + " AND progress_level_question_id = " + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        total = cursor.getCount();
        cursor.close();
        return total;
    }

    public ArrayList<Question> getProgressLevelForTraining() {
        ArrayList<Question> questionArrayList = new ArrayList<>();
        // Select all questions that have a status
        String selectQuery = "SELECT * FROM questions WHERE question_status != 0 ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                // Only the number and the status at column 10 are filled; every other Question
                // field keeps its default.
                question.setNumberQuestion(cursor.getInt(1));
                question.setStatus(cursor.getInt(10));
                questionArrayList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionArrayList;
    }


    public ArrayList<Question> getFavoriteQuestions() {
        ArrayList<Question> questionArrayList = new ArrayList<>();
        // Select all favorite questions
        String selectQuery = "SELECT * FROM questions WHERE question_favorite = 1 ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                // Only numbers are filled, and rows of every language are included. The same
                // number can therefore appear once for each language in which it is marked
                // favorite.
                question.setNumberQuestion(cursor.getInt(1));
                questionArrayList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionArrayList;
    }

    public long addExamAnswer(ExamAnswers examAnswers) {
        long id;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Each call stores one question of one exam. Rows that share an exam_id make up that exam,
        // and updateExamAnswers later finds a single row by exam_id and question_id.
        values.put("exam_id", examAnswers.getExamID());
        values.put("question_id", examAnswers.getQuestionID());
        values.put("answers", examAnswers.getAnswers());
        values.put("user_answer", examAnswers.getUserAnswer());
        values.put("exam_time", examAnswers.getExamTime());
        values.put("exam_car_type", examAnswers.getCarType());
        values.put("exam_number_of_wrong_answers", examAnswers.getNumberOfWrongAnswer());
        values.put("exam_text_question", examAnswers.getTextQuestion());
        values.put("exam_correct_answer", examAnswers.getCorrectAnswer());
        values.put("exam_image_question", examAnswers.getImageQuestion());
        values.put("exam_image_question_link", examAnswers.getImageQuestionLink());
        id = db.insert("exam_answers", null, values);
        db.close();
        return id;
    }

    public ArrayList<Question> getAllQuestions(int lang, int type, int carType) {
        // vehicle_type holds a comma-joined list such as "t1,t2,". LIKE '%x%' keeps every row
        // whose stored list contains the car type string x anywhere inside it.
        ArrayList<Question> questionArrayList = new ArrayList<>();
        // Select all questions of the language and car type
        String selectQuery = "SELECT   * FROM questions WHERE question_language = " + lang +
                " AND vehicle_type LIKE '%" + ManagedContext.getCarTypeAsString(carType) + "%'";

        // Category 5 means all categories
        if(type!=5){
            selectQuery   += " AND question_category = " + type;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                String[] carTypes = cursor.getString(5).split(",");
                String[] answers = cursor.getString(4).split("#");
                question.setNumberQuestion(cursor.getInt(1));
                question.setAnswers(new ArrayList<>(Arrays.asList(answers)));
                question.setTypeCar(new ArrayList<>(Arrays.asList(carTypes)));
                question.setTextQuestion(cursor.getString(6));
                question.setCorrectAnswer(cursor.getString(7));
                question.setImageQuestion(cursor.getString(8));
                question.setImageQuestionLink(cursor.getString(9));
                questionArrayList.add(question);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionArrayList;
    }

    public ArrayList<Question> getAllQuestionsByFilter(int lang, int type, int carType, int filter) {
        ArrayList<Question> questionArrayList = new ArrayList<>();
        // A filter of 3 is mapped to status 0, the column default, so it selects questions whose
        // status was never set. Any other value is matched against question_status unchanged.
        // Unlike getAllQuestions, this method always applies the category, so type 5 matches only
        // rows stored with category 5.
        if (filter == 3)
            filter = 0;
        // Select all questions matching the filter
        String selectQuery = "SELECT   * FROM questions WHERE question_category = " + type + " AND " +
                "question_language = " + lang + " AND question_status = " + filter +
                " AND vehicle_type LIKE '%" + ManagedContext.getCarTypeAsString(carType) + "%'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                String[] carTypes = cursor.getString(5).split(",");
                String[] answers = cursor.getString(4).split("#");
                question.setNumberQuestion(cursor.getInt(1));
                question.setAnswers(new ArrayList<>(Arrays.asList(answers)));
                question.setTypeCar(new ArrayList<>(Arrays.asList(carTypes)));
                question.setTextQuestion(cursor.getString(6));
                question.setCorrectAnswer(cursor.getString(7));
                question.setImageQuestion(cursor.getString(8));
                question.setImageQuestionLink(cursor.getString(9));
                questionArrayList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionArrayList;
    }

    public ArrayList<Question> getAllFavoriteQuestions(int lang, int carType) {
        // Builds each Question the same way as getAllQuestions, but keeps only rows of the given
        // language whose favorite flag was set to 1 through setFavoriteQuestion.
        ArrayList<Question> questionArrayList = new ArrayList<>();
        // Select all favorite questions of the language and car type
        String selectQuery = "SELECT   * FROM questions WHERE question_language = " + lang +
                " AND question_favorite = 1  AND vehicle_type LIKE '%" + ManagedContext.getCarTypeAsString(carType) + "%'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                String[] carTypes = cursor.getString(5).split(",");
                String[] answers = cursor.getString(4).split("#");
                question.setNumberQuestion(cursor.getInt(1));
                question.setAnswers(new ArrayList<>(Arrays.asList(answers)));
                question.setTypeCar(new ArrayList<>(Arrays.asList(carTypes)));
                question.setTextQuestion(cursor.getString(6));
                question.setCorrectAnswer(cursor.getString(7));
                question.setImageQuestion(cursor.getString(8));
                question.setImageQuestionLink(cursor.getString(9));
                questionArrayList.add(question);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionArrayList;
    }

    /**
     * A duplicate with the same number and language returns -1. That is also the value insert
     * returns on failure, so callers cannot tell the two cases apart.
     */
    public long addQuestion(Question question, int lang, int category) {
        long id;
        SQLiteDatabase db = this.getWritableDatabase();
        // Uniqueness is checked by question number and language only. The category and other
        // fields of an existing row are neither compared nor updated.
        if (checkForDuplicateQuestion(question.getNumberQuestion(), lang) == 0) {
            // Each answer is followed by '#', so [a, b] becomes "a#b#". Answers must not contain
            // '#' themselves, because readers split on it and one such answer would come back as
            // two.
            String answerArray = "";
            Iterator it = question.getAnswers().iterator();
            while (it.hasNext()) {
                answerArray = answerArray + it.next() + "#";
            }
            // Vehicle types are joined the same way with ',', so [t1, t2] becomes "t1,t2,", which
            // the LIKE filters in the readers search as a substring.
            String typeOfCarsString = "";
            Iterator it2 = question.getTypeCar().iterator();
            while (it2.hasNext()) {
                typeOfCarsString = typeOfCarsString + it2.next() + ",";
            }
            ContentValues values = new ContentValues();
            values.put("question_number", question.getNumberQuestion());
            values.put("answers", answerArray);
            values.put("vehicle_type", typeOfCarsString);
            values.put("text_question", question.getTextQuestion());
            values.put("correct_answer", question.getCorrectAnswer());
            values.put("image_question", question.getImageQuestion());
            values.put("image_question_link", question.getImageQuestionLink());
            values.put("question_category", category);
            values.put("question_language", lang);
            id = db.insert("questions", null, values);
        } else {
            // The duplicate path also closes the database, so both exits leave it closed.
            db.close();
            return -1;
        }
        db.close();

        return id;
    }


    public int getNumberQuestions(int lang, int type, int carType) {
        // Only the count is used; the matching rows are fetched just so that getCount can measure
        // them.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM questions WHERE question_category = " + type + " AND question_language = " + lang;
        // A carType of -1 skips the vehicle filter and counts the category and language only.
        if (carType != -1)
            selectQuery += " AND vehicle_type LIKE '%" + ManagedContext.getCarTypeAsString(carType) + "%'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public long addSaveQuestion(Question question) {
        long id;
        SQLiteDatabase db = this.getWritableDatabase();
        // Duplicates are checked by number alone, so a question saved in one language blocks
        // saving the same number from another language.
        if (checkForDuplicateFav(question.getNumberQuestion()) == 0) {
            String answerArray = "";
            Iterator it = question.getAnswers().iterator();
            while (it.hasNext()) {
                answerArray = answerArray + it.next() + "#";
            }
            String typeOfCarsString = "";
            for (String oneCar : question.getTypeCar())
                typeOfCarsString = typeOfCarsString + oneCar + ",";

            ContentValues values = new ContentValues();
            // The question number goes into save_questions.question_id, and deleteFavQ and
            // checkForDuplicateFav look rows up by this value.
            values.put("question_id", question.getNumberQuestion());
            values.put("answers", answerArray);
            values.put("saveq_car_type", typeOfCarsString);
            values.put("saveq_text_question", question.getTextQuestion());
            values.put("saveq_correct_answer", question.getCorrectAnswer());
            values.put("saveq_image_question", question.getImageQuestion());
            values.put("saveq_image_question_link", question.getImageQuestionLink());
            id = db.insert("save_questions", null, values);
        } else {
            db.close();
            return -1;
        }
        db.close();
        return id;
    }

    public boolean deleteFavQ(int questionId) {
        try {
            // Removes every saved row with that number. It returns true unless execSQL throws,
            // even when nothing matched.
            String selectQuery = "DELETE  FROM save_questions WHERE question_id = " + questionId;
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL(selectQuery);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public int checkFavoriteQuestion(int number, int lang) {
        int total = 0;
        // Returns the number of matching rows, and only a stored flag of exactly 1 is counted.
        // Callers treat any result above 0 as favorite.
        String selectQuery = "SELECT * FROM questions WHERE question_number = " + number + " AND " +
                "question_language = " + lang + " AND question_favorite = 1 ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        total = cursor.getCount();
        cursor.close();
        return total;
    }

    public int setFavoriteQuestion(int number, int lang, int value) {
        int total = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question_favorite", value);
        // The value is written exactly as given, but readers count only 1 as favorite. The result
        // is the number of rows updated, which is 0 when the number and language match nothing.
        // The database is left open.
        total = db.update("questions", values, "question_number = " + number + " AND " +
                "question_language = " + lang, null);
        return total;
    }

    public int checkForDuplicateQuestion(int numberQuestion, int lang) {
        String selectQuery = "SELECT * FROM questions WHERE question_number = " + numberQuestion +
                " AND question_language = " + lang;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Both branches return the same row count; they differ only in the debug log line, which
        // shows whether the database was open.
        if (cursor != null && db.isOpen()) {
            Log.d("dbtester", "yesss");
            int count = cursor.getCount();
            cursor.close();
            return count;

        } else {
            Log.d("dbtester", "nooooo");
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
    }

    public int checkForDuplicateFav(int number) {
        int total = 0;
        // Counts saved rows with that number; addSaveQuestion inserts only when this count is 0.
        String selectQuery = "SELECT * FROM save_questions WHERE question_id = " + number;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        total = cursor.getCount();
        cursor.close();
        return total;
    }

    public ArrayList<ExamAnswers> getAllExamAnswer() {
        // GROUP BY exam_id with SELECT * gives one row per exam. Its other columns come from a
        // single row of that group, as SQLite picks it. The question fields therefore describe one
        // question of the exam, while exam_id, time and wrong-answer count describe the exam.
        ArrayList<ExamAnswers> examAnswersArrayList = new ArrayList<>();
        // Select one row per exam
        String selectQuery = "SELECT   * FROM exam_answers GROUP BY exam_id";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                ExamAnswers examAnswers = new ExamAnswers();
                examAnswers.setId(cursor.getInt(0));
                examAnswers.setExamID(cursor.getInt(1));
                examAnswers.setQuestionID(cursor.getInt(2));
                examAnswers.setAnswers(cursor.getString(3));
                examAnswers.setUserAnswer(cursor.getString(4));
                examAnswers.setExamTime(cursor.getString(5));
                examAnswers.setCarType(cursor.getString(6));
                examAnswers.setNumberOfWrongAnswer(cursor.getInt(7));
                examAnswers.setTextQuestion(cursor.getString(8));
                examAnswers.setCorrectAnswer(cursor.getString(9));
                examAnswers.setImageQuestion(cursor.getString(10));
                examAnswers.setImageQuestionLink(cursor.getString(11));
                examAnswersArrayList.add(examAnswers);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return examAnswersArrayList;
    }

    public ArrayList<ExamAnswers> getExams() {
        ArrayList<ExamAnswers> examAnswersArrayList = new ArrayList<>();
        // ORDER BY runs after grouping and sorts exams by the exam_answer_id of each group's
        // chosen row, highest first. LIMIT 5 then keeps at most five exams.
        String selectQuery = "SELECT   * FROM exam_answers GROUP BY exam_id ORDER BY exam_answer_id DESC LIMIT 5";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                ExamAnswers examAnswers = new ExamAnswers();
                examAnswers.setId(cursor.getInt(0));
                examAnswers.setExamID(cursor.getInt(1));
                examAnswers.setQuestionID(cursor.getInt(2));
                examAnswers.setAnswers(cursor.getString(3));
                examAnswers.setUserAnswer(cursor.getString(4));
                examAnswers.setExamTime(cursor.getString(5));
                examAnswers.setCarType(cursor.getString(6));
                examAnswers.setNumberOfWrongAnswer(cursor.getInt(7));
                examAnswers.setTextQuestion(cursor.getString(8));
                examAnswers.setCorrectAnswer(cursor.getString(9));
                examAnswers.setImageQuestion(cursor.getString(10));
                examAnswers.setImageQuestionLink(cursor.getString(11));
                examAnswersArrayList.add(examAnswers);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return examAnswersArrayList;
    }

    public ArrayList<ExamAnswers> getAllExamAnswerByExamID(int examID) {
        // Returns every stored row of one exam, or an empty list for an unknown exam id.
        ArrayList<ExamAnswers> examAnswersArrayList = new ArrayList<>();
        // Select all answers of the exam
        String selectQuery = "SELECT   * FROM exam_answers WHERE exam_id = " + examID;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Loop through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                ExamAnswers examAnswers = new ExamAnswers();
                examAnswers.setId(cursor.getInt(0));
                examAnswers.setExamID(cursor.getInt(1));
                examAnswers.setQuestionID(cursor.getInt(2));
                examAnswers.setAnswers(cursor.getString(3));
                examAnswers.setUserAnswer(cursor.getString(4));
                examAnswers.setExamTime(cursor.getString(5));
                examAnswers.setCarType(cursor.getString(6));
                examAnswers.setNumberOfWrongAnswer(cursor.getInt(7));
                examAnswers.setTextQuestion(cursor.getString(8));
                examAnswers.setCorrectAnswer(cursor.getString(9));
                examAnswers.setImageQuestion(cursor.getString(10));
                examAnswers.setImageQuestionLink(cursor.getString(11));
                examAnswersArrayList.add(examAnswers);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return examAnswersArrayList;
    }

    public int updateExamAnswers(ExamAnswers examAnswers) {
        int total = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_answer", examAnswers.getUserAnswer());
        // Changes only user_answer, in the rows that match both the exam and the question. It
        // returns the number of rows changed and leaves the database open.
        total = db.update("exam_answers", values, "exam_id = " + examAnswers.getExamID() + " AND " +
                "question_id = " + examAnswers.getQuestionID(), null);
        return total;
    }


    public int getLastExamID() {
        // Starts at 0, which is returned when exam_answers is empty. Otherwise the subquery picks
        // the highest exam_answer_id, and AUTOINCREMENT makes that the latest inserted row. That
        // row's exam_id is returned, and since the id is unique the loop runs once.
        int examId = 0;
        String selectQuery = "SELECT exam_id FROM exam_answers WHERE exam_answer_id" +
                " =  ( SELECT MAX ( exam_answer_id ) FROM exam_answers )";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                examId = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return examId;
    }

    public ArrayList<Integer> getAllCorrectQuestions() {
        // The second column (index 1) of each row is collected as an int. The list is empty when
        // the query returns no rows.
        ArrayList<Integer> list = new ArrayList<>();
        String selectQuery = "SELECT * FROM exam_correct_answers";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getInt(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * The cursor comes back already moved to its first row, or past the end when the table is
     * empty, and it stays open. The caller must read the current row before moving on and must
     * close the cursor.
     */
    public Cursor readAll(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * from " + tableName;
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToNext();
        return c;
    }

}
