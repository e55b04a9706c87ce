/*
 * Nine public fields: time, plus four int values each paired with a String type field (ipu, ecpm,
 * ecpmAvg, ltv).
 */
package com.meldelor.admodule.bean;

public class RuleItem{
    public int time;
    public int ipu;
    public String ipuType;
    public int ecpm;
    public String ecpmType;
    public int ecpmAvg;
    public String ecpmAvgType;
    public int ltv;
    public String ltvType;

    /**
     * Prints all nine fields in declaration order, quoting the four String type fields.
     */
    @Override
    public String toString() {
        return "RuleItem{" +
                "time=" + time +
                ", ipu=" + ipu +
                ", ipuType='" + ipuType + '\'' +
                ", ecpm=" + ecpm +
                ", ecpmType='" + ecpmType + '\'' +
                ", ecpmAvg=" + ecpmAvg +
                ", ecpmAvgType='" + ecpmAvgType + '\'' +
                ", ltv=" + ltv +
                ", ltvType='" + ltvType + '\'' +
                '}';
    }
}
