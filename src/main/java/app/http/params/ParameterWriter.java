package app.http.params;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Adds one parameter to a request's query list, header map or cookie map.
 */
public interface ParameterWriter {
	/**
	 * Writes the parameter to the appropriate collections and maps.
	 *
	 * @param queryParams a list of query parameters
	 * @param headers a map of headers and values to send with the request
	 * @param cookies a map of the cookies to send with the request
	 */
	void writeParameter(List queryParams, Map headers, Map cookies, String basePath, String baseHost, URI uri);
}
