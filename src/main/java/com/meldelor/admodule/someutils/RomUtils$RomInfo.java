/*
 * Holder for a ROM's name and version; both getters return null, and toString prints fixed text.
 */
package com.meldelor.admodule.someutils;

/**
 * ROM相关信息类
 */
public class RomUtils$RomInfo {

    /**
     * 获取ROM名称
     */
    public String getName() { return null; }

    /**
     * 获取ROM版本号
     */
    public String getVersion() { return null; }

    @Override
    public String toString() {
        return "RomInfo{name=null, version=null}";
    }
}
