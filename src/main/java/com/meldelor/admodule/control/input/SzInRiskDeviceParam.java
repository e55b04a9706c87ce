/*
 * Gathers device status flags and identifiers; each flag is a string where "1" means the condition
 * is present and any other value counts as absent. Three methods turn the flags into results:
 * getFirstLocalRiskResult gives a yes or no from four flags, getInRiskKey names each set flag, and
 * getSecondLocalRiskCount counts five other flags. Each comparison calls equalsIgnoreCase on the
 * field itself, so a flag set to null throws when these methods read it.
 */
package com.meldelor.admodule.control.input;

import java.util.ArrayList;
import java.util.List;

public class SzInRiskDeviceParam {
    public String simStatus = "0";//sim 卡 0空 /1非空
    public String volumeStatus = "0";//音量相关：0表示正常，1表示静音
    public String chargeStatus = "0";// 是否在充电：0表示放电 /1充电
    public String developerStatus = "0";//开发者模式 1 打开 0 关闭
    public String usbStatus = "0";//USB 调试状态 1 打开 0 关闭
    public String rootStatus = "0";//root 状态 0 否 /1 是
    public String electricityStatus = "0";//电量
    public String gyroscopeStatus = "0";//加速度
    public String vpnStatus = "0";//VPN 是否开启 0 否 /1 是
    public String proxyStatus = "0";//代理开关 0 否 1 是
    public String brightnessStatus = "0";//亮度：0 /1
    /**
     * clStatus feeds both the key list and the second-level count, where it is labelled as a list
     * hit.
     */
    public String clStatus = "0";
    public List<String> appList = new ArrayList<>();//需要采集的包名
    public String emulatorStatus = "0";//模拟器状态：0 否 1 是
    /**
     * The identifier fields below have no default and stay null until assigned; among the shown
     * methods only toString reads them.
     */
    public String deviceId;//客户端手机厂商获取的 id
    public String pkg;//主包名
    public String version;//版本号
    public String ssoaid;//s 系统 oaid
    public String brand;//手机品牌
    public String model;//手机型号
    public String osversion;//系统版本
    public String androidid;//设备的 Android ID
    public String oaid;//设备的 oaid 序列号
    public String privacyAgreementOpenStatus = "0";//是否开启了用户协议 0 否 1 是
    public String privacyAgreementBottomStatus = "0";//强制弹窗状态 0 否 1 开启强制
    public String screenRecordingStatus = "0";//是否录屏  0 否 1 是
    public String bluetoothStatus = "0";//蓝牙状态 0 关闭 1 打开


    /**
     * 本地风控一级筛选
     */
    public boolean getFirstLocalRiskResult(){
        //root
        boolean result = rootStatus.equalsIgnoreCase("1")
                //代理
                || proxyStatus.equalsIgnoreCase("1")
                //模拟器
                || emulatorStatus.equalsIgnoreCase("1")
                //用户协议
                || privacyAgreementOpenStatus.equalsIgnoreCase("1");
        // The || chain stops at the first flag equal to "1", so later flags are not read once one
        // matches. For example, only proxyStatus "1" gives true, and all four flags at "0" give
        // false.
        return result;
    }

    /**
     * Builds a new list on each call, with keys in the fixed order of the checks below rather than
     * field order. For example, rootStatus "1" and vpnStatus "1" give [root, vpn], and an all-"0"
     * device gives an empty list, not null.
     */
    public List<String> getInRiskKey(){
        List<String> inRiskKey = new ArrayList<>();
        // bluetoothStatus and screenRecordingStatus have no key in this list.
        if (brightnessStatus.equalsIgnoreCase("1")){
            inRiskKey.add("brightness");
        }
        if (chargeStatus.equalsIgnoreCase("1")){
            inRiskKey.add("charge");
        }
        if (clStatus.equalsIgnoreCase("1")){
            inRiskKey.add("cl");
        }
        if (developerStatus.equalsIgnoreCase("1")){
            inRiskKey.add("developer");
        }
        if (electricityStatus.equalsIgnoreCase("1")){
            inRiskKey.add("electricity");
        }
        if (emulatorStatus.equalsIgnoreCase("1")){
            inRiskKey.add("emulator");
        }
        if (gyroscopeStatus.equalsIgnoreCase("1")){
            inRiskKey.add("gyroscope");
        }
        if (privacyAgreementBottomStatus.equalsIgnoreCase("1")){
            inRiskKey.add("privacy_agreement_bottom");
        }
        if (privacyAgreementOpenStatus.equalsIgnoreCase("1")){
            inRiskKey.add("privacy_agreement_open");
        }
        if (proxyStatus.equalsIgnoreCase("1")){
            inRiskKey.add("proxy");
        }
        if (rootStatus.equalsIgnoreCase("1")){
            inRiskKey.add("root");
        }
        if (simStatus.equalsIgnoreCase("1")){
            inRiskKey.add("sim");
        }
        if (usbStatus.equalsIgnoreCase("1")){
            inRiskKey.add("usb");
        }
        if (volumeStatus.equalsIgnoreCase("1")){
            inRiskKey.add("volume");
        }
        if (vpnStatus.equalsIgnoreCase("1")){
            inRiskKey.add("vpn");
        }
        return inRiskKey;
    }

    /**
     * 本地风控二级筛选
     */
    public int getSecondLocalRiskCount(){
        // The count runs from 0 to 5, one per flag among developer, sim, vpn, usb and cl. For
        // example, developerStatus "1" and usbStatus "1" give 2. Root, proxy and emulator do not
        // add to this count.
        int count = 0;
        //开发者模式
        if (developerStatus.equalsIgnoreCase("1")){
            count ++;
        }
        //sim 卡
        if (simStatus.equalsIgnoreCase("1")){
            count ++;
        }
        //VPN
        if (vpnStatus.equalsIgnoreCase("1")){
            count ++;
        }
        //usb
        if (usbStatus.equalsIgnoreCase("1")){
            count ++;
        }
        //命中列表
        if (clStatus.equalsIgnoreCase("1")){
            count ++;
        }
        return count;
    }

    @Override
    public String toString() {
        // The text leaves out the two privacy agreement fields, screenRecordingStatus and
        // bluetoothStatus.
        return "SzInRiskDeviceParam{" +
                "simStatus='" + simStatus + '\'' +
                ", volumeStatus='" + volumeStatus + '\'' +
                ", chargeStatus='" + chargeStatus + '\'' +
                ", brightnessStatus='" + brightnessStatus + '\'' +
                ", developerStatus='" + developerStatus + '\'' +
                ", usbStatus='" + usbStatus + '\'' +
                ", rootStatus='" + rootStatus + '\'' +
                ", electricityStatus='" + electricityStatus + '\'' +
                ", gyroscopeStatus='" + gyroscopeStatus + '\'' +
                ", vpnStatus='" + vpnStatus + '\'' +
                ", proxyStatus='" + proxyStatus + '\'' +
                ", clStatus='" + clStatus + '\'' +
                ", emulatorStatus='" + emulatorStatus + '\'' +
                ", appList=" + appList +
                ", deviceId='" + deviceId + '\'' +
                ", pkg='" + pkg + '\'' +
                ", version='" + version + '\'' +
                ", ssoaid='" + ssoaid + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", osversion='" + osversion + '\'' +
                ", androidid='" + androidid + '\'' +
                ", oaid='" + oaid + '\'' +
                '}';
    }
}
