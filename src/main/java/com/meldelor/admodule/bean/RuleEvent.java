package com.meldelor.admodule.bean;

/**
 * Element of SzOutPrePrivacyConfig.upConf; nothing reads its content.
 */
public class RuleEvent {
}
