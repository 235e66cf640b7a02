/*
 * Holds a title and a subtitle, each with its own color value.
 */
package unnamed;

public class DisplayInfo {
	public String title;
	public int titleColor;
	public String subtitle;
	public int subtitleColor;
}
