/*
 * Mutable record holding a timestamp, an int type, a direction and a value, with plain getters and
 * setters. Equality and hashing use only timestamp, type and direction, so records differing only
 * in value are equal.
 */
package app.monitor2;

public final class CdrRecord
{
    public long timestamp;
    public int type;
    public int direction;
    public int value;

    public CdrRecord()
    {
    }

    /**
     * Leaves timestamp and value at 0; the caller fills them in through the setters.
     */
    public CdrRecord(int cdrValType, int direction)
    {
        this.type = cdrValType;
        this.direction = direction;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getDirection()
    {
        return direction;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CdrRecord cdrData = (CdrRecord) o;

        // value is never compared, so two records that differ only in value count as equal.
        if (timestamp != cdrData.timestamp) return false;
        if (type != cdrData.type) return false;
        return direction == cdrData.direction;

    }

    @Override
    public int hashCode()
    {
        // Folds the high and low 32 bits of timestamp together, then mixes in type and direction
        // with multiplier 31, matching the fields equals compares.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + type;
        result = 31 * result + direction;
        return result;
    }

    @Override
    public String toString()
    {
        // Prints all four fields, including value, though equals ignores it.
        final StringBuilder sb = new StringBuilder("CDRData{");
        sb.append("ts=").append(timestamp);
        sb.append(", type=").append(type);
        sb.append(", dir=").append(direction);
        sb.append(", value=").append(value);
        sb.append('}');
        return sb.toString();
    }
}
