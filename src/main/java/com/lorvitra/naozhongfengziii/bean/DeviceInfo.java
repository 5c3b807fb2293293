/*
 * Wraps a PublicData response whose Data payload reports device conditions as int flags, 0 for no
 * and 1 for yes, each starting at 0 so an unset flag reads as no.
 */
package com.lorvitra.naozhongfengziii.bean;

import com.hfd.common.model.PublicData;

public class DeviceInfo extends PublicData {

    //真正数据
    Data data;

    /**
     * Returns null until setData has stored a payload.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so each instance needs an enclosing DeviceInfo; accessors pass
     * values through unchecked, so numbers other than 0 and 1 reach callers unchanged.
     */
    public class Data {
        // 是否有sim卡 0-没有 1-有
        int haveSimMode = 0;

        public int getHaveSimMode() {
            return haveSimMode;
        }

        public void setHaveSimMode(int haveSimMode) {
            this.haveSimMode = haveSimMode;
        }

        // 是否开启代理 0-没有 1-有
        int vpnMode = 0;

        public int getVpnMode() {
            return vpnMode;
        }

        public void setVpnMode(int vpnMode) {
            this.vpnMode = vpnMode;
        }

        // 是否开启开发者模式 0-没有 1-有
        int developerMode = 0;

        public int getDeveloperMode() {
            return developerMode;
        }

        public void setDeveloperMode(int developerMode) {
            this.developerMode = developerMode;
        }

        // 是否开启开发者usb调试模式 0-没有 1-有
        int developerUsbMode = 0;

        public int getDeveloperUsbMode() {
            return developerUsbMode;
        }

        public void setDeveloperUsbMode(int developerUsbMode) {
            this.developerUsbMode = developerUsbMode;
        }

        //协议时间过期
        int agreementTimeoutMode = 0;

        /**
         * Same 0-default pattern as the other flags; the field comment gives no value meanings
         * beyond expiry.
         */
        public int getAgreementTimeoutMode() {
            return agreementTimeoutMode;
        }

        public void setAgreementTimeoutMode(int agreementTimeoutMode) {
            this.agreementTimeoutMode = agreementTimeoutMode;
        }

    }

}
