/*
 * Holds an update date and five list sizes as strings, for pairs up through groups of six numbers,
 * each defaulting to an empty string. It mirrors the first six fields of RegistrosGrupoLf and has
 * plain getters and setters.
 */
package model;

public class RegistrosGrupoMg {




        /**
         * Has package access rather than private access, so classes in package model can also read
         * or assign it directly.
         */
        String dataatualizacao = "";
        private String tamanholistadupla = "";
        private String tamanholistatrincas = "";
        private String tamanholistaquadras = "";
        private String tamanholistaquinas = "";
        private String tamanholistasenas = "";


        public String getDataatualizacao() {
            return dataatualizacao;
        }

        public String getTamanholistadupla() {
            return tamanholistadupla;
        }

        public String getTamanholistaquadras() {
            return tamanholistaquadras;
        }

        public String getTamanholistaquinas() {
            return tamanholistaquinas;
        }

        public String getTamanholistasenas() {
            return tamanholistasenas;
        }

        public String getTamanholistatrincas() {
            return tamanholistatrincas;
        }

        /**
         * Like the other setters, stores the value as given without checking its format.
         */
        public void setDataatualizacao(String dataatualizacao) {
            this.dataatualizacao = dataatualizacao;
        }

        public void setTamanholistadupla(String tamanholistadupla) {
            this.tamanholistadupla = tamanholistadupla;
        }

        public void setTamanholistaquadras(String tamanholistaquadras) {
            this.tamanholistaquadras = tamanholistaquadras;
        }

        public void setTamanholistaquinas(String tamanholistaquinas) {
            this.tamanholistaquinas = tamanholistaquinas;
        }

        public void setTamanholistasenas(String tamanholistasenas) {
            this.tamanholistasenas = tamanholistasenas;
        }

        public void setTamanholistatrincas(String tamanholistatrincas) {
            this.tamanholistatrincas = tamanholistatrincas;
        }
    }
