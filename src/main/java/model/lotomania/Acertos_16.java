/*
 * Holds two public strings, ganhadores and valor_pago; the getters and setters are plain, and the
 * fields can also be used directly.
 */
package model.lotomania;

public class Acertos_16 {

	public String ganhadores;

	public String valor_pago;

	public String getGanhadores ()
	{
		return ganhadores;
	}

	public String getValor_pago ()
	{
		return valor_pago;
	}

	public void setGanhadores (String ganhadores)
	{
		this.ganhadores = ganhadores;
	}

	public void setValor_pago (String valor_pago)
	{
		this.valor_pago = valor_pago;
	}

}
