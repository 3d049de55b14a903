package app.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared mutable lists held in static fields. Every caller sees and changes the same instances,
 * and ArrayList is not synchronized.
 */
public class IntLists {

    public static final List<Integer> pendingIds = new ArrayList<>();
    public static final List<Integer> selectedIds = new ArrayList<>();
    public static final List<Integer> favoriteIds = new ArrayList<>();
    public static final List<Integer> recentIds =  new ArrayList<>();
    public static final List<Integer> hiddenIds =  new ArrayList<>();
    public static final List<Integer> savedIds =  new ArrayList<>();
    public static final List<Integer> queuedIds =  new ArrayList<>();

    public static final List<Integer> values;

    static {
        values = new ArrayList<>();
    }
}
