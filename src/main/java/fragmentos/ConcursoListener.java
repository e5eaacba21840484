/*
 * Fills the Timemania results screen from a Firebase child listener. Each added child snapshot is
 * mapped to a Timemania object, stored in the fragment's currentResult and spread over the
 * fragment's text views. The contest number is parsed into the fragment's static field, and the
 * top-prize line is chosen from the seven-hit winner text. The detailed rows are then filled, or
 * replaced by placeholders, depending on resultado_completo. The fragment's views and dialog must
 * be set up before the first child arrives, because every step writes into them directly.
 */
package fragmentos;



import app.util.NumberUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.timemania.Ganhadores;
import model.timemania.Timemania;

import com.google.firebase.database.DataSnapshot;

class ConcursoListener implements ChildEventListener {

    final TimemaniaFragment timemaniaFragment;

    ConcursoListener(final TimemaniaFragment timemaniaFragment) {
        this.timemaniaFragment = timemaniaFragment;
    }

    @Override
    public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {

        // Each added child overwrites currentResult, so the screen shows the last snapshot
        // delivered.
        this.timemaniaFragment.currentResult = snapshot.getValue(Timemania.class);

        //recebe o Concurso
        TimemaniaFragment.contestNumber = Integer.parseInt(Objects.requireNonNull(this.timemaniaFragment.currentResult).getConcurso().getNumero());
        // The number is shown here as raw text, while the static field above takes it parsed, so a
        // non-numeric value throws NumberFormatException before this view is touched.
        this.timemaniaFragment.contestNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getNumero());
        this.timemaniaFragment.fillContestStats(this.timemaniaFragment.currentResult);


        this.timemaniaFragment.loadRepeatedNumbers(this.timemaniaFragment.currentResult);

        //Se ninguém ganhou setMensagem
        if (this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0")) {
            // Winner text "0" means no seven-hit winner, so the headline switches to the
            // accumulated message and the seven-hit prize and winner cells get placeholders.
            this.timemaniaFragment.prizeWinnersView.setText("ACUMULOU !!");
            // A failure to resolve the color is only printed; the text set above still shows.
            try {
                this.timemaniaFragment.prizeWinnersView.setTextColor(NumberUtils.getColorCompat(this.timemaniaFragment.getContext(), br.loto.apps.resultadosdaloteria.R.color.verde));
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.timemaniaFragment.prize7View.setText("----");
            this.timemaniaFragment.winners7View.setText("Acumulou !");

        } else if (this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {
            // This exact text means the prize split is not yet published, so the headline turns
            // red and the seven-hit cells show dashes.
            this.timemaniaFragment.prizeWinnersView.setTextColor(Color.RED);
            this.timemaniaFragment.prizeWinnersView.setText("Aguardando Rateio");
            this.timemaniaFragment.prize7View.setText("---");
            this.timemaniaFragment.winners7View.setText("---");
        } else {

            try {
                this.timemaniaFragment.prizeWinnersView.setTextColor(NumberUtils.getColorCompat(this.timemaniaFragment.getContext(), br.loto.apps.resultadosdaloteria.R.color.verde));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Any other winner text is parsed as a count: "3" gives "3 Ganhadores", while "1"
                // gives the singular "1 Ganhador". A non-numeric value lands in the catch and
                // shows a toast instead.
                if (Integer.parseInt(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores()) > 1) {
                    this.timemaniaFragment.prizeWinnersView.setText
                            (this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhadores");
                    this.timemaniaFragment.prize7View.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                    this.timemaniaFragment.winners7View.setText(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                } else {
                    this.timemaniaFragment.prizeWinnersView.setText
                            (this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhador");
                    this.timemaniaFragment.prize7View.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                    this.timemaniaFragment.winners7View.setText(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                }

            } catch (Exception e) {
                // The catch covers the whole block, and the parse runs before any setText, so
                // after a parse failure the headline and seven-hit cells keep whatever they showed
                // before.
                Toast.makeText(this.timemaniaFragment.getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
            }
        }

        //Atualiza titulo Resultado
        this.timemaniaFragment.resultTitleView.setText("Resultado (" + this.timemaniaFragment.currentResult.getConcurso().getData() + ")");


        //Seta os numeros
        this.timemaniaFragment.firstNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(0));
        // The draw list is read by fixed indexes 0 to 6, so it must hold at least seven entries;
        // otherwise get throws IndexOutOfBoundsException.
        this.timemaniaFragment.secondNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(1));
        this.timemaniaFragment.thirdNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(2));
        this.timemaniaFragment.fourthNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(3));
        this.timemaniaFragment.fifthNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(4));
        this.timemaniaFragment.sixthNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(5));
        this.timemaniaFragment.seventhNumberView.setText(this.timemaniaFragment.currentResult.getConcurso().getDezenas().get(6));

        // The heart team name is shown whatever the completeness flag says.
        this.timemaniaFragment.heartTeamView.setText(this.timemaniaFragment.currentResult.getConcurso().getTime_coracao().getTime());

        //Se resultado completo é igual a 0
        if (this.timemaniaFragment.currentResult.getResultado_completo().equals("0")) {
            // When resultado_completo is "0", the remaining detail views, including the winner
            // counts and the collected total, are set to dashes instead of being read from the
            // model.
            this.timemaniaFragment.drawCityView.setText("---");
            this.timemaniaFragment.nextDateView.setText("---");
            this.timemaniaFragment.nextPrizeView.setText("---");
            this.timemaniaFragment.accumulatedView.setText("---");

            //Seta o premio por acertos
            this.timemaniaFragment.prize6View.setText("---");
            this.timemaniaFragment.prize5View.setText("---");
            this.timemaniaFragment.prize4View.setText("---");
            this.timemaniaFragment.prize3View.setText("---");

            //Seta o premio time coracao
            this.timemaniaFragment.heartPrizeView.setText("---");

            //Ganhadores
            this.timemaniaFragment.winnersListView.setText("---");
            this.timemaniaFragment.winners6View.setText("---");
            this.timemaniaFragment.winners5View.setText("---");
            this.timemaniaFragment.winners4View.setText("---");
            this.timemaniaFragment.winners3View.setText("---");
            this.timemaniaFragment.heartWinnersView.setText("---");

            //arrecadacao
            this.timemaniaFragment.collectedView.setText("---");
        } else {

            // Any other flag value fills the amounts from the model with an "R$ " prefix; the
            // values are shown as stored, with no number formatting.
            this.timemaniaFragment.accumulatedView.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getValor_acumulado());
            this.timemaniaFragment.drawCityView.setText("Sorteio Realizado em " + this.timemaniaFragment.currentResult.getConcurso().getCidade());
            this.timemaniaFragment.nextDateView.setText(this.timemaniaFragment.currentResult.getProximo_concurso().getData());
            this.timemaniaFragment.nextPrizeView.setText("R$ " + this.timemaniaFragment.currentResult.getProximo_concurso().getValor_estimado());
            this.timemaniaFragment.heartPrizeView.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getTime_coracao().getValor_pago());

            //Premio por Acertos
            this.timemaniaFragment.prize6View.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
            this.timemaniaFragment.prize5View.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
            this.timemaniaFragment.prize4View.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
            this.timemaniaFragment.prize3View.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_3().getValor_pago());
            this.timemaniaFragment.collectedView.setText("R$ " + this.timemaniaFragment.currentResult.getConcurso().getArrecadacao_total());

            //Qtidade de Ganhadores
            this.timemaniaFragment.winners6View.setText(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_6().getGanhadores());
            this.timemaniaFragment.winners5View.setText(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_5().getGanhadores());
            this.timemaniaFragment.winners4View.setText(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_4().getGanhadores());
            this.timemaniaFragment.winners3View.setText(this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_3().getGanhadores());
            this.timemaniaFragment.heartWinnersView.setText(this.timemaniaFragment.currentResult.getConcurso().getTime_coracao().getGanhadores());

            // The per-city winner block is shown only when the seven-hit winner text is neither
            // "0" nor "Aguardando Rateio", the same two cases handled for the headline.
            if (!this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0") &&
                    !this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {

                // Only flag "2" lists the cities; any other non-"0" flag shows the not-registered
                // message.
                if (this.timemaniaFragment.currentResult.getResultado_completo().equals("2")) {
                    try {
                        this.timemaniaFragment.winnersLayout.setVisibility(View.VISIBLE);
                        List<String> ganhador = new ArrayList<>();
                        // The list is cleared first because the loop appends, and an earlier
                        // snapshot may have left lines in it.
                        this.timemaniaFragment.winnersListView.setText("");
                        List<Ganhadores> ganhadoresList = this.timemaniaFragment.currentResult.getConcurso().getPremiacao().getGanhadores();

                        // The array copy only supplies the count; each row is read back from the
                        // list by index.
                        Object temp[] = ganhadoresList.toArray();
                        for (int i = 0; i < temp.length; i++) {

                            // Each row holds the city and its winner count separated by " | ", one
                            // per line; for example, a city with 2 winners gives a line ending in
                            // " | 2".
                            this.timemaniaFragment.winnersListView.append("\uD83D\uDE0E " + ganhadoresList.get(i).getCidade() + " | " + ganhadoresList.get(i).getNumero_ganhadores());

                            this.timemaniaFragment.winnersListView.append("\n");

                        }
                    } catch (Exception e) {
                        // Any failure while building the list, such as a null list or a null
                        // entry, replaces the partial text with the not-registered message.
                        this.timemaniaFragment.winnersListView.setText("Detalhamento N\u00e3o Cadastrado");
                    }


                } else {
                    this.timemaniaFragment.winnersLayout.setVisibility(View.VISIBLE);
                    this.timemaniaFragment.winnersListView.setText("Detalhamento N\u00e3o Cadastrado");
                }
            } else {
                // When there are no seven-hit winners or the split is pending, the whole winner
                // block is hidden.
                this.timemaniaFragment.winnersLayout.setVisibility(View.GONE);

            }
        }
        //end if result com
        TimemaniaFragment.setContestNumber(Integer.parseInt(this.timemaniaFragment.currentResult.getConcurso().getNumero()));
        // The loading dialog closes only after every view above is set; an exception that escapes
        // an earlier step skips this call.
        this.timemaniaFragment.dialog.dismiss();
    }

    /**
     * Changes, removals and moves are ignored, so an edited child does not refresh the screen.
     */
    @Override
    public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {
    }

    @Override
    public void onChildRemoved(final DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {
    }

    /**
     * A canceled query is ignored as well, and the dialog is left as it is.
     */
    @Override
    public void onCancelled(final DatabaseError databaseError) {
    }
}
