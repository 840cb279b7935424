/*
 * Declares two boolean state queries and a reset method for implementing classes to supply.
 */
package app.state;

public interface StateHolder {
	boolean isReady();
	boolean isActive();
	void reset();
}
