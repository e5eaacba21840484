/*
 * One prize tier holding a ticket and a paid value, both kept as unparsed text, in the same shape
 * as the other Premio classes.
 */
package model.federal;

public class Premio_4 {
	private String bilhete;

	private String valor_pago;

	public String getBilhete() {
		return bilhete;
	}

	public String getValor_pago() {
		return valor_pago;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public void setValor_pago(String valor_pago) {
		this.valor_pago = valor_pago;
	}

	@Override
	public String toString() {
		return "ClassPojo [bilhete = " + bilhete + ", valor_pago = " + valor_pago + "]";
	}
}
