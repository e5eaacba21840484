/*
 * Holds compile-time constants: the support mail URI, the seven Super Sete column keys, and bet
 * prices for each lottery and bet size. Each lottery's table multiplies one private base price by
 * the number of minimum bets a larger bet covers. Several public names point at the same value so
 * that different screens can each use their own name. Every field is a constant expression, so
 * classes that read these fields compile the value into their own code and must be rebuilt after a
 * value here changes.
 */
package app.util;

/**
 * Fixed values the screens read: bet prices, the contact address and Firebase keys.
 *
 * Prices are Caixa's (in reais) for a bet of the given size: the price of the minimum bet times
 * the number of minimum bets it holds (for a Super Sete bet of n numbers, the count of its
 * largest split over the seven columns, as Caixa's table gives). Several screens read the same
 * table under names of their own; those names are kept below, each equal to its lottery's table.
 */
public final class AppConstants {

    /**
     * The private constructor means the class is never instantiated; only its static fields are
     * read.
     */
    private AppConstants() {
    }

    /** Mail address for support and error reports (none is set: the mail app asks the user). */
    public static final String SUPPORT_EMAIL = "mailto:";
    /**
     * Alias of SUPPORT_EMAIL; both always hold the same URI, so changing SUPPORT_EMAIL changes
     * this one too.
     */
    public static final String EMAIL_URI = SUPPORT_EMAIL;

    // Super Sete: children of estatisticasuper, one per column
    public static final String SUPER_STATS_KEY_1 = "coluna1";
    public static final String SUPER_STATS_KEY_2 = "coluna2";
    public static final String SUPER_STATS_KEY_3 = "coluna3";
    public static final String SUPER_STATS_KEY_4 = "coluna4";
    public static final String SUPER_STATS_KEY_5 = "coluna5";
    public static final String SUPER_STATS_KEY_6 = "coluna6";
    public static final String SUPER_STATS_KEY_7 = "coluna7";
    /**
     * Ordinal names for the same seven keys: FIRST is coluna1 and SEVENTH is coluna7.
     */
    public static final String STATS_KEY_FIRST = SUPER_STATS_KEY_1;
    public static final String STATS_KEY_SECOND = SUPER_STATS_KEY_2;
    public static final String STATS_KEY_THIRD = SUPER_STATS_KEY_3;
    public static final String STATS_KEY_FOURTH = SUPER_STATS_KEY_4;
    public static final String STATS_KEY_FIFTH = SUPER_STATS_KEY_5;
    public static final String STATS_KEY_SIXTH = SUPER_STATS_KEY_6;
    public static final String STATS_KEY_SEVENTH = SUPER_STATS_KEY_7;
    /**
     * SORTEIO_n equals SUPER_STATS_KEY_n, so SORTEIO_3 is coluna3.
     */
    public static final String SORTEIO_1 = SUPER_STATS_KEY_1;
    public static final String SORTEIO_2 = SUPER_STATS_KEY_2;
    public static final String SORTEIO_3 = SUPER_STATS_KEY_3;
    public static final String SORTEIO_4 = SUPER_STATS_KEY_4;
    public static final String SORTEIO_5 = SUPER_STATS_KEY_5;
    public static final String SORTEIO_6 = SUPER_STATS_KEY_6;
    public static final String SORTEIO_7 = SUPER_STATS_KEY_7;
    /**
     * This group counts from zero, shifted by one against the keys: LOTTERY_KEY_0 is coluna1 and
     * LOTTERY_KEY_6 is coluna7.
     */
    public static final String LOTTERY_KEY_0 = SUPER_STATS_KEY_1;
    public static final String LOTTERY_KEY_1 = SUPER_STATS_KEY_2;
    public static final String LOTTERY_KEY_2 = SUPER_STATS_KEY_3;
    public static final String LOTTERY_KEY_3 = SUPER_STATS_KEY_4;
    public static final String LOTTERY_KEY_4 = SUPER_STATS_KEY_5;
    public static final String LOTTERY_KEY_5 = SUPER_STATS_KEY_6;
    public static final String LOTTERY_KEY_6 = SUPER_STATS_KEY_7;

    // Mega-Sena, 6 to 20 numbers
    private static final double MEGA = 5.0;
    /**
     * Each multiplier is C(n, 6), the number of six-number bets inside an n-number bet. For
     * example, price8 = 5.0 × C(8, 6) = 5.0 × 28 = 140.0.
     */
    public static final double price6 = MEGA;
    public static final double price7 = MEGA * 7;
    public static final double price8 = MEGA * 28;
    public static final double price9 = MEGA * 84;
    public static final double price10 = MEGA * 210;
    public static final double price11 = MEGA * 462;
    public static final double price12 = MEGA * 924;
    public static final double price13 = MEGA * 1716;
    /**
     * C(14, 6) = 3003, so price14 = 5.0 × 3003 = 15015.0.
     */
    public static final double price14 = MEGA * 3003;
    public static final double price15 = MEGA * 5005;
    public static final double price16 = MEGA * 8008;
    public static final double price17 = MEGA * 12376;
    public static final double price18 = MEGA * 18564;
    public static final double price19 = MEGA * 27132;
    /**
     * The largest bet covers C(20, 6) = 38760 minimum bets, so price20 = 193800.0.
     */
    public static final double price20 = MEGA * 38760;
    /**
     * Same table under the MEGA_PRICE_ names: MEGA_PRICE_n always equals pricen.
     */
    public static final double MEGA_PRICE_6 = price6;
    public static final double MEGA_PRICE_7 = price7;
    public static final double MEGA_PRICE_8 = price8;
    public static final double MEGA_PRICE_9 = price9;
    public static final double MEGA_PRICE_10 = price10;
    public static final double MEGA_PRICE_11 = price11;
    public static final double MEGA_PRICE_12 = price12;
    public static final double MEGA_PRICE_13 = price13;
    public static final double MEGA_PRICE_14 = price14;
    public static final double MEGA_PRICE_15 = price15;
    public static final double MEGA_PRICE_16 = price16;
    public static final double MEGA_PRICE_17 = price17;
    public static final double MEGA_PRICE_18 = price18;
    public static final double MEGA_PRICE_19 = price19;
    public static final double MEGA_PRICE_20 = price20;

    // Quina, 5 to 15 numbers
    private static final double QUINA = 2.5;
    /**
     * Multipliers are C(n, 5), since the minimum bet here has five numbers. A six-number bet
     * therefore costs 2.5 × 6 = 15.0.
     */
    public static final double QUINA_PRICE_5 = QUINA;
    public static final double QUINA_PRICE_6 = QUINA * 6;
    public static final double QUINA_PRICE_7 = QUINA * 21;
    public static final double QUINA_PRICE_8 = QUINA * 56;
    public static final double QUINA_PRICE_9 = QUINA * 126;
    /**
     * C(10, 5) = 252, so a ten-number bet costs 2.5 × 252 = 630.0.
     */
    public static final double QUINA_PRICE_10 = QUINA * 252;
    public static final double QUINA_PRICE_11 = QUINA * 462;
    public static final double QUINA_PRICE_12 = QUINA * 792;
    public static final double QUINA_PRICE_13 = QUINA * 1287;
    public static final double QUINA_PRICE_14 = QUINA * 2002;
    /**
     * The top size covers C(15, 5) = 3003 bets, for 7507.5. That value is exact in a double
     * because 2.5 is.
     */
    public static final double QUINA_PRICE_15 = QUINA * 3003;
    /**
     * PRECO_APOSTA_n repeats QUINA_PRICE_n for n from 5 to 15; there is no entry outside that
     * range.
     */
    public static final double PRECO_APOSTA_5 = QUINA_PRICE_5;
    public static final double PRECO_APOSTA_6 = QUINA_PRICE_6;
    public static final double PRECO_APOSTA_7 = QUINA_PRICE_7;
    public static final double PRECO_APOSTA_8 = QUINA_PRICE_8;
    public static final double PRECO_APOSTA_9 = QUINA_PRICE_9;
    public static final double PRECO_APOSTA_10 = QUINA_PRICE_10;
    public static final double PRECO_APOSTA_11 = QUINA_PRICE_11;
    public static final double PRECO_APOSTA_12 = QUINA_PRICE_12;
    public static final double PRECO_APOSTA_13 = QUINA_PRICE_13;
    public static final double PRECO_APOSTA_14 = QUINA_PRICE_14;
    public static final double PRECO_APOSTA_15 = QUINA_PRICE_15;

    // Lotofácil, 15 to 20 numbers
    private static final double LOTOFACIL = 3.0;
    /**
     * Multipliers are C(n, 15): C(16, 15) = 16 and C(17, 15) = 136, so preco17 = 3.0 × 136 =
     * 408.0.
     */
    public static final double preco15 = LOTOFACIL;
    public static final double preco16 = LOTOFACIL * 16;
    public static final double preco17 = LOTOFACIL * 136;
    public static final double preco18 = LOTOFACIL * 816;
    public static final double preco19 = LOTOFACIL * 3876;
    /**
     * C(20, 15) = 15504, so the twenty-number bet costs 46512.0.
     */
    public static final double preco20 = LOTOFACIL * 15504;

    // Dupla Sena, 6 to 15 numbers
    private static final double DUPLA = 2.5;
    /**
     * Uses the same C(n, 6) multipliers as the Mega-Sena table but a base of 2.5. DUPLA_PRICE_9 =
     * 2.5 × 84 = 210.0.
     */
    public static final double DUPLA_PRICE_6 = DUPLA;
    public static final double DUPLA_PRICE_7 = DUPLA * 7;
    public static final double DUPLA_PRICE_8 = DUPLA * 28;
    public static final double DUPLA_PRICE_9 = DUPLA * 84;
    public static final double DUPLA_PRICE_10 = DUPLA * 210;
    public static final double DUPLA_PRICE_11 = DUPLA * 462;
    public static final double DUPLA_PRICE_12 = DUPLA * 924;
    public static final double DUPLA_PRICE_13 = DUPLA * 1716;
    public static final double DUPLA_PRICE_14 = DUPLA * 3003;
    /**
     * C(15, 6) = 5005, so the largest bet costs 12512.5.
     */
    public static final double DUPLA_PRICE_15 = DUPLA * 5005;

    // Dia de Sorte, 7 to 15 numbers
    private static final double DIA = 2.5;
    /**
     * Multipliers are C(n, 7), since the minimum bet has seven numbers. PRICE_9 = 2.5 × C(9, 7) =
     * 2.5 × 36 = 90.0.
     */
    public static final double PRICE_7 = DIA;
    public static final double PRICE_8 = DIA * 8;
    public static final double PRICE_9 = DIA * 36;
    public static final double PRICE_10 = DIA * 120;
    public static final double PRICE_11 = DIA * 330;
    public static final double PRICE_12 = DIA * 792;
    public static final double PRICE_13 = DIA * 1716;
    public static final double PRICE_14 = DIA * 3432;
    /**
     * C(15, 7) = 6435, so PRICE_15 = 16087.5.
     */
    public static final double PRICE_15 = DIA * 6435;
    /**
     * precoCartaon and VAL_n_JOGO below both repeat PRICE_n for n from 7 to 15.
     */
    public static final double precoCartao7 = PRICE_7;
    public static final double precoCartao8 = PRICE_8;
    public static final double precoCartao9 = PRICE_9;
    public static final double precoCartao10 = PRICE_10;
    public static final double precoCartao11 = PRICE_11;
    public static final double precoCartao12 = PRICE_12;
    public static final double precoCartao13 = PRICE_13;
    public static final double precoCartao14 = PRICE_14;
    public static final double precoCartao15 = PRICE_15;
    public static final double VAL_7_JOGO = PRICE_7;
    public static final double VAL_8_JOGO = PRICE_8;
    public static final double VAL_9_JOGO = PRICE_9;
    public static final double VAL_10_JOGO = PRICE_10;
    public static final double VAL_11_JOGO = PRICE_11;
    public static final double VAL_12_JOGO = PRICE_12;
    public static final double VAL_13_JOGO = PRICE_13;
    public static final double VAL_14_JOGO = PRICE_14;
    public static final double VAL_15_JOGO = PRICE_15;

    // Super Sete, 7 to 21 numbers
    private static final double SUPER = 2.50;
    /**
     * Seven numbers put one in each column, so the bet covers exactly one minimum bet.
     */
    public static final double PRECO_SUPER_7 = SUPER;
    /**
     * Up to fourteen numbers, each extra number turns one single column into a pair and doubles
     * the count. Eight numbers give 2, and fourteen give 2^7 = 128.
     */
    public static final double PRECO_SUPER_8 = SUPER * 2;
    public static final double PRECO_SUPER_9 = SUPER * 4;
    public static final double PRECO_SUPER_10 = SUPER * 8;
    public static final double PRECO_SUPER_11 = SUPER * 16;
    public static final double PRECO_SUPER_12 = SUPER * 32;
    public static final double PRECO_SUPER_13 = SUPER * 64;
    public static final double PRECO_SUPER_14 = SUPER * 128;
    /**
     * From fifteen on, each extra number turns a pair into a triple, multiplying the count by 3/2.
     * Fifteen numbers give 3 × 2^6 = 192, and sixteen give 3 × 3 × 2^5 = 288.
     */
    public static final double PRECO_SUPER_15 = SUPER * 192;
    public static final double PRECO_SUPER_16 = SUPER * 288;
    public static final double PRECO_SUPER_17 = SUPER * 432;
    public static final double PRECO_SUPER_18 = SUPER * 648;
    public static final double PRECO_SUPER_19 = SUPER * 972;
    public static final double PRECO_SUPER_20 = SUPER * 1458;
    /**
     * Twenty-one numbers fill all seven columns with three, so the bet covers 3^7 = 2187 bets and
     * costs 5467.5.
     */
    public static final double PRECO_SUPER_21 = SUPER * 2187;

    // Timemania, 10 numbers
    public static final double PRECO_TIMEMANIA = 3.50;
    /**
     * timemaniaPrice and betPrice are both aliases of PRECO_TIMEMANIA; this section has no table
     * by bet size.
     */
    public static final double timemaniaPrice = PRECO_TIMEMANIA;
    public static final double betPrice = PRECO_TIMEMANIA;

    // Lotomania, 50 numbers
    public static final double LOTOMANIA_PRICE = 3.00;
    /**
     * Alias of LOTOMANIA_PRICE; it holds one price for the single fifty-number bet.
     */
    public static final double BET_PRICE = LOTOMANIA_PRICE;

    // +Milionária, 6 to 12 numbers and 2 to 6 clovers
    private static final double MILIONARIA = 6.00;
    /**
     * PRECO_n_k multiplies C(n, 6) for the numbers by C(k, 2) for the clovers. PRECO_6_3 = 6.00 ×
     * 1 × 3 = 18.0.
     */
    public static final double PRECO_6_2 = MILIONARIA;
    public static final double PRECO_6_3 = MILIONARIA * 3;
    public static final double PRECO_6_4 = MILIONARIA * 6;
    public static final double PRECO_6_5 = MILIONARIA * 10;
    public static final double PRECO_6_6 = MILIONARIA * 15;
    /**
     * Seven numbers give C(7, 6) = 7 number sets, so each row here is 7 times the six-number row
     * with the same clover count: PRECO_7_3 = 6.00 × 7 × 3.
     */
    public static final double PRECO_7_2 = MILIONARIA * 7;
    public static final double PRECO_7_3 = MILIONARIA * 21;
    public static final double PRECO_7_4 = MILIONARIA * 42;
    public static final double PRECO_7_5 = MILIONARIA * 70;
    public static final double PRECO_7_6 = MILIONARIA * 105;
    public static final double PRECO_8_2 = MILIONARIA * 28;
    public static final double PRECO_8_3 = MILIONARIA * 84;
    /**
     * PRECO_8_4 = 6.00 × C(8, 6) × C(4, 2) = 6.00 × 28 × 6 = 1008.0.
     */
    public static final double PRECO_8_4 = MILIONARIA * 168;
    public static final double PRECO_8_5 = MILIONARIA * 280;
    public static final double PRECO_8_6 = MILIONARIA * 420;
    public static final double PRECO_9_2 = MILIONARIA * 84;
    public static final double PRECO_9_3 = MILIONARIA * 252;
    public static final double PRECO_9_4 = MILIONARIA * 504;
    public static final double PRECO_9_5 = MILIONARIA * 840;
    public static final double PRECO_9_6 = MILIONARIA * 1260;
    public static final double PRECO_10_2 = MILIONARIA * 210;
    public static final double PRECO_10_3 = MILIONARIA * 630;
    public static final double PRECO_10_4 = MILIONARIA * 1260;
    public static final double PRECO_10_5 = MILIONARIA * 2100;
    public static final double PRECO_10_6 = MILIONARIA * 3150;
    public static final double PRECO_11_2 = MILIONARIA * 462;
    public static final double PRECO_11_3 = MILIONARIA * 1386;
    public static final double PRECO_11_4 = MILIONARIA * 2772;
    public static final double PRECO_11_5 = MILIONARIA * 4620;
    public static final double PRECO_11_6 = MILIONARIA * 6930;
    public static final double PRECO_12_2 = MILIONARIA * 924;
    public static final double PRECO_12_3 = MILIONARIA * 2772;
    public static final double PRECO_12_4 = MILIONARIA * 5544;
    public static final double PRECO_12_5 = MILIONARIA * 9240;
    /**
     * The largest bet combines C(12, 6) = 924 with C(6, 2) = 15, for 13860 minimum bets and
     * 83160.0.
     */
    public static final double PRECO_12_6 = MILIONARIA * 13860;
    /**
     * Each priceGamesnMatchk equals PRECO_n_k; the names carry the same number count and clover
     * count.
     */
    public static final double priceGames6Match2 = PRECO_6_2;
    public static final double priceGames6Match3 = PRECO_6_3;
    public static final double priceGames6Match4 = PRECO_6_4;
    public static final double priceGames6Match5 = PRECO_6_5;
    public static final double priceGames6Match6 = PRECO_6_6;
    public static final double priceGames7Match2 = PRECO_7_2;
    public static final double priceGames7Match3 = PRECO_7_3;
    public static final double priceGames7Match4 = PRECO_7_4;
    public static final double priceGames7Match5 = PRECO_7_5;
    public static final double priceGames7Match6 = PRECO_7_6;
    public static final double priceGames8Match2 = PRECO_8_2;
    public static final double priceGames8Match3 = PRECO_8_3;
    public static final double priceGames8Match4 = PRECO_8_4;
    public static final double priceGames8Match5 = PRECO_8_5;
    public static final double priceGames8Match6 = PRECO_8_6;
    public static final double priceGames9Match2 = PRECO_9_2;
    public static final double priceGames9Match3 = PRECO_9_3;
    public static final double priceGames9Match4 = PRECO_9_4;
    public static final double priceGames9Match5 = PRECO_9_5;
    public static final double priceGames9Match6 = PRECO_9_6;
    public static final double priceGames10Match2 = PRECO_10_2;
    public static final double priceGames10Match3 = PRECO_10_3;
    public static final double priceGames10Match4 = PRECO_10_4;
    public static final double priceGames10Match5 = PRECO_10_5;
    public static final double priceGames10Match6 = PRECO_10_6;
    public static final double priceGames11Match2 = PRECO_11_2;
    public static final double priceGames11Match3 = PRECO_11_3;
    public static final double priceGames11Match4 = PRECO_11_4;
    public static final double priceGames11Match5 = PRECO_11_5;
    public static final double priceGames11Match6 = PRECO_11_6;
    public static final double priceGames12Match2 = PRECO_12_2;
    public static final double priceGames12Match3 = PRECO_12_3;
    public static final double priceGames12Match4 = PRECO_12_4;
    public static final double priceGames12Match5 = PRECO_12_5;
    public static final double priceGames12Match6 = PRECO_12_6;
    /**
     * Each precondDezenaskTrevos also equals PRECO_n_k, with the same two counts in its name.
     */
    public static final double preco6Dezenas2Trevos = PRECO_6_2;
    public static final double preco6Dezenas3Trevos = PRECO_6_3;
    public static final double preco6Dezenas4Trevos = PRECO_6_4;
    public static final double preco6Dezenas5Trevos = PRECO_6_5;
    public static final double preco6Dezenas6Trevos = PRECO_6_6;
    public static final double preco7Dezenas2Trevos = PRECO_7_2;
    public static final double preco7Dezenas3Trevos = PRECO_7_3;
    public static final double preco7Dezenas4Trevos = PRECO_7_4;
    public static final double preco7Dezenas5Trevos = PRECO_7_5;
    public static final double preco7Dezenas6Trevos = PRECO_7_6;
    public static final double preco8Dezenas2Trevos = PRECO_8_2;
    public static final double preco8Dezenas3Trevos = PRECO_8_3;
    public static final double preco8Dezenas4Trevos = PRECO_8_4;
    public static final double preco8Dezenas5Trevos = PRECO_8_5;
    public static final double preco8Dezenas6Trevos = PRECO_8_6;
    public static final double preco9Dezenas2Trevos = PRECO_9_2;
    public static final double preco9Dezenas3Trevos = PRECO_9_3;
    public static final double preco9Dezenas4Trevos = PRECO_9_4;
    public static final double preco9Dezenas5Trevos = PRECO_9_5;
    public static final double preco9Dezenas6Trevos = PRECO_9_6;
    public static final double preco10Dezenas2Trevos = PRECO_10_2;
    public static final double preco10Dezenas3Trevos = PRECO_10_3;
    public static final double preco10Dezenas4Trevos = PRECO_10_4;
    public static final double preco10Dezenas5Trevos = PRECO_10_5;
    public static final double preco10Dezenas6Trevos = PRECO_10_6;
    public static final double preco11Dezenas2Trevos = PRECO_11_2;
    public static final double preco11Dezenas3Trevos = PRECO_11_3;
    public static final double preco11Dezenas4Trevos = PRECO_11_4;
    public static final double preco11Dezenas5Trevos = PRECO_11_5;
    public static final double preco11Dezenas6Trevos = PRECO_11_6;
    public static final double preco12Dezenas2Trevos = PRECO_12_2;
    public static final double preco12Dezenas3Trevos = PRECO_12_3;
    public static final double preco12Dezenas4Trevos = PRECO_12_4;
    public static final double preco12Dezenas5Trevos = PRECO_12_5;
    public static final double preco12Dezenas6Trevos = PRECO_12_6;
    /**
     * Each PRIZE_DEZn_TREVOk equals PRECO_n_k as well, so all four names for a size always agree.
     */
    public static final double PRIZE_DEZ6_TREVO2 = PRECO_6_2;
    public static final double PRIZE_DEZ6_TREVO3 = PRECO_6_3;
    public static final double PRIZE_DEZ6_TREVO4 = PRECO_6_4;
    public static final double PRIZE_DEZ6_TREVO5 = PRECO_6_5;
    public static final double PRIZE_DEZ6_TREVO6 = PRECO_6_6;
    public static final double PRIZE_DEZ7_TREVO2 = PRECO_7_2;
    public static final double PRIZE_DEZ7_TREVO3 = PRECO_7_3;
    public static final double PRIZE_DEZ7_TREVO4 = PRECO_7_4;
    public static final double PRIZE_DEZ7_TREVO5 = PRECO_7_5;
    public static final double PRIZE_DEZ7_TREVO6 = PRECO_7_6;
    public static final double PRIZE_DEZ8_TREVO2 = PRECO_8_2;
    public static final double PRIZE_DEZ8_TREVO3 = PRECO_8_3;
    public static final double PRIZE_DEZ8_TREVO4 = PRECO_8_4;
    public static final double PRIZE_DEZ8_TREVO5 = PRECO_8_5;
    public static final double PRIZE_DEZ8_TREVO6 = PRECO_8_6;
    public static final double PRIZE_DEZ9_TREVO2 = PRECO_9_2;
    public static final double PRIZE_DEZ9_TREVO3 = PRECO_9_3;
    public static final double PRIZE_DEZ9_TREVO4 = PRECO_9_4;
    public static final double PRIZE_DEZ9_TREVO5 = PRECO_9_5;
    public static final double PRIZE_DEZ9_TREVO6 = PRECO_9_6;
    public static final double PRIZE_DEZ10_TREVO2 = PRECO_10_2;
    public static final double PRIZE_DEZ10_TREVO3 = PRECO_10_3;
    public static final double PRIZE_DEZ10_TREVO4 = PRECO_10_4;
    public static final double PRIZE_DEZ10_TREVO5 = PRECO_10_5;
    public static final double PRIZE_DEZ10_TREVO6 = PRECO_10_6;
    public static final double PRIZE_DEZ11_TREVO2 = PRECO_11_2;
    public static final double PRIZE_DEZ11_TREVO3 = PRECO_11_3;
    public static final double PRIZE_DEZ11_TREVO4 = PRECO_11_4;
    public static final double PRIZE_DEZ11_TREVO5 = PRECO_11_5;
    public static final double PRIZE_DEZ11_TREVO6 = PRECO_11_6;
    public static final double PRIZE_DEZ12_TREVO2 = PRECO_12_2;
    public static final double PRIZE_DEZ12_TREVO3 = PRECO_12_3;
    public static final double PRIZE_DEZ12_TREVO4 = PRECO_12_4;
    public static final double PRIZE_DEZ12_TREVO5 = PRECO_12_5;
    public static final double PRIZE_DEZ12_TREVO6 = PRECO_12_6;
}
