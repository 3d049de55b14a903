/*
 * Process-wide lists of resource ids, created empty when the class loads. final fixes only each
 * reference, so any code can add, remove or clear entries that every reader then sees.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

public class IntLists {

    public static final List<Integer> themeImageIds = new ArrayList<>();
    public static final List<Integer> cardBackgroundIds = new ArrayList<>();
    public static final List<Integer> titleBackgroundIds = new ArrayList<>();
    public static final List<Integer> prayerBackgroundIds =  new ArrayList<>();
    public static final List<Integer> textColorIds =  new ArrayList<>();
    public static final List<Integer> colorSwatchIds =  new ArrayList<>();
    public static final List<Integer> lampIds =  new ArrayList<>();
}
