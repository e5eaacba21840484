/*
 * Holds one team's name and score, both kept as strings, with plain accessors and a
 * ClassPojo-style toString.
 */
package model.lotogol;

public class Times {

	private String Nome;

	private String Placar;

	public String getNome ()
	{
		return Nome;
	}

	public String getPlacar ()
	{
		return Placar;
	}

	public void setNome (String Nome)
	{
		this.Nome = Nome;
	}

	public void setPlacar (String Placar)
	{
		this.Placar = Placar;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [Placar = "+Placar+", Nome = "+Nome+"]";
	}
}
