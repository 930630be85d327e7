/*
 * Keeps two integer counts, both starting at zero; total returns their sum, which wraps on int
 * overflow.
 */
package app.calls;

public class PairCounter {
    private int first = 0;
    private int second = 0;
	
	public Integer total(){
		return first + second;
	}

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
