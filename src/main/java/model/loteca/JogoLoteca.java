/*
 * Holds the values of one JogoLoteca entry as public fields that also have getters and setters, so
 * it can be filled either way; Programacao groups these in its listajogos list. Nothing is
 * validated: an unset string stays null and an unset int stays 0.
 */
package model.loteca;

public class JogoLoteca {
    public String diasemana;
    public String dtjogo;
    /**
     * Int fields have no range check; any value, including a negative one, is stored, and 0 cannot
     * be told apart from never set.
     */
    public int icsorteioresultado;
    public String nomecampeonato;
    /**
     * Fields ending in um and dois come in matching pairs, and toString prints each pair side by
     * side.
     */
    public String nomeequipedois;
    public String nomeequipeum;
    /**
     * Shares its name with Programacao.nuconcurso, but nothing in this class links the two values.
     */
    public int nuconcurso;
    public int nugolequipedois;
    public int nugolequipeum;
    public int nujogo;
    public int nusequencial;
    public String siglapaisdois;
    public String siglapaisum;
    public String siglaufdois;
    public String siglaufum;

    /**
     * Getters read the public fields directly, so a value written straight to a field without its
     * setter is still returned here.
     */
    public String getDiasemana() {
        return this.diasemana;
    }

    public String getDtjogo() {
        return this.dtjogo;
    }

    public int getIcsorteioresultado() {
        return this.icsorteioresultado;
    }

    public String getNomecampeonato() {
        return this.nomecampeonato;
    }

    public String getNomeequipedois() {
        return this.nomeequipedois;
    }

    public String getNomeequipeum() {
        return this.nomeequipeum;
    }

    public int getNuconcurso() {
        return this.nuconcurso;
    }

    public int getNugolequipedois() {
        return this.nugolequipedois;
    }

    public int getNugolequipeum() {
        return this.nugolequipeum;
    }

    public int getNujogo() {
        return this.nujogo;
    }

    public int getNusequencial() {
        return this.nusequencial;
    }

    public String getSiglapaisdois() {
        return this.siglapaisdois;
    }

    public String getSiglapaisum() {
        return this.siglapaisum;
    }

    public String getSiglaufdois() {
        return this.siglaufdois;
    }

    public String getSiglaufum() {
        return this.siglaufum;
    }

    /**
     * Setters only assign; none trims, checks for null or converts, so whatever the caller passes
     * is kept as it is.
     */
    public void setDiasemana(String diasemana) {
        this.diasemana = diasemana;
    }

    public void setDtjogo(String dtjogo) {
        this.dtjogo = dtjogo;
    }

    public void setIcsorteioresultado(int icsorteioresultado) {
        this.icsorteioresultado = icsorteioresultado;
    }

    public void setNomecampeonato(String nomecampeonato) {
        this.nomecampeonato = nomecampeonato;
    }

    public void setNomeequipedois(String nomeequipedois) {
        this.nomeequipedois = nomeequipedois;
    }

    public void setNomeequipeum(String nomeequipeum) {
        this.nomeequipeum = nomeequipeum;
    }

    public void setNuconcurso(int nuconcurso) {
        this.nuconcurso = nuconcurso;
    }

    public void setNugolequipedois(int nugolequipedois) {
        this.nugolequipedois = nugolequipedois;
    }

    public void setNugolequipeum(int nugolequipeum) {
        this.nugolequipeum = nugolequipeum;
    }

    public void setNujogo(int nujogo) {
        this.nujogo = nujogo;
    }

    public void setNusequencial(int nusequencial) {
        this.nusequencial = nusequencial;
    }

    public void setSiglapaisdois(String siglapaisdois) {
        this.siglapaisdois = siglapaisdois;
    }

    public void setSiglapaisum(String siglapaisum) {
        this.siglapaisum = siglapaisum;
    }

    public void setSiglaufdois(String siglaufdois) {
        this.siglaufdois = siglaufdois;
    }

    public void setSiglaufum(String siglaufum) {
        this.siglaufum = siglaufum;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not; a null string prints inside the
        // quotes, e.g. diasemana='null'. Fields appear in declaration order.
        return "JogoLoteca{" +
                "diasemana='" + diasemana + '\'' +
                ", dtjogo='" + dtjogo + '\'' +
                ", icsorteioresultado=" + icsorteioresultado +
                ", nomecampeonato='" + nomecampeonato + '\'' +
                ", nomeequipedois='" + nomeequipedois + '\'' +
                ", nomeequipeum='" + nomeequipeum + '\'' +
                ", nuconcurso=" + nuconcurso +
                ", nugolequipedois=" + nugolequipedois +
                ", nugolequipeum=" + nugolequipeum +
                ", nujogo=" + nujogo +
                ", nusequencial=" + nusequencial +
                ", siglapaisdois='" + siglapaisdois + '\'' +
                ", siglapaisum='" + siglapaisum + '\'' +
                ", siglaufdois='" + siglaufdois + '\'' +
                ", siglaufum='" + siglaufum + '\'' +
                '}';
    }
}
