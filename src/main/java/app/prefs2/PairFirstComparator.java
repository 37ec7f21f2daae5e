package app.prefs2;

import java.util.Comparator;

import kotlin.Pair;

// Orders pairs whose first value is true before those whose first value is false.
public final class PairFirstComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        boolean first = ((Boolean) ((Pair) o1).getFirst()).booleanValue();
        boolean second = ((Boolean) ((Pair) o2).getFirst()).booleanValue();
        return first == second ? 0 : first ? -1 : 1;
    }
}
