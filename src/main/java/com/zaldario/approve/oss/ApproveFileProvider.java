/*
 * Subclasses the AndroidX FileProvider without adding any behaviour.
 */
package com.zaldario.approve.oss;

import androidx.core.content.FileProvider;

public class ApproveFileProvider extends FileProvider {
}
