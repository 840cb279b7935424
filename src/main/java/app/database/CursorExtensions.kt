package app.database

import android.database.Cursor

/** The index of [column], or null when the cursor has no such column. */
fun Cursor.getColumnIndexOrNull(column: String): Int? = getColumnIndex(column).takeIf { it >= 0 }
