/*
 * Holds one draw: place, city, revenue, accumulated value, number and date as public strings, the
 * drawn numbers as a list that starts null, and a Premiacao.
 */
package model.lotomania;

import java.util.ArrayList;
import java.util.List;

public class Concurso {
	public String local;

	public String arrecadacao_total;

	public String valor_acumulado;

	public List<String> dezenas = null;

	public Premiacao premiacao;

	public String numero;

	public String data;

	public String cidade;

	/**
	 * Counts how many entries of jogados also occur in resposta, working on a copy so jogados is
	 * untouched. Duplicates in jogados each count, so ["01","02","02"] against ["02","03"] gives
	 * 2, and "5" does not match "05". It uses no fields of the instance.
	 */
	public int calculaacertos(List<String> jogados,List<String> resposta)
	{
		List<String> iscomuns = new ArrayList<>(jogados);
		iscomuns.retainAll(resposta);
		return iscomuns.size();
	}

	public String getLocal ()
	{
		return local;
	}

	public String getArrecadacao_total ()
	{
		return arrecadacao_total;
	}

	public String getValor_acumulado ()
	{
		return valor_acumulado;
	}

	public List<String> getDezenas ()
	{
		return dezenas;
	}

	public Premiacao getPremiacao ()
	{
		return premiacao;
	}

	public String getNumero ()
	{
		return numero;
	}

	public String getData ()
	{
		return data;
	}

	public String getCidade ()
	{
		return cidade;
	}

	public void setLocal (String local)
	{
		this.local = local;
	}

	public void setArrecadacao_total (String arrecadacao_total)
	{
		this.arrecadacao_total = arrecadacao_total;
	}

	public void setValor_acumulado (String valor_acumulado)
	{
		this.valor_acumulado = valor_acumulado;
	}

	public void setDezenas (List<String> dezenas)
	{
		this.dezenas = dezenas;
	}

	public void setPremiacao (Premiacao premiacao)
	{
		this.premiacao = premiacao;
	}

	public void setNumero (String numero)
	{
		this.numero = numero;
	}

	public void setData (String data)
	{
		this.data = data;
	}

	public void setCidade (String cidade)
	{
		this.cidade = cidade;
	}
}
