package sapphire.reports;

import java.io.Serializable;

/**
 * One row of a legacy listing kept in the session for the Excel export (settings lists, overall
 * summary): the column values in order (for settings lists SNo, domainName, title, who, when, id).
 */
public class DomainsVector implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String[] values;

	public DomainsVector(String... values) {
		// The array is kept as given, not copied, and getValues returns that same array, so a
		// change through either is seen by both.
		this.values = values;
	}

	public String[] getValues() {
		return values;
	}
}
