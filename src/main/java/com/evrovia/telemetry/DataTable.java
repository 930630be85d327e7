/*
 * Collects column definitions for one table and serializes them into a brace-delimited text block.
 * Columns are added one at a time into four parallel lists that share an index. writeTo writes a
 * header with the name, dimensions and auxiliary row counts, then walks the lists by that shared
 * index.
 */
package com.evrovia.telemetry;

import java.util.ArrayList;
import java.util.List;

public class DataTable {
    private final String name;
    private final int rowCount;
    private final int auxStartRows;
    private final int auxEndRows;
    private final List<String> captions = new ArrayList<String>();
    private final List<String> units = new ArrayList<String>();
    private final List<String> types = new ArrayList<String>();
    private final List<String> dataColumns = new ArrayList<String>();
    /**
     * Always equals the size of each of the four lists, because addColumn is the only place that
     * grows them and it grows all four together; writeTo uses it as the loop bound.
     */
    private int columnCount;

    public DataTable(final String name, final int rowCount, final int auxStartRows, final int auxEndRows) {
        this.name = name;
        this.rowCount = rowCount;
        this.auxStartRows = auxStartRows;
        this.auxEndRows = auxEndRows;
        this.columnCount = 0;
    }

    public void addColumn(final String caption, final String unit, final String type, final String data) {
        this.columnCount++;
        this.captions.add(caption);
        this.units.add(unit);
        this.types.add(type);
        this.dataColumns.add(data);
    }

    /**
     * Appends every value as given, without escaping; e.g. table "t" with 10 rows, aux counts 1
     * and 2 and one column gives
     * gtable{v{1}name{t}dim{10,1}nRowsAuxStart{1}nRowsAuxEnd{2}col0{caption{c}unit{u}type{x}data{d}}}.
     */
    public void writeTo(final StringBuilder sb) {
        sb.append("gtable");
        sb.append("{");
        sb.append("v{1}");
        sb.append("name{");
        sb.append(this.name);
        sb.append("}");
        sb.append("dim{");
        // rowCount is written as passed to the constructor and is not checked against the column
        // data.
        sb.append(this.rowCount);
        sb.append(",");
        sb.append(this.columnCount);
        sb.append("}");
        sb.append("nRowsAuxStart{");
        sb.append(this.auxStartRows);
        sb.append("}");
        sb.append("nRowsAuxEnd{");
        sb.append(this.auxEndRows);
        sb.append("}");
        for (int i = 0; i < this.columnCount; i++) {
            sb.append("col");
            sb.append(i);
            sb.append("{");
            sb.append("caption{");
            sb.append(this.captions.get(i));
            sb.append("}");
            sb.append("unit{");
            sb.append(this.units.get(i));
            sb.append("}");
            sb.append("type{");
            sb.append(this.types.get(i));
            sb.append("}");
            sb.append("data{");
            sb.append(this.dataColumns.get(i));
            sb.append("}");
            sb.append("}");
        }
        // Closes the outer gtable brace opened at the start, after all column blocks.
        sb.append("}");
    }
}
