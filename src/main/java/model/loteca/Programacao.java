/*
 * Public fields only, with no methods; listajogos holds JogoLoteca entries and stays null until
 * assigned, unlike the lists in Loteca.
 */
package model.loteca;

import java.util.ArrayList;

public class Programacao {
    public String dataproximoconcurso;
    public String diasemana;
    public ArrayList<JogoLoteca> listajogos;
    public int nuconcurso;
    public int nujogo;
    public double valoracumuladoconcurso_0_5;
    public double valoracumuladoproximoConcurso;
    public double valorestimadoproximoconcurso;
}
