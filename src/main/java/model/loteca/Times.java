package model.loteca;

/**
 * Team entry of a match; the score is text, not a number.
 */
public class Times {
	private String Nome;
	/**
	 * Score kept as a String, so an empty or non-numeric value is stored unchanged.
	 */
	private String Placar;

	/**
	 * @return the Nome
	 */
	public String getNome() {
		return Nome;
	}

	/**
	 * @return the Placar
	 */
	public String getPlacar() {
		return Placar;
	}

	/**
	 * @param Nome the Nome to set
	 */
	public void setNome(String Nome) {
		this.Nome = Nome;
	}

	/**
	 * @param Placar the Placar to set
	 */
	public void setPlacar(String Placar) {
		this.Placar = Placar;
	}

	@Override
	public String toString() {
		return "ClassPojo [Placar = " + Placar + ", Nome = " + Nome + "]";
	}

}
