/*
 * Builds an Android ColorStateList from two parallel lists that grow together, one color and one
 * state set for each added entry. build turns them into the state matrix and color array the
 * ColorStateList constructor takes, where index i of each describes the same entry.
 */
package app.layout;

import android.content.res.ColorStateList;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

// Provides a fluent interface for building an Android ColorStateList.
public class ColorStateListBuilder {

    private static final int[] EMPTY_INTS = new int[0];
    private final List<Integer> states = new ArrayList<>();
    private final List<int[]> stateValues = new ArrayList<>();

    // Colors, one per added entry
    private int[] toStateArray() {
        int[] arr = new int[states.size()];
        for (int i = 0; i < states.size(); i++) {
            arr[i] = states.get(i);
        }
        return arr;
    }

    // State sets, one per added entry
    private int[][] toStateMatrix() {
        int[][] mat = new int[stateValues.size()][1];
        for (int i = 0; i < stateValues.size(); i++) {
            mat[i] = stateValues.get(i);
        }
        return mat;
    }

    public ColorStateListBuilder addState(int state) {
        states.add(state);
        // An empty state set matches every state. ColorStateList uses the first entry that
        // matches, so an entry added this way should come after the more specific ones.
        stateValues.add(EMPTY_INTS);
        return this;
    }

    public ColorStateListBuilder addStateWithValues(int state, int... values) {
        states.add(state);
        // The varargs array is stored as passed, so a caller that later changes its own array also
        // changes this entry.
        stateValues.add(values);
        return this;
    }

    public ColorStateList build() {
        return new ColorStateList(toStateMatrix(), toStateArray());
    }

}
