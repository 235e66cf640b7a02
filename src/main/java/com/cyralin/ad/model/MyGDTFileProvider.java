/*
 * Subclasses FileProvider without adding anything, so it behaves exactly like FileProvider under
 * its own class name.
 */
package com.cyralin.ad.model;

import androidx.core.content.FileProvider;

public class MyGDTFileProvider extends FileProvider {
}
