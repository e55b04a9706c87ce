/*
 * Single-string content holder.
 */
package com.meldelor.admodule.bean;

public class FeedBean {
    public String content;
}
