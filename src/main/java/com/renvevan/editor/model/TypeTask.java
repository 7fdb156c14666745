/*
 * Source-only annotation whose constants name the parent and description task kinds.
 */
package com.renvevan.editor.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TypeTask {
   String PARENT = "parent";
   String DESCRIPTION = "des_parent";
}
