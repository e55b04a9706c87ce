/*
 * Member-less annotation kept only in source; compiled classes do not retain it.
 */
package com.meldelor.admodule.myutils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeConstants$Unit {
}
