/*
 * Holds one lottery draw for a ranking of the largest prizes: contest id, winner count and
 * per-city winners, drawn numbers, prize amounts as formatted strings, and two computed comparison
 * fields. fromJson and toJson move the whole object through Gson. The date constructor derives
 * virada from the date string. isDiferencaPositiva parses the paid and estimated amount strings
 * again on every call to compare them, and neither result is cached.
 */
package model;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lottery draw record with prize values kept as display strings; serialized through Gson, so
 * field names form the JSON keys.
 */
public class MaioresPremios {

    private String  concurso;
    private int  numero_ganhadores;
    private int  rank;

    /**
     * Initialized here and again in the no-arg constructor, so a record built without arguments
     * starts with an empty, non-null winners list.
     */
    private List<Ganhadores> ganhadores = new ArrayList<>();
    private List<String> dezenas = new ArrayList<>();
    private String  valorestimado;
    private String  valorpago;
    private String  valorpagocada;
    /**
     * Stays false unless set through setVirada, read from JSON, or derived by the date constructor
     * from a date of 31/12/2009 or later.
     */
    private boolean  virada;
    private String data;
    /**
     * These defaults of 0.0 and an empty string survive JSON reading when their keys are absent,
     * because Gson runs the no-arg constructor before it fills fields.
     */
    private double diferencaPercentual = 0.0;
    private String diferencareais ="";


    public MaioresPremios() {
        this.ganhadores = new ArrayList<>();



    }

    /**
     * Assigns data before deriving virada. The derivation only reads its argument, so a later
     * setData call does not update virada.
     */
    public MaioresPremios(String data) {
        this.data = data;
        isMegaDaVirada(data);


    }

    /**
     * Returns whatever Gson builds for this class.
     */
    public static MaioresPremios fromJson(String json) {
        Gson mapper = new Gson();
        // Gson builds the object through the no-arg constructor, so virada comes only from the
        // JSON value and is never derived from data.
        return mapper.fromJson(json, MaioresPremios.class);
    }



    private void isMegaDaVirada(String data) {
        // Parsing uses only the dd/MM/yyyy pattern. A string in another shape lands in the catch
        // block and leaves virada unchanged.
        Locale locale = new Locale("pt", "BR");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        try {
            Date date = dateFormat.parse(data);
            Date dezembro2009 = dateFormat.parse("31/12/2009");
            // Datas anteriores a 31/12/2009 mantêm o valor atual de virada
            if (!date.before(dezembro2009)) {
                SimpleDateFormat diaFormat = new SimpleDateFormat("dd", locale);
                SimpleDateFormat mesFormat = new SimpleDateFormat("MM", locale);
                String diaStr = diaFormat.format(date);
                String mesStr = mesFormat.format(date);
                // Example: 31/12/2015 formats to day 31 and month 12, so virada becomes true,
                // while 30/12/2015 gives false. 31/12/2009 itself passes the check above because
                // it is not before the cutoff.
                boolean ehVirada = diaStr.equals("31") && mesStr.equals("12");
                setVirada(ehVirada);
            }
        } catch (ParseException e) {
            System.err.println("Formato de data inválido: " + data);
        }

    }


    public String getConcurso() {
        return concurso;
    }

    /**
     * @return number_of_winners
     */
    public int getNumero_ganhadores() {
        return numero_ganhadores;
    }

    public List<Ganhadores> getGanhadores() {
        return ganhadores;
    }

    /**
     * @return estimated_total_value
     */
    public String getValorestimado() {
        return valorestimado;
    }

    public String getValorpago() {
        return valorpago;
    }

    public String getValorpagocada() {
        return valorpagocada;
    }

    /**
     * Strips everything but digits and commas, then treats the comma as the decimal point.
     * Example: "R$ 1.234,56" becomes "1234,56" then "1234.56". Equal
     * values count as positive.
     */
    public boolean isDiferencaPositiva() {
        try {
            // Amounts with no digits strip to an empty string, and a value with two commas becomes
            // two dots. Both make BigDecimal throw NumberFormatException, which is caught below.
            BigDecimal estimado = new BigDecimal(getValorestimado().replaceAll("[^0-9,]", "").replace(",", "."));
            BigDecimal pago = new BigDecimal(getValorpago().replaceAll("[^0-9,]", "").replace(",", "."));
            // Example: estimated R$ 10,00 and paid R$ 12,50 give 12.50 minus 10.00 = 2.50, so the
            // result is true. Paid R$ 8,00 gives -2.00 and false.
            return pago.subtract(estimado).compareTo(BigDecimal.ZERO) >= 0;
        } catch (NumberFormatException e) {
            // Em caso de erro de formato, a diferença não é considerada positiva
            return false;
        }
    }

    public boolean isVirada() {
        return virada;
    }

    public void setConcurso(String concurso) {
        this.concurso = concurso;
    }


    public void setData(String data) {
        this.data = data;
    }

    public void setDezenas(List<String> dezenas) {
        this.dezenas = dezenas;
    }

    /**
     * @param number_of_winners
     */
    public void setNumero_ganhadores(int number_of_winners) {
        this.numero_ganhadores = number_of_winners;
    }


    /**
     * @param estimated_total_value
     */
    public void setValorestimado(String estimated_total_value) {
        this.valorestimado = estimated_total_value;
    }

    public void setValorpago(String valorpago) {
        this.valorpago = valorpago;
    }

    public void setValorpagocada(String valorpagocada) {
        this.valorpagocada = valorpagocada;
    }

    public void setGanhadores(List<Ganhadores> ganhadores) {
        this.ganhadores = ganhadores;
    }

    public void setVirada(boolean megadavirada) {
        this.virada = megadavirada;
    }

    public List<String> getDezenas() {
        return dezenas;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getDiferencaPercentual() {
        return diferencaPercentual;
    }

    public void setDiferencaPercentual(double diferencaPercentual) {
        this.diferencaPercentual = diferencaPercentual;
    }
    public String getData() {
        return data;
    }

    public String getDiferencareais() {
        return diferencareais;
    }

    public void setDiferencareais(String diferencareais) {
        this.diferencareais = diferencareais;
    }
    public String toJson() {
        Gson mapper = new Gson();

        // Writes all non-transient fields under their field names, including the nested winner
        // objects and the two computed fields.
        return mapper.toJson(this);
    }

    @Override
    public String toString() {
        return "MaioresPremios{" +
                "concurso='" + concurso + '\'' +
                ", data='" + data + '\'' +
                ", valorpago='" + valorpago + '\'' +
                ", valorpagocada='" + valorpagocada + '\'' +
                ", valorestimado='" + valorestimado + '\'' +
                ", numero_ganhadores=" + numero_ganhadores +
                ", rank=" + rank +
                ", ganhadores=" + ganhadores +
                ", virada=" + virada +
                ", dezenas=" + dezenas +
                ", diferencaPercentual=" + diferencaPercentual +
                ", diferencareais='" + diferencareais + '\'' +
                '}';
    }

    /**
     * One city's winner count. Unlike the outer count it is a String, and its fields are not
     * private, but Gson still reads and writes them by name.
     */
    public static class Ganhadores {
        String cidade;
        String numero_ganhadores;

        public String getCidade() {
            return cidade;
        }

        public String getNumero_ganhadores() {
            return numero_ganhadores;
        }

        public void setCidade(String cidade) {
            this.cidade = cidade;
        }

        public void setNumero_ganhadores(String numero_ganhadores) {
            this.numero_ganhadores = numero_ganhadores;
        }

        @Override
        public String toString() {
            return "ClassPojo [cidade = " + cidade + ", numero_ganhadores = " + numero_ganhadores + "]";
        }
    }
}
