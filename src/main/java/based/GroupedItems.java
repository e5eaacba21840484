/*
 * Holds seven ordered string lists, plus an optional extra list, an optional summary list and a
 * label. Each add method appends to its own list, and each getter returns the live list, so
 * callers that change a returned list change this object. countAllItems sums only the seven lists.
 * The extra list and the label are set only by the second constructor or a setter, and the summary
 * list only by its setter. Until then they are null.
 */
package based;

import java.util.ArrayList;
import java.util.List;

public class GroupedItems {
    /**
     * Both constructors create these seven lists, so they are never null. extraItems, summaryItems
     * and label can be.
     */
    private List primaryItems;
    private List secondaryItems;
    private List tertiaryItems;
    private List quaternaryItems;
    private List quinaryItems;
    private List senaryItems;
    private List septenaryItems;
    private List extraItems;
    private List summaryItems;
    private String label;
    /**
     * This constructor leaves extraItems, summaryItems and label as null.
     */
    public GroupedItems() {
        this.primaryItems = new ArrayList();
        this.secondaryItems = new ArrayList();
        this.tertiaryItems = new ArrayList();
        this.quaternaryItems = new ArrayList();
        this.quinaryItems = new ArrayList();
        this.senaryItems = new ArrayList();
        this.septenaryItems = new ArrayList();
    }

    public void addPrimaryItem(String item) {
        this.primaryItems.add(item);
    }
    public void addSecondaryItem(String item) {
        this.secondaryItems.add(item);
    }
    public void addTertiaryItem(String item) {
        this.tertiaryItems.add(item);
    }
    public void addQuaternaryItem(String item) {
        this.quaternaryItems.add(item);
    }
    public void addQuinaryItem(String item) {
        this.quinaryItems.add(item);
    }
    public void addSenaryItem(String item) {
        this.senaryItems.add(item);
    }
    public void addSeptenaryItem(String item) {
        this.septenaryItems.add(item);
    }

    /**
     * Each getter hands back the internal list itself, not a copy, so adding to it also changes
     * countAllItems.
     */
    public List getPrimaryItems() {
        return this.primaryItems;
    }
    public List getSecondaryItems() {
        return this.secondaryItems;
    }
    public List getTertiaryItems() {
        return this.tertiaryItems;
    }
    public List getQuaternaryItems() {
        return this.quaternaryItems;
    }
    public List getQuinaryItems() {
        return this.quinaryItems;
    }
    public List getSenaryItems() {
        return this.senaryItems;
    }
    public List getSeptenaryItems() {
        return this.septenaryItems;
    }

    public List getExtraItems() {
        return this.extraItems;
    }
    public String getLabel() {
        return this.label;
    }
    public List getSummaryItems() {
        return this.summaryItems;
    }


    /**
     * Sums the seven list sizes and ignores the extra and summary lists. Example: 2 primary items
     * and 3 septenary items, with the rest empty, give 5.
     */
    public int countAllItems() {
        return this.primaryItems.size() + this.secondaryItems.size() + this.tertiaryItems.size() + this.quaternaryItems.size() + this.quinaryItems.size() + this.senaryItems.size() + this.septenaryItems.size();
    }

    /**
     * Stores the reference as given, so null clears the extra list back to null.
     */
    public void setExtraItems(List list) {
        this.extraItems = list;
    }
    public void setSummaryItems(List list) {
        this.summaryItems = list;
    }
    /**
     * extraItems is stored as given and may be null. summaryItems stays null until setSummaryItems
     * is called.
     */
    public GroupedItems(List extraItems, String label) {
        this.primaryItems = new ArrayList();
        this.secondaryItems = new ArrayList();
        this.tertiaryItems = new ArrayList();
        this.quaternaryItems = new ArrayList();
        this.quinaryItems = new ArrayList();
        this.senaryItems = new ArrayList();
        this.septenaryItems = new ArrayList();
        this.extraItems = extraItems;
        this.label = label;
    }
}
