package br.loto.apps.resultadosdaloteria;

import androidx.appcompat.app.AppCompatActivity;

import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that expands a 17-number pick into 9 games of 10 numbers each and keeps them as
 * DrawSummary rows.
 */
public class ListaDesdobradosTime extends AppCompatActivity
		implements GameAdapter.OnCountChangedListener {
	/**
	 * Grows by 9 rows on every call to fazerSorteio and is never cleared here.
	 */
	private final List rows = new ArrayList<>();


	/**
	 * Parsed Integer form of numerosEscolhidos. It is appended to on every call, and only its
	 * first 17 entries are ever read, so a second call keeps using the first call's numbers.
	 */
	List numeros = new ArrayList<>();
	/**
	 * Each element must be a String holding a decimal integer. Anything else throws
	 * ClassCastException or NumberFormatException at the parse below.
	 */
	ArrayList numerosEscolhidos = new ArrayList<>();

	/**
	 * Needs at least 17 chosen numbers, because the templates refer to positions up to 17. With
	 * fewer, numeros.get throws IndexOutOfBoundsException during substitution.
	 */
	private void fazerSorteio(){
		for (int i = 0; i < numerosEscolhidos.size(); i++) {
			// The order of numerosEscolhidos decides the mapping: its first entry replaces
			// template position 1, its second replaces position 2, and so on.
			numeros.add(Integer.valueOf((String) numerosEscolhidos.get(i)));
		}

		/* Aqui é criada uma lista geral de jogos*/
		List<List> listOfJogos = new ArrayList<>();

		/* Desdobradamento do jogo(10 números)*/
		List<Integer> jogo00 = Arrays.asList(2, 4, 6, 7, 9, 12, 14, 15, 16, 17);
		// Arrays.asList returns a fixed-size list. The in-place set calls below work, but add or
		// remove on these lists would throw UnsupportedOperationException.
		List<Integer> jogo01 = Arrays.asList(1, 3, 4, 5, 6, 7, 12, 13, 16, 17);
		// Every template must keep exactly 10 entries, because the display step reads indices 0
		// through 9.
		List<Integer> jogo02 = Arrays.asList(1, 2, 3, 5, 7, 8, 10, 13, 14, 16);
		List<Integer> jogo03 = Arrays.asList(1, 2, 4, 5, 8, 9, 11, 12, 14, 15);
		List<Integer> jogo04 = Arrays.asList(1, 2, 3, 6, 8, 10, 11, 12, 13, 16);
		List<Integer> jogo05 = Arrays.asList(1, 2, 3, 5, 7, 8, 10, 11, 12, 13);
		List<Integer> jogo06 = Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11, 15, 16);
		List<Integer> jogo07 = Arrays.asList(2, 3, 4, 5, 9, 10, 11, 13, 14, 17);
		List<Integer> jogo08 = Arrays.asList(1, 3, 6, 8, 10, 11, 13, 14, 15, 17);

		/* Número de jogos que estou gerando*/
		listOfJogos.add(jogo00);
		listOfJogos.add(jogo01);
		listOfJogos.add(jogo02);
		listOfJogos.add(jogo03);
		listOfJogos.add(jogo04);
		listOfJogos.add(jogo05);
		listOfJogos.add(jogo06);
		listOfJogos.add(jogo07);
		listOfJogos.add(jogo08);

		/* Troca cada posição N do desdobramento pela N-ésima dezena escolhida*/
		for (int e = 0; e< listOfJogos.size(); e++) {
			for(int r=0; r< listOfJogos.get(e).size(); r++) {
				// Matching is done on the decimal text of the value. Template values outside 1..60
				// are left unchanged.
				if (listOfJogos.get(e).get(r).toString().equals("1")) {
					// Template value N maps to numeros.get(N - 1). With chosen numbers
					// "03","08",..., every 1 becomes 3 and every 2 becomes 8.
					listOfJogos.get(e).set(r, (Integer) numeros.get(0));
				} else if (listOfJogos.get(e).get(r).toString().equals("2")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(1));
				} else if (listOfJogos.get(e).get(r).toString().equals("3")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(2));
				} else if (listOfJogos.get(e).get(r).toString().equals("4")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(3));
				} else if (listOfJogos.get(e).get(r).toString().equals("5")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(4));
				} else if (listOfJogos.get(e).get(r).toString().equals("6")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(5));
				} else if (listOfJogos.get(e).get(r).toString().equals("7")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(6));
				} else if (listOfJogos.get(e).get(r).toString().equals("8")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(7));
				} else if (listOfJogos.get(e).get(r).toString().equals("9")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(8));
				} else if (listOfJogos.get(e).get(r).toString().equals("10")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(9));
				} else if (listOfJogos.get(e).get(r).toString().equals("11")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(10));
				} else if (listOfJogos.get(e).get(r).toString().equals("12")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(11));
				} else if (listOfJogos.get(e).get(r).toString().equals("13")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(12));
				} else if (listOfJogos.get(e).get(r).toString().equals("14")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(13));
				} else if (listOfJogos.get(e).get(r).toString().equals("15")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(14));
				} else if (listOfJogos.get(e).get(r).toString().equals("16")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(15));
				} else if (listOfJogos.get(e).get(r).toString().equals("17")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(16));
				} else if (listOfJogos.get(e).get(r).toString().equals("18")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(17));
				} else if (listOfJogos.get(e).get(r).toString().equals("19")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(18));
				} else if (listOfJogos.get(e).get(r).toString().equals("20")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(19));
				} else if (listOfJogos.get(e).get(r).toString().equals("21")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(20));
				} else if (listOfJogos.get(e).get(r).toString().equals("22")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(21));
				} else if (listOfJogos.get(e).get(r).toString().equals("23")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(22));
				} else if (listOfJogos.get(e).get(r).toString().equals("24")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(23));
				} else if (listOfJogos.get(e).get(r).toString().equals("25")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(24));
				} else if (listOfJogos.get(e).get(r).toString().equals("26")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(25));
				} else if (listOfJogos.get(e).get(r).toString().equals("27")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(26));
				} else if (listOfJogos.get(e).get(r).toString().equals("28")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(27));
				} else if (listOfJogos.get(e).get(r).toString().equals("29")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(28));
				} else if (listOfJogos.get(e).get(r).toString().equals("30")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(29));
				} else if (listOfJogos.get(e).get(r).toString().equals("31")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(30));
				} else if (listOfJogos.get(e).get(r).toString().equals("32")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(31));
				} else if (listOfJogos.get(e).get(r).toString().equals("33")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(32));
				} else if (listOfJogos.get(e).get(r).toString().equals("34")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(33));
				} else if (listOfJogos.get(e).get(r).toString().equals("35")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(34));
				} else if (listOfJogos.get(e).get(r).toString().equals("36")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(35));
				} else if (listOfJogos.get(e).get(r).toString().equals("37")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(36));
				} else if (listOfJogos.get(e).get(r).toString().equals("38")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(37));
				} else if (listOfJogos.get(e).get(r).toString().equals("39")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(38));
				} else if (listOfJogos.get(e).get(r).toString().equals("40")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(39));
				} else if (listOfJogos.get(e).get(r).toString().equals("41")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(40));
				} else if (listOfJogos.get(e).get(r).toString().equals("42")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(41));
				} else if (listOfJogos.get(e).get(r).toString().equals("43")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(42));
				} else if (listOfJogos.get(e).get(r).toString().equals("44")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(43));
				} else if (listOfJogos.get(e).get(r).toString().equals("45")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(44));
				} else if (listOfJogos.get(e).get(r).toString().equals("46")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(45));
				} else if (listOfJogos.get(e).get(r).toString().equals("47")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(46));
				} else if (listOfJogos.get(e).get(r).toString().equals("48")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(47));
				} else if (listOfJogos.get(e).get(r).toString().equals("49")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(48));
				} else if (listOfJogos.get(e).get(r).toString().equals("50")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(49));
				} else if (listOfJogos.get(e).get(r).toString().equals("51")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(50));
				} else if (listOfJogos.get(e).get(r).toString().equals("52")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(51));
				} else if (listOfJogos.get(e).get(r).toString().equals("53")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(52));
				} else if (listOfJogos.get(e).get(r).toString().equals("54")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(53));
				} else if (listOfJogos.get(e).get(r).toString().equals("55")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(54));
				} else if (listOfJogos.get(e).get(r).toString().equals("56")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(55));
				} else if (listOfJogos.get(e).get(r).toString().equals("57")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(56));
				} else if (listOfJogos.get(e).get(r).toString().equals("58")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(57));
				} else if (listOfJogos.get(e).get(r).toString().equals("59")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(58));
				} else if (listOfJogos.get(e).get(r).toString().equals("60")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(59));
				}
			}
		}

		// One DrawSummary per game, added in template order. The DrawSummary fields are used only
		// as display slots for the game number and its ten numbers.
		for (int i = 0; i < listOfJogos.size(); i++) {
			DrawSummary aMegasenaDraw = new DrawSummary();
			// Both branches of the conditional yield "", so the stored label is just i + 1 with no
			// padding, for example "1" through "9".
			aMegasenaDraw.setDate((i + 1 < 10 ? "" : "") + "" + (i + 1)); // Número do Jogo
			// %02d pads to two digits, so 5 becomes "05" and 42 stays "42". The argument must be
			// an Integer, or format throws IllegalFormatConversionException.
			aMegasenaDraw.setCity(String.format("%02d", listOfJogos.get(i).get(0))); //Primeira
			aMegasenaDraw.setTotal(String.format("%02d", listOfJogos.get(i).get(1))); //Segunda
			aMegasenaDraw.setWinners(String.format("%02d", listOfJogos.get(i).get(2))); // Terceira
			aMegasenaDraw.setPrize(String.format("%02d", listOfJogos.get(i).get(3))); // Quarta
			aMegasenaDraw.setRate(String.format("%02d", listOfJogos.get(i).get(4))); //Quinta
			aMegasenaDraw.setAccumulated(String.format("%02d", listOfJogos.get(i).get(5))); //Sexta
			aMegasenaDraw.setEstimate(String.format("%02d", listOfJogos.get(i).get(6))); //Sétima
			aMegasenaDraw.setNextDate(String.format("%02d", listOfJogos.get(i).get(7))); //Oitava
			aMegasenaDraw.setNextPrize(String.format("%02d", listOfJogos.get(i).get(8))); //Nona
			aMegasenaDraw.setState(String.format("%02d", listOfJogos.get(i).get(9))); //Décima

			rows.add(aMegasenaDraw); //Esta ação faz com que as dezenas escolhidas sejam jogadas para a lista rows

		}

	}
}
