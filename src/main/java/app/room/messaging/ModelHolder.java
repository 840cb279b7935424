/*
 * Exposes a single accessor that returns a MatrixItem for the session.
 */
package app.room.messaging;

import app.matrix.MatrixItem;

public interface ModelHolder {
	MatrixItem session();
}
