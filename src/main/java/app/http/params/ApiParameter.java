/*
 * Holds one named request parameter and, when a value is set, writes it into the query list,
 * header map or cookie map chosen by its location.
 */
package app.http.params;

import java.net.URI;
import java.util.List;
import java.util.Map;

public class ApiParameter implements ParameterWriter {
	public final String location;
	public final String name;
	public String value;
	public String prefix;

	public ApiParameter(String location, String name) {
		this.location = location;
		this.name = name;
	}

	@Override
	public void writeParameter(List queryParams, Map headers, Map cookies, String basePath, String baseHost, URI uri) {
		if (value == null) return;

		String paramValue = value;
		// A prefix "p" with value "v" yields "p v".
		if (prefix != null)
			paramValue = prefix + " " + value;
		// Location names must match exactly in lowercase; any other location writes nothing.
		if ("query".equals(location))
			queryParams.add(new QueryParam(name, paramValue));
		else if ("header".equals(location))
			headers.put(name, paramValue);
		else if ("cookie".equals(location))
			cookies.put(name, paramValue);
	}
}
