package app.http.params;

/**
 * One name and value pair of a request's query string.
 */
public class QueryParam {
	public final String name;
	public final String value;

	public QueryParam(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
