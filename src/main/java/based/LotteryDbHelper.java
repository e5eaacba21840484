/*
 * Keeps the user's saved lottery games in one local SQLite database of ten tables, one per game
 * type. Each table has an AUTOINCREMENT id, a nome column, game-specific slot columns and a
 * timestamp that defaults to CURRENT_TIMESTAMP. Callers share one helper from getInstance: the
 * framework runs onCreate to build all tables, onUpgrade to add slot columns to a version-1 file,
 * and onDowngrade to rebuild everything. For each table, the insert and get methods first probe
 * the table with a has...Table query, issue their own CREATE TABLE when the probe fails, and then
 * map model fields to columns. Update and delete find a row by the id that the matching get method
 * stored in the model, so each get, update and delete trio must agree on the field that carries
 * the id and on the field-to-column order.
 */
package based;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Because it extends SQLiteOpenHelper, the framework runs onCreate, onUpgrade or onDowngrade
 * before handing out the database. It does this on the first getReadableDatabase or
 * getWritableDatabase call, after comparing the version stored in the file with DATABASE_VERSION.
 * Every public method below opens the database through one of those calls, so any of them can be
 * the one that triggers table creation or migration.
 */
public class LotteryDbHelper extends SQLiteOpenHelper {
    /**
     * File name of the database inside the app's database directory. Changing it makes the helper
     * open a new, empty file and run onCreate there, while the old file stays on disk untouched.
     */
    private static final String DATABASE_NAME = "loteriasexemplo";
    /**
     * Schema version compared with the one stored in the file. Raising it makes the framework call
     * onUpgrade with the stored value as oldVersion, and onUpgrade acts only on oldVersion 1, so a
     * new version needs its own branch there. Lowering it runs onDowngrade, which deletes every
     * saved game.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Lazily created shared helper. getInstance fills it once and every later call returns the
     * same object, so all callers share the helper's single open database.
     */
    private static LotteryDbHelper instance;

    /**
     * Private so that getInstance is the only way to obtain a helper. The null cursor factory
     * makes queries return the framework's default cursor type.
     */
    private LotteryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads arriving together cannot each build a helper and race on the
     * static field. The application context is kept instead of the argument, so passing an
     * Activity does not tie that Activity to the static field's lifetime. After the first call the
     * context argument is ignored and the existing helper is returned.
     */
    public static synchronized LotteryDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LotteryDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs once, when the framework finds a file with no stored version, and builds all ten tables
     * inside the framework's transaction. Each CREATE TABLE here is repeated word for word in the
     * insert and get methods that recreate a missing table. A column change must therefore be
     * copied into all of them and, for files already on version 2, reached through a new onUpgrade
     * branch.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Twenty TEXT slots bola1..bola20 follow nome. insertMega, updateMega and getMegaJogos
        // address exactly these names, and getMegaJogos stops reading at the first slot the table
        // lacks.
        db.execSQL("CREATE TABLE meusjogosmega(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "bola11 TEXT," +
                "bola12 TEXT," +
                "bola13 TEXT," +
                "bola14 TEXT," +
                "bola15 TEXT," +
                "bola16 TEXT," +
                "bola17 TEXT," +
                "bola18 TEXT," +
                "bola19 TEXT," +
                "bola20 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Same twenty-slot layout as meusjogosmega, but updateFacil and getFacilJogos use the
        // slots for SportsGame text fields: bola1 holds the code and bola20 the city. The TEXT
        // type carries those words, not only numbers.
        db.execSQL("CREATE TABLE meusjogosfacil(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "bola11 TEXT," +
                "bola12 TEXT," +
                "bola13 TEXT," +
                "bola14 TEXT," +
                "bola15 TEXT," +
                "bola16 TEXT," +
                "bola17 TEXT," +
                "bola18 TEXT," +
                "bola19 TEXT," +
                "bola20 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Fifty TEXT slots bola1..bola50, the widest table. Nothing in onUpgrade alters it, so
        // insertMania and getManiaJogos rely on this exact layout existing.
        db.execSQL("CREATE TABLE meusjogosmania(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "bola11 TEXT," +
                "bola12 TEXT," +
                "bola13 TEXT," +
                "bola14 TEXT," +
                "bola15 TEXT," +
                "bola16 TEXT," +
                "bola17 TEXT," +
                "bola18 TEXT," +
                "bola19 TEXT," +
                "bola20 TEXT," +
                "bola21 TEXT," +
                "bola22 TEXT," +
                "bola23 TEXT," +
                "bola24 TEXT," +
                "bola25 TEXT," +
                "bola26 TEXT," +
                "bola27 TEXT," +
                "bola28 TEXT," +
                "bola29 TEXT," +
                "bola30 TEXT," +
                "bola31 TEXT," +
                "bola32 TEXT," +
                "bola33 TEXT," +
                "bola34 TEXT," +
                "bola35 TEXT," +
                "bola36 TEXT," +
                "bola37 TEXT," +
                "bola38 TEXT," +
                "bola39 TEXT," +
                "bola40 TEXT," +
                "bola41 TEXT," +
                "bola42 TEXT," +
                "bola43 TEXT," +
                "bola44 TEXT," +
                "bola45 TEXT," +
                "bola46 TEXT," +
                "bola47 TEXT," +
                "bola48 TEXT," +
                "bola49 TEXT," +
                "bola50 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Fifteen slots. addQuinaBolaColumns adds bola6..bola15 to an older table, so those two
        // lists must stay in step with this statement.
        db.execSQL("CREATE TABLE meusjogosquina(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "bola11 TEXT," +
                "bola12 TEXT," +
                "bola13 TEXT," +
                "bola14 TEXT," +
                "bola15 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Fifteen slots plus messorte, which insertDia, updateDia and getDiaJogos read and write
        // as a separate sixteenth value. No add... method creates messorte.
        db.execSQL("CREATE TABLE meusjogosdia(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "bola11 TEXT," +
                "bola12 TEXT," +
                "bola13 TEXT," +
                "bola14 TEXT," +
                "bola15 TEXT," +
                "messorte TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Fifteen slots. updateDupla and getDuplaJogos store ResultadoJsonAlt fields in them, with
        // nome holding the dezenas text rather than a name.
        db.execSQL("CREATE TABLE meusjogosdupla(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "bola11 TEXT," +
                "bola12 TEXT," +
                "bola13 TEXT," +
                "bola14 TEXT," +
                "bola15 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Ten slots bola1..bola10, read and written through DrawSummary by updateTime and
        // getTimeJogos. No migration touches this table.
        db.execSQL("CREATE TABLE meusjogostime(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                "bola6 TEXT," +
                "bola7 TEXT," +
                "bola8 TEXT," +
                "bola9 TEXT," +
                "bola10 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");


        // Slots are named bolaXcY with X from 1 to 3 and Y from 1 to 7, which gives 3 × 7 = 21
        // TEXT columns. That matches the 21 values insertSuper takes after nome and the 21
        // DrawRecord fields that updateSuper and getSuperJogos map.
        db.execSQL("CREATE TABLE meusjogossuper(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1c1 TEXT,bola2c1 TEXT,bola3c1 TEXT,bola1c2 TEXT," +
                "bola2c2 TEXT," +
                "bola3c2 TEXT," +
                "bola1c3 TEXT," +
                "bola2c3 TEXT," +
                "bola3c3 TEXT," +
                "bola1c4 TEXT," +
                "bola2c4 TEXT," +
                "bola3c4 TEXT," +
                "bola1c5 TEXT," +
                "bola2c5 TEXT," +
                "bola3c5 TEXT," +
                "bola1c6 TEXT," +
                "bola2c6 TEXT," +
                "bola3c6 TEXT," +
                "bola1c7 TEXT," +
                "bola2c7 TEXT," +
                "bola3c7 TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

        // Each list is stored whole as a single TEXT value rather than one column per number, so
        // this table needs no migration when the number of dezenas or trevos changes.
        db.execSQL("CREATE TABLE meusjogosmilionaria(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,listadezenas TEXT,listatrevos TEXT," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");


        // Unlike the other tables, every column here except id and timestamp has a default, so a
        // row inserted without a value reads back as 0, or '' for nome, instead of null. The
        // layout is 4 counters plus 14 games × 3 columns (time1, time2, empate), giving 46 INTEGER
        // columns. numero_concurso is NOT NULL and is the column getLotecaJogos filters on.
        db.execSQL("CREATE TABLE meusjogosloteca(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nome TEXT DEFAULT ''," +
                "numero_concurso INTEGER DEFAULT 0 NOT NULL," +
                "numero_simples INTEGER DEFAULT 0," +
                "numero_duplas INTEGER DEFAULT 0," +
                "numero_trincas INTEGER DEFAULT 0," +
                "time1jogo1 INTEGER DEFAULT 0," +
                "time2jogo1 INTEGER DEFAULT 0," +
                "empatejogo1 INTEGER DEFAULT 0," +
                "time1jogo2 INTEGER DEFAULT 0," +
                "time2jogo2 INTEGER DEFAULT 0," +
                "empatejogo2 INTEGER DEFAULT 0," +
                "time1jogo3 INTEGER DEFAULT 0," +
                "time2jogo3 INTEGER DEFAULT 0," +
                "empatejogo3 INTEGER DEFAULT 0," +
                "time1jogo4 INTEGER DEFAULT 0," +
                "time2jogo4 INTEGER DEFAULT 0," +
                "empatejogo4 INTEGER DEFAULT 0," +
                "time1jogo5 INTEGER DEFAULT 0," +
                "time2jogo5 INTEGER DEFAULT 0," +
                "empatejogo5 INTEGER DEFAULT 0," +
                "time1jogo6 INTEGER DEFAULT 0," +
                "time2jogo6 INTEGER DEFAULT 0," +
                "empatejogo6 INTEGER DEFAULT 0," +
                "time1jogo7 INTEGER DEFAULT 0," +
                "time2jogo7 INTEGER DEFAULT 0," +
                "empatejogo7 INTEGER DEFAULT 0," +
                "time1jogo8 INTEGER DEFAULT 0," +
                "time2jogo8 INTEGER DEFAULT 0," +
                "empatejogo8 INTEGER DEFAULT 0," +
                "time1jogo9 INTEGER DEFAULT 0," +
                "time2jogo9 INTEGER DEFAULT 0," +
                "empatejogo9 INTEGER DEFAULT 0," +
                "time1jogo10 INTEGER DEFAULT 0," +
                "time2jogo10 INTEGER DEFAULT 0," +
                "empatejogo10 INTEGER DEFAULT 0," +
                "time1jogo11 INTEGER DEFAULT 0," +
                "time2jogo11 INTEGER DEFAULT 0," +
                "empatejogo11 INTEGER DEFAULT 0," +
                "time1jogo12 INTEGER DEFAULT 0," +
                "time2jogo12 INTEGER DEFAULT 0," +
                "empatejogo12 INTEGER DEFAULT 0," +
                "time1jogo13 INTEGER DEFAULT 0," +
                "time2jogo13 INTEGER DEFAULT 0," +
                "empatejogo13 INTEGER DEFAULT 0," +
                "time1jogo14 INTEGER DEFAULT 0," +
                "time2jogo14 INTEGER DEFAULT 0," +
                "empatejogo14 INTEGER DEFAULT 0," +

                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");


    }

    /**
     * Called when the stored version is higher than DATABASE_VERSION. Every table is dropped and
     * rebuilt, so all saved games in all ten tables are removed. IF EXISTS keeps a drop from
     * failing when that table is already absent.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Recriar as tabelas em caso de downgrade
        db.execSQL("DROP TABLE IF EXISTS meusjogosmega");
        db.execSQL("DROP TABLE IF EXISTS meusjogosfacil");
        db.execSQL("DROP TABLE IF EXISTS meusjogosmania");
        db.execSQL("DROP TABLE IF EXISTS meusjogosquina");
        db.execSQL("DROP TABLE IF EXISTS meusjogosdia");
        db.execSQL("DROP TABLE IF EXISTS meusjogosdupla");
        db.execSQL("DROP TABLE IF EXISTS meusjogostime");
        db.execSQL("DROP TABLE IF EXISTS meusjogossuper");
        db.execSQL("DROP TABLE IF EXISTS meusjogosmilionaria");
        db.execSQL("DROP TABLE IF EXISTS meusjogosloteca");

        // Must come after all ten drops, because each CREATE TABLE in onCreate fails if a table of
        // that name still exists.
        onCreate(db);
    }

    /**
     * The framework calls this inside its own transaction and hands in the database it is opening,
     * which is why each add... method receives db instead of calling getWritableDatabase. If this
     * method threw, that transaction would roll back and the stored version would stay unchanged.
     * The catch below turns a failed column addition into a rebuild instead.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newv) {

       // With DATABASE_VERSION at 2 and a fresh file handled by onCreate, oldVersion can only be 1
       // when this runs, so this branch covers every upgrade the current version can request.
       if(oldVersion == 1 ){

           // The add... calls run in this order and stop at the first one that throws. SQLite
           // rejects ADD COLUMN for a name already present, so a version-1 table that already has
           // any of these columns ends the sequence and reaches the catch. addFacilBolaColumns
           // catches its own Exceptions, so they do not reach the catch below.
           try {
               addMegaBolaColumns(db);
               addMegaBola16to20Columns(db);
               addFacilBolaColumns(db);
               addQuinaBolaColumns(db);
               addDiaBolaColumns(db);
               addDuplaBolaColumns(db);
           } catch (Exception e) {
               // The fallback drops all ten tables, not just the one whose ALTER failed, and
               // rebuilds them with onCreate. A single failing ALTER therefore removes every saved
               // game in the file, and columns added by earlier add... calls in the try go with
               // their tables.
               db.execSQL("DROP TABLE IF EXISTS meusjogosmega");
               db.execSQL("DROP TABLE IF EXISTS meusjogosfacil");
               db.execSQL("DROP TABLE IF EXISTS meusjogosmania");
               db.execSQL("DROP TABLE IF EXISTS meusjogosquina");
               db.execSQL("DROP TABLE IF EXISTS meusjogosdia");
               db.execSQL("DROP TABLE IF EXISTS meusjogosdupla");
               db.execSQL("DROP TABLE IF EXISTS meusjogostime");
               db.execSQL("DROP TABLE IF EXISTS meusjogossuper");
               db.execSQL("DROP TABLE IF EXISTS meusjogosmilionaria");
               db.execSQL("DROP TABLE IF EXISTS meusjogosloteca");

               // Runs after the drops so its CREATE TABLE statements find no tables left. Tables
               // never altered above, such as meusjogostime and meusjogosloteca, are recreated
               // empty as well.
               onCreate(db);

           }

       }

    }

    // The table exists when a query on it does not fail.
    public boolean hasMegaTable() {

        // getReadableDatabase can itself trigger onCreate or onUpgrade on the first open. A
        // failure to open surfaces as SQLiteException, a subclass of SQLException, so it also
        // makes the method report false.
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosmega";

            // rawQuery prepares the statement at once, which throws when the table is missing. The
            // cursor is closed without moving to any row, so a present but empty table still gives
            // true.
            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;


        }catch (SQLException e){

            return false;
        }

    }

    /**
     * Same probe as hasMegaTable, for meusjogosfacil. insertFacil and getFacilJogos call it first
     * and issue their own CREATE TABLE when it returns false. A query that fails for any other
     * reason also returns false and sends them down that path.
     */
    public boolean hasFacilTable() {
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosfacil";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e){
            return false;
        }

    }

    /**
     * Probe for meusjogosmania, used by insertMania and getManiaJogos. countMania does not call
     * it, and lets rawQuery's exception reach its caller when the table is absent.
     */
    public boolean hasManiaTable() {
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosmania";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e){
            return false;}
    }

    /**
     * Probe for meusjogosquina. countQuina skips it and instead catches any exception itself,
     * returning 0 for a missing table just as for an empty one.
     */
    public boolean hasQuinaTable() {
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosquina";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }

    }

    /**
     * Probe for meusjogosdia, used by insertDia and getDiaJogos. Only the table's existence is
     * tested, not its columns; insertDia checks bola15 separately through hasColumn.
     */
    public boolean hasDiaTable() {

        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosdia";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }

    }

    /**
     * Probe for meusjogosdupla. A true result says nothing about its columns, so insertDupla
     * follows it with a hasColumn check for bola15.
     */
    public boolean hasDuplaTable() {

        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosdupla";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }

    }

    /**
     * Probe for meusjogostime. insertTime and getTimeJogos act on it, while countTime does its own
     * catch and returns 0 instead of probing.
     */
    public boolean hasTimeTable() {

        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogostime";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }

    }

    /**
     * Probe for meusjogossuper. insertSuper and getSuperJogos rely on it, and neither checks
     * individual columns afterwards, since onUpgrade never alters this table.
     */
    public boolean hasSuperTable() {

        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogossuper";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }

    }

    /**
     * Probe for meusjogosmilionaria. insertMilionaria uses it only to decide whether to run CREATE
     * TABLE before the shared insert code.
     */
    public boolean hasMilionariaTable() {
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosmilionaria";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }

    }

    /**
     * Probe for meusjogosloteca, used by insertLoteca and getLotecaJogos. Only SQLException is
     * caught, so a RuntimeException of another kind thrown while opening the database still
     * reaches the caller.
     */
    public boolean hasLotecaTable(){
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT  * FROM meusjogosloteca";

            Cursor c = db.rawQuery(selectQuery, null);
            c.close();
            return true;
        }catch (SQLException e) {
            return false;
        }
    }

    /**
     * Adds bola7..bola15 to meusjogosmega with one ALTER per column and no existence check, so a
     * table that already has bola7 throws on the first statement and gets none of the rest. It is
     * called from onUpgrade, where the surrounding catch turns such a throw into a full rebuild.
     */
    public void addMegaBolaColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola7 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola8 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola9 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola10 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola11 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola12 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola13 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola14 TEXT");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola15 TEXT");

    }

    /**
     * The new columns get DEFAULT '', so rows already in the table read back an empty string in
     * bola16..bola20 rather than null. Rows inserted later keep whatever value insertMega passes,
     * null included. When insertMega calls this outside a transaction, each ALTER commits on its
     * own, so a throw at bola18 leaves bola16 and bola17 added.
     */
    public void addMegaBola16to20Columns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola16 TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola17 TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola18 TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola19 TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE meusjogosmega ADD COLUMN bola20 TEXT DEFAULT ''");

    }

    /**
     * The only add... method that checks each column with hasColumn before adding it, so it can
     * run any number of times and adds just the missing ones. For example, with bola16 and bola17
     * present it issues ALTERs for bola18, bola19 and bola20 only.
     */
    public void addFacilBolaColumns(SQLiteDatabase db) {
        try {
        // This debug line is written on every call, including the normal path, so seeing it does
        // not by itself mean a column was added.
        Log.d("erro","caiu no altertable");
            // hasColumn reads the table through the db passed in, which also works inside
            // onUpgrade.
            if (!hasColumn(db, "meusjogosfacil", "bola16")) {
                db.execSQL("ALTER TABLE meusjogosfacil ADD COLUMN bola16 TEXT");
            }

            if (!hasColumn(db, "meusjogosfacil", "bola17")) {
                db.execSQL("ALTER TABLE meusjogosfacil ADD COLUMN bola17 TEXT");
            }
            if (!hasColumn(db, "meusjogosfacil", "bola18")) {
                db.execSQL("ALTER TABLE meusjogosfacil ADD COLUMN bola18 TEXT");
            }
            if (!hasColumn(db, "meusjogosfacil", "bola19")) {
                db.execSQL("ALTER TABLE meusjogosfacil ADD COLUMN bola19 TEXT");
            }

            if (!hasColumn(db, "meusjogosfacil", "bola20")) {
                db.execSQL("ALTER TABLE meusjogosfacil ADD COLUMN bola20 TEXT");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("erro","caiu no altertable catch");

        }

    }

    /**
     * Adds bola6..bola15 to meusjogosquina without existence checks. insertQuina calls it only
     * when bola15 is missing; if bola6 already exists, the first ALTER throws and none of the ten
     * columns is added.
     */
    public void addQuinaBolaColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola6 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola7 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola8 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola9 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola10 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola11 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola12 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola13 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola14 TEXT");
        db.execSQL("ALTER TABLE meusjogosquina ADD COLUMN bola15 TEXT");
    }

    /**
     * Adds bola8..bola15 only, leaving bola1..bola7 and messorte as they are. When insertDia calls
     * it outside a transaction and, say, bola10 already exists, bola8 and bola9 are added and
     * committed before the throw, and bola11..bola15 are not.
     */
    public void addDiaBolaColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola8 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola9 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola10 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola11 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola12 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola13 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola14 TEXT");
        db.execSQL("ALTER TABLE meusjogosdia ADD COLUMN bola15 TEXT");
    }

    /**
     * Adds bola7..bola15 to meusjogosdupla one ALTER at a time. The first name that already exists
     * throws and the later statements are skipped, while those already run stay applied when no
     * transaction is open.
     */
    public void addDuplaBolaColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola7 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola8 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola9 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola10 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola11 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola12 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola13 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola14 TEXT");
        db.execSQL("ALTER TABLE meusjogosdupla ADD COLUMN bola15 TEXT");
    }

    public boolean hasColumn(String tableName, String columnToCheck) {
        return hasColumn(this.getWritableDatabase(), tableName, columnToCheck);
    }

    // Takes the handle in use, since inside onUpgrade the helper cannot open its own again.
    private boolean hasColumn(SQLiteDatabase db, String tableName, String columnToCheck) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        boolean hasColumn = false;

        // Every row is visited even after a match, and the flag only moves from false to true, so
        // later rows cannot reset it. Example: meusjogostime lists id, nome, bola1..bola10 and
        // timestamp, so bola10 gives true and bola11 gives false after all 13 rows are scanned.
        if (cursor.moveToFirst()) {
            do {
                int columnIndex = cursor.getColumnIndex("name");
                if (columnIndex != -1) {
                    // The comparison is exact and case-sensitive, so BOLA16 does not match a
                    // column stored as bola16, even though SQLite treats column names
                    // case-insensitively. Callers pass lowercase names matching the CREATE TABLE
                    // text.
                    if (cursor.getString(columnIndex).equals(columnToCheck)) {
                        hasColumn = true;
                    }
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        return hasColumn;
    }



    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails, since insert reports errors
     * through that value rather than by throwing. Both branches build the same twenty-slot values;
     * they differ only in whether the table is created first or its later columns are checked and
     * added.
     */
    public long insertMega(String nome, String bola1, String bola2, String bola3, String bola4,
                           String bola5, String bola6, String bola7, String bola8, String bola9, String bola10, String bola11,
                           String bola12, String bola13, String bola14, String bola15, String bola16, String bola17, String bola18,
                           String bola19, String bola20) {


        if (hasMegaTable()) {
            SQLiteDatabase db = this.getWritableDatabase();

            try {

                // True when either bola15 or bola20 is missing, and addMegaBola16to20Columns then
                // adds bola16..bola20 only. Example: with bola1..bola15 present and bola16
                // missing, all five ALTERs succeed. With bola16 already present, the first ALTER
                // throws and the rest are skipped.
                if (!hasColumn("meusjogosmega", "bola15") || !hasColumn("meusjogosmega", "bola20")) {
                    try {
                        addMegaBola16to20Columns(db);
                        Log.d("erro", "Tabela foi alterada, não existia");
                    } catch (SQLiteException e) {
                        // An ALTER on an existing column lands here. The exception is only logged,
                        // and the insert goes ahead with whatever columns the table now has.
                        Log.d("erro", e + "erro ao criar, talvez exista");
                    }

                }
            } catch (Exception e) {
                // Catches anything else from the column checks, such as a failure opening the
                // database inside hasColumn, and lets the insert proceed.
                e.printStackTrace();

            }

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("bola16", bola16);
            values.put("bola17", bola17);
            values.put("bola18", bola18);
            values.put("bola19", bola19);
            values.put("bola20", bola20);

            // If a key in values names a column the table lacks, for example bola16 after a failed
            // ALTER, the insert fails and rowId is -1.
            long rowId = db.insert("meusjogosmega", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();
            // The table was missing, so it is created with the full current layout and needs no
            // column checks before the insert below. If CREATE TABLE itself fails, execSQL throws
            // to the caller instead of returning -1.
            db.execSQL("CREATE TABLE meusjogosmega(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "bola16 TEXT," +
                    "bola17 TEXT," +
                    "bola18 TEXT," +
                    "bola19 TEXT," +
                    "bola20 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("bola16", bola16);
            values.put("bola17", bola17);
            values.put("bola18", bola18);
            values.put("bola19", bola19);
            values.put("bola20", bola20);


            long rowId = db.insert("meusjogosmega", null, values);

            return rowId;
        }
    }


    /**
     * Same flow as insertMega for meusjogosfacil: probe, add missing slot columns, insert twenty
     * slots, or create the table first. Returns the row id or -1.
     */
    public long insertFacil(String nome, String bola1, String bola2, String bola3, String bola4, String bola5, String bola6, String bola7, String bola8,
                            String bola9, String bola10, String bola11, String bola12, String bola13, String bola14, String bola15, String bola16,
                            String bola17, String bola18, String bola19, String bola20) {

        if (hasFacilTable()) {

            SQLiteDatabase db = this.getWritableDatabase();

            try {

                if (!hasColumn("meusjogosfacil", "bola18") || !hasColumn("meusjogosfacil", "bola20")) {
                    try {
                        addFacilBolaColumns(db);
                        Log.d("erro", "Tabela foi alterada, não existia");
                    } catch (SQLiteException e) {
                        Log.d("erro", e + "erro ao criar, talvez exista");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();

            }



            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("bola16", bola16);
            values.put("bola17", bola17);
            values.put("bola18", bola18);
            values.put("bola19", bola19);
            values.put("bola20", bola20);

            // Returns -1 rather than throwing when a column named in values is still missing after
            // the check.
            long rowId = db.insert("meusjogosfacil", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the table with all twenty slots at once, so the insert that follows needs no
            // column checks.
            db.execSQL("CREATE TABLE meusjogosfacil(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "bola16 TEXT," +
                    "bola17 TEXT," +
                    "bola18 TEXT," +
                    "bola19 TEXT," +
                    "bola20 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("bola16", bola16);
            values.put("bola17", bola17);
            values.put("bola18", bola18);
            values.put("bola19", bola19);
            values.put("bola20", bola20);

            long rowId = db.insert("meusjogosfacil", null, values);

            return rowId;
        }
    }

    /**
     * No column check in either branch. onUpgrade never alters meusjogosmania, so the table is
     * assumed to have all fifty slots from its CREATE TABLE. Returns the row id or -1.
     */
    public long insertMania(String nome, String bola1, String bola2, String bola3, String bola4,
                            String bola5, String bola6, String bola7, String bola8, String bola9, String bola10, String bola11,
                            String bola12, String bola13, String bola14, String bola15, String bola16, String bola17, String bola18,
                            String bola19, String bola20, String bola21, String bola22, String bola23,
                            String bola24, String bola25, String bola26, String bola27, String bola28, String bola29, String bola30,
                            String bola31, String bola32, String bola33, String bola34, String bola35, String bola36, String bola37,
                            String bola38, String bola39, String bola40, String bola41, String bola42, String bola43, String bola44,
                            String bola45, String bola46, String bola47, String bola48, String bola49, String bola50) {
        if (hasManiaTable()) {
            SQLiteDatabase db = this.getWritableDatabase();


            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("bola16", bola16);
            values.put("bola17", bola17);
            values.put("bola18", bola18);
            values.put("bola19", bola19);
            values.put("bola20", bola20);
            values.put("bola21", bola21);
            values.put("bola22", bola22);
            values.put("bola23", bola23);
            values.put("bola24", bola24);
            values.put("bola25", bola25);
            values.put("bola26", bola26);
            values.put("bola27", bola27);
            values.put("bola28", bola28);
            values.put("bola29", bola29);
            values.put("bola30", bola30);
            values.put("bola31", bola31);
            values.put("bola32", bola32);
            values.put("bola33", bola33);
            values.put("bola34", bola34);
            values.put("bola35", bola35);
            values.put("bola36", bola36);
            values.put("bola37", bola37);
            values.put("bola38", bola38);
            values.put("bola39", bola39);
            values.put("bola40", bola40);
            values.put("bola41", bola41);
            values.put("bola42", bola42);
            values.put("bola43", bola43);
            values.put("bola44", bola44);
            values.put("bola45", bola45);
            values.put("bola46", bola46);
            values.put("bola47", bola47);
            values.put("bola48", bola48);
            values.put("bola49", bola49);
            values.put("bola50", bola50);

            // All 50 slots plus nome go into one insert, and timestamp is left to its
            // CURRENT_TIMESTAMP default.
            long rowId = db.insert("meusjogosmania", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Rebuilds the missing table with all fifty slots, matching onCreate, then repeats the
            // same fifty puts before inserting.
            db.execSQL("CREATE TABLE meusjogosmania(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "bola16 TEXT," +
                    "bola17 TEXT," +
                    "bola18 TEXT," +
                    "bola19 TEXT," +
                    "bola20 TEXT," +
                    "bola21 TEXT," +
                    "bola22 TEXT," +
                    "bola23 TEXT," +
                    "bola24 TEXT," +
                    "bola25 TEXT," +
                    "bola26 TEXT," +
                    "bola27 TEXT," +
                    "bola28 TEXT," +
                    "bola29 TEXT," +
                    "bola30 TEXT," +
                    "bola31 TEXT," +
                    "bola32 TEXT," +
                    "bola33 TEXT," +
                    "bola34 TEXT," +
                    "bola35 TEXT," +
                    "bola36 TEXT," +
                    "bola37 TEXT," +
                    "bola38 TEXT," +
                    "bola39 TEXT," +
                    "bola40 TEXT," +
                    "bola41 TEXT," +
                    "bola42 TEXT," +
                    "bola43 TEXT," +
                    "bola44 TEXT," +
                    "bola45 TEXT," +
                    "bola46 TEXT," +
                    "bola47 TEXT," +
                    "bola48 TEXT," +
                    "bola49 TEXT," +
                    "bola50 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("bola16", bola16);
            values.put("bola17", bola17);
            values.put("bola18", bola18);
            values.put("bola19", bola19);
            values.put("bola20", bola20);
            values.put("bola21", bola21);
            values.put("bola22", bola22);
            values.put("bola23", bola23);
            values.put("bola24", bola24);
            values.put("bola25", bola25);
            values.put("bola26", bola26);
            values.put("bola27", bola27);
            values.put("bola28", bola28);
            values.put("bola29", bola29);
            values.put("bola30", bola30);
            values.put("bola31", bola31);
            values.put("bola32", bola32);
            values.put("bola33", bola33);
            values.put("bola34", bola34);
            values.put("bola35", bola35);
            values.put("bola36", bola36);
            values.put("bola37", bola37);
            values.put("bola38", bola38);
            values.put("bola39", bola39);
            values.put("bola40", bola40);
            values.put("bola41", bola41);
            values.put("bola42", bola42);
            values.put("bola43", bola43);
            values.put("bola44", bola44);
            values.put("bola45", bola45);
            values.put("bola46", bola46);
            values.put("bola47", bola47);
            values.put("bola48", bola48);
            values.put("bola49", bola49);
            values.put("bola50", bola50);

            long rowId = db.insert("meusjogosmania", null, values);

            return rowId;
        }
    }

    /**
     * Probes meusjogosquina, adds bola6..bola15 when bola15 is missing, and inserts fifteen slots.
     * Returns the row id or -1.
     */
    public long insertQuina(String nome, String bola1, String bola2, String bola3, String bola4, String bola5, String bola6, String bola7, String bola8,
                            String bola9, String bola10, String bola11, String bola12, String bola13, String bola14, String bola15) {
        if (hasQuinaTable()) {

            SQLiteDatabase db = this.getWritableDatabase();

            try {

                // Only bola15 is tested, as a marker for the whole bola6..bola15 block. The empty
                // catch ignores an ALTER that fails on an existing column, and the insert then
                // returns -1 if any slot column is still missing.
                if (!hasColumn("meusjogosquina", "bola15")) {
                    try {
                        addQuinaBolaColumns(db);

                    } catch (SQLiteException e) {

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();

            }



            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);


            // If a slot column is still absent after the check, rowId is -1 rather than an
            // exception.
            long rowId = db.insert("meusjogosquina", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the table with all fifteen slots, matching onCreate, before the same insert.
            db.execSQL("CREATE TABLE meusjogosquina(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);


            long rowId = db.insert("meusjogosquina", null, values);

            return rowId;
        }
    }

    /**
     * messorte is the value after the fifteen slots and is stored in its own column. The table is
     * created first when the probe fails. Returns the row id or -1.
     */
    public long insertDia(String nome, String bola1, String bola2, String bola3, String bola4, String bola5, String bola6,
                          String bola7, String bola8, String bola9, String bola10, String bola11, String bola12, String bola13, String bola14, String bola15, String messorte) {
        if (hasDiaTable()) {
            SQLiteDatabase db = this.getWritableDatabase();

            try {

                // Only bola15 is tested. When it is missing, addDiaBolaColumns adds bola8..bola15;
                // a failure there is ignored by the empty catch, so the insert still runs.
                if (!hasColumn("meusjogosdia", "bola15")) {
                    try {
                        addDiaBolaColumns(db);

                    } catch (SQLiteException e) {

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();

            }

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("messorte", messorte);


            // Fifteen slots plus messorte go into one row, and timestamp comes from the column
            // default.
            long rowId = db.insert("meusjogosdia", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // The recreated table includes messorte, so the insert below does not depend on any
            // migration.
            db.execSQL("CREATE TABLE meusjogosdia(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "messorte TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);
            values.put("messorte", messorte);


            long rowId = db.insert("meusjogosdia", null, values);

            return rowId;
        }
    }

    /**
     * Same shape as insertQuina for meusjogosdupla, except that the migration adds bola7..bola15.
     * Returns the row id or -1.
     */
    public long insertDupla(String nome, String bola1, String bola2, String bola3, String bola4, String bola5, String bola6,
                            String bola7, String bola8, String bola9, String bola10, String bola11, String bola12, String bola13, String bola14, String bola15) {
        if (hasDuplaTable()) {
            SQLiteDatabase db = this.getWritableDatabase();

            try {

                // bola15 stands for the whole bola7..bola15 block. If it is missing those columns
                // are added, and an ALTER failure is ignored so the insert still runs.
                if (!hasColumn("meusjogosdupla", "bola15")) {
                    try {
                        addDuplaBolaColumns(db);

                    } catch (SQLiteException e) {

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();

            }



            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);


            // timestamp is not put, so SQLite stores CURRENT_TIMESTAMP, which getDuplaJogos later
            // passes to setMensagem.
            long rowId = db.insert("meusjogosdupla", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Recreates meusjogosdupla with fifteen slots, matching onCreate.
            db.execSQL("CREATE TABLE meusjogosdupla(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);
            values.put("bola11", bola11);
            values.put("bola12", bola12);
            values.put("bola13", bola13);
            values.put("bola14", bola14);
            values.put("bola15", bola15);


            long rowId = db.insert("meusjogosdupla", null, values);

            return rowId;
        }
    }

    /**
     * No column check; meusjogostime keeps the ten-slot layout from its CREATE TABLE. Returns the
     * row id or -1.
     */
    public long insertTime(String nome, String bola1, String bola2, String bola3, String bola4, String bola5, String bola6,
                           String bola7, String bola8, String bola9, String bola10) {

        if (hasTimeTable()) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);


            // getTimeJogos reads nome into setDate and bola1 into setCity, so the arguments
            // written here land in those DrawSummary fields on read-back.
            long rowId = db.insert("meusjogostime", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Recreates the ten-slot table, matching onCreate.
            db.execSQL("CREATE TABLE meusjogostime(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1", bola1);
            values.put("bola2", bola2);
            values.put("bola3", bola3);
            values.put("bola4", bola4);
            values.put("bola5", bola5);
            values.put("bola6", bola6);
            values.put("bola7", bola7);
            values.put("bola8", bola8);
            values.put("bola9", bola9);
            values.put("bola10", bola10);


            long rowId = db.insert("meusjogostime", null, values);

            return rowId;
        }
    }

    /**
     * Parameters run group by group (bola1c1, bola2c1, bola3c1, then group 2), matching the column
     * order in the CREATE TABLE. No column check runs, since onUpgrade never alters this table.
     * Returns the row id or -1.
     */
    public long insertSuper(String nome, String bola1c1, String bola2c1, String bola3c1, String bola1c2, String bola2c2,
                            String bola3c2, String bola1c3, String bola2c3, String bola3c3, String bola1c4, String bola2c4,
                            String bola3c4, String bola1c5, String bola2c5, String bola3c5, String bola1c6, String bola2c6,
                            String bola3c6, String bola1c7, String bola2c7, String bola3c7) {

        if (hasSuperTable()) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1c1", bola1c1);
            values.put("bola2c1", bola2c1);
            values.put("bola3c1", bola3c1);
            values.put("bola1c2", bola1c2);
            values.put("bola2c2", bola2c2);
            values.put("bola3c2", bola3c2);
            values.put("bola1c3", bola1c3);
            values.put("bola2c3", bola2c3);
            values.put("bola3c3", bola3c3);
            values.put("bola1c4", bola1c4);
            values.put("bola2c4", bola2c4);
            values.put("bola3c4", bola3c4);
            values.put("bola1c5", bola1c5);
            values.put("bola2c5", bola2c5);
            values.put("bola3c5", bola3c5);
            values.put("bola1c6", bola1c6);
            values.put("bola2c6", bola2c6);
            values.put("bola3c6", bola3c6);
            values.put("bola1c7", bola1c7);
            values.put("bola2c7", bola2c7);
            values.put("bola3c7", bola3c7);


            // getSuperJogos reads nome back through setDate and bola1c1 through setPrize, so the
            // arguments here end up in those DrawRecord fields.
            long rowId = db.insert("meusjogossuper", null, values);

            return rowId;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Recreates meusjogossuper with all 21 slots, matching onCreate.
            db.execSQL("CREATE TABLE meusjogossuper(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1c1 TEXT,bola2c1 TEXT,bola3c1 TEXT,bola1c2 TEXT," +
                    "bola2c2 TEXT," +
                    "bola3c2 TEXT," +
                    "bola1c3 TEXT," +
                    "bola2c3 TEXT," +
                    "bola3c3 TEXT," +
                    "bola1c4 TEXT," +
                    "bola2c4 TEXT," +
                    "bola3c4 TEXT," +
                    "bola1c5 TEXT," +
                    "bola2c5 TEXT," +
                    "bola3c5 TEXT," +
                    "bola1c6 TEXT," +
                    "bola2c6 TEXT," +
                    "bola3c6 TEXT," +
                    "bola1c7 TEXT," +
                    "bola2c7 TEXT," +
                    "bola3c7 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            ContentValues values = new ContentValues();

            values.put("nome", nome);
            values.put("bola1c1", bola1c1);
            values.put("bola2c1", bola2c1);
            values.put("bola3c1", bola3c1);
            values.put("bola1c2", bola1c2);
            values.put("bola2c2", bola2c2);
            values.put("bola3c2", bola3c2);
            values.put("bola1c3", bola1c3);
            values.put("bola2c3", bola2c3);
            values.put("bola3c3", bola3c3);
            values.put("bola1c4", bola1c4);
            values.put("bola2c4", bola2c4);
            values.put("bola3c4", bola3c4);
            values.put("bola1c5", bola1c5);
            values.put("bola2c5", bola2c5);
            values.put("bola3c5", bola3c5);
            values.put("bola1c6", bola1c6);
            values.put("bola2c6", bola2c6);
            values.put("bola3c6", bola3c6);
            values.put("bola1c7", bola1c7);
            values.put("bola2c7", bola2c7);
            values.put("bola3c7", bola3c7);


            long rowId = db.insert("meusjogossuper", null, values);

            return rowId;
        }
    }

    /**
     * Both branches only choose the database handle and a fresh ContentValues; the puts and the
     * insert after the if/else are shared. Returns the row id or -1.
     */
    public long insertMilionaria(JogoMilionaria jogoMilionaria) {

        SQLiteDatabase db;
        ContentValues values;

        if (hasMilionariaTable()) {
            db = this.getWritableDatabase();

            values = new ContentValues();

        } else {
            db = this.getWritableDatabase();

            // Runs only when the probe failed, creating the table so the shared insert below has a
            // target.
            db.execSQL("CREATE TABLE meusjogosmilionaria(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,listadezenas TEXT,listatrevos TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            values = new ContentValues();


        }
        // No timestamp is put, so SQLite fills it with CURRENT_TIMESTAMP, UTC text in YYYY-MM-DD
        // HH:MM:SS form, unlike the formatted local text insertLoteca writes. The two list strings
        // are stored as given.
        values.put("nome", jogoMilionaria.getNome());
        values.put("listadezenas", jogoMilionaria.getListaDezenas());
        values.put("listatrevos", jogoMilionaria.getListaTrevos());


        long rowId = db.insert("meusjogosmilionaria", null, values);

        return rowId;
    }

    /**
     * Probes meusjogosloteca and creates it when missing, then writes nome, all 46 INTEGER columns
     * and an explicit timestamp. Returns the row id or -1.
     */
    public long insertLoteca(LotecaBase jogoLoteca){
        SQLiteDatabase db;
        ContentValues values;

        if(hasLotecaTable()){
            db = this.getWritableDatabase();

            values = new ContentValues();
        }else{
            db = this.getWritableDatabase();

            // Same statement as in onCreate. The shared code below the if/else does the insert in
            // both cases.
            db.execSQL("CREATE TABLE meusjogosloteca(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "nome TEXT DEFAULT ''," +
                    "numero_concurso INTEGER DEFAULT 0 NOT NULL," +
                    "numero_simples INTEGER DEFAULT 0," +
                    "numero_duplas INTEGER DEFAULT 0," +
                    "numero_trincas INTEGER DEFAULT 0," +
                    "time1jogo1 INTEGER DEFAULT 0," +
                    "time2jogo1 INTEGER DEFAULT 0," +
                    "empatejogo1 INTEGER DEFAULT 0," +
                    "time1jogo2 INTEGER DEFAULT 0," +
                    "time2jogo2 INTEGER DEFAULT 0," +
                    "empatejogo2 INTEGER DEFAULT 0," +
                    "time1jogo3 INTEGER DEFAULT 0," +
                    "time2jogo3 INTEGER DEFAULT 0," +
                    "empatejogo3 INTEGER DEFAULT 0," +
                    "time1jogo4 INTEGER DEFAULT 0," +
                    "time2jogo4 INTEGER DEFAULT 0," +
                    "empatejogo4 INTEGER DEFAULT 0," +
                    "time1jogo5 INTEGER DEFAULT 0," +
                    "time2jogo5 INTEGER DEFAULT 0," +
                    "empatejogo5 INTEGER DEFAULT 0," +
                    "time1jogo6 INTEGER DEFAULT 0," +
                    "time2jogo6 INTEGER DEFAULT 0," +
                    "empatejogo6 INTEGER DEFAULT 0," +
                    "time1jogo7 INTEGER DEFAULT 0," +
                    "time2jogo7 INTEGER DEFAULT 0," +
                    "empatejogo7 INTEGER DEFAULT 0," +
                    "time1jogo8 INTEGER DEFAULT 0," +
                    "time2jogo8 INTEGER DEFAULT 0," +
                    "empatejogo8 INTEGER DEFAULT 0," +
                    "time1jogo9 INTEGER DEFAULT 0," +
                    "time2jogo9 INTEGER DEFAULT 0," +
                    "empatejogo9 INTEGER DEFAULT 0," +
                    "time1jogo10 INTEGER DEFAULT 0," +
                    "time2jogo10 INTEGER DEFAULT 0," +
                    "empatejogo10 INTEGER DEFAULT 0," +
                    "time1jogo11 INTEGER DEFAULT 0," +
                    "time2jogo11 INTEGER DEFAULT 0," +
                    "empatejogo11 INTEGER DEFAULT 0," +
                    "time1jogo12 INTEGER DEFAULT 0," +
                    "time2jogo12 INTEGER DEFAULT 0," +
                    "empatejogo12 INTEGER DEFAULT 0," +
                    "time1jogo13 INTEGER DEFAULT 0," +
                    "time2jogo13 INTEGER DEFAULT 0," +
                    "empatejogo13 INTEGER DEFAULT 0," +
                    "time1jogo14 INTEGER DEFAULT 0," +
                    "time2jogo14 INTEGER DEFAULT 0," +
                    "empatejogo14 INTEGER DEFAULT 0," +

                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            values = new ContentValues();
        }

        // getLotecaJogos later selects rows by numero_concurso, so this value decides which list
        // the saved game appears in.
        values.put("nome", jogoLoteca.getNome());
        values.put("numero_concurso", jogoLoteca.getNumeroConcurso());
        values.put("numero_simples", jogoLoteca.getNumerosSimples());
        values.put("numero_duplas", jogoLoteca.getNumerosDuplos());
        values.put("numero_trincas", jogoLoteca.getNumerosTriplos());

        // Each of the 14 games writes three values in the same time1, time2, empate order as the
        // column names. updateLoteca and getLotecaJogos repeat this pairing, so a getter swapped
        // here would swap the two values on read-back.
        values.put("time1jogo1", jogoLoteca.getTime1Jogo1());
        values.put("time2jogo1", jogoLoteca.getTime2Jogo1());
        values.put("empatejogo1", jogoLoteca.getEmpateJogo1());

        values.put("time1jogo2", jogoLoteca.getTime1Jogo2());
        values.put("time2jogo2", jogoLoteca.getTime2Jogo2());

        values.put("empatejogo2", jogoLoteca.getEmpateJogo2());

        values.put("time1jogo3", jogoLoteca.getTime1Jogo3());
        values.put("time2jogo3", jogoLoteca.getTime2Jogo3());

        values.put("empatejogo3", jogoLoteca.getEmpateJogo3());

        values.put("time1jogo4", jogoLoteca.getTime1Jogo4());
        values.put("time2jogo4", jogoLoteca.getTime2Jogo4());

        values.put("empatejogo4", jogoLoteca.getEmpateJogo4());

        values.put("time1jogo5", jogoLoteca.getTime1Jogo5());
        values.put("time2jogo5", jogoLoteca.getTime2Jogo5());

        values.put("empatejogo5", jogoLoteca.getEmpateJogo5());

        values.put("time1jogo6", jogoLoteca.getTime1Jogo6());
        values.put("time2jogo6", jogoLoteca.getTime2Jogo6());

        values.put("empatejogo6", jogoLoteca.getEmpateJogo6());

        values.put("time1jogo7", jogoLoteca.getTime1Jogo7());
        values.put("time2jogo7", jogoLoteca.getTime2Jogo7());

        values.put("empatejogo7", jogoLoteca.getEmpateJogo7());

        values.put("time1jogo8", jogoLoteca.getTime1Jogo8());
        values.put("time2jogo8", jogoLoteca.getTime2Jogo8());

        values.put("empatejogo8", jogoLoteca.getEmpateJogo8());

        values.put("time1jogo9", jogoLoteca.getTime1Jogo9());
        values.put("time2jogo9", jogoLoteca.getTime2Jogo9());

        values.put("empatejogo9", jogoLoteca.getEmpateJogo9());

        values.put("time1jogo10", jogoLoteca.getTime1Jogo10());
        values.put("time2jogo10", jogoLoteca.getTime2Jogo10());

        values.put("empatejogo10", jogoLoteca.getEmpateJogo10());

        values.put("time1jogo11", jogoLoteca.getTime1Jogo11());
        values.put("time2jogo11", jogoLoteca.getTime2Jogo11());

        values.put("empatejogo11", jogoLoteca.getEmpateJogo11());

        values.put("time1jogo12", jogoLoteca.getTime1Jogo12());
        values.put("time2jogo12", jogoLoteca.getTime2Jogo12());

        values.put("empatejogo12", jogoLoteca.getEmpateJogo12());

        values.put("time1jogo13", jogoLoteca.getTime1Jogo13());
        values.put("time2jogo13", jogoLoteca.getTime2Jogo13());

        values.put("empatejogo13", jogoLoteca.getEmpateJogo13());

        values.put("time1jogo14", jogoLoteca.getTime1Jogo14());
        values.put("time2jogo14", jogoLoteca.getTime2Jogo14());

        values.put("empatejogo14", jogoLoteca.getEmpateJogo14());

        // An explicit timestamp replaces the column default, formatted as day/month/year with a
        // 24-hour clock in the America/Sao_Paulo zone, whatever the device zone is. HH runs from
        // 00 to 23, so half past two in the afternoon becomes 14:30:00. A new SimpleDateFormat per
        // call means no formatter instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
        String dataHoraAtual = sdf.format(new Date());
        values.put("timestamp", dataHoraAtual);


        // Returns the new row id, or -1 if the insert failed.
        long rowId = db.insert("meusjogosloteca", null, values);

        return rowId;

    }

    /**
     * Returns the number of rows changed, which is 0 when no row has that id. The field order
     * mirrors getFacilJogos, from codigo in bola1 to cidade in bola20, so a change on one side
     * must be copied to the other.
     */
    public int updateFacil(SportsGame sportsGame) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", sportsGame.getTitulo());
        values.put("bola1", sportsGame.getCodigo());
        values.put("bola2", sportsGame.getDataJogo());
        values.put("bola3", sportsGame.getHorario());
        values.put("bola4", sportsGame.getLocal());
        values.put("bola5", sportsGame.getStatus());
        values.put("bola6", sportsGame.getPremio());
        values.put("bola7", sportsGame.getRodada());
        values.put("bola8", sportsGame.getCampeonato());
        values.put("bola9", sportsGame.getEstadio());
        values.put("bola10", sportsGame.getArbitro());
        values.put("bola11", sportsGame.getPlacar());
        values.put("bola12", sportsGame.getTecnico());
        values.put("bola13", sportsGame.getEscalacao());
        values.put("bola14", sportsGame.getTorcida());
        values.put("bola15", sportsGame.getJogador());
        values.put("bola16", sportsGame.getCategoria());
        values.put("bola17", sportsGame.getPais());
        values.put("bola18", sportsGame.getLiga());
        values.put("bola19", sportsGame.getTemporada());
        values.put("bola20", sportsGame.getCidade());


        String where = "id = ?";
        // getNumero carries the id that getFacilJogos stored with setNumero. The ? binding passes
        // it as text, which SQLite converts to match the integer id column.
        String[] whereArgs = {String.valueOf(sportsGame.getNumero())};

        // timestamp is not in values, so the row keeps its original save time, and getFacilJogos
        // still reports it through setCanal.
        int count = db.update("meusjogosfacil", values, where, whereArgs);

        return count;
    }

    /**
     * Field-to-column order here must mirror getMegaJogos, which reads bola1..bola20 back into
     * setEntry1..setEntry20.
     */
    public int updateMega(LotecaEntries lotecaEntries) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", lotecaEntries.getLabel());
        values.put("bola1", lotecaEntries.getEntry1());
        values.put("bola2", lotecaEntries.getEntry2());
        values.put("bola3", lotecaEntries.getEntry3());
        values.put("bola4", lotecaEntries.getEntry4());
        values.put("bola5", lotecaEntries.getEntry5());
        values.put("bola6", lotecaEntries.getEntry6());
        values.put("bola7", lotecaEntries.getEntry7());
        values.put("bola8", lotecaEntries.getEntry8());
        values.put("bola9", lotecaEntries.getEntry9());
        values.put("bola10", lotecaEntries.getEntry10());
        values.put("bola11", lotecaEntries.getEntry11());
        values.put("bola12", lotecaEntries.getEntry12());
        values.put("bola13", lotecaEntries.getEntry13());
        values.put("bola14", lotecaEntries.getEntry14());
        values.put("bola15", lotecaEntries.getEntry15());
        values.put("bola16", lotecaEntries.getEntry16());
        values.put("bola17", lotecaEntries.getEntry17());
        values.put("bola18", lotecaEntries.getEntry18());
        values.put("bola19", lotecaEntries.getEntry19());
        values.put("bola20", lotecaEntries.getEntry20());

        String where = "id = ?";
        // getCount carries the row id that getMegaJogos set with setCount. An object whose count
        // was never set from a row matches whatever row has that number, or none.
        String[] whereArgs = {String.valueOf(lotecaEntries.getCount())};

        // timestamp is left out of values, so an edited game keeps the time it was first saved.
        // Returns the rows changed, 0 when the id is gone.
        int count = db.update("meusjogosmega", values, where, whereArgs);

        return count;
    }

    /**
     * Writes nome and all fifty slots for the row whose id is getCount, the value getManiaJogos
     * stored with setCount. Returns the rows changed, 0 when no row matches. The order mirrors
     * getManiaJogos, entry N to bolaN.
     */
    public int updateMania(LotecaSlots lotecaSlots) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", lotecaSlots.getLabel());
        values.put("bola1", lotecaSlots.getEntry1());
        values.put("bola2", lotecaSlots.getEntry2());
        values.put("bola3", lotecaSlots.getEntry3());
        values.put("bola4", lotecaSlots.getEntry4());
        values.put("bola5", lotecaSlots.getEntry5());
        values.put("bola6", lotecaSlots.getEntry6());
        values.put("bola7", lotecaSlots.getEntry7());
        values.put("bola8", lotecaSlots.getEntry8());
        values.put("bola9", lotecaSlots.getEntry9());
        values.put("bola10", lotecaSlots.getEntry10());
        values.put("bola11", lotecaSlots.getEntry11());
        values.put("bola12", lotecaSlots.getEntry12());
        values.put("bola13", lotecaSlots.getEntry13());
        values.put("bola14", lotecaSlots.getEntry14());
        values.put("bola15", lotecaSlots.getEntry15());
        values.put("bola16", lotecaSlots.getEntry16());
        values.put("bola17", lotecaSlots.getEntry17());
        values.put("bola18", lotecaSlots.getEntry18());
        values.put("bola19", lotecaSlots.getEntry19());
        values.put("bola20", lotecaSlots.getEntry20());
        values.put("bola21", lotecaSlots.getEntry21());
        values.put("bola22", lotecaSlots.getEntry22());
        values.put("bola23", lotecaSlots.getEntry23());
        values.put("bola24", lotecaSlots.getEntry24());

        values.put("bola25", lotecaSlots.getEntry25());
        values.put("bola26", lotecaSlots.getEntry26());
        values.put("bola27", lotecaSlots.getEntry27());
        values.put("bola28", lotecaSlots.getEntry28());
        values.put("bola29", lotecaSlots.getEntry29());
        values.put("bola30", lotecaSlots.getEntry30());
        values.put("bola31", lotecaSlots.getEntry31());
        values.put("bola32", lotecaSlots.getEntry32());
        values.put("bola33", lotecaSlots.getEntry33());
        values.put("bola34", lotecaSlots.getEntry34());
        values.put("bola35", lotecaSlots.getEntry35());
        values.put("bola36", lotecaSlots.getEntry36());
        values.put("bola37", lotecaSlots.getEntry37());
        values.put("bola38", lotecaSlots.getEntry38());
        values.put("bola39", lotecaSlots.getEntry39());
        values.put("bola40", lotecaSlots.getEntry40());
        values.put("bola41", lotecaSlots.getEntry41());
        values.put("bola42", lotecaSlots.getEntry42());
        values.put("bola43", lotecaSlots.getEntry43());
        values.put("bola44", lotecaSlots.getEntry44());
        values.put("bola45", lotecaSlots.getEntry45());
        values.put("bola46", lotecaSlots.getEntry46());
        values.put("bola47", lotecaSlots.getEntry47());
        values.put("bola48", lotecaSlots.getEntry48());
        values.put("bola49", lotecaSlots.getEntry49());
        values.put("bola50", lotecaSlots.getEntry50());

        String where = "id = ?";
        String[] whereArgs = {String.valueOf(lotecaSlots.getCount())};

        int count = db.update("meusjogosmania", values, where, whereArgs);

        return count;
    }

    /**
     * Rewrites the name and both list strings, while timestamp keeps its insert-time value.
     * getConcursoId carries the id set by getMilionariaJogos, and the return is the number of rows
     * changed.
     */
    public int updateMilionaria(JogoMilionaria jogoMilionaria) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", jogoMilionaria.getNome());
        values.put("listadezenas", jogoMilionaria.getListaDezenas());
        values.put("listatrevos", jogoMilionaria.getListaTrevos());


        String where = "id = ?";
        String[] whereArgs = {String.valueOf(jogoMilionaria.getConcursoId())};

        int count = db.update("meusjogosmilionaria", values, where, whereArgs);

        return count;
    }

    /**
     * Rewrites every column, including a fresh timestamp, so an edited game gets the current time
     * in place of its save time. That changes its place in getLotecaJogos's ordering.
     */
    public int updateLoteca(LotecaBase jogoLoteca) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", jogoLoteca.getNome());
        values.put("numero_concurso", jogoLoteca.getNumeroConcurso());
        values.put("numero_simples", jogoLoteca.getNumerosSimples());
        values.put("numero_duplas", jogoLoteca.getNumerosDuplos());
        values.put("numero_trincas", jogoLoteca.getNumerosTriplos());

        values.put("time1jogo1", jogoLoteca.getTime1Jogo1());
        values.put("time2jogo1", jogoLoteca.getTime2Jogo1());
        values.put("empatejogo1", jogoLoteca.getEmpateJogo1());

        values.put("time1jogo2", jogoLoteca.getTime1Jogo2());
        values.put("time2jogo2", jogoLoteca.getTime2Jogo2());
        values.put("empatejogo2", jogoLoteca.getEmpateJogo2());

        values.put("time1jogo3", jogoLoteca.getTime1Jogo3());
        values.put("time2jogo3", jogoLoteca.getTime2Jogo3());
        values.put("empatejogo3", jogoLoteca.getEmpateJogo3());

        values.put("time1jogo4", jogoLoteca.getTime1Jogo4());
        values.put("time2jogo4", jogoLoteca.getTime2Jogo4());
        values.put("empatejogo4", jogoLoteca.getEmpateJogo4());

        values.put("time1jogo5", jogoLoteca.getTime1Jogo5());
        values.put("time2jogo5", jogoLoteca.getTime2Jogo5());
        values.put("empatejogo5", jogoLoteca.getEmpateJogo5());

        values.put("time1jogo6", jogoLoteca.getTime1Jogo6());
        values.put("time2jogo6", jogoLoteca.getTime2Jogo6());
        values.put("empatejogo6", jogoLoteca.getEmpateJogo6());

        values.put("time1jogo7", jogoLoteca.getTime1Jogo7());
        values.put("time2jogo7", jogoLoteca.getTime2Jogo7());
        values.put("empatejogo7", jogoLoteca.getEmpateJogo7());


        values.put("time1jogo8", jogoLoteca.getTime1Jogo8());
        values.put("time2jogo8", jogoLoteca.getTime2Jogo8());
        values.put("empatejogo8", jogoLoteca.getEmpateJogo8());


        values.put("time1jogo9", jogoLoteca.getTime1Jogo9());
        values.put("time2jogo9", jogoLoteca.getTime2Jogo9());
        values.put("empatejogo9", jogoLoteca.getEmpateJogo9());


        values.put("time1jogo10", jogoLoteca.getTime1Jogo10());
        values.put("time2jogo10", jogoLoteca.getTime2Jogo10());
        values.put("empatejogo10", jogoLoteca.getEmpateJogo10());


        values.put("time1jogo11", jogoLoteca.getTime1Jogo11());
        values.put("time2jogo11", jogoLoteca.getTime2Jogo11());
        values.put("empatejogo11", jogoLoteca.getEmpateJogo11());


        values.put("time1jogo12", jogoLoteca.getTime1Jogo12());
        values.put("time2jogo12", jogoLoteca.getTime2Jogo12());
        values.put("empatejogo12", jogoLoteca.getEmpateJogo12());


        values.put("time1jogo13", jogoLoteca.getTime1Jogo13());
        values.put("time2jogo13", jogoLoteca.getTime2Jogo13());
        values.put("empatejogo13", jogoLoteca.getEmpateJogo13());


        values.put("time1jogo14", jogoLoteca.getTime1Jogo14());
        values.put("time2jogo14", jogoLoteca.getTime2Jogo14());
        values.put("empatejogo14", jogoLoteca.getEmpateJogo14());


        // Same format and zone as insertLoteca, so rows written by either method carry timestamp
        // text of the same shape.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
        String dataHoraAtual = sdf.format(new Date());
        values.put("timestamp", dataHoraAtual);

        String where = "id = ?";
        // getId carries the id set by getLotecaJogos. The method returns 0 rows changed when no
        // row has it.
        String[] whereArgs = {String.valueOf(jogoLoteca.getId())};

        int count = db.update("meusjogosloteca", values, where, whereArgs);

        return count;
    }

    /**
     * Maps ResultadoJson fields onto nome, bola1..bola15 and messorte in the order getDiaJogos
     * reads them, with getQuantidade as the row id. Returns the rows changed.
     */
    public int updateDia(ResultadoJson dia) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", dia.getTitulo());
        values.put("bola1", dia.getDezenas());
        values.put("bola2", dia.getDataSorteio());
        values.put("bola3", dia.getPremio());
        values.put("bola4", dia.getGanhadores());
        values.put("bola5", dia.getValorPremio());
        values.put("bola6", dia.getLocalSorteio());
        values.put("bola7", dia.getObservacao());
        values.put("bola8", dia.getLink());
        values.put("bola9", dia.getImagem());
        values.put("bola10", dia.getDataProximo());
        values.put("bola11", dia.getValorProximo());
        values.put("bola12", dia.getAcumulado());
        values.put("bola13", dia.getEstimativa());
        values.put("bola14", dia.getPrevisao());
        values.put("bola15", dia.getStatus());
        values.put("messorte", dia.getMensagem());

        String where = "id = ?";
        // getQuantidade holds the id that getDiaJogos stored with setQuantidade.
        String[] whereArgs = {String.valueOf(dia.getQuantidade())};

        int count = db.update("meusjogosdia", values, where, whereArgs);

        return count;
    }

    /**
     * Writes nome and fifteen slots for the row whose id is getCount. The order mirrors
     * getQuinaJogos, and the return is the rows changed.
     */
    public int updateQuina(LotecaBets lotecaBets) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", lotecaBets.getLabel());
        values.put("bola1", lotecaBets.getEntry1());
        values.put("bola2", lotecaBets.getEntry2());
        values.put("bola3", lotecaBets.getEntry3());
        values.put("bola4", lotecaBets.getEntry4());
        values.put("bola5", lotecaBets.getEntry5());
        values.put("bola6", lotecaBets.getEntry6());
        values.put("bola7", lotecaBets.getEntry7());
        values.put("bola8", lotecaBets.getEntry8());
        values.put("bola9", lotecaBets.getEntry9());
        values.put("bola10", lotecaBets.getEntry10());
        values.put("bola11", lotecaBets.getEntry11());
        values.put("bola12", lotecaBets.getEntry12());
        values.put("bola13", lotecaBets.getEntry13());
        values.put("bola14", lotecaBets.getEntry14());
        values.put("bola15", lotecaBets.getEntry15());


        String where = "id = ?";
        String[] whereArgs = {String.valueOf(lotecaBets.getCount())};

        int count = db.update("meusjogosquina", values, where, whereArgs);

        return count;
    }

    /**
     * nome gets getDezenas and bola1 gets getTitulo, the reverse of updateDia. getDuplaJogos reads
     * them back the same way, so the pair stays consistent. getQuantidade is the row id.
     */
    public int updateDupla(ResultadoJsonAlt dupla) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", dupla.getDezenas());
        values.put("bola1", dupla.getTitulo());
        values.put("bola2", dupla.getDataSorteio());
        values.put("bola3", dupla.getPremio());
        values.put("bola4", dupla.getGanhadores());
        values.put("bola5", dupla.getValorPremio());
        values.put("bola6", dupla.getLocalSorteio());
        values.put("bola7", dupla.getObservacao());
        values.put("bola8", dupla.getLink());
        values.put("bola9", dupla.getImagem());
        values.put("bola10", dupla.getDataProximo());
        values.put("bola11", dupla.getValorProximo());
        values.put("bola12", dupla.getAcumulado());
        values.put("bola13", dupla.getEstimativa());
        values.put("bola14", dupla.getPrevisao());
        values.put("bola15", dupla.getStatus());

        String where = "id = ?";
        String[] whereArgs = {String.valueOf(dupla.getQuantidade())};

        int count = db.update("meusjogosdupla", values, where, whereArgs);

        return count;
    }

    /**
     * DrawSummary fields go to nome and bola1..bola10 in the order getTimeJogos reads them.
     * getNumber is the row id, and the return is the rows changed.
     */
    public int updateTime(DrawSummary time) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", time.getDate());
        values.put("bola1", time.getCity());
        values.put("bola2", time.getTotal());
        values.put("bola3", time.getWinners());
        values.put("bola4", time.getPrize());
        values.put("bola5", time.getRate());
        values.put("bola6", time.getAccumulated());
        values.put("bola7", time.getEstimate());
        values.put("bola8", time.getNextDate());
        values.put("bola9", time.getNextPrize());
        values.put("bola10", time.getState());


        String where = "id = ?";
        String[] whereArgs = {String.valueOf(time.getNumber())};

        int count = db.update("meusjogostime", values, where, whereArgs);

        return count;
    }

    /**
     * DrawRecord's 21 fields fill the bolaXcY columns group by group, matching getSuperJogos.
     * getNumber carries the row id set there.
     */
    public int updateSuper(DrawRecord superData) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("nome", superData.getDate());
        values.put("bola1c1", superData.getPrize());
        values.put("bola2c1", superData.getFirstPrize());
        values.put("bola3c1", superData.getSecondPrize());
        values.put("bola1c2", superData.getAccumulated());
        values.put("bola2c2", superData.getWinners());
        values.put("bola3c2", superData.getEstimatedPrize());
        values.put("bola1c3", superData.getTotalCollected());
        values.put("bola2c3", superData.getNextPrize());
        values.put("bola3c3", superData.getNextDate());
        values.put("bola1c4", superData.getNote());
        values.put("bola2c4", superData.getCityName());
        values.put("bola3c4", superData.getState());
        values.put("bola1c5", superData.getNumbersDrawn());
        values.put("bola2c5", superData.getWinnersCount());
        values.put("bola3c5", superData.getBonus());
        values.put("bola1c6", superData.getPrevDate());
        values.put("bola2c6", superData.getStatus());
        values.put("bola3c6", superData.getObservation());
        values.put("bola1c7", superData.getPrizeAmount());
        values.put("bola2c7", superData.getPrizeShare());
        values.put("bola3c7", superData.getSecondaryWinners());


        String where = "id = ?";
        String[] whereArgs = {String.valueOf(superData.getNumber())};

        int count = db.update("meusjogossuper", values, where, whereArgs);

        return count;
    }


    /**
     * getCount makes the cursor walk every row of SELECT *, so the cost grows with the table.
     * There is no probe or catch here: a missing table makes rawQuery throw to the caller.
     */
    public int countMega() {
        String selectQuery = "SELECT  * FROM meusjogosmega";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Counts meusjogosfacil rows the same way. A missing table throws rather than giving 0, unlike
     * countMilionaria.
     */
    public int countFacil() {
        String selectQuery = "SELECT  * FROM meusjogosfacil";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Counts meusjogosmania rows by reading the full result. An absent table throws to the caller.
     */
    public int countMania() {
        String selectQuery = "SELECT  * FROM meusjogosmania";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Any exception, including a missing table, is logged and turned into 0, so the caller cannot
     * tell an absent table from an empty one.
     */
    public int countMilionaria() {
        try {
            String selectQuery = "SELECT  * FROM meusjogosmilionaria";

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            int count = cursor.getCount();
            cursor.close();

            return count;
        } catch (Exception e) {
            Log.e("DEBUG", e.toString());

            return 0;
        }

    }

    /**
     * Same catch-all as countMilionaria: a missing meusjogosquina gives 0 and a log line instead
     * of an exception.
     */
    public int countQuina() {


        try {
            String selectQuery = "SELECT  * FROM meusjogosquina";

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            int count = cursor.getCount();
            cursor.close();

            return count;
        } catch (Exception e) {
            Log.e("DEBUG", e.toString());

            return 0;
        }


    }

    /**
     * Counts meusjogosdia rows with no catch, so an absent table throws.
     */
    public int countDia() {
        String selectQuery = "SELECT  * FROM meusjogosdia";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Counts meusjogosdupla rows with no catch, so an absent table throws.
     */
    public int countDupla() {
        String selectQuery = "SELECT  * FROM meusjogosdupla";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Catches any exception and returns 0, matching countQuina and countMilionaria.
     */
    public int countTime() {


        try {
            String selectQuery = "SELECT  * FROM meusjogostime";

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            int count = cursor.getCount();
            cursor.close();

            return count;
        } catch (Exception e) {
            Log.e("DEBUG", e.toString());

            return 0;
        }

    }

    /**
     * Counts meusjogossuper rows with no catch, so an absent table throws.
     */
    public int countSuper() {
        String selectQuery = "SELECT  * FROM meusjogossuper";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }


    /**
     * Deletes the row whose id equals the model's getCount. delete's count of removed rows is
     * discarded, so an id that no longer exists does nothing and reports nothing. The ? binding
     * passes the id as text, which SQLite converts for the integer id column.
     */
    public void deleteMega(LotecaEntries kenoSample) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(kenoSample.getCount())}; // Valor a ser procurado
        db.delete("meusjogosmega", selection, selectionArgs);

    }

    /**
     * Uses getNumero, the id getFacilJogos stored, to delete one row from meusjogosfacil. No
     * result is returned.
     */
    public void deleteFacil(SportsGame kenoSample) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(kenoSample.getNumero())}; // Valor a ser procurado
        db.delete("meusjogosfacil", selection, selectionArgs);

    }

    /**
     * Deletes from meusjogosmania by getCount, set from the id in getManiaJogos.
     */
    public void deleteMania(LotecaSlots kenoSample) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(kenoSample.getCount())}; // Valor a ser procurado
        db.delete("meusjogosmania", selection, selectionArgs);

    }

    /**
     * Deletes from meusjogosquina by getCount, set from the id in getQuinaJogos.
     */
    public void deleteQuina(LotecaBets kenoSample) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(kenoSample.getCount())}; // Valor a ser procurado
        db.delete("meusjogosquina", selection, selectionArgs);

    }

    /**
     * getConcursoId carries the row id set by getMilionariaJogos, so it is matched against id
     * here.
     */
    public void deleteMilionaria(JogoMilionaria jogoMilionaria) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(jogoMilionaria.getConcursoId())}; // Valor a ser procurado
        db.delete("meusjogosmilionaria", selection, selectionArgs);

    }

    /**
     * Deletes by getId, the row id set in getLotecaJogos, regardless of the row's numero_concurso.
     */
    public void deleteLoteca(LotecaBase jogoLoteca){
        SQLiteDatabase db = getWritableDatabase();

        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(jogoLoteca.getId())}; // Valor a ser procurado
        db.delete("meusjogosloteca", selection, selectionArgs);
    }

    /**
     * getQuantidade is the id that getDiaJogos stored with setQuantidade.
     */
    public void deleteDia(ResultadoJson diaSample) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(diaSample.getQuantidade())}; // Valor a ser procurado
        db.delete("meusjogosdia", selection, selectionArgs);

    }

    /**
     * Deletes from meusjogosdupla by getQuantidade, the id set in getDuplaJogos.
     */
    public void deleteDupla(ResultadoJsonAlt lotecaBets) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(lotecaBets.getQuantidade())}; // Valor a ser procurado
        db.delete("meusjogosdupla", selection, selectionArgs);

    }

    /**
     * getNumber holds the id that getTimeJogos stored with setNumber.
     */
    public void deleteTime(DrawSummary timeSample) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(timeSample.getNumber())}; // Valor a ser procurado
        db.delete("meusjogostime", selection, selectionArgs);

    }

    /**
     * Deletes from meusjogossuper by getNumber, the id set in getSuperJogos.
     */
    public void deleteSuper(DrawRecord superData) {
        SQLiteDatabase db = getWritableDatabase();


        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(superData.getNumber())}; // Valor a ser procurado
        db.delete("meusjogossuper", selection, selectionArgs);

    }

    /**
     * Returns the saved games newest first, since AUTOINCREMENT ids only grow and the query orders
     * by id DESC. When the probe fails, the table is created and an empty list returned, so a list
     * comes back in both branches.
     */
    public List getMegaJogos() {

        if (hasMegaTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosmega ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            try {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        // Each pass builds a new LotecaEntries from the current row.
                        // getColumnIndex returns -1 for a column the table lacks and getString(-1)
                        // throws, which the catch below turns into a list holding only the rows
                        // finished before that point.
                        LotecaEntries kenoSample = new LotecaEntries();


                        // id is read with getInt into setCount, which updateMega and deleteMega
                        // later use as the row id.
                        kenoSample.setCount(cursor.getInt(cursor.getColumnIndex("id")));
                        kenoSample.setLabel(cursor.getString(cursor.getColumnIndex("nome")));
                        kenoSample.setEntry1(cursor.getString(cursor.getColumnIndex("bola1")));
                        kenoSample.setEntry2(cursor.getString(cursor.getColumnIndex("bola2")));
                        kenoSample.setEntry3(cursor.getString(cursor.getColumnIndex("bola3")));
                        kenoSample.setEntry4(cursor.getString(cursor.getColumnIndex("bola4")));
                        kenoSample.setEntry5(cursor.getString(cursor.getColumnIndex("bola5")));
                        kenoSample.setEntry6(cursor.getString(cursor.getColumnIndex("bola6")));
                        kenoSample.setEntry7(cursor.getString(cursor.getColumnIndex("bola7")));
                        kenoSample.setEntry8(cursor.getString(cursor.getColumnIndex("bola8")));
                        kenoSample.setEntry9(cursor.getString(cursor.getColumnIndex("bola9")));
                        kenoSample.setEntry10(cursor.getString(cursor.getColumnIndex("bola10")));
                        kenoSample.setEntry11(cursor.getString(cursor.getColumnIndex("bola11")));
                        kenoSample.setEntry12(cursor.getString(cursor.getColumnIndex("bola12")));
                        kenoSample.setEntry13(cursor.getString(cursor.getColumnIndex("bola13")));
                        kenoSample.setEntry14(cursor.getString(cursor.getColumnIndex("bola14")));
                        kenoSample.setEntry15(cursor.getString(cursor.getColumnIndex("bola15")));
                        kenoSample.setEntry16(cursor.getString(cursor.getColumnIndex("bola16")));
                        kenoSample.setEntry17(cursor.getString(cursor.getColumnIndex("bola17")));
                        kenoSample.setEntry18(cursor.getString(cursor.getColumnIndex("bola18")));
                        kenoSample.setEntry19(cursor.getString(cursor.getColumnIndex("bola19")));
                        kenoSample.setEntry20(cursor.getString(cursor.getColumnIndex("bola20")));
                        // The row timestamp is passed to the model through setExtra.
                        kenoSample.setExtra(cursor.getString(cursor.getColumnIndex("timestamp")));

                        kenoList.add(kenoSample);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // The exception is only printed. The method still returns the partial list, and
                // the finally closes the cursor in both cases.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return kenoList;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // The table did not exist, so it is created with the full layout.
            db.execSQL("CREATE TABLE meusjogosmega(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "bola16 TEXT," +
                    "bola17 TEXT," +
                    "bola18 TEXT," +
                    "bola19 TEXT," +
                    "bola20 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            // Returned without querying, since the table was just created and holds no rows.
            return new ArrayList<>();
        }
    }

    /**
     * Same flow as getMegaJogos but builds SportsGame objects, newest id first. The try/finally
     * keeps the partial list and closes the cursor if a column read fails.
     */
    public List getFacilJogos() {

        if (hasFacilTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosfacil ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            try {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        SportsGame kenoSample = new SportsGame();


                        // setNumero gets the id that updateFacil and deleteFacil use to find this
                        // row again.
                        kenoSample.setNumero(cursor.getInt(cursor.getColumnIndex("id")));
                        kenoSample.setTitulo(cursor.getString(cursor.getColumnIndex("nome")));
                        kenoSample.setCodigo(cursor.getString(cursor.getColumnIndex("bola1")));
                        kenoSample.setDataJogo(cursor.getString(cursor.getColumnIndex("bola2")));
                        kenoSample.setHorario(cursor.getString(cursor.getColumnIndex("bola3")));
                        kenoSample.setLocal(cursor.getString(cursor.getColumnIndex("bola4")));
                        kenoSample.setStatus(cursor.getString(cursor.getColumnIndex("bola5")));
                        kenoSample.setPremio(cursor.getString(cursor.getColumnIndex("bola6")));
                        kenoSample.setRodada(cursor.getString(cursor.getColumnIndex("bola7")));
                        kenoSample.setCampeonato(cursor.getString(cursor.getColumnIndex("bola8")));
                        kenoSample.setEstadio(cursor.getString(cursor.getColumnIndex("bola9")));
                        kenoSample.setArbitro(cursor.getString(cursor.getColumnIndex("bola10")));
                        kenoSample.setPlacar(cursor.getString(cursor.getColumnIndex("bola11")));
                        kenoSample.setTecnico(cursor.getString(cursor.getColumnIndex("bola12")));
                        kenoSample.setEscalacao(cursor.getString(cursor.getColumnIndex("bola13")));
                        kenoSample.setTorcida(cursor.getString(cursor.getColumnIndex("bola14")));
                        kenoSample.setJogador(cursor.getString(cursor.getColumnIndex("bola15")));
                        kenoSample.setCategoria(cursor.getString(cursor.getColumnIndex("bola16")));
                        kenoSample.setPais(cursor.getString(cursor.getColumnIndex("bola17")));
                        kenoSample.setLiga(cursor.getString(cursor.getColumnIndex("bola18")));
                        kenoSample.setTemporada(cursor.getString(cursor.getColumnIndex("bola19")));
                        kenoSample.setCidade(cursor.getString(cursor.getColumnIndex("bola20")));

                        // The stored timestamp is passed to setCanal, so that SportsGame field
                        // holds the save time on read-back.
                        kenoSample.setCanal(cursor.getString(cursor.getColumnIndex("timestamp")));
                        kenoList.add(kenoSample);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A partial list is returned after a failed column read, and the finally closes
                // the cursor.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return kenoList;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the missing table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogosfacil(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "bola16 TEXT," +
                    "bola17 TEXT," +
                    "bola18 TEXT," +
                    "bola19 TEXT," +
                    "bola20 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds a LotecaSlots for every row, newest id first. There is no try here, so an exception
     * from a missing column or a failed read goes to the caller instead of yielding a partial
     * list.
     */
    public List getManiaJogos() {

        if (hasManiaTable()) {
            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosmania ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    // One LotecaSlots per row, with bola1..bola50 copied to entries 1..50 and the
                    // id into setCount for updateMania and deleteMania.
                    LotecaSlots kenoSample = new LotecaSlots();


                    kenoSample.setCount(cursor.getInt(cursor.getColumnIndex("id")));
                    kenoSample.setLabel(cursor.getString(cursor.getColumnIndex("nome")));
                    kenoSample.setEntry1(cursor.getString(cursor.getColumnIndex("bola1")));
                    kenoSample.setEntry2(cursor.getString(cursor.getColumnIndex("bola2")));
                    kenoSample.setEntry3(cursor.getString(cursor.getColumnIndex("bola3")));
                    kenoSample.setEntry4(cursor.getString(cursor.getColumnIndex("bola4")));
                    kenoSample.setEntry5(cursor.getString(cursor.getColumnIndex("bola5")));
                    kenoSample.setEntry6(cursor.getString(cursor.getColumnIndex("bola6")));
                    kenoSample.setEntry7(cursor.getString(cursor.getColumnIndex("bola7")));
                    kenoSample.setEntry8(cursor.getString(cursor.getColumnIndex("bola8")));
                    kenoSample.setEntry9(cursor.getString(cursor.getColumnIndex("bola9")));
                    kenoSample.setEntry10(cursor.getString(cursor.getColumnIndex("bola10")));
                    kenoSample.setEntry11(cursor.getString(cursor.getColumnIndex("bola11")));
                    kenoSample.setEntry12(cursor.getString(cursor.getColumnIndex("bola12")));
                    kenoSample.setEntry13(cursor.getString(cursor.getColumnIndex("bola13")));
                    kenoSample.setEntry14(cursor.getString(cursor.getColumnIndex("bola14")));
                    kenoSample.setEntry15(cursor.getString(cursor.getColumnIndex("bola15")));
                    kenoSample.setEntry16(cursor.getString(cursor.getColumnIndex("bola16")));
                    kenoSample.setEntry17(cursor.getString(cursor.getColumnIndex("bola17")));
                    kenoSample.setEntry18(cursor.getString(cursor.getColumnIndex("bola18")));
                    kenoSample.setEntry19(cursor.getString(cursor.getColumnIndex("bola19")));
                    kenoSample.setEntry20(cursor.getString(cursor.getColumnIndex("bola20")));
                    kenoSample.setEntry21(cursor.getString(cursor.getColumnIndex("bola21")));
                    kenoSample.setEntry22(cursor.getString(cursor.getColumnIndex("bola22")));
                    kenoSample.setEntry23(cursor.getString(cursor.getColumnIndex("bola23")));
                    kenoSample.setEntry24(cursor.getString(cursor.getColumnIndex("bola24")));

                    kenoSample.setEntry25(cursor.getString(cursor.getColumnIndex("bola25")));
                    kenoSample.setEntry26(cursor.getString(cursor.getColumnIndex("bola26")));
                    kenoSample.setEntry27(cursor.getString(cursor.getColumnIndex("bola27")));
                    kenoSample.setEntry28(cursor.getString(cursor.getColumnIndex("bola28")));
                    kenoSample.setEntry29(cursor.getString(cursor.getColumnIndex("bola29")));
                    kenoSample.setEntry30(cursor.getString(cursor.getColumnIndex("bola30")));
                    kenoSample.setEntry31(cursor.getString(cursor.getColumnIndex("bola31")));
                    kenoSample.setEntry32(cursor.getString(cursor.getColumnIndex("bola32")));
                    kenoSample.setEntry33(cursor.getString(cursor.getColumnIndex("bola33")));
                    kenoSample.setEntry34(cursor.getString(cursor.getColumnIndex("bola34")));
                    kenoSample.setEntry35(cursor.getString(cursor.getColumnIndex("bola35")));
                    kenoSample.setEntry36(cursor.getString(cursor.getColumnIndex("bola36")));
                    kenoSample.setEntry37(cursor.getString(cursor.getColumnIndex("bola37")));
                    kenoSample.setEntry38(cursor.getString(cursor.getColumnIndex("bola38")));
                    kenoSample.setEntry39(cursor.getString(cursor.getColumnIndex("bola39")));
                    kenoSample.setEntry40(cursor.getString(cursor.getColumnIndex("bola40")));
                    kenoSample.setEntry41(cursor.getString(cursor.getColumnIndex("bola41")));
                    kenoSample.setEntry42(cursor.getString(cursor.getColumnIndex("bola42")));
                    kenoSample.setEntry43(cursor.getString(cursor.getColumnIndex("bola43")));
                    kenoSample.setEntry44(cursor.getString(cursor.getColumnIndex("bola44")));
                    kenoSample.setEntry45(cursor.getString(cursor.getColumnIndex("bola45")));
                    kenoSample.setEntry46(cursor.getString(cursor.getColumnIndex("bola46")));
                    kenoSample.setEntry47(cursor.getString(cursor.getColumnIndex("bola47")));
                    kenoSample.setEntry48(cursor.getString(cursor.getColumnIndex("bola48")));
                    kenoSample.setEntry49(cursor.getString(cursor.getColumnIndex("bola49")));
                    kenoSample.setEntry50(cursor.getString(cursor.getColumnIndex("bola50")));
                    // The timestamp goes into setExtra.
                    kenoSample.setExtra(cursor.getString(cursor.getColumnIndex("timestamp")));

                    kenoList.add(kenoSample);
                } while (cursor.moveToNext());
            }

            // Reached only when every row was read without an exception.
            cursor.close();

            return kenoList;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the missing fifty-slot table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogosmania(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "bola16 TEXT," +
                    "bola17 TEXT," +
                    "bola18 TEXT," +
                    "bola19 TEXT," +
                    "bola20 TEXT," +
                    "bola21 TEXT," +
                    "bola22 TEXT," +
                    "bola23 TEXT," +
                    "bola24 TEXT," +
                    "bola25 TEXT," +
                    "bola26 TEXT," +
                    "bola27 TEXT," +
                    "bola28 TEXT," +
                    "bola29 TEXT," +
                    "bola30 TEXT," +
                    "bola31 TEXT," +
                    "bola32 TEXT," +
                    "bola33 TEXT," +
                    "bola34 TEXT," +
                    "bola35 TEXT," +
                    "bola36 TEXT," +
                    "bola37 TEXT," +
                    "bola38 TEXT," +
                    "bola39 TEXT," +
                    "bola40 TEXT," +
                    "bola41 TEXT," +
                    "bola42 TEXT," +
                    "bola43 TEXT," +
                    "bola44 TEXT," +
                    "bola45 TEXT," +
                    "bola46 TEXT," +
                    "bola47 TEXT," +
                    "bola48 TEXT," +
                    "bola49 TEXT," +
                    "bola50 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds a LotecaBets per row, newest id first. There is no try, so a read failure propagates
     * to the caller.
     */
    public List getQuinaJogos() {


        if (hasQuinaTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosquina ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LotecaBets kenoSample = new LotecaBets();


                    // setCount receives the id that updateQuina and deleteQuina match on.
                    kenoSample.setCount(cursor.getInt(cursor.getColumnIndex("id")));
                    kenoSample.setLabel(cursor.getString(cursor.getColumnIndex("nome")));
                    kenoSample.setEntry1(cursor.getString(cursor.getColumnIndex("bola1")));
                    kenoSample.setEntry2(cursor.getString(cursor.getColumnIndex("bola2")));
                    kenoSample.setEntry3(cursor.getString(cursor.getColumnIndex("bola3")));
                    kenoSample.setEntry4(cursor.getString(cursor.getColumnIndex("bola4")));
                    kenoSample.setEntry5(cursor.getString(cursor.getColumnIndex("bola5")));
                    kenoSample.setEntry6(cursor.getString(cursor.getColumnIndex("bola6")));
                    kenoSample.setEntry7(cursor.getString(cursor.getColumnIndex("bola7")));
                    kenoSample.setEntry8(cursor.getString(cursor.getColumnIndex("bola8")));
                    kenoSample.setEntry9(cursor.getString(cursor.getColumnIndex("bola9")));
                    kenoSample.setEntry10(cursor.getString(cursor.getColumnIndex("bola10")));
                    kenoSample.setEntry11(cursor.getString(cursor.getColumnIndex("bola11")));
                    kenoSample.setEntry12(cursor.getString(cursor.getColumnIndex("bola12")));
                    kenoSample.setEntry13(cursor.getString(cursor.getColumnIndex("bola13")));
                    kenoSample.setEntry14(cursor.getString(cursor.getColumnIndex("bola14")));
                    kenoSample.setEntry15(cursor.getString(cursor.getColumnIndex("bola15")));

                    // The timestamp goes into setExtra.
                    kenoSample.setExtra(cursor.getString(cursor.getColumnIndex("timestamp")));
                    kenoList.add(kenoSample);
                } while (cursor.moveToNext());
            }

            cursor.close();

            return kenoList;

        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the fifteen-slot table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogosquina(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds ResultadoJson objects newest id first, reading messorte and the timestamp after the
     * fifteen slots. Exceptions propagate, since there is no try.
     */
    public List getDiaJogos() {


        if (hasDiaTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosdia ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ResultadoJson kenoSample = new ResultadoJson();


                    // setQuantidade gets the row id that updateDia and deleteDia use.
                    kenoSample.setQuantidade(cursor.getInt(cursor.getColumnIndex("id")));
                    kenoSample.setTitulo(cursor.getString(cursor.getColumnIndex("nome")));
                    kenoSample.setDezenas(cursor.getString(cursor.getColumnIndex("bola1")));
                    kenoSample.setDataSorteio(cursor.getString(cursor.getColumnIndex("bola2")));
                    kenoSample.setPremio(cursor.getString(cursor.getColumnIndex("bola3")));
                    kenoSample.setGanhadores(cursor.getString(cursor.getColumnIndex("bola4")));
                    kenoSample.setValorPremio(cursor.getString(cursor.getColumnIndex("bola5")));
                    kenoSample.setLocalSorteio(cursor.getString(cursor.getColumnIndex("bola6")));
                    kenoSample.setObservacao(cursor.getString(cursor.getColumnIndex("bola7")));
                    kenoSample.setLink(cursor.getString(cursor.getColumnIndex("bola8")));
                    kenoSample.setImagem(cursor.getString(cursor.getColumnIndex("bola9")));
                    kenoSample.setDataProximo(cursor.getString(cursor.getColumnIndex("bola10")));
                    kenoSample.setValorProximo(cursor.getString(cursor.getColumnIndex("bola11")));
                    kenoSample.setAcumulado(cursor.getString(cursor.getColumnIndex("bola12")));
                    kenoSample.setEstimativa(cursor.getString(cursor.getColumnIndex("bola13")));
                    kenoSample.setPrevisao(cursor.getString(cursor.getColumnIndex("bola14")));
                    kenoSample.setStatus(cursor.getString(cursor.getColumnIndex("bola15")));
                    // In a table without messorte, getColumnIndex gives -1 here and getString
                    // throws out of this method.
                    kenoSample.setMensagem(cursor.getString(cursor.getColumnIndex("messorte")));
                    kenoSample.setExtra(cursor.getString(cursor.getColumnIndex("timestamp")));

                    kenoList.add(kenoSample);
                } while (cursor.moveToNext());
            }

            cursor.close();

            return kenoList;

        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the table with messorte included and returns an empty list.
            db.execSQL("CREATE TABLE meusjogosdia(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "messorte TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds a ResultadoJsonAlt per row, newest id first. There is no try, so a failed column read
     * propagates.
     */
    public List getDuplaJogos() {

        if (hasDuplaTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosdupla ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ResultadoJsonAlt kenoSample = new ResultadoJsonAlt();


                    kenoSample.setQuantidade(cursor.getInt(cursor.getColumnIndex("id")));
                    // nome goes to setDezenas and bola1 to setTitulo, the same crossed pairing
                    // updateDupla writes, so a read followed by an update keeps each value in its
                    // column.
                    kenoSample.setDezenas(cursor.getString(cursor.getColumnIndex("nome")));
                    kenoSample.setTitulo(cursor.getString(cursor.getColumnIndex("bola1")));
                    kenoSample.setDataSorteio(cursor.getString(cursor.getColumnIndex("bola2")));
                    kenoSample.setPremio(cursor.getString(cursor.getColumnIndex("bola3")));
                    kenoSample.setGanhadores(cursor.getString(cursor.getColumnIndex("bola4")));
                    kenoSample.setValorPremio(cursor.getString(cursor.getColumnIndex("bola5")));
                    kenoSample.setLocalSorteio(cursor.getString(cursor.getColumnIndex("bola6")));
                    kenoSample.setObservacao(cursor.getString(cursor.getColumnIndex("bola7")));
                    kenoSample.setLink(cursor.getString(cursor.getColumnIndex("bola8")));
                    kenoSample.setImagem(cursor.getString(cursor.getColumnIndex("bola9")));
                    kenoSample.setDataProximo(cursor.getString(cursor.getColumnIndex("bola10")));
                    kenoSample.setValorProximo(cursor.getString(cursor.getColumnIndex("bola11")));
                    kenoSample.setAcumulado(cursor.getString(cursor.getColumnIndex("bola12")));
                    kenoSample.setEstimativa(cursor.getString(cursor.getColumnIndex("bola13")));
                    kenoSample.setPrevisao(cursor.getString(cursor.getColumnIndex("bola14")));
                    kenoSample.setStatus(cursor.getString(cursor.getColumnIndex("bola15")));

                    // The save time is passed to setMensagem. updateDupla does not write it back,
                    // so the column keeps its insert value.
                    kenoSample.setMensagem(cursor.getString(cursor.getColumnIndex("timestamp")));
                    kenoList.add(kenoSample);
                } while (cursor.moveToNext());
            }

            cursor.close();

            return kenoList;

        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the fifteen-slot table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogosdupla(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "bola11 TEXT," +
                    "bola12 TEXT," +
                    "bola13 TEXT," +
                    "bola14 TEXT," +
                    "bola15 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds a DrawSummary per row, newest id first. There is no try, so read failures reach the
     * caller.
     */
    public List getTimeJogos() {

        if (hasTimeTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogostime ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    DrawSummary kenoSample = new DrawSummary();


                    // setNumber receives the id used by updateTime and deleteTime.
                    kenoSample.setNumber(cursor.getInt(cursor.getColumnIndex("id")));
                    kenoSample.setDate(cursor.getString(cursor.getColumnIndex("nome")));
                    kenoSample.setCity(cursor.getString(cursor.getColumnIndex("bola1")));
                    kenoSample.setTotal(cursor.getString(cursor.getColumnIndex("bola2")));
                    kenoSample.setWinners(cursor.getString(cursor.getColumnIndex("bola3")));
                    kenoSample.setPrize(cursor.getString(cursor.getColumnIndex("bola4")));
                    kenoSample.setRate(cursor.getString(cursor.getColumnIndex("bola5")));
                    kenoSample.setAccumulated(cursor.getString(cursor.getColumnIndex("bola6")));
                    kenoSample.setEstimate(cursor.getString(cursor.getColumnIndex("bola7")));
                    kenoSample.setNextDate(cursor.getString(cursor.getColumnIndex("bola8")));
                    kenoSample.setNextPrize(cursor.getString(cursor.getColumnIndex("bola9")));
                    kenoSample.setState(cursor.getString(cursor.getColumnIndex("bola10")));
                    // The timestamp goes to setStatus. updateTime does not write a status back, so
                    // the stored time is not overwritten through that field.
                    kenoSample.setStatus(cursor.getString(cursor.getColumnIndex("timestamp")));

                    kenoList.add(kenoSample);
                } while (cursor.moveToNext());
            }

            cursor.close();

            return kenoList;

        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the ten-slot table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogostime(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1 TEXT,bola2 TEXT,bola3 TEXT,bola4 TEXT,bola5 TEXT," +
                    "bola6 TEXT," +
                    "bola7 TEXT," +
                    "bola8 TEXT," +
                    "bola9 TEXT," +
                    "bola10 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds a DrawRecord per row, newest id first, reading the 21 bolaXcY columns group by group.
     * There is no try around the loop.
     */
    public List getSuperJogos() {

        if (hasSuperTable()) {

            List kenoList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogossuper ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    DrawRecord kenoSample = new DrawRecord();


                    // setNumber receives the id that updateSuper and deleteSuper match on.
                    kenoSample.setNumber(cursor.getInt(cursor.getColumnIndex("id")));
                    kenoSample.setDate(cursor.getString(cursor.getColumnIndex("nome")));
                    kenoSample.setPrize(cursor.getString(cursor.getColumnIndex("bola1c1")));
                    kenoSample.setFirstPrize(cursor.getString(cursor.getColumnIndex("bola2c1")));
                    kenoSample.setSecondPrize(cursor.getString(cursor.getColumnIndex("bola3c1")));
                    kenoSample.setAccumulated(cursor.getString(cursor.getColumnIndex("bola1c2")));
                    kenoSample.setWinners(cursor.getString(cursor.getColumnIndex("bola2c2")));
                    kenoSample.setEstimatedPrize(cursor.getString(cursor.getColumnIndex("bola3c2")));
                    kenoSample.setTotalCollected(cursor.getString(cursor.getColumnIndex("bola1c3")));
                    kenoSample.setNextPrize(cursor.getString(cursor.getColumnIndex("bola2c3")));
                    kenoSample.setNextDate(cursor.getString(cursor.getColumnIndex("bola3c3")));
                    kenoSample.setNote(cursor.getString(cursor.getColumnIndex("bola1c4")));
                    kenoSample.setCityName(cursor.getString(cursor.getColumnIndex("bola2c4")));
                    kenoSample.setState(cursor.getString(cursor.getColumnIndex("bola3c4")));
                    kenoSample.setNumbersDrawn(cursor.getString(cursor.getColumnIndex("bola1c5")));
                    kenoSample.setWinnersCount(cursor.getString(cursor.getColumnIndex("bola2c5")));
                    kenoSample.setBonus(cursor.getString(cursor.getColumnIndex("bola3c5")));
                    kenoSample.setPrevDate(cursor.getString(cursor.getColumnIndex("bola1c6")));
                    kenoSample.setStatus(cursor.getString(cursor.getColumnIndex("bola2c6")));
                    kenoSample.setObservation(cursor.getString(cursor.getColumnIndex("bola3c6")));
                    kenoSample.setPrizeAmount(cursor.getString(cursor.getColumnIndex("bola1c7")));
                    kenoSample.setPrizeShare(cursor.getString(cursor.getColumnIndex("bola2c7")));
                    kenoSample.setSecondaryWinners(cursor.getString(cursor.getColumnIndex("bola3c7")));
                    // The timestamp goes to setAddress. updateSuper leaves timestamp out, so the
                    // stored time is not overwritten from that field.
                    kenoSample.setAddress(cursor.getString(cursor.getColumnIndex("timestamp")));


                    kenoList.add(kenoSample);
                } while (cursor.moveToNext());
            }

            cursor.close();

            return kenoList;

        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the 21-slot table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogossuper(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,bola1c1 TEXT,bola2c1 TEXT,bola3c1 TEXT,bola1c2 TEXT," +
                    "bola2c2 TEXT," +
                    "bola3c2 TEXT," +
                    "bola1c3 TEXT," +
                    "bola2c3 TEXT," +
                    "bola3c3 TEXT," +
                    "bola1c4 TEXT," +
                    "bola2c4 TEXT," +
                    "bola3c4 TEXT," +
                    "bola1c5 TEXT," +
                    "bola2c5 TEXT," +
                    "bola3c5 TEXT," +
                    "bola1c6 TEXT," +
                    "bola2c6 TEXT," +
                    "bola3c6 TEXT," +
                    "bola1c7 TEXT," +
                    "bola2c7 TEXT," +
                    "bola3c7 TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Builds a JogoMilionaria per row, newest id first. There is no try, so a failed read reaches
     * the caller.
     */
    public List getMilionariaJogos() {

        if (hasMilionariaTable()) {
            List megaList = new ArrayList<>();

            // Select All Query
            String selectQuery = "SELECT  * FROM meusjogosmilionaria ORDER BY id DESC";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    JogoMilionaria megaSample = new JogoMilionaria();

                    // setConcursoId receives the row id used by updateMilionaria and
                    // deleteMilionaria.
                    megaSample.setConcursoId(cursor.getInt(cursor.getColumnIndex("id")));
                    megaSample.setNome(cursor.getString(cursor.getColumnIndex("nome")));
                    megaSample.setListaDezenas(cursor.getString(cursor.getColumnIndex("listadezenas")));
                    megaSample.setListaTrevos(cursor.getString(cursor.getColumnIndex("listatrevos")));

                    // The same column text is handed a second time to the FromJson setters, after
                    // the plain setters above received it unchanged.
                    megaSample.setListaDzFromJson(cursor.getString(cursor.getColumnIndex("listadezenas")));
                    megaSample.setListaTrFromJson(cursor.getString(cursor.getColumnIndex("listatrevos")));
                    // This holds the CURRENT_TIMESTAMP default, since neither insertMilionaria nor
                    // updateMilionaria writes the column.
                    megaSample.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));


                    megaList.add(megaSample);
                } while (cursor.moveToNext());
            }

            cursor.close();

            return megaList;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();

            // Creates the table and returns an empty list.
            db.execSQL("CREATE TABLE meusjogosmilionaria(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT,listadezenas TEXT,listatrevos TEXT," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");

            return new ArrayList<>();
        }
    }

    /**
     * Returns only the rows whose numero_concurso equals status, ordered by timestamp descending.
     * An absent table is created and an empty list returned.
     */
    public List getLotecaJogos(int status) {
        if (hasLotecaTable()) {
            List lotecaList = new ArrayList<>();
            // status is an int, so concatenation yields a plain number, as in numero_concurso = 3.
            // ORDER BY compares the stored timestamp text, which insertLoteca and updateLoteca
            // write in dd/MM/yyyy HH:mm:ss form.
            String selectQuery = "SELECT * FROM meusjogosloteca WHERE numero_concurso = " + status + " ORDER BY timestamp DESC";
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // Looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LotecaBase jogoLoteca = new LotecaBase();
                    // setId gets the row id used by updateLoteca and deleteLoteca.
                    jogoLoteca.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    jogoLoteca.setNome(cursor.getString(cursor.getColumnIndex("nome")));
                    // The counters and game columns are read with getInt, and their DEFAULT 0
                    // means a value never written comes back as 0.
                    jogoLoteca.setNumeroConcurso(cursor.getInt(cursor.getColumnIndex("numero_concurso")));
                    jogoLoteca.setNumerosSimples(cursor.getInt(cursor.getColumnIndex("numero_simples")));
                    jogoLoteca.setNumerosDuplos(cursor.getInt(cursor.getColumnIndex("numero_duplas")));
                    jogoLoteca.setNumerosTriplos(cursor.getInt(cursor.getColumnIndex("numero_trincas")));
                    jogoLoteca.setTime1Jogo1(cursor.getInt(cursor.getColumnIndex("time1jogo1")));
                    jogoLoteca.setTime2Jogo1(cursor.getInt(cursor.getColumnIndex("time2jogo1")));
                    jogoLoteca.setEmpateJogo1(cursor.getInt(cursor.getColumnIndex("empatejogo1")));
                    jogoLoteca.setTime1Jogo2(cursor.getInt(cursor.getColumnIndex("time1jogo2")));
                    jogoLoteca.setTime2Jogo2(cursor.getInt(cursor.getColumnIndex("time2jogo2")));
                    jogoLoteca.setEmpateJogo2(cursor.getInt(cursor.getColumnIndex("empatejogo2")));
                    jogoLoteca.setTime1Jogo3(cursor.getInt(cursor.getColumnIndex("time1jogo3")));
                    jogoLoteca.setTime2Jogo3(cursor.getInt(cursor.getColumnIndex("time2jogo3")));
                    jogoLoteca.setEmpateJogo3(cursor.getInt(cursor.getColumnIndex("empatejogo3")));
                    jogoLoteca.setTime1Jogo4(cursor.getInt(cursor.getColumnIndex("time1jogo4")));
                    jogoLoteca.setTime2Jogo4(cursor.getInt(cursor.getColumnIndex("time2jogo4")));
                    jogoLoteca.setEmpateJogo4(cursor.getInt(cursor.getColumnIndex("empatejogo4")));
                    jogoLoteca.setTime1Jogo5(cursor.getInt(cursor.getColumnIndex("time1jogo5")));
                    jogoLoteca.setTime2Jogo5(cursor.getInt(cursor.getColumnIndex("time2jogo5")));
                    jogoLoteca.setEmpateJogo5(cursor.getInt(cursor.getColumnIndex("empatejogo5")));
                    jogoLoteca.setTime1Jogo6(cursor.getInt(cursor.getColumnIndex("time1jogo6")));
                    jogoLoteca.setTime2Jogo6(cursor.getInt(cursor.getColumnIndex("time2jogo6")));
                    jogoLoteca.setEmpateJogo6(cursor.getInt(cursor.getColumnIndex("empatejogo6")));
                    jogoLoteca.setTime1Jogo7(cursor.getInt(cursor.getColumnIndex("time1jogo7")));
                    jogoLoteca.setTime2Jogo7(cursor.getInt(cursor.getColumnIndex("time2jogo7")));
                    jogoLoteca.setEmpateJogo7(cursor.getInt(cursor.getColumnIndex("empatejogo7")));
                    jogoLoteca.setTime1Jogo8(cursor.getInt(cursor.getColumnIndex("time1jogo8")));
                    jogoLoteca.setTime2Jogo8(cursor.getInt(cursor.getColumnIndex("time2jogo8")));
                    jogoLoteca.setEmpateJogo8(cursor.getInt(cursor.getColumnIndex("empatejogo8")));
                    jogoLoteca.setTime1Jogo9(cursor.getInt(cursor.getColumnIndex("time1jogo9")));
                    jogoLoteca.setTime2Jogo9(cursor.getInt(cursor.getColumnIndex("time2jogo9")));
                    jogoLoteca.setEmpateJogo9(cursor.getInt(cursor.getColumnIndex("empatejogo9")));
                    jogoLoteca.setTime1Jogo10(cursor.getInt(cursor.getColumnIndex("time1jogo10")));
                    jogoLoteca.setTime2Jogo10(cursor.getInt(cursor.getColumnIndex("time2jogo10")));
                    jogoLoteca.setEmpateJogo10(cursor.getInt(cursor.getColumnIndex("empatejogo10")));
                    jogoLoteca.setTime1Jogo11(cursor.getInt(cursor.getColumnIndex("time1jogo11")));
                    jogoLoteca.setTime2Jogo11(cursor.getInt(cursor.getColumnIndex("time2jogo11")));
                    jogoLoteca.setEmpateJogo11(cursor.getInt(cursor.getColumnIndex("empatejogo11")));
                    jogoLoteca.setTime1Jogo12(cursor.getInt(cursor.getColumnIndex("time1jogo12")));
                    jogoLoteca.setTime2Jogo12(cursor.getInt(cursor.getColumnIndex("time2jogo12")));
                    jogoLoteca.setEmpateJogo12(cursor.getInt(cursor.getColumnIndex("empatejogo12")));
                    jogoLoteca.setTime1Jogo13(cursor.getInt(cursor.getColumnIndex("time1jogo13")));
                    jogoLoteca.setTime2Jogo13(cursor.getInt(cursor.getColumnIndex("time2jogo13")));
                    jogoLoteca.setEmpateJogo13(cursor.getInt(cursor.getColumnIndex("empatejogo13")));
                    jogoLoteca.setTime1Jogo14(cursor.getInt(cursor.getColumnIndex("time1jogo14")));
                    jogoLoteca.setTime2Jogo14(cursor.getInt(cursor.getColumnIndex("time2jogo14")));
                    jogoLoteca.setEmpateJogo14(cursor.getInt(cursor.getColumnIndex("empatejogo14")));
                    // The timestamp is read as the string insertLoteca or updateLoteca wrote, not
                    // as a parsed date.
                    jogoLoteca.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
                    lotecaList.add(jogoLoteca);
                } while (cursor.moveToNext());
            }
            // With no try or finally, this close runs only after all rows were read without an
            // exception.
            cursor.close();
            // return List
            return lotecaList;
        } else {
            SQLiteDatabase db = this.getWritableDatabase();
            // Creates the table with the onCreate layout, and the method returns an empty list.
            db.execSQL("CREATE TABLE meusjogosloteca(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "nome TEXT DEFAULT ''," +
                    "numero_concurso INTEGER DEFAULT 0 NOT NULL," +
                    "numero_simples INTEGER DEFAULT 0," +
                    "numero_duplas INTEGER DEFAULT 0," +
                    "numero_trincas INTEGER DEFAULT 0," +
                    "time1jogo1 INTEGER DEFAULT 0," +
                    "time2jogo1 INTEGER DEFAULT 0," +
                    "empatejogo1 INTEGER DEFAULT 0," +
                    "time1jogo2 INTEGER DEFAULT 0," +
                    "time2jogo2 INTEGER DEFAULT 0," +
                    "empatejogo2 INTEGER DEFAULT 0," +
                    "time1jogo3 INTEGER DEFAULT 0," +
                    "time2jogo3 INTEGER DEFAULT 0," +
                    "empatejogo3 INTEGER DEFAULT 0," +
                    "time1jogo4 INTEGER DEFAULT 0," +
                    "time2jogo4 INTEGER DEFAULT 0," +
                    "empatejogo4 INTEGER DEFAULT 0," +
                    "time1jogo5 INTEGER DEFAULT 0," +
                    "time2jogo5 INTEGER DEFAULT 0," +
                    "empatejogo5 INTEGER DEFAULT 0," +
                    "time1jogo6 INTEGER DEFAULT 0," +
                    "time2jogo6 INTEGER DEFAULT 0," +
                    "empatejogo6 INTEGER DEFAULT 0," +
                    "time1jogo7 INTEGER DEFAULT 0," +
                    "time2jogo7 INTEGER DEFAULT 0," +
                    "empatejogo7 INTEGER DEFAULT 0," +
                    "time1jogo8 INTEGER DEFAULT 0," +
                    "time2jogo8 INTEGER DEFAULT 0," +
                    "empatejogo8 INTEGER DEFAULT 0," +
                    "time1jogo9 INTEGER DEFAULT 0," +
                    "time2jogo9 INTEGER DEFAULT 0," +
                    "empatejogo9 INTEGER DEFAULT 0," +
                    "time1jogo10 INTEGER DEFAULT 0," +
                    "time2jogo10 INTEGER DEFAULT 0," +
                    "empatejogo10 INTEGER DEFAULT 0," +
                    "time1jogo11 INTEGER DEFAULT 0," +
                    "time2jogo11 INTEGER DEFAULT 0," +
                    "empatejogo11 INTEGER DEFAULT 0," +
                    "time1jogo12 INTEGER DEFAULT 0," +
                    "time2jogo12 INTEGER DEFAULT 0," +
                    "empatejogo12 INTEGER DEFAULT 0," +
                    "time1jogo13 INTEGER DEFAULT 0," +
                    "time2jogo13 INTEGER DEFAULT 0," +
                    "empatejogo13 INTEGER DEFAULT 0," +
                    "time1jogo14 INTEGER DEFAULT 0," +
                    "time2jogo14 INTEGER DEFAULT 0," +
                    "empatejogo14 INTEGER DEFAULT 0," +
                    "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
            return new ArrayList<>();
        }
    }
}
