/*
 * Keeps a row's coefficients as a singly linked list spread over three parallel arrays of variable
 * id, next slot and value. The list stays in ascending id order, because each insertion links
 * after the last entry with a smaller id. head names the first slot and a -1 id marks a freed
 * slot. tail and full decide where a new entry goes: sequential slots first, then freed ones, then
 * doubled arrays. Each insertion raises the variable's usageCount and registers the row on it, and
 * each removal lowers usageCount. Lookups walk from head, so they cost linear time.
 */
package app.solver;

import java.util.Arrays;

/**
 * Implements {@link app.solver.Row.Variables} with an efficient sparse
 * implementation. Use a mapping of {@link app.solver.SolverVariable} indexes to
 * {@link Float} values.
 */
public class SparseRow implements Row.Variables {

    /**
     * Used only by the three-argument add, where amounts and sums with magnitude below 0.001 count
     * as zero; the two-argument add tests for an exact zero instead.
     */
    private static float EPSILON = 0.001f;

    protected final Cache cache;
    private final Row row;
    /**
     * Number of linked entries; every list walk also stops after this many steps.
     */
    int count = 0;
    /**
     * Current array length; it starts at 8 and doubles whenever no free slot is left.
     */
    private int capacity = 8;
    private SolverVariable lastVariable = null;
    /**
     * Indexed by slot: the variable id (-1 once freed), the slot of the next entry (-1 ends the
     * list), and the coefficient.
     */
    private int[] variableIds = new int[capacity];
    private int[] nextIndices = new int[capacity];
    private float[] values = new float[capacity];
    /**
     * Slot of the entry with the smallest id; -1 means the list is empty.
     */
    private int head = -1;
    /**
     * While not full, the highest slot handed out in sequence; once full, the slot most recently
     * freed, so the next insertion can reuse it.
     */
    private int tail = -1;
    private boolean full = false;

    SparseRow(Row row, Cache cache) {
        this.row = row;
        this.cache = cache;
    }

    /**
     * Add a value to a {@link SolverVariable} element of the row.
     *
     * @param v   the SolverVariable to modify
     * @param value value to associate with variable
     */
    @Override
    public final void add(SolverVariable v, float value) {
        // An exact zero drops the variable and also detaches this row from it.
        if (value == 0) {
            remove(v, true);
            return;
        }

        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = v.id;
            nextIndices[head] = -1; // Explicit initialization (just to wipe state)
            v.usageCount++;
            v.addToRow(row);
            count++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;

        // Finds an existing entry, or for a new id the last entry with a smaller id, which in the
        // sorted list is the node to link after.
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == v.id) {
                // the variable is already present, replace its value
                values[current] = value;
                return;
            }
            if (variableIds[current] < v.id) {
                previous = current;
            }
            current = nextIndices[current];
        }

        // Example: capacity 8 with all 8 slots holding entries gives unusedIndex 8; count is not
        // below 8, so no scan runs, the arrays grow to 16 and the entry takes slot 8.
        int unusedIndex = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                unusedIndex = variableIds.length;
            } else {
                unusedIndex = tail; // tail is free, reuse it
            }
        }
        // search for an unused index...
        if (unusedIndex >= variableIds.length) {
            if (count < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        unusedIndex = i;
                        break;
                    }
                }
            }
        }

        // No slot found, so capacity doubles, the existing slots keep their positions, and tail is
        // set so the increment below lands on the new slot.
        if (unusedIndex >= variableIds.length) {
            unusedIndex = variableIds.length; // make sure to move tail after
            capacity *= 2;
            full = false;
            tail = unusedIndex - 1;

            this.values = Arrays.copyOf(this.values, capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
        }

        this.variableIds[unusedIndex] = v.id;
        this.values[unusedIndex] = value;

        // Without a smaller-id predecessor the entry becomes the new head, which keeps the
        // ascending order.
        if (previous != -1) {
            this.nextIndices[unusedIndex] = this.nextIndices[previous];
            this.nextIndices[previous] = unusedIndex; // link after the previous entry
        } else {
            this.nextIndices[unusedIndex] = head;
            head = unusedIndex; // we have a new head...
        }
        v.usageCount++;
        v.addToRow(row);

        count++;
        if (!full) {
            tail++;
        }
        if (count >= this.variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean contains(SolverVariable v) {
        int current = head;
        if (current == -1) {
            return false;
        }
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == v.id) {
                return true;
            }
            current = nextIndices[current];
        }
        return false;
    }

    @Override
    public String toString() {
        // Each entry is rendered in id order as " -> value : variable"; an empty row gives an
        // empty string.
        String str = "";
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            str += " -> ";
            str += values[current] + " : ";
            str += cache.indexedVariables[variableIds[current]];
            current = nextIndices[current];
        }

        return str;
    }

    @Override
    public SolverVariable getVariable(int index) {
        // index is a position in list order, not a slot or a variable id; the walk costs O(index),
        // and a position past the end yields null.
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (i == index) {
                return cache.indexedVariables[variableIds[current]];
            }
            current = nextIndices[current];
        }
        return null;
    }

    @Override
    public float getValueAt(int index) {
        // Uses the same positional walk as getVariable; a position past the end yields 0f.
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (i == index) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0f;
    }

    @Override
    public final float getValueOf(SolverVariable v) {
        // An absent variable reads as 0f, so updateFromRow substitutes nothing for it.
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == v.id) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0f;
    }

    @Override
    public void negate() {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            values[current] *= -1;
            current = nextIndices[current];
        }
    }

    @Override
    public void divide(float value) {
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            // Follows float division, so a zero divisor produces infinite or NaN coefficients.
            values[current] /= value;
            current = nextIndices[current];
        }
    }

    @Override
    public final void clear() {
        // Detaches the row from each entry's variable still held in the cache, then resets only
        // the list bookkeeping; later adds overwrite the array contents.
        int current = head;
        for (int i = 0; current != -1 && i < count; i++) {
            SolverVariable v = cache.indexedVariables[variableIds[current]];
            if (v != null) {
                v.removeFromRow(row);
            }
            current = nextIndices[current];
        }
        head = -1;
        tail = -1;
        full = false;
        count = 0;
    }

    /**
     * Replaces the definition's variable in this row by the definition's other
     * terms, scaled by the coefficient the variable had here.
     *
     * @return the coefficient the definition's variable had in this row
     */
    @Override
    public float updateFromRow(Row definition, boolean removeFromRow) {
        // Example: this row holds x:2 and the definition for x lists a:3 and b:-1; x is removed,
        // then a gains 6 and b gains -2 through the accumulating add, so terms may cancel. If x is
        // absent, every amount is 0 and nothing changes.
        float value = getValueOf(definition.variable);
        remove(definition.variable, removeFromRow);
        Variables definitionVariables = definition.variables;
        int size = definitionVariables.size();
        // If the definition's variables are themselves a SparseRow, each getVariable(i) walks from
        // its head, making this loop quadratic in their size.
        for (int i = 0; i < size; i++) {
            SolverVariable v = definitionVariables.getVariable(i);
            float amount = definitionVariables.getValueOf(v) * value;
            add(v, amount, removeFromRow);
        }
        return value;
    }

    @Override
    public void add(SolverVariable v, float value, boolean removeFromRow) {
        // Amounts within EPSILON of zero are ignored outright: no entry is added, changed or
        // removed.
        if (!(value > -EPSILON && value < EPSILON)) {
            if (head == -1) {
                head = 0;
                values[head] = value;
                variableIds[head] = v.id;
                nextIndices[head] = -1; // Explicit initialization (just to wipe state)
                v.usageCount++;
                v.addToRow(row);
                count++;
                if (!full) {
                    tail++;
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }
                }
                return;
            }

            int current = head;
            int previous = -1;

            for (int i = 0; current != -1 && i < count; i++) {
                if (variableIds[current] == v.id) {
                    // Accumulates rather than replaces; for example, 0.5 plus -0.4995 gives
                    // 0.0005, which snaps to 0 and unlinks the entry.
                    float newValue = values[current] + value;
                    // correct for float accuracy
                    if (newValue > -EPSILON && newValue < EPSILON) {
                        newValue = 0f;
                    }
                    values[current] = newValue;
                    if (newValue == 0f) {
                        // previous is the last smaller-id node, which in the sorted list is the
                        // direct predecessor.
                        if (current == head) {
                            head = nextIndices[current];
                        } else {
                            nextIndices[previous] = nextIndices[current];
                        }
                        // The row is detached only on request, but usageCount always falls and the
                        // slot is marked free.
                        if (removeFromRow) {
                            v.removeFromRow(row);
                        }
                        if (full) {
                            tail = current;
                        }
                        v.usageCount--;
                        count--;
                        variableIds[current] = -1;
                    }
                    return;

                }
                if (variableIds[current] < v.id) {
                    previous = current;
                }

                current = nextIndices[current];
            }

            // Uses the same slot choice and growth as the two-argument add; the new entry stores
            // the incoming amount.
            int unusedIndex = tail + 1;
            if (full) {
                if (variableIds[tail] != -1) {
                    unusedIndex = variableIds.length;
                } else {
                    unusedIndex = tail; // tail is free, reuse it
                }
            }
            // search for an unused index...
            if (unusedIndex >= variableIds.length) {
                if (count < variableIds.length) {
                    for (int i = 0; i < variableIds.length; i++) {
                        if (variableIds[i] == -1) {
                            unusedIndex = i;
                            break;
                        }
                    }
                }
            }

            if (unusedIndex >= variableIds.length) {
                unusedIndex = variableIds.length; // make sure to move tail after
                capacity *= 2;
                full = false;
                tail = unusedIndex - 1;

                this.values = Arrays.copyOf(this.values, capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
            }

            this.variableIds[unusedIndex] = v.id;
            this.values[unusedIndex] = value;

            if (previous != -1) {
                this.nextIndices[unusedIndex] = this.nextIndices[previous];
                this.nextIndices[previous] = unusedIndex; // link after the previous entry
            } else {
                this.nextIndices[unusedIndex] = head;
                head = unusedIndex; // we have a new head...
            }
            v.usageCount++;
            v.addToRow(row);

            count++;
            if (!full) {
                tail++;
            }
            if (tail >= variableIds.length) {
                full = true;
                tail = variableIds.length - 1;
            }
        }
    }

    @Override
    public final float remove(SolverVariable v, boolean removeFromRow) {
        if (lastVariable == v) {
            lastVariable = null;
        }
        int current = head;
        // Empty row: there is nothing to remove, and the result is 0f.
        if (current == -1) {
            return 0f;
        }

        int previous = -1;
        // Unlike add, previous trails every node, so it is always the direct predecessor.
        for (int i = 0; current != -1 && i < count; i++) {
            if (variableIds[current] == v.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (removeFromRow) {
                    v.removeFromRow(row);
                }
                v.usageCount--;
                count--;
                // The slot is marked free; its value stays in place and is returned.
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }

            previous = current;
            current = nextIndices[current];
        }

        // The variable is not in the row, so the result is 0f and usageCount is untouched.
        return 0f;
    }
}
