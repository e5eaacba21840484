/*
 * Holds an int count, which defaults to 0, and a label string that this class only writes.
 */
package based;

public class LabeledCount {
    private int count;
    private String label;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
