/*
 * Subclasses the support library FileProvider without overrides, so it inherits all of its
 * behavior unchanged.
 */
package com.garsalix.teacher;

import android.support.v4.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
