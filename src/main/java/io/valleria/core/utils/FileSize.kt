package io.valleria.core.utils

import java.io.File

/** The size of [file], or of every file under it when it is a folder; 0 when it does not exist. */
fun calculateSize(file: File): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
