package model.helpersenum;

/**
 * Suffix C sorts ascending, D descending; consumers switch on the constant names.
 */
public enum Ordenacao {
	// sufixo C = crescente, D = decrescente
	
	POR_ACERTOS_C,
	POR_ACERTOS_D,
	POR_CONCURSO_C,
	POR_CONCURSO_D;
}
