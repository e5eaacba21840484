/*
 * Drives LotteryDbHelper mostly through reflection. A table name such as Mega becomes calls to
 * insertMega, getMegaJogos, updateMega and deleteMega, and each saved value is read back through a
 * getter named get plus the field. Every test gets its helper from getInstance only after the
 * shared test state is reset, so no helper or open database carries over from one test to the
 * next. The version tests write the database file directly with SQLiteDatabase and stamp a user
 * version on it. They then reopen it through getInstance, so the helper's own open path must
 * upgrade it, downgrade it or create the missing tables.
 */
package based;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved-bet store ("Meus jogos" of every lottery): each table keeps every column through save, list, edit and
 * delete; the upgrade from version 1 keeps the saved bets; missing tables are created on first use.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDbHelperTest {

    /**
     * Getter suffixes that Dia and Dupla share, in the order they are inserted after the first
     * value. Dia puts Dezenas before them and Mensagem after them, which gives 16 values. Dupla
     * puts only Titulo before them, which gives 15.
     */
    private static final String[] DIA_FIELDS = {"DataSorteio", "Premio", "Ganhadores", "ValorPremio", "LocalSorteio",
            "Observacao", "Link", "Imagem", "DataProximo", "ValorProximo", "Acumulado", "Estimativa", "Previsao", "Status"};

    private Context context;
    private LotteryDbHelper db;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The reset must come before getInstance; otherwise the helper that the previous test used
        // could be handed back.
        resetInstance();
        db = LotteryDbHelper.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        // Resetting after each test as well means that a later test class never starts with this
        // test's helper.
        resetInstance();
    }

    /** The helper is a process-wide singleton: each test gets one bound to its own application and file. */
    private static void resetInstance() {
        testsupport.TestState.reset();
    }

    @Test
    public void numberedBetsKeepEveryBallThroughSaveListEditDelete() throws Exception {
        // Numbered games are read back through Entry1..EntryN, their name through getLabel and
        // their id through getCount. Mania is the widest of them, with 50 values after the name.
        roundTrip("Mega", "Count", "Label", entries(20), 20);
        roundTrip("Mania", "Count", "Label", entries(50), 50);
        roundTrip("Quina", "Count", "Label", entries(15), 15);
    }

    @Test
    public void namedFieldBetsKeepEveryColumnThroughSaveListEditDelete() throws Exception {
        // Facil has 20 named getters. The 15th of them, Jogador, is where the upgrade test expects
        // the old bola15 to appear.
        roundTrip("Facil", "Numero", "Titulo", new String[]{"Codigo", "DataJogo", "Horario", "Local", "Status", "Premio",
                "Rodada", "Campeonato", "Estadio", "Arbitro", "Placar", "Tecnico", "Escalacao", "Torcida", "Jogador",
                "Categoria", "Pais", "Liga", "Temporada", "Cidade"}, 20);
        // Dia: bola1..15 then the lucky month (messorte) as the last argument of insertDia.
        roundTrip("Dia", "Quantidade", "Titulo", concat(new String[]{"Dezenas"}, DIA_FIELDS, new String[]{"Mensagem"}), 16);
        // Dupla: the name is kept in dezenas and bola1 in titulo.
        roundTrip("Dupla", "Quantidade", "Dezenas", concat(new String[]{"Titulo"}, DIA_FIELDS), 15);
        // Time keeps its name under Date and its id under Number, with 10 values after the name.
        roundTrip("Time", "Number", "Date", new String[]{"City", "Total", "Winners", "Prize", "Rate", "Accumulated",
                "Estimate", "NextDate", "NextPrize", "State"}, 10);
    }

    @Test
    public void superSeteColumnsKeepTheirPicksFromSaveToListToEdit() throws Exception {
        // insertSuper takes column 1's three picks, then column 2's, ... (bola1c1, bola2c1, bola3c1, bola1c2, ...);
        // the DrawRecord getters read them back column by column in the order EditSuper, GameListAdapter4 and
        // Relatorio_Super use.
        String[] byColumn = {"Prize", "FirstPrize", "SecondPrize", "Accumulated", "Winners", "EstimatedPrize",
                "TotalCollected", "NextPrize", "NextDate", "Note", "CityName", "State", "NumbersDrawn", "WinnersCount",
                "Bonus", "PrevDate", "Status", "Observation", "PrizeAmount", "PrizeShare", "SecondaryWinners"};
        // The pick at column c, position p goes to index (c-1)*3+p-1 and is named after its cell.
        // For example, column 3, pick 2 goes to index 7 as c3p2, so every value shows which cell
        // it must come back from.
        String[] picks = new String[21];
        for (int c = 1; c <= 7; c++) {
            for (int p = 1; p <= 3; p++) picks[(c - 1) * 3 + p - 1] = "c" + c + "p" + p;
        }
        Object[] args = concat(new String[]{"Super"}, picks);
        // The name plus 21 picks gives the 22 arguments that insertSuper takes, and call finds the
        // method by that argument count.
        call(db, "insertSuper", args);
        DrawRecord saved = (DrawRecord) db.getSuperJogos().get(0);
        // byColumn[i] must return picks[i]. For example, Prize must give c1p1 and
        // SecondaryWinners, at index 20, must give c7p3.
        for (int i = 0; i < 21; i++) assertEquals(byColumn[i], picks[i], get(saved, byColumn[i]));

        // State is byColumn[11], and 11 = (4-1)*3+3-1, so this edit must change only the cell
        // bola3c4.
        saved.setState("9");
        assertEquals(1, db.updateSuper(saved));
        // Reading the raw table checks each column by its name, bola<pick>c<column>, without going
        // through the getters.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM meusjogossuper", null)) {
            c.moveToFirst();
            for (int col = 1; col <= 7; col++) {
                for (int p = 1; p <= 3; p++) {
                    // Every cell except bola3c4 must still hold its original pick after the
                    // update.
                    String expected = col == 4 && p == 3 ? "9" : "c" + col + "p" + p;
                    assertEquals("bola" + p + "c" + col, expected, c.getString(c.getColumnIndexOrThrow("bola" + p + "c" + col)));
                }
            }
        }
        // The table must be empty first, because roundTrip expects to find exactly its own two
        // rows.
        db.deleteSuper(saved);
        // The generic round trip then checks that an update writes all 21 fields, not just State.
        roundTrip("Super", "Number", "Date", byColumn, 21);
    }

    @Test
    public void milionariaKeepsNumbersAndCloversAsLists() {
        JogoMilionaria jogo = new JogoMilionaria();
        jogo.setNome("Mais");
        jogo.setListaDz(new ArrayList<>(Arrays.asList("03", "10", "22", "35", "41", "50")));
        jogo.setListaTr(new ArrayList<>(Arrays.asList("1", "6")));
        // The update*Json calls turn the two lists into their string form before the insert. The
        // missing-tables test shows that setting those strings directly is enough for an insert.
        jogo.updateListaDezenasJson();
        jogo.updateListaTrevosJson();
        db.insertMilionaria(jogo);

        // The lists are read back from the database, so they must come through the stored form in
        // the same order.
        JogoMilionaria saved = (JogoMilionaria) db.getMilionariaJogos().get(0);
        assertEquals("Mais", saved.getNome());
        assertEquals(Arrays.asList("03", "10", "22", "35", "41", "50"), saved.getListaDz());
        assertEquals(Arrays.asList("1", "6"), saved.getListaTr());

        // Only the clovers change, from two to three; the six numbers are not touched.
        saved.setListaTr(new ArrayList<>(Arrays.asList("2", "3", "4")));
        saved.updateListaTrevosJson();
        assertEquals(1, db.updateMilionaria(saved));
        assertEquals(Arrays.asList("2", "3", "4"), ((JogoMilionaria) db.getMilionariaJogos().get(0)).getListaTr());

        db.deleteMilionaria(saved);
        assertEquals(0, db.getMilionariaJogos().size());
    }

    @Test
    public void lotecaBetsAreListedPerContestNewestFirst() throws Exception {
        // The same LotecaBase object is inserted three times: Velha for contest 1100, Nova for
        // 1100, and Nova for 1101. Each insert returns a new row id.
        LotecaBase bet = new LotecaBase();
        bet.setNome("Velha");
        bet.setNumeroConcurso(1100);
        bet.setNumerosDuplos(2);
        for (int j = 1; j <= 14; j++) {
            // The setters are found by name, and the Integer argument is unboxed when invoke
            // passes it to an int parameter. The values j, 20+j and 40+j make every field of all
            // 14 games different from each other.
            call(bet, "setTime1Jogo" + j, j);
            call(bet, "setTime2Jogo" + j, 20 + j);
            call(bet, "setEmpateJogo" + j, 40 + j);
        }
        long older = db.insertLoteca(bet);
        bet.setNome("Nova");
        long newer = db.insertLoteca(bet);
        bet.setNumeroConcurso(1101);
        db.insertLoteca(bet);
        SQLiteDatabase w = db.getWritableDatabase();
        // The stored timestamps are overwritten so that Velha sorts earlier than Nova. The order
        // then does not depend on two inserts landing in the same second.
        w.execSQL("UPDATE meusjogosloteca SET timestamp = ? WHERE id = ?", new Object[]{"01/12/2024 20:00:00", older});
        w.execSQL("UPDATE meusjogosloteca SET timestamp = ? WHERE id = ?", new Object[]{"02/12/2024 08:00:00", newer});

        // Only contest 1100's two rows may come back, newest first; the row for 1101 must not
        // appear.
        List list = db.getLotecaJogos(1100);
        assertEquals(2, list.size());
        LotecaBase first = (LotecaBase) list.get(0);
        assertEquals("Nova", first.getNome());
        assertEquals("Velha", ((LotecaBase) list.get(1)).getNome());
        assertEquals(1100, first.getNumeroConcurso());
        assertEquals(2, first.getNumerosDuplos());
        for (int j = 1; j <= 14; j++) {
            assertEquals(j, get(first, "Time1Jogo" + j));
            assertEquals(20 + j, get(first, "Time2Jogo" + j));
            assertEquals(40 + j, get(first, "EmpateJogo" + j));
        }

        LotecaBase velha = (LotecaBase) list.get(1);
        // The next lines expect Velha at index 0 after this edit, ahead of Nova, so after the
        // update the edited row must sort as the newest.
        velha.setEmpateJogo14(1);
        assertEquals(1, db.updateLoteca(velha));
        assertEquals(1, ((LotecaBase) db.getLotecaJogos(1100).get(0)).getEmpateJogo14());
        // After Velha is deleted, 1100 and 1101 each hold one row, and 1099 never held any.
        db.deleteLoteca(velha);
        assertEquals(1, db.getLotecaJogos(1100).size());
        assertEquals(1, db.getLotecaJogos(1101).size());
        assertEquals(0, db.getLotecaJogos(1099).size());
    }

    @Test
    public void upgradeFromVersion1KeepsSavedBetsAndAddsTheBallColumns() throws Exception {
        // The helper that setUp opened is dropped before the version 1 file is built by hand.
        resetInstance();
        File file = context.getDatabasePath("loteriasexemplo");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version 1 tables have fewer bola columns than the current ones (6, 15, 5, 7 and 6).
        // balls(n) appends bolaI TEXT, for I = 1..n, so the timestamp column still follows
        // directly.
        v1.execSQL("CREATE TABLE meusjogosmega(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT," + balls(6) + "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
        v1.execSQL("CREATE TABLE meusjogosfacil(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT," + balls(15) + "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
        v1.execSQL("CREATE TABLE meusjogosquina(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT," + balls(5) + "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
        v1.execSQL("CREATE TABLE meusjogosdia(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT," + balls(7) + "messorte TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
        v1.execSQL("CREATE TABLE meusjogosdupla(id INTEGER PRIMARY KEY AUTOINCREMENT,nome TEXT," + balls(6) + "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)");
        // Only the first and the last ball are filled in, so the reads below check that the last
        // version 1 column still maps to the right getter.
        v1.execSQL("INSERT INTO meusjogosmega(nome,bola1,bola6) VALUES('m','01','60')");
        v1.execSQL("INSERT INTO meusjogosfacil(nome,bola1,bola15) VALUES('f','01','25')");
        v1.execSQL("INSERT INTO meusjogosquina(nome,bola1,bola5) VALUES('q','01','80')");
        v1.execSQL("INSERT INTO meusjogosdia(nome,bola1,bola7,messorte) VALUES('d','01','31','Maio')");
        v1.execSQL("INSERT INTO meusjogosdupla(nome,bola1,bola6) VALUES('u','01','50')");
        // Stamping version 1 on the file makes the next getInstance open it as an older database.
        v1.setVersion(1);
        v1.close();

        db = LotteryDbHelper.getInstance(context);
        String[][] added = {{"meusjogosmega", "bola20"}, {"meusjogosfacil", "bola20"}, {"meusjogosquina", "bola15"},
                {"meusjogosdia", "bola15"}, {"meusjogosdupla", "bola15"}};
        // These are the widest columns each table must have gained: bola20 for mega and facil,
        // bola15 for the rest.
        for (String[] t : added) assertTrue(t[0] + "." + t[1], db.hasColumn(t[0], t[1]));
        assertEquals(2, db.getReadableDatabase().getVersion());

        LotecaEntries mega = (LotecaEntries) db.getMegaJogos().get(0);
        assertEquals("01", mega.getEntry1());
        assertEquals("60", mega.getEntry6());
        // Facil's bola15 comes back through getJogador, its 15th field.
        assertEquals("25", ((SportsGame) db.getFacilJogos().get(0)).getJogador());
        assertEquals("80", ((LotecaBets) db.getQuinaJogos().get(0)).getEntry5());
        // Dia's bola7 comes back through getObservacao, which is Dia's 7th field: Dezenas followed
        // by six DIA_FIELDS up to Observacao. The old messorte comes back through getMensagem.
        ResultadoJson dia = (ResultadoJson) db.getDiaJogos().get(0);
        assertEquals("31", dia.getObservacao());
        assertEquals("Maio", dia.getMensagem());
        // Dupla's old nome is read through getDezenas, the same field where the Dupla round trip
        // keeps the name.
        assertEquals("u", ((ResultadoJsonAlt) db.getDuplaJogos().get(0)).getDezenas());
        // Tables version 1 lacked are created when first used.
        assertEquals(0, db.getSuperJogos().size());
        assertTrue(db.insertTime("t", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10") > 0);
    }

    @Test
    public void downgradeStartsOverWithEmptyTables() throws Exception {
        // A row is saved first, so that a zero count after the reopen shows the data was dropped
        // and not merely never written.
        db.insertQuina("q", "01", "02", "03", "04", "05", null, null, null, null, null, null, null, null, null, null);
        resetInstance();
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("loteriasexemplo").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Stamping 3, above the helper's version 2, makes the reopen a downgrade.
        raw.setVersion(3);
        raw.close();

        db = LotteryDbHelper.getInstance(context);
        assertEquals(0, db.countQuina());
        assertEquals(2, db.getReadableDatabase().getVersion());
        // After the downgrade, every table exists again at version 2.
        for (String t : new String[]{"Mega", "Facil", "Mania", "Quina", "Dia", "Dupla", "Time", "Super", "Milionaria", "Loteca"}) {
            assertTrue(t, (Boolean) call(db, "has" + t + "Table"));
        }
    }

    @Test
    public void missingTablesAreCreatedByTheirFirstListOrSave() throws Exception {
        String[] tables = {"Mega", "Facil", "Mania", "Quina", "Dia", "Dupla", "Time", "Super", "Milionaria", "Loteca"};
        // First pass: each table must be created by its list call alone.
        openWithoutTables();
        for (String t : tables) {
            assertFalse(t, (Boolean) call(db, "has" + t + "Table"));
            // getLotecaJogos takes a contest number, so it is the one list method whose argument
            // count is not zero.
            List list = (List) (t.equals("Loteca") ? db.getLotecaJogos(1) : call(db, "get" + t + "Jogos"));
            assertEquals(t, 0, list.size());
            assertTrue(t, (Boolean) call(db, "has" + t + "Table"));
        }
        // Second pass, on a new empty file: this time each table must be created by its insert.
        openWithoutTables();
        for (String t : tables) {
            long id;
            if (t.equals("Milionaria")) {
                JogoMilionaria m = new JogoMilionaria();
                // Only the two JSON strings are set; the list fields stay unset.
                m.setListaDezenas("[\"01\"]");
                m.setListaTrevos("[\"1\"]");
                id = db.insertMilionaria(m);
            } else if (t.equals("Loteca")) {
                LotecaBase l = new LotecaBase();
                l.setNumeroConcurso(1);
                id = db.insertLoteca(l);
            } else {
                // method() takes the first public method with that name, whatever its argument
                // count, and every parameter receives "07". So each parameter of that insert must
                // accept a String.
                Method insert = method(db, "insert" + t);
                Object[] args = new Object[insert.getParameterCount()];
                Arrays.fill(args, "07");
                id = (Long) insert.invoke(db, args);
            }
            assertTrue(t, id > 0);
            List list = (List) (t.equals("Loteca") ? db.getLotecaJogos(1) : call(db, "get" + t + "Jogos"));
            assertEquals(t, 1, list.size());
        }
    }

    /** A current-version database file holding none of the tables, as an install whose tables were never made. */
    private void openWithoutTables() throws Exception {
        resetInstance();
        // The old file is deleted and an empty one is created already at version 2. The helper
        // then opens a database at the current version that holds no tables.
        context.deleteDatabase("loteriasexemplo");
        File file = context.getDatabasePath("loteriasexemplo");
        file.getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(file, null);
        raw.setVersion(2);
        raw.close();
        db = LotteryDbHelper.getInstance(context);
    }

    // ---- helpers

    /**
     * insert{table}(name, values...) → get{table}Jogos shows each value under its field → update{table} with new
     * values → listed again with them → delete{table} → empty list.
     */
    private void roundTrip(String table, String idField, String nameField, String[] fields, int values) throws Exception {
        // args[0] is the name, followed by a1..aN in getter order. The same arguments are inserted
        // twice, which gives two identical rows.
        Object[] args = new Object[values + 1];
        args[0] = "Jogo A";
        for (int i = 1; i <= values; i++) args[i] = "a" + i;
        call(db, "insert" + table, args);
        call(db, "insert" + table, args);

        List list = (List) call(db, "get" + table + "Jogos");
        assertEquals(table, 2, list.size());
        // The row at index 1 is edited, and the row at index 0 must still read Jogo A afterwards,
        // which shows that the update touched only one row.
        Object bet = list.get(1);
        assertEquals(table, "Jogo A", get(bet, nameField));
        for (int i = 0; i < values; i++) assertEquals(table + "." + fields[i], "a" + (i + 1), get(bet, fields[i]));

        // The id read here must be unchanged after the update.
        int id = (Integer) get(bet, idField);
        set(bet, nameField, "Jogo B");
        for (int i = 0; i < values; i++) set(bet, fields[i], "b" + (i + 1));
        // The update returns the number of rows it changed, and that number must be exactly 1.
        assertEquals(table, 1, call(db, "update" + table, bet));

        list = (List) call(db, "get" + table + "Jogos");
        Object edited = list.get(1);
        assertEquals(table, id, get(edited, idField));
        assertEquals(table, "Jogo B", get(edited, nameField));
        for (int i = 0; i < values; i++) assertEquals(table + "." + fields[i], "b" + (i + 1), get(edited, fields[i]));
        assertEquals(table, "Jogo A", get(list.get(0), nameField));

        // Both listed objects are deleted, so the table is empty for the next round trip in the
        // same test.
        call(db, "delete" + table, edited);
        call(db, "delete" + table, list.get(0));
        assertEquals(table, 0, ((List) call(db, "get" + table + "Jogos")).size());
    }

    private static String[] entries(int n) {
        String[] s = new String[n];
        for (int i = 0; i < n; i++) s[i] = "Entry" + (i + 1);
        return s;
    }

    private static String balls(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) sb.append("bola").append(i).append(" TEXT,");
        return sb.toString();
    }

    /**
     * Joins the arrays in order. The result also serves as an Object[] argument list, because a
     * String[] is an Object[].
     */
    private static String[] concat(String[]... parts) {
        List<String> all = new ArrayList<>();
        for (String[] p : parts) all.addAll(Arrays.asList(p));
        return all.toArray(new String[0]);
    }

    private static Method method(Object target, String name) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name)) return m;
        }
        throw new AssertionError("no method " + name);
    }

    /**
     * Matches a method only by its name and argument count and leaves the types to invoke. Two
     * overloads with the same count resolve to whichever one getMethods lists first.
     */
    private static Object call(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
        }
        throw new AssertionError("no method " + name + "/" + args.length);
    }

    private static Object get(Object bean, String field) throws Exception {
        return call(bean, "get" + field);
    }

    /**
     * The setter must take a String, so the round trips set only String fields.
     */
    private static void set(Object bean, String field, String value) throws Exception {
        bean.getClass().getMethod("set" + field, String.class).invoke(bean, value);
    }
}
