/*
 * Matches a string against a stored label, ignoring case and tolerating one trailing carriage
 * return on the stored label. originX and originY are public values that this class only stores.
 */
package app.text;

public class LabelMatcher {

	private final String label;
	public final float originX;
	public final float originY;
	
	public LabelMatcher(String label, float originX, float originY) {
		
		this.label = label;
		this.originX = originX;
		this.originY = originY;
	}
	
	public boolean matchesLabel(String label) {
		if (this.label.equalsIgnoreCase(label)) {
			return true;
		}
		
		// For example, a stored "Name\r" matches "name". The argument itself is never trimmed, and
		// a null argument returns false.
		if (this.label.endsWith("\r")) {
			String ll = this.label.substring(0, this.label.length()-1);
			if (ll.equalsIgnoreCase(label)) {
				return true;
			}
		}
		
		return false;
	}
	
}
