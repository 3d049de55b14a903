package app.model;

/**
 * One saved card in the user's history. The database maps these public fields by name, so the
 * no-argument constructor must stay.
 */
public class HistoryEntry {
    public String title;
    public String prayer;
    public String name;
    public String desc;
    public String place;
    public String writer;
    /** The card's language as its index in the language spinner, e.g. "1". */
    public String categoryPosition;
    /** The entry's own key under the user's node. */
    public String key;

    public HistoryEntry() {
    }
}
