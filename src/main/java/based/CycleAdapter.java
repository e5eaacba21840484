/*
 * Shows EstCicle statistics in a RecyclerView, one row per number with its delay, its frequency,
 * an average-delay line and a frequency icon. The constructor keeps the caller's list and sorts it
 * in place, highest frequency first, so the list is reordered for anything else that holds it. On
 * each bind the row fills in its text and then lets the fixed variant choose one of several
 * icon-banding methods. It then wires the frequency, delay and number views to toggles that
 * re-sort the whole shared list and redraw it. The three toggles are independent, so clicking one
 * column does not reset the direction of another.
 */
package based;

import br.loto.apps.resultadosdaloteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.EstCicle;

public class CycleAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list object the caller passed, stored as a raw List, and bindCycle casts
     * each element back to EstCicle.
     */
    private final List cycles;
    /**
     * Formats the average delay with at most two decimals and no trailing zeros: 3.456 becomes
     * "3.46" and 4.0 becomes "4".
     */
    DecimalFormat delayFormat = new DecimalFormat("#.##");
    // Per-column sort state: 0 sorts descending next, 1 sorts ascending next.
    private int frequencySort = 0;
    private int delaySort = 0;
    private int numberSort = 0;
    private final int initialSort;
    /**
     * Set once and read on every bind to pick the icon method: 0 and 8 use
     * setFrequencyIconWithFiveAlt, 1 uses setFrequencyIconAlt, 2 uses setFrequencyIconWithFive, 3
     * uses setFrequencyIconBasic, 4 uses setFrequencyIconSeven and 7 uses setFrequencyIconFour.
     * Variants 5, 6 and any other value set neither an icon nor the average-delay text.
     */
    private final int variant;

    public CycleAdapter(Context ctx, List cyclesList, int variant) {
        this.initialSort = -1;
        this.cycles = cyclesList;
        this.variant = variant;

        // sortByDefault leaves frequencySort at 0, so the first frequency click sorts
        // highest-first again and shows the same order. The second click gives the lowest-first
        // order.
        sortByDefault();
    }

    private void noOp() {
    }

    /**
     * Negating Integer.compare reverses the order, and because compare returns only -1, 0 or 1,
     * the negation cannot overflow. The order matches compareFrequencyDesc; this one is used only
     * by sortByDefault.
     */
    private static int compareFrequencyDescendingDefault(EstCicle a, EstCicle b) {
        return Integer.compare(a.getFr(), b.getFr()) * -1;
    }

    private static int compareFrequencyDesc(EstCicle a, EstCicle b) {
        return Integer.compare(a.getFr(), b.getFr()) * -1;
    }

    private static int compareFrequencyAsc(EstCicle a, EstCicle b) {
        return Integer.compare(a.getFr(), b.getFr());
    }

    /**
     * Delay order uses getAtr, the same value shown in delayView. For example, delays 3, 10 and 0
     * sort as 10, 3, 0 when descending.
     */
    private static int compareDelayDesc(EstCicle a, EstCicle b) {
        return Integer.compare(a.getAtr(), b.getAtr()) * -1;
    }

    private static int compareDelayAsc(EstCicle a, EstCicle b) {
        return Integer.compare(a.getAtr(), b.getAtr());
    }

    /**
     * Compares getDz as integers, not as text, so "9" sorts before "10" when ascending. A value
     * that is not a plain integer throws NumberFormatException, which toggleNumberSort catches and
     * prints.
     */
    private static int compareNumberDesc(EstCicle a, EstCicle b) {
        return Integer.compare(Integer.parseInt(a.getDz()), Integer.parseInt(b.getDz())) * -1;
    }

    private static int compareNumberAsc(EstCicle a, EstCicle b) {
        return Integer.compare(Integer.parseInt(a.getDz()), Integer.parseInt(b.getDz()));
    }

    @Override
    public int getItemCount() {
        return cycles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast to CycleViewHolder holds.
        bindCycle((CycleViewHolder) holder, position);
    }

    public void bindCycle(CycleViewHolder holder, final int position) {
        // The cast is outside the try, so an element that is not an EstCicle throws out of
        // onBindViewHolder instead of being caught below.
        final EstCicle cycle = (EstCicle) this.cycles.get(position);
        try {
            // The three texts are set before the variant switch, so they stay on screen even if
            // the icon method then throws.
            holder.numberView.setText(cycle.getDz());
            holder.delayView.setText(String.valueOf(cycle.getAtr()));
            holder.frequencyView.setText(String.valueOf(cycle.getFr()));

            switch (variant) {
                case 0:
                    setFrequencyIconWithFiveAlt(holder, cycle);
                    break;
                case 1:
                    setFrequencyIconAlt(holder, cycle);
                    break;
                case 2:
                    setFrequencyIconWithFive(holder, cycle);
                    break;
                case 3:
                    setFrequencyIconBasic(holder, cycle);
                    break;
                case 4:
                    setFrequencyIconSeven(holder, cycle);
                    break;
                case 5:
                    // no frequency icon for this variant
                    break;
                case 6:
                    // no frequency icon for this variant
                    break;
                // Variant 7 wraps its work in an inner try, so a failure there is only printed and
                // bindCycle still attaches the click listeners below. For the other variants, an
                // exception in the icon method jumps to the outer catch and that row gets no
                // listeners.
                case 7:
                    try {
                        setFrequencyIconFour(holder, cycle);
                        holder.numberView.setBackgroundResource(R.drawable.bola_circulo_preto);
                        // setTextSize(float) takes scaled pixels, so 25 follows the user's
                        // font-size setting.
                        holder.numberView.setTextSize(25);
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                    break;
                case 8:
                    try {
                        setFrequencyIconWithFiveAlt(holder, cycle);
                        // Uses the same bands as variant 0 but with a square border. Like variant
                        // 7, its inner try lets the listener setup still run after a failure.
                        holder.numberView.setBackgroundResource(R.drawable.borda_quadrada);
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                    break;
                default:
                    noOp();
                    break;
            }

            // The listeners are set again on every bind and replace the ones left from the view's
            // earlier position. Each listener ignores which row was clicked and re-sorts the whole
            // list.
            holder.frequencyButton.setOnClickListener(v -> onFrequencyHeaderClick(v));
            holder.delayButton.setOnClickListener(v -> onDelayHeaderClick(v));
            holder.numberView.setOnClickListener(v -> onNumberHeaderClick(v));


        } catch (Exception e) {
            // The row keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Holds a row's views, looked up once by id. Its fields are private, but the enclosing adapter
     * reads them directly, which Java allows for a nested class.
     */
    public static class CycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView delayView;
        private final TextView averageDelayView;

        private final LinearLayout frequencyButton;

        private final TextView frequencyView;

        private final TextView numberView;
        private final ImageView iconView;

        private final LinearLayout delayButton;

        public CycleViewHolder(View itemView) {
            super(itemView);
            this.numberView = (TextView) itemView.findViewById(R.id.idbolaD);
            this.frequencyView = (TextView) itemView.findViewById(R.id.tv_linha_calc);
            this.delayView = (TextView) itemView.findViewById(R.id.idbolaA);
            // This view gets text only from the icon methods, so variants without one leave the
            // layout's own text.
            this.averageDelayView = (TextView) itemView.findViewById(R.id.idDezenasFrequencia);
            this.iconView = (ImageView) itemView.findViewById(R.id.imageAcertos);
            this.frequencyButton = (LinearLayout) itemView.findViewById(R.id.headerFreq);
            this.delayButton = (LinearLayout) itemView.findViewById(R.id.headerAtr);
            // Makes the whole row clickable, but onClick below is empty, so only the views wired
            // in bindCycle react to clicks.
            itemView.setOnClickListener(this);
        }

        @Override 
        public void onClick(View v) {
        }
    }

    @Override 
    public CycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still applies the layout's params. viewType is ignored, so every row uses item_cycle.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cycle, parent, false);
        return new CycleViewHolder(view);
    }

    private void onFrequencyHeaderClick(View v) {
        // On an empty list nothing is sorted and the direction does not flip.
        if (!this.cycles.isEmpty()) {
            toggleFrequencySort();
        }
    }

    private void onDelayHeaderClick(View v) {
        if (!this.cycles.isEmpty()) {
            toggleDelaySort();
        }
    }

    private void onNumberHeaderClick(View v) {
        if (!this.cycles.isEmpty()) {
            toggleNumberSort();
        }
    }

    /**
     * Two clicks make a full cycle: highest-first, then lowest-first. The state flips only after a
     * sort that did not throw. Any other state value, which only the public setter can produce,
     * leaves both the list and the state unchanged. Collections.sort is stable, so items with
     * equal frequency keep their previous relative order, for example the order from an earlier
     * number sort.
     */
    public void toggleFrequencySort() {
        try {
            int sortState = getFrequencySort();
            if (sortState == 0) {
                Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareFrequencyDesc(a, b));
                notifyDataSetChanged();
                setFrequencySort(1);
            } else if (sortState == 1) {
                Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareFrequencyAsc(a, b));
                notifyDataSetChanged();
                setFrequencySort(0);
            } else {
                noOp();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Works the same way as toggleFrequencySort but on getAtr, with its own independent state.
     */
    public void toggleDelaySort() {
        try {
            int sortState = getDelaySort();
            if (sortState == 0) {
                Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareDelayDesc(a, b));
                notifyDataSetChanged();
                setDelaySort(1);
            } else if (sortState == 1) {
                Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareDelayAsc(a, b));
                notifyDataSetChanged();
                setDelaySort(0);
            } else {
                noOp();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * If getDz does not parse, the exception skips both notifyDataSetChanged and the state flip,
     * so the next click tries the same direction again.
     */
    public void toggleNumberSort() {
        try {
            int sortState = getNumberSort();
            if (sortState == 0) {
                Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareNumberDesc(a, b));
                notifyDataSetChanged();
                setNumberSort(1);
            } else if (sortState == 1) {
                Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareNumberAsc(a, b));
                notifyDataSetChanged();
                setNumberSort(0);
            } else {
                noOp();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Public, so callers can restore highest-frequency-first order. It does not reset
     * frequencySort, so the direction of the next frequency click depends on the earlier clicks.
     */
    public void sortByDefault() {
        try {
            Collections.sort(this.cycles, (Comparator<EstCicle>) (a, b) -> compareFrequencyDescendingDefault(a, b));
            notifyDataSetChanged();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Writes the average-delay line, then picks an icon by frequency: 0 gives zero, 1–2 low, 3–4
     * medium, exactly 5 the ic_freq_five icon, and above 5 high. For example, a frequency of 6
     * gets the high icon.
     */
    private void setFrequencyIconWithFiveAlt(CycleViewHolder holder, EstCicle cycle) {
        ImageView imageView;
        int iconRes;
        double averageDelay = cycle.getAtrmd();
        // A positive average such as 3.456 gives "Atraso médio de 3.46 concursos.", while zero or
        // a negative average gives "*****".
        holder.averageDelayView.setText(averageDelay > 0.0d ? "Atraso médio de " + delayFormat.format(cycle.getAtrmd()) + " concursos." : "*****");

        if (cycle.getFr() == 0) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_zero;
        } else if (cycle.getFr() == 1 || cycle.getFr() == 2) {
            holder.iconView.setImageResource(R.drawable.ic_freq_low);
            return;
        } else {
            if (cycle.getFr() > 2 && cycle.getFr() <= 4) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_medium;
            } else if (cycle.getFr() == 5) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_five;
            } else if (cycle.getFr() <= 5) {
                // Reached only for a negative frequency, which returns without setting an image,
                // so a recycled view keeps the icon from its previous row.
                return;
            } else {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_high;
            }
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Bands here are 0, 1, 2–4 and above 4, with no five icon. For example, a frequency of 5 gets
     * the high icon here but ic_freq_five under variant 0. A negative frequency returns with the
     * image untouched.
     */
    private void setFrequencyIconAlt(CycleViewHolder holder, EstCicle cycle) {
        ImageView imageView;
        int iconRes;
        double averageDelay = cycle.getAtrmd();
        holder.averageDelayView.setText(averageDelay > 0.0d ? "Atraso médio de " + delayFormat.format(cycle.getAtrmd()) + " concursos." : "*****");

        if (cycle.getFr() == 0) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_zero;
        } else if (cycle.getFr() == 1) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_low;
        } else {
            if (cycle.getFr() >= 2 && cycle.getFr() <= 4) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_medium;
            } else if (cycle.getFr() <= 4) {
                return;
            } else {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_high;
            }
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Bands here are 0, 1–2, 3–6, exactly 7 for the five icon, and above 7. For example, a
     * frequency of 6 is medium here but high under the five-band methods.
     */
    private void setFrequencyIconSeven(CycleViewHolder holder, EstCicle cycle) {
        ImageView imageView;
        int iconRes;
        double averageDelay = cycle.getAtrmd();
        holder.averageDelayView.setText(averageDelay > 0.0d ? "Atraso médio de " + delayFormat.format(cycle.getAtrmd()) + " concursos." : "*****");

        if (cycle.getFr() == 0) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_zero;
        } else if (cycle.getFr() == 1 || cycle.getFr() == 2) {
            holder.iconView.setImageResource(R.drawable.ic_freq_low);
            return;
        } else {
            if (cycle.getFr() > 2 && cycle.getFr() <= 6) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_medium;
            } else if (cycle.getFr() == 7) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_five;
            } else if (cycle.getFr() <= 7) {
                return;
            } else {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_high;
            }
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Uses the same bands and text as setFrequencyIconWithFiveAlt and is selected by variant 2.
     */
    private void setFrequencyIconWithFive(CycleViewHolder holder, EstCicle cycle) {
        ImageView imageView;
        int iconRes;
        double averageDelay = cycle.getAtrmd();
        holder.averageDelayView.setText(averageDelay > 0.0d ? "Atraso médio de " + delayFormat.format(cycle.getAtrmd()) + " concursos." : "*****");

        if (cycle.getFr() == 0) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_zero;
        } else if (cycle.getFr() == 1 || cycle.getFr() == 2) {
            holder.iconView.setImageResource(R.drawable.ic_freq_low);
            return;
        } else {
            if (cycle.getFr() > 2 && cycle.getFr() <= 4) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_medium;
            } else if (cycle.getFr() == 5) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_five;
            } else if (cycle.getFr() <= 5) {
                return;
            } else {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_high;
            }
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Uses the same bands as setFrequencyIconAlt and is selected by variant 3.
     */
    private void setFrequencyIconBasic(CycleViewHolder holder, EstCicle cycle) {
        ImageView imageView;
        int iconRes;
        double averageDelay = cycle.getAtrmd();
        holder.averageDelayView.setText(averageDelay > 0.0d ? "Atraso médio de " + delayFormat.format(cycle.getAtrmd()) + " concursos." : "*****");

        if (cycle.getFr() == 0) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_zero;
        } else if (cycle.getFr() == 1) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_low;
        } else {
            if (cycle.getFr() >= 2 && cycle.getFr() <= 4) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_medium;
            } else if (cycle.getFr() <= 4) {
                return;
            } else {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_high;
            }
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * The public setters let outside code preset the direction of the next toggle. Any value other
     * than 0 or 1 disables that toggle.
     */
    public void setNumberSort(int numberSort) {
        this.numberSort = numberSort;
    }

    public void setFrequencySort(int frequencySort) {
        this.frequencySort = frequencySort;
    }

    public void setDelaySort(int delaySort) {
        this.delaySort = delaySort;
    }

    public int getNumberSort() {
        return this.numberSort;
    }

    public int getFrequencySort() {
        return this.frequencySort;
    }

    public int getDelaySort() {
        return this.delaySort;
    }

    /**
     * Bands are 0, 1, 2 to 4, and above 4. It is used only by variant 7, together with the
     * circular number background.
     */
    private void setFrequencyIconFour(CycleViewHolder holder, EstCicle cycle) {
        ImageView imageView;
        int iconRes;
        double averageDelay = cycle.getAtrmd();
        holder.averageDelayView.setText(averageDelay > 0.0d ? "Atraso médio de " + delayFormat.format(cycle.getAtrmd()) + " concursos." : "*****");

        if (cycle.getFr() == 0) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_zero;
        } else if (cycle.getFr() == 1) {
            imageView = holder.iconView;
            iconRes = R.drawable.ic_freq_low;
        } else {
            if (cycle.getFr() >= 2 && cycle.getFr() <= 4) {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_medium;
            } else if (cycle.getFr() <= 4) {
                // Reached only for a negative frequency, which leaves the image as it was.
                return;
            } else {
                imageView = holder.iconView;
                iconRes = R.drawable.ic_freq_high;
            }
        }
        imageView.setImageResource(iconRes);
    }
}
