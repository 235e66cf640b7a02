/*
 * Pairs a text string with an integer count.
 */
package unnamed;

public class SizedText {

	public int count;

	public String text;
}
