package com.meldelor.admodule.bean;

/**
 * Element of SzOutPrePrivacyConfig.indexList; nothing reads its content.
 */
public class PreRiskBean {
}
