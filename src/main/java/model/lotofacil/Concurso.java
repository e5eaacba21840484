/*
 * Holds one draw's data: strings for date, place, city, number and money values, the dezenas as
 * strings, and the Premiacao and Acumulado_final0 objects. Besides plain accessors, calculaacertos
 * counts how many entries of one list also appear in another, leaving both lists unchanged.
 */
package model.lotofacil;

import java.util.ArrayList;
import java.util.List;

public class Concurso {
    private String arrecadacao_total;
       private String data;
       private String local;
       private Acumulado_final0 acfinal;

       private Premiacao premiacao;
       private String valor_acumulado;
       private String cidade;
       private String   numero;

       /**
        * Stays null until setDezenas runs, so getDezenas can return null.
        */
       private List<String> dezenas = null;

       public Concurso(){
       }
       public Acumulado_final0 getAcfinal() {
              return this.acfinal;
       }

       public String getArrecadacao_total(){
              return this.arrecadacao_total;
       }

       public String getCidade() {
              return this.cidade;
       }

       public String getData() {
              return this.data;
       }

       public List<String> getDezenas() {
              return this.dezenas;
       }

       public String getLocal() {
              return this.local;
       }

       public String getNumero() {
              return this.numero;
       }

       public Premiacao getPremiacao() {
              return this.premiacao;
       }

       public String getValor_acumulado() {
              return this.valor_acumulado;
       }

       public void setAcfinal(Acumulado_final0 acfinal) {
              this.acfinal = acfinal;
       }

       public void setArrecadacao_total(String arrecadacao_total) {
              this.arrecadacao_total = arrecadacao_total;
       }

       public void setCidade(String cidade) {
              this.cidade = cidade;
       }

       public void setData(String data) {
              this.data = data;
       }

       public void setDezenas(List<String> dezenas) {
              this.dezenas = dezenas;
       }

       public void setLocal(String local) {
              this.local = local;
       }

       public void setNumero(String numero) {
              this.numero = numero;
       }

       public void setPremiacao(Premiacao premiacao) {
              this.premiacao = premiacao;
       }

       public void setValor_acumulado(String valor_acumulado) {
              this.valor_acumulado = valor_acumulado;
       }
       /**
        * Matching uses String.equals, so 05 and 5 never match. Example: sorteados [01, 02, 03] and
        * apostados [02, 03, 09] leave [02, 03] in the copy, giving 2. A value repeated in
        * sorteados counts once per repeat when it is in apostados, repeats in apostados add
        * nothing, and an empty list on either side gives 0.
        */
       public int calculaacertos(List<String> sorteados, List<String> apostados){
              //retorna a quntidade de acertos
              //1-mantem intactas as listas originais, cria uma nova lista
              List<String> acertos= new ArrayList<>(sorteados);

              //2- retorna somente os elementos em comum entre as listas fornecidas
              acertos.retainAll(apostados);

              //3- retorna o tamanho da lista -> numero de acertos
              return acertos.size();
       }
}
